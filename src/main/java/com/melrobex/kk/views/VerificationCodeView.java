/*
 * Uses one numeric, letter-spaced EditText, limited to LENGTH digits, as the whole code entry. A
 * TextWatcher reports every change to the listener. When the text has exactly LENGTH characters,
 * it then reports the text again as complete.
 */
package com.melrobex.kk.views;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A code entered in fixed cells (six): each change is reported, and the full code once every
 * cell is filled.
 */
public class VerificationCodeView extends LinearLayout {
    public interface OnCodeFinishListener {
        void onTextChange(android.view.View view, String content);

        void onComplete(android.view.View view, String content);
    }

    private static final int LENGTH = 6;
    private final EditText edit;
    private OnCodeFinishListener listener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        edit = new EditText(context);
        edit.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter trims longer typed or pasted input, so the text never grows past six
        // characters and the completion check can test for equality.
        edit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        edit.setGravity(Gravity.CENTER);
        edit.setLetterSpacing(1f);
        addView(edit, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Changes made before a listener is set are not replayed later.
                if (listener == null) return;
                listener.onTextChange(VerificationCodeView.this, s.toString());
                // Fires after onTextChange in the same callback, and again each time the sixth
                // digit is re-entered. Deleting from six digits to five only calls onTextChange.
                if (s.length() == LENGTH) listener.onComplete(VerificationCodeView.this, s.toString());
            }
        });
    }

    public void setOnCodeFinishListener(OnCodeFinishListener listener) {
        this.listener = listener;
    }
}
