/*
 * Holds one course as plain fields with getters and setters and no logic.
 */
package com.melrobex.kk.bean.study;

/**
 * A course of food-safety study.
 */
public class CourseBean {
    /**
     * classNumbers and studyClassNumbers are both ints that read 0 when unset, and nothing here
     * relates the two. Any ratio such as 3 / 10 is worked out by the caller, who guards against
     * classNumbers being 0.
     */
    private int classNumbers;
    private String title;
    private String cover;
    private int studyClassNumbers;
    private String id;

    public int getClassNumbers() {
        return classNumbers;
    }

    public void setClassNumbers(int classNumbers) {
        this.classNumbers = classNumbers;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getStudyClassNumbers() {
        return studyClassNumbers;
    }

    public void setStudyClassNumbers(int studyClassNumbers) {
        this.studyClassNumbers = studyClassNumbers;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
