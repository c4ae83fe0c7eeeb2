/*
 * Describes a course's details as a Serializable value object: id, name, covers, class counts,
 * info text and lists, a list of CourseClassBean entries and an approval flag. Every accessor
 * stores or returns its field directly, with no checks.
 */
package com.melrobex.kk.bean.study;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding, removing or
 * retyping a field changes it and stops older serialized forms from reading back.
 */
public class CourseDetailsBean implements Serializable {

    private long courseId;
    /**
     * 课程名称
     */
    private String courseName;
    /**
     * 课程封面
     */
    private String courseCover;

    private List<String> courseCoverList;

    /**
     * classNumbers and studyClassNumbers are independent ints; nothing here keeps
     * studyClassNumbers at or below classNumbers.
     */
    private int classNumbers;

    private int studyClassNumbers;

    private String courseInfo;

    private List<String> courseInfoList;

    /**
     * Java serialization walks this list too, so the list and each CourseClassBean in it must be
     * serializable, or writing this object throws NotSerializableException.
     */
    private List<CourseClassBean> classInfoVos;

    /**
     * 是否通过审批
     */
    private boolean apply;

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCourseCover() {
        return courseCover;
    }

    public void setCourseCover(String courseCover) {
        this.courseCover = courseCover;
    }

    public List<String> getCourseCoverList() {
        return courseCoverList;
    }

    public void setCourseCoverList(List<String> courseCoverList) {
        this.courseCoverList = courseCoverList;
    }

    public int getClassNumbers() {
        return classNumbers;
    }

    public void setClassNumbers(int classNumbers) {
        this.classNumbers = classNumbers;
    }

    public int getStudyClassNumbers() {
        return studyClassNumbers;
    }

    public void setStudyClassNumbers(int studyClassNumbers) {
        this.studyClassNumbers = studyClassNumbers;
    }

    public String getCourseInfo() {
        return courseInfo;
    }

    public void setCourseInfo(String courseInfo) {
        this.courseInfo = courseInfo;
    }

    public List<String> getCourseInfoList() {
        return courseInfoList;
    }

    public void setCourseInfoList(List<String> courseInfoList) {
        this.courseInfoList = courseInfoList;
    }

    public List<CourseClassBean> getClassInfoVos() {
        return classInfoVos;
    }

    public void setClassInfoVos(List<CourseClassBean> classInfoVos) {
        this.classInfoVos = classInfoVos;
    }

    public boolean isApply() {
        return apply;
    }

    public void setApply(boolean apply) {
        this.apply = apply;
    }
}
