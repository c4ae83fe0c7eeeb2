package com.melrobex.kk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.melrobex.kk.ui.home.HomeActivity;
import com.melrobex.kk.ui.start.SplashActivity;
import com.melrobex.kk.utils.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

import static com.melrobex.kk.AppDriver.drainStarted;
import static com.melrobex.kk.AppDriver.follow;
import static com.melrobex.kk.AppDriver.launch;
import static com.melrobex.kk.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The home screen and its pages (area home). */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private Backend backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend = AppDriver.backend();
        app = RuntimeEnvironment.getApplication();
    }

    private HomeActivity home(String token) throws Exception {
        PreferenceUtils.savePrefsIntValue("first_load", 1, app);
        PreferenceUtils.saveToken(token);
        SplashActivity splash = launch(SplashActivity.class).get();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent intent = drainStarted(splash).get(0);
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        return (HomeActivity) follow(intent).get();
    }

    @Test
    public void homeOpensAfterSignIn() throws Exception {
        HomeActivity home = home("token-10001");
        waitFor(() -> true);
    }
}
