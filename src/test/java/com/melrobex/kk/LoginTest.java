/*
 * Checks the app's three sign-in routes under Robolectric: phone with an SMS code, phone with a
 * password, and the wechat button followed by binding a phone. loginScreen reaches login the way a
 * returning user does, through the splash with first_load already stored. Each test then moves
 * from screen to screen by taking the intent the last tap started and following it. SMS codes are
 * read from the backend's smsCodes map, keyed by phone number. Success is judged by an intent with
 * the com.melrobex.home action and by the token and user id saved in preferences.
 */
package com.melrobex.kk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.melrobex.kk.ui.login.BindPhoneNumberActivty;
import com.melrobex.kk.ui.login.InviteCodeActivity;
import com.melrobex.kk.ui.login.LoginActivity;
import com.melrobex.kk.ui.login.LoginSendCodeActivity;
import com.melrobex.kk.ui.login.LoginWithPwdActivity;
import com.melrobex.kk.ui.start.SplashActivity;
import com.melrobex.kk.utils.PreferenceUtils;
import com.melrobex.kk.views.VerificationCodeView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static com.melrobex.kk.AppDriver.tap;
import static com.melrobex.kk.AppDriver.follow;
import static com.melrobex.kk.AppDriver.launch;
import static com.melrobex.kk.AppDriver.type;
import static com.melrobex.kk.AppDriver.latestToastText;
import static com.melrobex.kk.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign-in, each from the login screen that the start opens. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Each test gets its own backend, and the tests read the SMS codes it issued from this field.
     */
    private Backend backend;
    /**
     * The Robolectric application, whose started-activity queue holds the splash's intent and is
     * passed to the preference calls.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend = AppDriver.backend();
        app = RuntimeEnvironment.getApplication();
    }

    /** A later launch without a token: the splash sends the login intent, which opens login. */
    private LoginActivity loginScreen() throws Exception {
        // first_load must be stored before launch, so the splash reads it as soon as it starts.
        PreferenceUtils.savePrefsIntValue("first_load", 1, app);
        org.robolectric.android.controller.ActivityController<SplashActivity> start = launch(SplashActivity.class);
        // The splash has handed over once it is finishing, and only then is it closed and its
        // queued intent taken from the application.
        waitFor(start.get()::isFinishing);
        AppDriver.closeFinished(start);
        // The cast fails the test if the queued intent opens anything but LoginActivity.
        return (LoginActivity) follow(shadowOf(app).getNextStartedActivity()).get();
    }

    private Intent started(Activity from) {
        // peek leaves the intent queued, so the get on the next line returns that same first
        // intent; any later intents stay queued.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    private static void enterCode(Activity activity, int id, String code) {
        VerificationCodeView view = activity.findViewById(id);
        ((EditText) view.getChildAt(0)).setText(code);
    }

    @Test
    public void phoneAndSmsCodeSignIn() throws Exception {
        LoginActivity login = loginScreen();
        type(login, R.id.edit_phone, "13800000009");
        ((CheckBox) login.findViewById(R.id.id_al_rb)).setChecked(true);
        // The login tap must start the code step with the typed phone in its tel extra.
        tap(login.findViewById(R.id.login));
        Intent codeStep = started(login);
        assertEquals("13800000009", codeStep.getStringExtra("tel"));
        Activity sendCode = follow(codeStep).get();
        // The backend holds a code for the number only after the code screen has asked for one.
        waitFor(() -> backend.smsCodes.containsKey("13800000009"));

        // The wrong code is chosen against the one issued: 111111 if the backend issued 000000,
        // else 000000, so the entry never matches and 验证码错误 must be shown.
        enterCode(sendCode, R.id.tv_code, "000000".equals(backend.smsCodes.get("13800000009")) ? "111111" : "000000");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("验证码错误", latestToastText());

        // 重新获取 is offered once the minute's countdown ends.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
        // After the 61-second idle, the resend tap asks for a fresh code, and the code typed next
        // is whatever the map then holds for the number.
        tap(sendCode.findViewById(R.id.tv_resend));
        waitFor(() -> backend.smsCodes.containsKey("13800000009"));
        enterCode(sendCode, R.id.tv_code, backend.smsCodes.get("13800000009"));
        waitFor(() -> shadowOf(sendCode).peekNextStartedActivity() != null);
        // Two intents are expected, in this order: the home action, then InviteCodeActivity.
        java.util.List<Intent> next = AppDriver.drainStarted(sendCode);
        assertEquals("com.melrobex.home", next.get(0).getAction());
        assertEquals(InviteCodeActivity.class.getName(), next.get(1).getComponent().getClassName());
        assertFalse(PreferenceUtils.getToken().isEmpty());
        assertFalse(PreferenceUtils.getUserId().isEmpty());
        // user_info is polled rather than asserted at once, since it may be stored later than the
        // token and user id.
        waitFor(() -> !PreferenceUtils.getPrefsStringValue("user_info", "", app).isEmpty());
        // Signing in from the code screen also finishes the login screen that opened it.
        assertTrue(login.isFinishing());
    }

    @Test
    public void passwordSignInRefusesAWrongPassword() throws Exception {
        LoginActivity login = loginScreen();
        tap(login.findViewById(R.id.pwd_login));
        LoginWithPwdActivity pwd = (LoginWithPwdActivity) follow(started(login)).get();
        type(pwd, R.id.et_phone, "13800000001");
        type(pwd, R.id.et_pwd, "wrong-password");
        ((CheckBox) pwd.findViewById(R.id.id_al_rb)).setChecked(true);
        // The wrong password must give the toast 账号或密码错误, and the same screen is then reused.
        tap(pwd.findViewById(R.id.login));
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("账号或密码错误", latestToastText());

        // kk123456 for 13800000001 leads home and stores user id 10001.
        type(pwd, R.id.et_pwd, "kk123456");
        tap(pwd.findViewById(R.id.login));
        Intent home = started(pwd);
        assertEquals("com.melrobex.home", home.getAction());
        assertEquals("10001", PreferenceUtils.getUserId());
    }

    @Test
    public void weChatSignInBindsAPhone() throws Exception {
        LoginActivity login = loginScreen();
        ((CheckBox) login.findViewById(R.id.id_al_rb)).setChecked(true);
        // A tap within 500 ms of the last (in any earlier test) would be taken for a double tap.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        tap(login.findViewById(R.id.wechat));
        // The wechat tap must start BindPhoneNumberActivty with a token extra.
        Intent bind = started(login);
        assertEquals(BindPhoneNumberActivty.class.getName(), bind.getComponent().getClassName());
        assertNotNull(bind.getStringExtra("token"));

        Activity bindScreen = follow(bind).get();
        type(bindScreen, R.id.edit_phone, "13800000008");
        tap(bindScreen.findViewById(R.id.identifying));
        waitFor(() -> backend.smsCodes.containsKey("13800000008"));
        // identifying turns unclickable once its code request goes through, so the code is typed
        // only after the backend has issued it.
        waitFor(() -> !((TextView) bindScreen.findViewById(R.id.identifying)).isClickable());
        type(bindScreen, R.id.edit_identifying_code, backend.smsCodes.get("13800000008"));
        tap(bindScreen.findViewById(R.id.login));
        assertEquals("com.melrobex.home", started(bindScreen).getAction());
        assertFalse(PreferenceUtils.getToken().isEmpty());
    }
}
