/*
 * Robolectric tests of the launch path that starts at SplashActivity. They cover the agreement
 * dialog and welcome guide on a first launch, routing by stored token on later launches, a cached
 * startup advert, and the environment check's error and failure replies. A launch counts as later
 * once preference first_load is 1, which laterLaunch writes together with a token. startedFrom
 * waits for the next intent started by the given activity or by the application and returns it.
 * The tests then compare its component, action or the screen it leads to through AppDriver.follow
 * and resolve.
 */
package com.melrobex.kk;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.melrobex.kk.db.DBManager;
import com.melrobex.kk.ui.home.HomeActivity;
import com.melrobex.kk.ui.others.SwitchStatusActivity;
import com.melrobex.kk.ui.start.ADActivity;
import com.melrobex.kk.ui.start.SplashActivity;
import com.melrobex.kk.ui.start.WelcomeActivity;
import com.melrobex.kk.utils.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import backend.Backend;

import static com.melrobex.kk.AppDriver.tap;
import static com.melrobex.kk.AppDriver.follow;
import static com.melrobex.kk.AppDriver.launch;
import static com.melrobex.kk.AppDriver.resolve;
import static com.melrobex.kk.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: splash, agreement, welcome guide, startup advert and routing. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private Backend backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend = AppDriver.backend();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * An empty token stands for a later launch by a user who is not signed in.
     */
    private void laterLaunch(String token) {
        PreferenceUtils.savePrefsIntValue("first_load", 1, app);
        PreferenceUtils.saveToken(token);
    }

    private Intent startedFrom(Activity activity) {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null || shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The activity's queue is read first; the application's queue is used only when the
        // activity has nothing pending.
        return intent != null ? intent : shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void firstLaunchAgreementLeadsThroughTheGuideToHome() throws Exception {
        SplashActivity splash = launch(SplashActivity.class).get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // Agreeing on the first-launch dialog is expected to start the welcome guide and finish
        // the splash.
        tap(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes)));
        Intent welcome = startedFrom(splash);
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        Activity guide = follow(welcome).get();
        // first_load is already 1 while the guide is showing, so any following launch takes the
        // later-launch path.
        assertEquals(1, PreferenceUtils.getPrefsIntValue("first_load", 0, app));
        tap(guide.findViewById(R.id.next_step));
        Intent home = startedFrom(guide);
        // Home is started by the action "com.melrobex.home". resolve maps that action to the
        // activity that handles it, which must be HomeActivity.
        assertEquals("com.melrobex.home", home.getAction());
        assertEquals(HomeActivity.class.getName(), resolve(home).getClassName());
    }

    @Test
    public void disagreeingClosesTheApp() {
        SplashActivity splash = launch(SplashActivity.class).get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog agreement = ShadowDialog.getLatestDialog();
        tap(((TextView) agreement.findViewById(R.id.tv_no)));
        assertTrue(splash.isFinishing());
        // Declining must leave the splash finishing without having started any screen.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void laterLaunchWithoutTokenSendsTheLoginIntent() {
        laterLaunch("");
        SplashActivity splash = launch(SplashActivity.class).get();
        waitFor(splash::isFinishing);
        // With an empty token, the login intent is taken from the application's queue, not the
        // splash's, and the token stays empty.
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals("com.melrobex.login", login.getAction());
        assertEquals("", PreferenceUtils.getToken());
    }

    @Test
    public void laterLaunchWithTokenRoutesByTheGuidePages() {
        laterLaunch("token-10001");
        SplashActivity splash = launch(SplashActivity.class).get();
        // The two runs differ only in the stored token. "token-10001" is expected to reach
        // HomeActivity and store identity "0"; "token-10002" is expected to reach
        // SwitchStatusActivity.
        assertEquals(HomeActivity.class.getName(), startedFrom(splash).getComponent().getClassName());
        assertEquals("0", PreferenceUtils.getIdentity());

        laterLaunch("token-10002");
        SplashActivity again = launch(SplashActivity.class).get();
        assertEquals(SwitchStatusActivity.class.getName(), startedFrom(again).getComponent().getClassName());
    }

    @Test
    public void cachedStartupAdvertShowsAndSkipRoutesOn() throws Exception {
        laterLaunch("token-10001");
        // A one-byte temporary file is registered in DBManager as the cached advert image. Its
        // file name and its parent folder with a trailing "/" are passed as separate values.
        File cached = File.createTempFile("advert", ".png");
        Files.write(cached.toPath(), new byte[]{1});
        DBManager.getInstance().insert("startup-1", "3", cached.getName(), cached.getParent() + "/", 0, "", "");
        JSONObject image = new JSONObject();
        image.put("image", "/oss/kk-app/ad.png");
        image.put("linkType", 0);
        // The backend's startup advert entry is given one image with linkType 0, so the advert
        // reply lists an image alongside the cached row.
        backend.data().getJSONObject("adverts").getJSONObject("AdCode_Startup").put("images", new JSONArray().fluentAdd(image));

        SplashActivity splash = launch(SplashActivity.class).get();
        Intent ad = startedFrom(splash);
        assertEquals(ADActivity.class.getName(), ad.getComponent().getClassName());
        Activity adScreen = follow(ad).get();
        // Tapping next_step on the advert screen skips on to HomeActivity, the same target the
        // token route reaches without an advert.
        tap(adScreen.findViewById(R.id.next_step));
        assertEquals(HomeActivity.class.getName(), startedFrom(adScreen).getComponent().getClassName());
    }

    @Test
    public void environmentCode510StaysOnTheSplash() {
        // Environment code 510 is expected to raise the client-environment-error toast shown
        // below.
        backend.data().getJSONObject("environment").put("code", 510);
        SplashActivity splash = launch(SplashActivity.class).get();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("客户端环境错误", AppDriver.latestToastText());
        // Six seconds of main-looper time pass, yet the splash stays open and no dialog appears.
        // The 510 reply therefore stops the start where it is.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(splash.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void failedEnvironmentRequestGoesOnAtOnce() {
        // An HTTP 503 on the environment request does not stop the start: no first_load is stored
        // here, so the first-launch agreement dialog must still appear.
        backend.data().getJSONObject("environment").put("httpStatus", 503);
        launch(SplashActivity.class);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
    }
}
