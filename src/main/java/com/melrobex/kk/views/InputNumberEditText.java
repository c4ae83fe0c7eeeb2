package com.melrobex.kk.views;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * A number field (decimals allowed) that reports each change as MyEditText does.
 */
public class InputNumberEditText extends MyEditText {
    public InputNumberEditText(Context context) {
        this(context, null);
    }

    public InputNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }
}
