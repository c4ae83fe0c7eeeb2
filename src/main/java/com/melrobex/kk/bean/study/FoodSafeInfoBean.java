/*
 * Holds a city's courses and exams as two lists, each with its own count kept in a separate field.
 */
package com.melrobex.kk.bean.study;

import java.util.List;

/**
 * The food-safety page of a city: its courses and exams.
 */
public class FoodSafeInfoBean {
    private List<CourseBean> courseList;
    /**
     * Stored apart from courseList, so it can differ from the list's size, for instance a total of
     * 12 with 3 listed; nothing here keeps the two equal.
     */
    private int courseCount;
    /**
     * Uses MyExamsBean from the examination package, written fully qualified instead of imported.
     * examCount stands to it as courseCount does to courseList.
     */
    private List<com.melrobex.kk.bean.examination.MyExamsBean> examList;
    private int examCount;

    public List<CourseBean> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<CourseBean> courseList) {
        this.courseList = courseList;
    }

    public int getCourseCount() {
        return courseCount;
    }

    public void setCourseCount(int courseCount) {
        this.courseCount = courseCount;
    }

    public List<com.melrobex.kk.bean.examination.MyExamsBean> getExamList() {
        return examList;
    }

    public void setExamList(List<com.melrobex.kk.bean.examination.MyExamsBean> examList) {
        this.examList = examList;
    }

    public int getExamCount() {
        return examCount;
    }

    public void setExamCount(int examCount) {
        this.examCount = examCount;
    }
}
