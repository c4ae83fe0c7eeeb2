/*
 * A horizontal LinearLayout that builds its own children: a borderless phone-input EditText that
 * takes the spare width, and a × text hidden while the field is empty. A single TextWatcher
 * toggles the × on every change and forwards the new text to the listener, if one is set. Focus
 * listeners are routed to the inner field.
 */
package com.melrobex.kk.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A phone-number field with a clear button that shows while it holds text; reports each change.
 */
public class EditextWithClearView extends LinearLayout {
    public interface onTextChangeListener {
        void onTextChange(CharSequence text);
    }

    private final EditText edit;
    private onTextChangeListener listener;

    public EditextWithClearView(Context context) {
        // Passes null attrs so both constructors build the same children.
        this(context, null);
    }

    public EditextWithClearView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        edit = new EditText(context);
        edit.setInputType(InputType.TYPE_CLASS_PHONE);
        edit.setHint("请输入手机号");
        edit.setBackground(null);
        TextView clear = new TextView(context);
        clear.setText("×");
        clear.setVisibility(View.GONE);
        // Width 0 with weight 1 lets the field take all the width left after the × button.
        addView(edit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(clear);
        // Clearing goes through the watcher, which hides × and reports empty text to the listener.
        clear.setOnClickListener(v -> edit.setText(""));
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing the first digit gives length 1 and shows ×; deleting the last gives 0 and
                // hides it.
                clear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                // Checked on each change; changes made before a listener is set are not replayed.
                if (listener != null) listener.onTextChange(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public String getText() {
        // Returns the raw text without trimming.
        return edit.getText().toString();
    }

    public void setHintText(String hint) {
        edit.setHint(hint);
    }

    /** Puts the text at the start of the field, vertically centred. */
    public void setgrivaty() {
        edit.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
    }

    public void setOnTextChangeListener(onTextChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        // Routed to the inner EditText, because that child is the view that takes focus.
        edit.setOnFocusChangeListener(l);
    }
}
