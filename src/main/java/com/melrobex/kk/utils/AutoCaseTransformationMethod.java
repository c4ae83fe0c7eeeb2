package com.melrobex.kk.utils;

import android.text.method.ReplacementTransformationMethod;

/**
 * Shows an ID number's check letter in capitals (x as X) while the typed text stays as it is.
 */
public class AutoCaseTransformationMethod extends ReplacementTransformationMethod {
    @Override
    protected char[] getOriginal() {
        return new char[]{'x'};
    }

    @Override
    protected char[] getReplacement() {
        return new char[]{'X'};
    }
}
