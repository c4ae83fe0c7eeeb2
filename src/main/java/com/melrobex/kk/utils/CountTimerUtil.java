package com.melrobex.kk.utils;

import com.hyphenate.easeui.utils.CountTimer;
import com.melrobex.kk.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The SMS-code countdown for setting the login password, kept outside the screen so that it goes
 * on when the screen is left: each second posts event 19 with the seconds left, the end posts 20.
 */
public class CountTimerUtil {
    public static long pwdLoginRemainTime;
    private static CountTimer pwdLoginTimer;

    public static void startPwdLoginTimer() {
        if (pwdLoginTimer != null) pwdLoginTimer.cancel();
        pwdLoginTimer = new CountTimer(60 * 1000, 1000);
        pwdLoginTimer.setOnCountTime(new CountTimer.OnCountTime() {
            @Override
            public void onTick(long millisUntilFinished) {
                pwdLoginRemainTime = millisUntilFinished / 1000;
                EventBus.getDefault().post(new MessageEvent(String.valueOf(pwdLoginRemainTime), EventTypeUtil.Change_Pwd_Login_Code_Remain_Time));
            }

            @Override
            public void onFinish() {
                pwdLoginRemainTime = 0;
                EventBus.getDefault().post(new MessageEvent("", EventTypeUtil.Pwd_Login_Code_Remain_Finish));
            }
        });
        pwdLoginTimer.start();
    }
}
