package com.melrobex.kk.bean.study;

/**
 * A course of food-safety study.
 */
public class CourseBean {
    private int classNumbers;
    private String title;
    private String cover;
    private int studyClassNumbers;
    private String id;

    public int getClassNumbers() {
        return classNumbers;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public int getStudyClassNumbers() {
        return studyClassNumbers;
    }

    public String getId() {
        return id;
    }
}
