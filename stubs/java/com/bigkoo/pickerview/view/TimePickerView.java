// Stand-in for Android-PickerView (com.bigkoo.pickerview): a year/month/day picker in a dialog.
// It is not built as a dialog of its own, so getDialog is null as with isDialog(false).
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Offers only year, month and day through the platform DatePicker, while the library can also show
 * hour, minute and second wheels. The reported Date is the chosen day at midnight, local time.
 */
public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final OnTimeSelectChangeListener changeListener;
    private final View.OnClickListener cancelListener;
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(Context context, OnTimeSelectListener listener, OnTimeSelectChangeListener changeListener,
                          View.OnClickListener cancelListener, Calendar start, Calendar end) {
        this.context = context;
        this.listener = listener;
        this.changeListener = changeListener;
        this.cancelListener = cancelListener;
        this.start = start;
        this.end = end;
    }

    public Dialog getDialog() {
        return null;
    }

    public ViewGroup getDialogContainerLayout() {
        return null;
    }

    public void show() {
        DatePicker picker = new DatePicker(context);
        if (start != null) picker.setMinDate(start.getTimeInMillis() - 1000);
        if (end != null) picker.setMaxDate(end.getTimeInMillis());
        picker.setOnDateChangedListener((view, year, month, day) -> {
            if (changeListener != null) changeListener.onTimeSelectChanged(date(picker));
        });
        new AlertDialog.Builder(context).setView(picker)
                .setPositiveButton("确定", (d, w) -> listener.onTimeSelect(date(picker), picker))
                .setNegativeButton("取消", (d, w) -> {
                    if (cancelListener != null) cancelListener.onClick(picker);
                }).show();
    }

    private static java.util.Date date(DatePicker picker) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        return calendar.getTime();
    }
}
