package com.melrobex.kk.ui.chat;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrobex.kk.activity.BaseActivity;

/**
 * A 视频 call to the user given as "username" (isComingCall false: this side calls). The call
 * itself is the chat service's; this screen shows it and hangs up.
 */
public class VideoCallActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView state = new TextView(this);
        state.setText(callKind() + "通话：" + getIntent().getStringExtra("username"));
        TextView hangUp = new TextView(this);
        hangUp.setText("挂断");
        hangUp.setTextColor(Color.RED);
        hangUp.setPadding(0, 48, 0, 0);
        root.addView(state);
        root.addView(hangUp);
        setContentView(root);
        hangUp.setOnClickListener(v -> finish());
    }

    protected String callKind() {
        return "视频";
    }
}
