/*
 * Holds one section's letter label, which must be non-null when constructed.
 */
package com.melrobex.kk.sidebar.sections;

import androidx.annotation.NonNull;

public class EasySection {
    public String letter;

    public EasySection(@NonNull String letter) {
        this.letter = letter;
    }
}
