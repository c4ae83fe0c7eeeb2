// Stand-in for CalendarView (com.haibin.calendarview): a month of days with their marks; moves by
// month and tells its listeners.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws the current month's day numbers as plain text in a seven-column grid starting on Sunday,
 * coloured by any matching scheme. scrollToPre and scrollToNext switch months at once, with no
 * paging animation.
 */
public class CalendarView extends View {
    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private final java.util.Calendar today = java.util.Calendar.getInstance();
    private int year = today.get(java.util.Calendar.YEAR);
    private int month = today.get(java.util.Calendar.MONTH) + 1;
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnYearChangeListener yearListener;
    private OnMonthChangeListener monthListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public int getCurYear() { return today.get(java.util.Calendar.YEAR); }

    public int getCurMonth() { return today.get(java.util.Calendar.MONTH) + 1; }

    public int getCurDay() { return today.get(java.util.Calendar.DAY_OF_MONTH); }

    public void setSchemeDate(Map<String, Calendar> schemes) {
        this.schemes = schemes;
        invalidate();
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) { yearListener = listener; }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) { monthListener = listener; }

    /**
     * The listener is dropped, so day selection and out-of-range taps are never reported, unlike
     * the library.
     */
    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
    }

    public void scrollToPre() { move(-1); }

    public void scrollToNext() { move(1); }

    private void move(int by) {
        int oldYear = year;
        month += by;
        if (month < 1) { month = 12; year--; }
        if (month > 12) { month = 1; year++; }
        if (year != oldYear && yearListener != null) yearListener.onYearChange(year);
        if (monthListener != null) monthListener.onMonthChange(year, month);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(year, month - 1, 1);
        int days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        int offset = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        float cellW = getWidth() / 7f, cellH = Math.max(1, getHeight()) / 6f;
        for (int d = 1; d <= days; d++) {
            int cell = offset + d - 1;
            Calendar key = new Calendar();
            key.setYear(year);
            key.setMonth(month);
            key.setDay(d);
            Calendar mark = schemes.get(key.toString());
            paint.setColor(mark != null ? mark.getSchemeColor() : 0xFF333333);
            canvas.drawText(String.valueOf(d), (cell % 7) * cellW + cellW / 3, (cell / 7 + 0.7f) * cellH, paint);
        }
    }
}
