/*
 * Switches a paired EditText between masked and plain text on each tap of this label, and changes
 * its own label to match. Taps do nothing until setEditText is called, and that call also masks
 * the field.
 */
package com.melrobex.kk.views;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A toggle beside a password field: a tap shows the password, another hides it again.
 */
public class ShowOrHidePwd extends AppCompatTextView {
    private EditText editText;
    private boolean shown;

    public ShowOrHidePwd(Context context) {
        this(context, null);
    }

    public ShowOrHidePwd(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("显示");
        setOnClickListener(v -> toggle());
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    private void toggle() {
        if (editText == null) return;
        shown = !shown;
        editText.setTransformationMethod(shown ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        // Places the cursor after the last character, so typing goes on at the end after the
        // display switches.
        editText.setSelection(editText.getText().length());
        setText(shown ? "隐藏" : "显示");
    }
}
