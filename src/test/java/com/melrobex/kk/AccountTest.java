/*
 * Drives the app through the steps after sign-in, screen by screen, asserting on the intents each
 * screen starts and on the users stored in the backend's data. Each test marks the first-run guide
 * as seen, launches the splash screen and follows the started intents. setUp fetches the backend
 * through AppDriver, which resets its data and SMS codes before every test.
 */
package com.melrobex.kk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.melrobex.kk.ui.circle.SelectTagActivity;
import com.melrobex.kk.ui.home.HomeActivity;
import com.melrobex.kk.ui.login.InviteCodeActivity;
import com.melrobex.kk.ui.login.LoginActivity;
import com.melrobex.kk.ui.login.SetLoginPasswordActivity;
import com.melrobex.kk.ui.others.SwitchStatusActivity;
import com.melrobex.kk.ui.start.SplashActivity;
import com.melrobex.kk.utils.PreferenceUtils;
import com.melrobex.kk.views.VerificationCodeView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.Backend;

import static com.melrobex.kk.AppDriver.tap;
import static com.melrobex.kk.AppDriver.drainStarted;
import static com.melrobex.kk.AppDriver.follow;
import static com.melrobex.kk.AppDriver.launch;
import static com.melrobex.kk.AppDriver.type;
import static com.melrobex.kk.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** After sign-in: a new user's invite code and password, and choosing an identity. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private Backend backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend = AppDriver.backend();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Waits until the activity has started something, then takes every intent started by it or by
     * the application, oldest first. Each call removes what it returns, so a later call sees only
     * newer starts.
     */
    private List<Intent> startedBy(Activity activity) {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return drainStarted(activity);
    }

    /**
     * A linear search of the users array by tel. It returns null when nothing matches, so a
     * getString chained onto it would throw.
     */
    private JSONObject user(String tel) {
        for (Object u : backend.data().getJSONArray("users")) {
            if (tel.equals(((JSONObject) u).getString("tel"))) return (JSONObject) u;
        }
        return null;
    }

    @Test
    public void newUserEntersAnInviteCodeAndSetsAPassword() throws Exception {
        // Marking first_load as 1 skips the first-run guide, so the splash routes straight on.
        PreferenceUtils.savePrefsIntValue("first_load", 1, app);
        org.robolectric.android.controller.ActivityController<SplashActivity> start = launch(SplashActivity.class);
        // The splash finishes after starting its next screen. Destroying it removes its pending
        // routing, so later drains see only the starts that follow.
        waitFor(start.get()::isFinishing);
        AppDriver.closeFinished(start);
        LoginActivity login = (LoginActivity) follow(shadowOf(app).getNextStartedActivity()).get();
        type(login, R.id.edit_phone, "13800000007");
        ((CheckBox) login.findViewById(R.id.id_al_rb)).setChecked(true);
        tap(login.findViewById(R.id.login));
        // The login screen's first start is the code screen; following it builds and resumes that
        // activity.
        Activity sendCode = follow(startedBy(login).get(0)).get();
        // The code sent is read from the backend's smsCodes map, which fills once the code request
        // reaches the backend.
        waitFor(() -> backend.smsCodes.containsKey("13800000007"));
        VerificationCodeView code = sendCode.findViewById(R.id.tv_code);
        ((EditText) code.getChildAt(0)).setText(backend.smsCodes.get("13800000007"));
        Intent invite = startedBy(sendCode).get(1);
        assertEquals(InviteCodeActivity.class.getName(), invite.getComponent().getClassName());

        Activity inviteScreen = follow(invite).get();
        VerificationCodeView cells = inviteScreen.findViewById(R.id.tv_code);
        ((EditText) cells.getChildAt(0)).setText("100001");
        tap(inviteScreen.findViewById(R.id.tv_ok));
        Intent password = startedBy(inviteScreen).get(0);
        assertEquals(SetLoginPasswordActivity.class.getName(), password.getComponent().getClassName());
        // isNewRegister 1 tells the password screen that this is a first password.
        assertEquals(1, password.getIntExtra("isNewRegister", 0));
        assertEquals("10001", user("13800000007").getString("inviterId"));

        Activity passwordScreen = follow(password).get();
        // A first password needs no phone or code row.
        assertFalse(passwordScreen.findViewById(R.id.rl_code).isShown());
        assertFalse(passwordScreen.findViewById(R.id.identifying).isShown());
        type(passwordScreen, R.id.pwd, "kkpass2024");
        type(passwordScreen, R.id.pwd_again, "kkpass2024");
        tap(passwordScreen.findViewById(R.id.complete));
        // The screen closes once the password is accepted, and only then is the stored hash
        // checked.
        waitFor(passwordScreen::isFinishing);
        // Only the presence of a hash is checked, not its value.
        assertNotNull(user("13800000007").getString("passwordHash"));
    }

    @Test
    public void choosingAnIdentityClosesTheChoice() throws Exception {
        PreferenceUtils.savePrefsIntValue("first_load", 1, app);
        // With the token for user 10002 saved, the splash opens the identity choice instead of
        // login; the identity assertions below read the user whose tel ends in 02.
        PreferenceUtils.saveToken("token-10002");
        org.robolectric.android.controller.ActivityController<SplashActivity> start = launch(SplashActivity.class);
        Intent choice = startedBy(start.get()).get(0);
        assertEquals(SwitchStatusActivity.class.getName(), choice.getComponent().getClassName());
        AppDriver.closeFinished(start);

        // The same choice intent is followed three times, each time giving a fresh screen for
        // testing one option.
        Activity browse = follow(choice).get();
        // tv_guangguang stores identity 0, opens home and closes the choice.
        tap(browse.findViewById(R.id.tv_guangguang));
        waitFor(browse::isFinishing);
        assertEquals(HomeActivity.class.getName(), drainStarted(browse).get(0).getComponent().getClassName());
        assertEquals("0", user("13800000002").getString("identity"));

        Activity boss = follow(choice).get();
        tap(boss.findViewById(R.id.rl_boss));
        // The boss option opens tag selection and keeps the choice screen open.
        assertEquals(SelectTagActivity.class.getName(), startedBy(boss).get(0).getComponent().getClassName());
        assertTrue(!boss.isFinishing());

        // The worker choice answers before its 1.5 s close: home opens once.
        Activity worker = follow(choice).get();
        tap(worker.findViewById(R.id.rl_worker));
        waitFor(worker::isFinishing);
        // Idling for the full 1.5 s lets the delayed close run, so a second home start from it
        // would already show in the count.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500));
        assertEquals(1, drainStarted(worker).size());
        // The worker choice stores identity 2.
        assertEquals("2", user("13800000002").getString("identity"));
    }
}
