/*
 * Logs each headset broadcast: the state and microphone int extras count as true when nonzero and
 * as false when missing, and both go to the debug log.
 */
package com.melrobex.kk.im.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.hyphenate.util.EMLog;

public class HeadsetReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    boolean plugged = intent.getIntExtra("state",0) != 0;
    String name = intent.getStringExtra("name");
    boolean hasMic = intent.getIntExtra("microphone",0) != 0;
    EMLog.d("HeadsetReceiver",String.format("耳机插入: %b, 有麦克风: %b", plugged,hasMic));
  }
}
