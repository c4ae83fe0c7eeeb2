/*
 * Robolectric tests of how the app reacts when the server rejects the stored session: an expired
 * token, a sign-in on another device, and a token the backend's user does not hold. setUp writes
 * the same signed-in state into the backend's first user and into PreferenceUtils. Each test then
 * changes one flag or value, drives a screen, and checks the backend data, the stored token or the
 * next started intent.
 */
package com.melrobex.kk;

import android.app.Application;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.melrobex.kk.ui.login.SetUserAvatarAndNicknameActivity;
import com.melrobex.kk.ui.settting.AccoutSafeActivity;
import com.melrobex.kk.ui.start.SplashActivity;
import com.melrobex.kk.utils.PreferenceUtils;
import com.melrobex.kk.views.NormalDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

import static com.melrobex.kk.AppDriver.launch;
import static com.melrobex.kk.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/** An expired or displaced session. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    private Backend backend;
    private Application app;
    private JSONObject user;

    @Before
    public void setUp() throws Exception {
        backend = AppDriver.backend();
        app = RuntimeEnvironment.getApplication();
        user = backend.data().getJSONArray("users").getJSONObject(0);
        // The refresh token is set to the same value on the backend user and in preferences so
        // that the two agree when the app asks for a new token.
        user.put("refreshToken", "refresh-10001");
        PreferenceUtils.saveToken("token-10001");
        PreferenceUtils.saveRefreshToken("refresh-10001");
        PreferenceUtils.saveUserId("10001");
    }

    @Test
    public void anExpiredTokenIsRefreshedOnceAndTheRequestRetried() {
        // Only the backend's flag changes. The stored token stays "token-10001", and the last two
        // assertions expect it to be replaced by whatever token the backend user holds afterwards.
        user.put("tokenExpired", true);
        SetUserAvatarAndNicknameActivity screen = Robolectric.buildActivity(SetUserAvatarAndNicknameActivity.class,
                new Intent(app, SetUserAvatarAndNicknameActivity.class).putExtra("haveToken", true)).setup().get();
        // The presenter is called directly, which skips the avatar pick and nickname typing that
        // SettingsTest drives through the screen.
        screen.presenter.editUserInfo("http://127.0.0.1/me.png", "王师傅");
        waitFor(screen::isFinishing);
        assertEquals("王师傅", user.getString("nickName"));
        assertNotEquals("token-10001", PreferenceUtils.getToken());
        assertEquals(user.getString("token"), PreferenceUtils.getToken());
    }

    @Test
    public void signingInElsewhereShowsTheOtherDeviceDialog() {
        user.put("signedInElsewhere", true);
        // Setting first_load to 1 marks a later launch, so the splash does not show the
        // first-launch agreement dialog and the only dialog awaited is the other-device notice.
        PreferenceUtils.savePrefsIntValue("first_load", 1, app);
        launch(SplashActivity.class);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof NormalDialog);
    }

    @Test
    public void anUnknownTokenClearsTheSessionAndOpensLogin() {
        // This replaces the token saved in setUp with one unlike the user's token. Opening the
        // account screen below is the only step that can send it.
        PreferenceUtils.saveToken("token-revoked");
        Robolectric.buildActivity(AccoutSafeActivity.class).setup();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        // Login is started by the implicit action "com.melrobex.login" from the application's
        // queue, so the action is compared rather than a component class.
        assertEquals("com.melrobex.login", shadowOf(app).getNextStartedActivity().getAction());
        assertEquals("", PreferenceUtils.getToken());
    }
}
