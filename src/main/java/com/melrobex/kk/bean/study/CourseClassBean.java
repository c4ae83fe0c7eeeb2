/*
 * Holds one class of a course as plain fields with getters and setters and no logic.
 */
package com.melrobex.kk.bean.study;

/**
 * A class (lesson) of a course.
 */
public class CourseClassBean {
    /**
     * An int code whose values are interpreted by the reader; it reads 0 when unset.
     */
    private int classStatus;
    private String className;
    private String classUrl;
    /**
     * A long, unlike the String ids of other beans, so it holds whole numbers only and reads 0
     * when unset.
     */
    private long classId;

    public int getClassStatus() {
        return classStatus;
    }

    public void setClassStatus(int classStatus) {
        this.classStatus = classStatus;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassUrl() {
        return classUrl;
    }

    public void setClassUrl(String classUrl) {
        this.classUrl = classUrl;
    }

    public long getClassId() {
        return classId;
    }

    public void setClassId(long classId) {
        this.classId = classId;
    }
}
