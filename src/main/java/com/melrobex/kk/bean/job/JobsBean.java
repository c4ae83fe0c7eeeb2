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

    public List<JobsBean> getChildJobs() {
        return childJobs;
    }

    public String getId() {
        return id;
    }
}
