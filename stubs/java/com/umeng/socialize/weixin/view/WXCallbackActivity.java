// Stand-in for the Umeng share SDK (com.umeng.socialize): the screen WeChat returns to after a
// share or sign-in. WeChat is not on this machine, so nothing ever returns here; it closes.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
