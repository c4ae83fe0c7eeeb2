/*
 * Hands the field's full text to a caller as a plain String after every edit, through a
 * TextWatcher that forwards only afterTextChanged.
 */
package com.melrobex.kk.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The payment-password field: reports its whole text after each change.
 */
public class PasswordInputView extends AppCompatEditText {
    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each call adds one more watcher and removes none, so every listener passed in keeps being
     * called. The listener must not be null, because it is called without a check.
     */
    public void setOnTextChangeListener(OnTextChangeListener listener) {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                listener.onTextChange(s.toString());
            }
        });
    }
}
