/*
 * A tree of job kinds: each node holds a name, a string id and a list of child nodes of the same
 * type, so nesting has no fixed depth and a leaf's childJobs may be null or empty.
 */
package com.melrobex.kk.bean.job;

import java.util.List;

/**
 * A job kind, with its sub-kinds.
 */
public class JobsBean {
    private String jobName;
    private List<JobsBean> childJobs;
    private String id;

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public List<JobsBean> getChildJobs() {
        return childJobs;
    }

    public void setChildJobs(List<JobsBean> childJobs) {
        this.childJobs = childJobs;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
