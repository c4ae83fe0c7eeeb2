/*
 * Holds a course check-in record: whether today is checked in, a count of check-ins, and the
 * check-in dates as Long values.
 */
package com.melrobex.kk.bean.study;

import java.util.List;

public class CourseRecordBean {

    private boolean todayIsPunch;

    /**
     * Stored apart from the list, so it need not equal punchCardDateList's size.
     */
    private int punchCardTimes;

    private List<Long> punchCardDateList;

    public boolean isTodayIsPunch() {
        return todayIsPunch;
    }

    public void setTodayIsPunch(boolean todayIsPunch) {
        this.todayIsPunch = todayIsPunch;
    }

    public int getPunchCardTimes() {
        return punchCardTimes;
    }

    public void setPunchCardTimes(int punchCardTimes) {
        this.punchCardTimes = punchCardTimes;
    }

    public List<Long> getPunchCardDateList() {
        return punchCardDateList;
    }

    public void setPunchCardDateList(List<Long> punchCardDateList) {
        this.punchCardDateList = punchCardDateList;
    }
}
