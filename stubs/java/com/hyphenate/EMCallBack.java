// Stand-in for the Hyphenate (Easemob) chat SDK, an outside chat service that can't be had here:
// the result of a chat call.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
