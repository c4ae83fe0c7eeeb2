package com.melrobex.kk.ui.chat;

/**
 * A 语音 call to the user given as "username" (isComingCall false: this side calls). The call
 * itself is the chat service's; this screen shows it and hangs up.
 */
public class VoiceCallActivity extends VideoCallActivity {
    @Override
    protected String callKind() {
        return "语音";
    }
}
