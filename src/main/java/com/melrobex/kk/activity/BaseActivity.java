package com.melrobex.kk.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.gyf.barlibrary.ImmersionBar;
import com.melrobex.kk.R;
import com.melrobex.kk.impl.RequestResult;
import com.melrobex.kk.request.HttpRequest;
import com.melrobex.kk.utils.Utils;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * Base of the plain screens: sets the status bar, and while in front is the shared HttpRequest's
 * result handler and context, so NoHttp replies reach the screen that asked; a refusal shows the
 * backend's message unless the screen handles it.
 */
public class BaseActivity extends AppCompatActivity implements RequestResult {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar();
        HttpRequest.getInstance().setRequestResult(this);
        HttpRequest.getInstance().setContext(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        HttpRequest.getInstance().setRequestResult(this);
        HttpRequest.getInstance().setContext(this);
    }

    protected void setStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true)
                .fitsSystemWindows(true).init();
    }

    @Override
    public void onSucceed(int what, Response<JSONObject> response) {
    }

    /** Shows the backend's message for a refused request. */
    @Override
    public void onFailed(int what, Response<JSONObject> response) {
        if (response.get() != null && !response.get().optString("msg").isEmpty()) {
            Utils.Toast(response.get().optString("msg"));
        }
    }

    @Override
    public void onFinish(int what) {
    }
}
