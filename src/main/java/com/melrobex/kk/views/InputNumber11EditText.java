package com.melrobex.kk.views;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

/**
 * A number field of at most 11 characters that reports each change as MyEditText does.
 */
public class InputNumber11EditText extends InputNumberEditText {
    public InputNumber11EditText(Context context) {
        this(context, null);
    }

    public InputNumber11EditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
    }
}
