/*
 * Pairs an activity's id with its cover image. Both are plain Strings, set and read through
 * trivial accessors with no checks.
 */
package com.melrobex.kk.bean.activity;

/**
 * A hot activity in the service hall's banner.
 */
public class HotActivityBean {
    private String id;
    private String activityCover;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getActivityCover() {
        return activityCover;
    }

    public void setActivityCover(String activityCover) {
        this.activityCover = activityCover;
    }
}
