package com.melrobex.kk;

import android.app.Application;
import android.content.Context;

import com.yanzhenjie.nohttp.NoHttp;

/**
 * The application: keeps the context that the app's code reads through getContext(), and sets up
 * the HTTP client before any screen runs.
 */
public class KKApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        NoHttp.initialize(this);
    }

    public static Context getContext() {
        return context;
    }
}
