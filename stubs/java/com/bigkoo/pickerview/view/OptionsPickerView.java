// Stand-in for Android-PickerView (com.bigkoo.pickerview): a dialog with a wheel per level of
// options; the second and third levels follow the choice above them.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Shows the option lists as up to three platform NumberPicker wheels in an AlertDialog, where the
 * library draws its own wheel views. Changing a wheel resets the wheels below it to their first
 * entry and refills them from the lists chosen above, and a wheel with no list is hidden.
 */
public class OptionsPickerView<T> {
    private final Context context;
    private final String title;
    private final OnOptionsSelectListener listener;
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    private final int[] selected = new int[3];

    public OptionsPickerView(Context context, String title, OnOptionsSelectListener listener) {
        this.context = context;
        this.title = title;
        this.listener = listener;
    }

    private OnOptionsSelectChangeListener changeListener;

    public void setChangeListener(OnOptionsSelectChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    /** One wheel. */
    @SuppressWarnings("unchecked")
    public void setPicker(List options1) {
        setPicker(options1, null, null);
    }

    @SuppressWarnings("unchecked")
    public void setPicker(List options1, List options2, List options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        selected[0] = option1;
        selected[1] = option2;
        selected[2] = option3;
    }

    public void show() {
        LinearLayout wheels = new LinearLayout(context);
        NumberPicker[] pickers = new NumberPicker[3];
        for (int i = 0; i < 3; i++) {
            pickers[i] = new NumberPicker(context);
            wheels.addView(pickers[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        Runnable refresh = new Runnable() {
            @Override
            public void run() {
                fill(pickers[0], options1, 0);
                fill(pickers[1], options2 == null || options2.size() <= selected[0] ? null : options2.get(selected[0]), 1);
                List<List<T>> third = options3 == null || options3.size() <= selected[0] ? null : options3.get(selected[0]);
                fill(pickers[2], third == null || third.size() <= selected[1] ? null : third.get(selected[1]), 2);
            }
        };
        for (int i = 0; i < 3; i++) {
            final int level = i;
            pickers[i].setOnValueChangedListener((picker, old, value) -> {
                selected[level] = value;
                for (int j = level + 1; j < 3; j++) selected[j] = 0;
                refresh.run();
                if (changeListener != null) changeListener.onOptionsSelectChanged(selected[0], selected[1], selected[2]);
            });
        }
        refresh.run();
        // The confirm and cancel labels are fixed here, whereas the library lets a builder set
        // both texts.
        new AlertDialog.Builder(context).setTitle(title).setView(wheels)
                .setPositiveButton("确定", (d, w) -> listener.onOptionsSelect(selected[0], selected[1], selected[2], wheels))
                .setNegativeButton("取消", null).show();
    }

    private void fill(NumberPicker picker, List<T> items, int level) {
        if (items == null || items.isEmpty()) {
            picker.setVisibility(android.view.View.GONE);
            return;
        }
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            T item = items.get(i);
            names[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        picker.setVisibility(android.view.View.VISIBLE);
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        selected[level] = Math.min(selected[level], names.length - 1);
        picker.setValue(selected[level]);
    }
}
