/*
 * Shows a calendar month of check-in records and lets the user check in for today. Opening the
 * screen or changing month sets currentYear, currentMonth and selectMonthTime, and requests
 * records for that month's start timestamp. updateRecordCards sets the submit button state and
 * total count from the response, and marks the month's check-in days on the calendar. A successful
 * check-in marks the button at once and fetches the records again. Responses are drawn against
 * whatever month is shown when they arrive.
 */
package com.melrobex.kk.ui.study;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.melrobex.kk.R;
import com.melrobex.kk.base.BaseMvpActivity;
import com.melrobex.kk.bean.study.CourseRecordBean;
import com.melrobex.kk.ui.study.contrat.StudyRecordContract;
import com.melrobex.kk.ui.study.presenter.StudyRecordPresenter;
import com.melrobex.kk.utils.toastutil.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StudyRecordActivity extends BaseMvpActivity<StudyRecordPresenter> implements StudyRecordContract.View, CalendarView.OnYearChangeListener, CalendarView.OnMonthChangeListener, CalendarView.OnCalendarSelectListener {

    private static final String TAG = "StudyRecordActivity";

    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_submit)
    RelativeLayout llSubmit;
    @BindView(R.id.tv_count)
    TextView tvCount;
    /**
     * Milliseconds of local midnight on the first day of the shown month. It is 0 before initView
     * or when parsing fails, and onMonthChange compares against it to avoid fetching the same
     * month again.
     */
    private long selectMonthTime = 0;
    /**
     * Year and one-based month of the shown page, in the form CalendarView reports them.
     * updateRecordCards reads them when a response arrives.
     */
    private int currentYear = 0;
    private int currentMonth = 0;

    @Override
    protected StudyRecordPresenter createPresenter() {
        return new StudyRecordPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_record;
    }

    @Override
    protected void initView() {
        mImmersionBar.statusBarColor(R.color.app_theme_color)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();

        calendarView.setOnMonthChangeListener(this);
        calendarView.setOnYearChangeListener(this);
        calendarView.setOnCalendarSelectListener(this);

        currentYear = calendarView.getCurYear();
        currentMonth = calendarView.getCurMonth();

        tvDate.setText(calendarView.getCurYear() + "年" + calendarView.getCurMonth() + "月");

        selectMonthTime = getMonthTime(calendarView.getCurYear(), calendarView.getCurMonth());
        presenter.getRecordCards(selectMonthTime);
        refreshData();
    }

    /**
     * Builds a day entry carrying a scheme colour and text. updateDateShow uses its toString() as
     * the map key as well as the value.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }

    @OnClick({
            R.id.rl_back,
            R.id.rl_left,
            R.id.rl_right,
            R.id.tv_submit,

    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
          // Only the calendar is paged here; any resulting month change reaches onMonthChange,
          // which updates the header and fetches.
          case R.id.rl_left:
                calendarView.scrollToPre();
                break;
            case R.id.rl_right:
                calendarView.scrollToNext();
                break;
            case R.id.tv_submit:
                // The trimmed label is compared with the checked-in text, so a request is sent
                // only when the button does not already show that state.
                if (!"已打卡".equals(tvSubmit.getText().toString().trim())) {
                    presenter.recordCard();

                }
                break;
        }
    }

    /**
     * 更新日历上的打卡标记
     */
    private void updateDateShow(int currentYear, int currentMonth, List<Long> punchCardDateList) {
        // Keying by the day's toString() collapses several timestamps on the same day into one
        // entry.
        Map<String, Calendar> map = new HashMap<>();
        boolean todayIsPunch = false;
        if (punchCardDateList != null) {
            for (int i = 0; i < punchCardDateList.size(); i++) {
                Date date1 = new Date(punchCardDateList.get(i));
                java.util.Calendar calendar = java.util.Calendar.getInstance();
                calendar.setTime(date1);
                // Read in the device default time zone. A timestamp outside the shown month, such
                // as one from a late response for an earlier month, is skipped.
                if (calendar.get(java.util.Calendar.YEAR) != currentYear
                        || calendar.get(java.util.Calendar.MONTH) + 1 != currentMonth) {
                    continue;
                }
                int day = calendar.get(java.util.Calendar.DAY_OF_MONTH);
                // Today, within the shown month, gets its own colour and text, and all other
                // check-in days share a second style. The flag records that today is already
                // marked.
                if (calendarView.getCurMonth() == currentMonth && calendarView.getCurYear() == currentYear && calendarView.getCurDay() == day) {
                    map.put(getSchemeCalendar(currentYear, currentMonth,
                            day, 0xFFFFD02D, "事").toString(),
                            getSchemeCalendar(currentYear, currentMonth, day, 0xFFFFD02D, "事"));
                    todayIsPunch = true;
                } else {
                    map.put(getSchemeCalendar(currentYear, currentMonth,
                            day, 0xFFBEC3C7, "假").toString(),
                            getSchemeCalendar(currentYear, currentMonth, day, 0xFFBEC3C7, "假"));
                }
            }
        }

        // When the shown month is the current month and today has no timestamp, today still gets a
        // third style. For example, with the current month shown and check-ins on days 2 and 5
        // only, days 2 and 5 and today all receive entries.
        if (!todayIsPunch && calendarView.getCurYear() == currentYear && calendarView.getCurMonth() == currentMonth) {
            map.put(getSchemeCalendar(currentYear, currentMonth, calendarView.getCurDay(), 0xFFF59900, "记").toString(),
                    getSchemeCalendar(currentYear, currentMonth, calendarView.getCurDay(), 0xFFF59900, "记"));
        }
        // Replaces the calendar's marks with exactly this month's map, so marks from a previously
        // shown month do not remain.
        calendarView.setSchemeDate(map);
    }

    private void refreshData() {
        presenter.getRecordCards(selectMonthTime);
    }


    @Override
    public void recordCardSuccess() {
        // The button changes before the refreshed records arrive. The fetch then brings the count
        // and calendar into line.
        tvSubmit.setText("已打卡");
        tvSubmit.setClickable(false);
        tvSubmit.setBackground(getResources().getDrawable(R.drawable.fabu_dongtai_txt_no_bg));
        ToastUtils.show(this, "打卡成功");
        refreshData();

    }

    @Override
    public void updateRecordCards(CourseRecordBean courseRecordBean) {
        if (null != courseRecordBean) {
            // Button text, clickability and background all follow the same todayIsPunch flag. A
            // null response leaves the screen unchanged.
            tvSubmit.setText(courseRecordBean.isTodayIsPunch() ? "已打卡" : "打卡");
            if (courseRecordBean.isTodayIsPunch()) {
                tvSubmit.setClickable(false);
                tvSubmit.setBackground(getResources().getDrawable(R.drawable.fabu_dongtai_txt_no_bg));
            } else {
                tvSubmit.setClickable(true);
                tvSubmit.setBackground(getResources().getDrawable(R.drawable.fabu_dongtai_txt_bg));
            }
            llSubmit.setVisibility(View.VISIBLE);
            // Concatenation yields a String, so the CharSequence overload of setText is used
            // rather than one taking a resource id.
            tvCount.setText(courseRecordBean.getPunchCardTimes() + "");
            updateDateShow(currentYear, currentMonth, courseRecordBean.getPunchCardDateList());
        }

    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {


    }

    @Override
    public void onYearChange(int year) {
        Log.d(TAG, "onYearChange: year=" + year);
    }

    @Override
    public void onMonthChange(int year, int month) {
        Log.d(TAG, "onMonthChange: year=" + year + " month=" + month);
        currentYear = year;
        currentMonth = month;
        tvDate.setText(year + "年" + month + "月");
        long monthTime = getMonthTime(year, month);
        Log.d(TAG, "onMonthChange: monthTime=" + monthTime);
        // Example: moving from one month to the next yields a new first-of-month timestamp, so it
        // is stored and fetched. A repeated callback for the same month computes an equal value
        // and sends no request.
        if (monthTime != selectMonthTime) {
            selectMonthTime = monthTime;
            presenter.getRecordCards(monthTime);
        }
    }

    /**
     * 把 year month 转换成该月第一天零点的时间戳，解析失败返回 0
     */
    private long getMonthTime(int year, int month) {
        long result = 0;
        // A new formatter on each call, using the default time zone. For month 3 the string is
        // "<year>-3-1 00:00:00", and the single-digit month still parses against MM.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // Returns epoch milliseconds of local midnight on the first of the month.
            result = format.parse(year + "-" + month + "-1 00:00:00").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
    }

}
