/*
 * Long-press menu for one chat message passed in the "message" extra. It picks a menu layout from
 * the message type and attributes, and hides forwarding for chat rooms. Each action method sets
 * its result code and finishes, so the calling screen learns the choice from the code alone. A
 * touch that reaches the activity closes it without setting a result.
 */
package com.melrobex.kk.ui.chat;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.hyphenate.chat.EMMessage;
import com.melrobex.kk.R;

/**
 * @Description 长按消息菜单
 */
public class ContextMenuActivity extends FragmentActivity{
    
    /**
     * Result codes returned to the caller, one per menu action.
     */
    public static final int RESULT_CODE_COPY = 1;
    public static final int RESULT_CODE_DELETE = 2;
    public static final int RESULT_CODE_FORWARD = 3;
    public static final int RESULT_CODE_RECALL = 4;

    

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EMMessage message = getIntent().getParcelableExtra("message");
        boolean chatroom = getIntent().getBooleanExtra("ischatroom", false);
        switch (message.getType()) {
            case TXT:
                // Video or voice call records use the location menu. Big expressions and "records"
                // messages use the image menu. Other text uses the full text menu.
                if (message.getBooleanAttribute("is_video_call", false) || message.getBooleanAttribute("is_voice_call", false)){
                    setContentView(R.layout.em_context_menu_for_location);
                }
                else if (message.getBooleanAttribute("em_is_big_expression", false))
                    setContentView(R.layout.em_context_menu_for_image);
                else if (message.getBooleanAttribute("records", false))
                    setContentView(R.layout.em_context_menu_for_image);
                else
                    setContentView(R.layout.em_context_menu_for_text);
                break;
            case LOCATION:
                setContentView(R.layout.em_context_menu_for_location);
                break;
            case IMAGE:
                setContentView(R.layout.em_context_menu_for_image);
                break;
            case VOICE:
                setContentView(R.layout.em_context_menu_for_voice);
                break;
            case VIDEO:
                setContentView(R.layout.em_context_menu_for_video);
                break;
            case FILE:
                // File messages reuse the location menu.
                setContentView(R.layout.em_context_menu_for_location);
                break;
            // Other types set no layout, so there are no menu items and only a touch closes the
            // screen.
            default:
                break;
        }

        if (chatroom) {
            // Not every layout has a forward item, so the view may be null.
            View forwardView = findViewById(R.id.forward);
            if (forwardView != null) {
                forwardView.setVisibility(View.GONE);
            }
        }

    }
    
    /**
     * Any touch not consumed by a menu item finishes the activity, leaving the default result.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        finish();
        return true;
    }

    /**
     * copy text message
     *
     * @param v
     */
    public void copy(View v) {
        // The methods take a View so they can act as click handlers for the menu items.
        setResult(RESULT_CODE_COPY);
        finish();
    }


    /**
     * delete message
     *
     * @param v
     */
    public void delete(View v) {
        setResult(RESULT_CODE_DELETE);
        finish();
    }

    /**
     * forward message
     *
     * @param v
     */
    public void forward(View v) {
        setResult(RESULT_CODE_FORWARD);
        finish();
    }

    /**
     * recall message
     *
     * @param v
     */
    public void recall(View v) {
        setResult(RESULT_CODE_RECALL);
        finish();
    }


}
