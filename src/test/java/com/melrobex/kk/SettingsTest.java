/*
 * Robolectric tests that drive the signed-in user's profile, settings, password and phone screens
 * with taps and typing. After each flow they check what the app wrote to the backend's data, to
 * PreferenceUtils or to the next started intent. setUp stores token "token-10001" and user id
 * "10001". user() re-reads the backend's first user on every call, so values the app has written
 * since are seen. Requests finish asynchronously, so every check after an action waits for its
 * condition through AppDriver.waitFor or startedBy instead of asserting at once.
 */
package com.melrobex.kk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.melrobex.kk.ui.login.SetUserAvatarAndNicknameActivity;
import com.melrobex.kk.ui.others.WebViewActivity;
import com.melrobex.kk.ui.settting.AboutActivity;
import com.melrobex.kk.ui.settting.AccoutSafeActivity;
import com.melrobex.kk.ui.settting.ResetLoginPwdActivity;
import com.melrobex.kk.ui.settting.SettedPwdActivity;
import com.melrobex.kk.ui.settting.SettingActivity;
import com.melrobex.kk.utils.PreferenceUtils;
import com.melrobex.kk.widget.UpdateVerisonDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import backend.Backend;

import static com.melrobex.kk.AppDriver.tap;
import static com.melrobex.kk.AppDriver.drainStarted;
import static com.melrobex.kk.AppDriver.follow;
import static com.melrobex.kk.AppDriver.latestToastText;
import static com.melrobex.kk.AppDriver.type;
import static com.melrobex.kk.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The signed-in user's profile and settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private Backend backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend = AppDriver.backend();
        app = RuntimeEnvironment.getApplication();
        PreferenceUtils.saveToken("token-10001");
        PreferenceUtils.saveUserId("10001");
    }

    private JSONObject user() {
        // The object is looked up again on each call rather than kept, so assertions always read
        // the backend's current state.
        return backend.data().getJSONArray("users").getJSONObject(0);
    }

    private List<Intent> startedBy(Activity activity) {
        // A screen may start the next one through itself or through the application, so the wait
        // accepts either queue. The activity is then passed to drainStarted, and callers use the
        // first intent of the returned list.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null || shadowOf(app).peekNextStartedActivity() != null);
        return drainStarted(activity);
    }

    @Test
    public void avatarAndNicknameAreUploadedAndSaved() throws Exception {
        // JobMainFragment opens this screen for a signed-in user whose avatar is the default one.
        Activity screen = Robolectric.buildActivity(SetUserAvatarAndNicknameActivity.class,
                new Intent(app, SetUserAvatarAndNicknameActivity.class).putExtra("haveToken", true)).setup().get();
        // Tapping the avatar row opens a chooser dialog, and its tv_xuanqu entry is expected to
        // start the gallery pick checked below.
        tap(screen.findViewById(R.id.id_asuaan_touxiang_layout));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_xuanqu));
        Intent gallery = startedBy(screen).get(0);
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());

        // A four-byte file written to the cache directory is the picture handed back as the
        // gallery result's data URI.
        File picture = new File(app.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        // receiveResult feeds the result to the screen as if the gallery had returned it for the
        // intent captured above.
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        type(screen, R.id.id_asuaan_editview, "王");
        // The upload runs in the background; until it is done the screen asks for an avatar.
        waitFor(() -> {
            // The save tap is repeated inside the wait. Until the upload is done each tap only
            // yields the avatar toast, so the loop ends on the first tap that gets a different
            // reply.
            tap(screen.findViewById(R.id.id_asuaan_save_txt));
            return !"请设置头像".equals(latestToastText());
        });
        // That different reply must be the nickname-unavailable toast for the one-character name
        // typed above. The longer name typed next is the one the backend ends up holding.
        assertEquals("昵称不可用", latestToastText());
        type(screen, R.id.id_asuaan_editview, "王师傅");
        // The main looper runs its pending work after the new text, so the change is handled
        // before the save tap.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tap(screen.findViewById(R.id.id_asuaan_save_txt));
        waitFor(screen::isFinishing);
        assertEquals("王师傅", user().getString("nickName"));
        // Only the stored avatar's ending is checked: it must end with the picked file's name.
        assertTrue(user().getString("avatar").endsWith("me.png"));
    }

    @Test
    public void settingsShowTheVersionAndChangeThePassword() throws Exception {
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Only the prefix of the version label is compared, so the number after it can change
        // without breaking the test.
        assertTrue(((TextView) settings.findViewById(R.id.version_name)).getText().toString().startsWith("版本"));
        tap(settings.findViewById(R.id.rl_tongyong));
        // The general-settings row opens a web page, and only its route extra is compared.
        assertEquals("/#/address", startedBy(settings).get(0).getStringExtra("webview_url"));
        // An invite code typed past its six digits keeps six, and binds that inviter.
        tap(settings.findViewById(R.id.input_invitecode));
        // The invite dialog's views are reached by position: the content view's first child holds
        // the input field at index 1 and the confirm button at index 2.
        android.view.ViewGroup invite = (android.view.ViewGroup) ((android.view.ViewGroup) ShadowDialog.getLatestDialog()
                .findViewById(android.R.id.content)).getChildAt(0);
        ((android.widget.EditText) invite.getChildAt(1)).setText("10000234567");
        tap(invite.getChildAt(2));
        // The input "10000234567" has eleven digits. The label is expected to show only the first
        // six, "100002", and the backend user to then carry inviterId "10002".
        waitFor(() -> "100002".contentEquals(((TextView) settings.findViewById(R.id.invitecode)).getText()));
        assertEquals("10002", user().getString("inviterId"));
        tap(settings.findViewById(R.id.account));
        Activity safe = follow(startedBy(settings).get(0)).get();
        assertEquals(AccoutSafeActivity.class, safe.getClass());
        // The password status label fills in asynchronously after the account screen opens, so it
        // is waited for rather than read at once.
        waitFor(() -> "已设置".contentEquals(((TextView) safe.findViewById(R.id.password)).getText()));

        tap(safe.findViewById(R.id.loginPassword));
        Activity setted = follow(startedBy(safe).get(0)).get();
        assertEquals(SettedPwdActivity.class, setted.getClass());
        tap(setted.findViewById(R.id.reset_pwd));
        Activity reset = follow(startedBy(setted).get(0)).get();
        assertEquals(ResetLoginPwdActivity.class, reset.getClass());
        // A wrong old password is tried first and must produce the old-password-wrong toast.
        type(reset, R.id.old_pwd, "wrongpass1");
        type(reset, R.id.pwd, "newpass2024");
        type(reset, R.id.pwd_again, "newpass2024");
        tap(reset.findViewById(R.id.complete));
        waitFor(() -> "原密码错误".equals(latestToastText()));
        // Only the old password is retyped before the second tap; the two new-password fields keep
        // the values typed before.
        type(reset, R.id.old_pwd, "kk123456");
        tap(reset.findViewById(R.id.complete));
        // A successful change is expected to end the session: the login action is started and the
        // stored token becomes empty.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals("com.melrobex.login", shadowOf(app).getNextStartedActivity().getAction());
        assertEquals("", PreferenceUtils.getToken());
    }

    @Test
    public void passwordIsRecoveredBySmsAndThePhoneChanged() throws Exception {
        // The recovery screen is opened directly with the "tel" and "title" extras it reads,
        // rather than through the settings screens.
        Activity recover = Robolectric.buildActivity(com.melrobex.kk.ui.settting.SetLoginPwdActivity.class,
                new Intent(app, com.melrobex.kk.ui.settting.SetLoginPwdActivity.class)
                        .putExtra("tel", "13800000001").putExtra("title", "找回登录密码")).setup().get();
        tap(recover.findViewById(R.id.identifying));
        // backend.smsCodes maps each phone number to the code the backend issued. The test waits
        // for the entry and types that code back.
        waitFor(() -> backend.smsCodes.containsKey("13800000001"));
        type(recover, R.id.edit_identifying_code, backend.smsCodes.get("13800000001"));
        type(recover, R.id.pwd, "found2024pw");
        type(recover, R.id.pwd_again, "found2024pw");
        tap(recover.findViewById(R.id.complete));
        // Success shows as a password hash appearing on the backend user, followed by the stored
        // token being cleared.
        waitFor(() -> user().getString("passwordHash") != null);
        waitFor(() -> "".equals(PreferenceUtils.getToken()));

        // A token is stored again because the recovery above cleared it, so the phone change
        // starts signed in.
        PreferenceUtils.saveToken("token-10001");
        Activity change = Robolectric.buildActivity(com.melrobex.kk.ui.settting.UpdateLoginTelActivity.class,
                new Intent(app, com.melrobex.kk.ui.settting.UpdateLoginTelActivity.class).putExtra("tel", "13800000001")).setup().get();
        type(change, R.id.telphone, "13900000001");
        tap(change.findViewById(R.id.identifying));
        waitFor(() -> backend.smsCodes.containsKey("13900000001"));
        type(change, R.id.edit_identifying_code, backend.smsCodes.get("13900000001"));
        tap(change.findViewById(R.id.complete));
        // The code was requested for the new number typed into telphone, and completing is
        // expected to move the backend user's tel to that number.
        waitFor(() -> "13900000001".equals(user().getString("tel")));
    }

    @Test
    public void aboutChecksTheVersion() throws Exception {
        Activity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        tap(about.findViewById(R.id.version_update));
        // The first check runs against the backend's unchanged version data and must answer with
        // the up-to-date toast.
        waitFor(() -> "已经是最新版本".equals(latestToastText()));

        // Raising the backend's versionNum to 99 turns the second check's reply from the
        // up-to-date toast into UpdateVerisonDialog.
        backend.data().getJSONObject("version").put("versionNum", 99);
        backend.data().getJSONObject("version").put("versionShow", "9.9");
        tap(about.findViewById(R.id.version_update));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateVerisonDialog);

        tap(about.findViewById(R.id.introduction));
        Intent page = AppDriver.opened(about, WebViewActivity.class).get().getIntent();
        // The introduction page is a WebViewActivity whose route comes as the webview_url extra.
        assertEquals("#/SetupHome/About/FunctionIntroduction", page.getStringExtra("webview_url"));
    }

    @Test
    public void logOutClearsTheSessionAndOpensLogin() {
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(settings.findViewById(R.id.logout));
        // The logout button opens a popup window rather than a dialog. Its confirm button, which
        // also has the id R.id.logout, is found in the application's latest popup.
        android.widget.PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        tap(popup.getContentView().findViewById(R.id.logout));
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals("com.melrobex.login", shadowOf(app).getNextStartedActivity().getAction());
        // After confirming, the stored token must be empty.
        assertFalse(!PreferenceUtils.getToken().isEmpty());
    }
}
