package com.melrobex.kk.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A text field that reports each change of its text to one listener: the same field as MyEditText,
 * under the name some screens use.
 */
public class MyNewEditText extends MyEditText {
    public MyNewEditText(Context context) {
        this(context, null);
    }

    public MyNewEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
