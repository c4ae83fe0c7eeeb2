package com.melrobex.kk.request;

import android.content.Context;

import com.yanzhenjie.nohttp.download.DownloadListener;

/**
 * The callbacks of a Download; a failure arrives as onException with its message.
 */
public abstract class DownloadCallback implements DownloadListener {
    protected final Context context;

    public DownloadCallback(Context context) {
        this.context = context;
    }

    public abstract void onException(String error);

    @Override
    public void onDownloadError(int what, Exception exception) {
        onException(exception.getMessage());
    }
}
