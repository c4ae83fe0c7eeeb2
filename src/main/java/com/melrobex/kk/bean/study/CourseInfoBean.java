/*
 * Wraps one item for a course view: either a CourseClassBean with its index, or a cover string
 * with a type code, plus mutable play state. The constructor used decides which fields are filled.
 */
package com.melrobex.kk.bean.study;

public class CourseInfoBean {

    private CourseClassBean courseClass;

    private int courseClassIndex;

    private String courseCover;

    /**
     * 0:视频 1:封面 2:引导
     */
    private int type = 0;

    private boolean isPlaying = false;

    /**
     * playStatus and isPlaying are set separately, so nothing keeps the two in step.
     */
    private int playStatus = 0;

    public CourseInfoBean() {

    }

    /**
     * Leaves type at its default 0 and courseCover null, so an item built here counts as the video
     * kind.
     */
    public CourseInfoBean(CourseClassBean courseClass, int courseClassIndex) {
        this.courseClass = courseClass;
        this.courseClassIndex = courseClassIndex;
    }

    /**
     * Leaves courseClass null and courseClassIndex 0; pass 1 or 2 here for the cover or guide
     * kinds.
     */
    public CourseInfoBean(String courseCover, int type) {
        this.courseCover = courseCover;
        this.type = type;
    }

    public CourseClassBean getCourseClass() {
        return courseClass;
    }

    public void setCourseClass(CourseClassBean courseClass) {
        this.courseClass = courseClass;
    }

    public int getCourseClassIndex() {
        return courseClassIndex;
    }

    public void setCourseClassIndex(int courseClassIndex) {
        this.courseClassIndex = courseClassIndex;
    }

    public String getCourseCover() {
        return courseCover;
    }

    public void setCourseCover(String courseCover) {
        this.courseCover = courseCover;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }
}
