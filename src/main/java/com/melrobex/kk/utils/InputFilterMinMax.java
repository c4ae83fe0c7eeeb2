package com.melrobex.kk.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets into a number field only what keeps its value within [min, max],
 * while still allowing a non-negative partial value below min as it is typed.
 */
public class InputFilterMinMax implements InputFilter {
    private final double min;
    private final double max;

    public InputFilterMinMax(String min, String max) {
        this.min = Double.parseDouble(min);
        this.max = Double.parseDouble(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty() || result.equals(".")) return null;
        try {
            double value = Double.parseDouble(result);
            if (value <= max && (value >= min || value >= 0)) return null;
        } catch (NumberFormatException ignored) {
            // not a number
        }
        return "";
    }
}
