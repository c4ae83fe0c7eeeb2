package com.melrobex.kk;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.melrobex.kk.ui.start.SplashActivity;
import com.melrobex.kk.ui.start.WelcomeActivity;
import com.melrobex.kk.utils.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.melrobex.kk.AppDriver.launch;
import static com.melrobex.kk.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.backend();
    }

    @Test
    public void firstLaunchShowsTheAgreementAndAgreeingOpensTheGuide() {
        SplashActivity splash = launch(SplashActivity.class).get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog agreement = ShadowDialog.getLatestDialog();
        ((TextView) agreement.findViewById(R.id.tv_yes)).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
