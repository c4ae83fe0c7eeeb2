/*
 * Draws its sections as evenly spaced labels down the view's height and turns a vertical touch
 * into a section index. While a finger is down or moving, it shows the floating view and reports
 * the touched section, split by kind, to the listener. Lifting or cancelling hides the floating
 * view again, and the preview's contents are left to the listener.
 */
package com.melrobex.kk.sidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.melrobex.kk.sidebar.sections.EasyImageSection;
import com.melrobex.kk.sidebar.sections.EasySection;

import java.util.ArrayList;
import java.util.List;

/**
 * The index bar beside a contact list: its sections top to bottom; touching one shows the floating
 * preview and tells the listener, which scrolls the list there.
 */
public class EasyRecyclerViewSidebar extends View {
    public interface OnTouchSectionListener {
        void onTouchImageSection(int position, EasyImageSection section);

        void onTouchLetterSection(int position, EasySection section);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<EasySection> sections = new ArrayList<>();
    private OnTouchSectionListener listener;
    private View floatView;

    public EasyRecyclerViewSidebar(Context context) {
        this(context, null);
    }

    public EasyRecyclerViewSidebar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setFloatView(View floatView) {
        this.floatView = floatView;
    }

    public void setOnTouchSectionListener(OnTouchSectionListener listener) {
        this.listener = listener;
    }

    public void setSections(List<EasySection> sections) {
        this.sections = sections;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (sections.isEmpty()) return;
        // Each section gets an equal cell: with 26 sections on 520 px, cells are 20 px and each
        // baseline sits 14 px into its cell.
        float cell = getHeight() / (float) sections.size();
        for (int i = 0; i < sections.size(); i++) {
            EasySection section = sections.get(i);
            // Picture sections show a dot instead of their empty letter.
            String label = section instanceof EasyImageSection ? "•" : section.letter;
            canvas.drawText(label, getWidth() / 2f, cell * i + cell * 0.7f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (sections.isEmpty()) return false;
        // Touch y is scaled to a section index and clamped: y 135 on a 260 px bar with 26 sections
        // gives 13.5, truncated to 13. Touches above or below the bar map to the first or last
        // section.
        int position = Math.max(0, Math.min(sections.size() - 1, (int) (event.getY() / getHeight() * sections.size())));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (floatView != null) floatView.setVisibility(VISIBLE);
                EasySection section = sections.get(position);
                if (listener != null) {
                    if (section instanceof EasyImageSection) listener.onTouchImageSection(position, (EasyImageSection) section);
                    else listener.onTouchLetterSection(position, section);
                }
                // Returning true keeps the following move and up events coming to this view.
                return true;
            default:
                // Up, cancel and any other action hide the preview.
                if (floatView != null) floatView.setVisibility(INVISIBLE);
                return true;
        }
    }
}
