/*
 * Lays out minus, number and plus in a row. Both taps and setQuantity go through change, the only
 * place the quantity is assigned. change rejects values below 1, refreshes the display and reports
 * only non-zero changes, so setting the current value again is silent.
 */
package com.melrobex.kk.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A quantity with minus and plus buttons; never below 1 (a tap below reports the limit). Each
 * change is reported with the change and whether code (not the user) made it.
 */
public class QuantityPickerView extends LinearLayout {
    public interface OnQuantityChangeListener {
        void onQuantityChanged(int newQuantity, int delta, boolean programmatically);

        void onLimitReached();
    }

    private final TextView remove;
    private final TextView value;
    /**
     * Starts at 1, the lowest allowed value, so the constructor's show() draws 1 with the minus
     * button disabled.
     */
    private int quantity = 1;
    private OnQuantityChangeListener listener;

    public QuantityPickerView(Context context) {
        this(context, null);
    }

    public QuantityPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        remove = button("－");
        value = new TextView(context);
        value.setGravity(Gravity.CENTER);
        value.setMinEms(2);
        TextView add = button("＋");
        addView(remove);
        addView(value);
        addView(add);
        remove.setOnClickListener(v -> change(quantity - 1, false));
        add.setOnClickListener(v -> change(quantity + 1, false));
        show();
    }

    private TextView button(String text) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextColor(Color.parseColor("#333333"));
        button.setGravity(Gravity.CENTER);
        button.setMinEms(2);
        return button;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        change(quantity, true);
    }

    public void setOnQuantityChangeListener(OnQuantityChangeListener listener) {
        this.listener = listener;
    }

    public void changeRemoveButtonState(int color, boolean enabled) {
        remove.setTextColor(color);
        remove.setEnabled(enabled);
    }

    private void change(int newQuantity, boolean programmatically) {
        if (newQuantity < 1) {
            // The quantity stays as it was. show() disables the minus button at 1, so this branch
            // is reached in three cases: setQuantity with a value below 1, a minus tap after a
            // caller has re-enabled the button at 1, or a plus tap at Integer.MAX_VALUE, where
            // quantity + 1 wraps to a negative number.
            if (listener != null) listener.onLimitReached();
            return;
        }
        // For example, quantity 3 and setQuantity(5) give delta 2, reported with programmatically
        // true; a minus tap from 3 gives delta -1, reported with false.
        int delta = newQuantity - quantity;
        quantity = newQuantity;
        show();
        if (listener != null && delta != 0) listener.onQuantityChanged(quantity, delta, programmatically);
    }

    private void show() {
        value.setText(String.valueOf(quantity));
        changeRemoveButtonState(Color.parseColor(quantity > 1 ? "#333333" : "#999999"), quantity > 1);
    }
}
