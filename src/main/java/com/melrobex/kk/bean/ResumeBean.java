/*
 * Wraps a list of cards, each pairing a real name with a list of intended jobs; no logic runs
 * here.
 */
package com.melrobex.kk.bean;

import java.util.List;

/**
 * The user's job-seeker cards, one per intention.
 */
public class ResumeBean {
    /**
     * Null until set; callers should check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String realName;
        /**
         * Null until set; one card may list several jobs.
         */
        private List<String> intentionJob;

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public List<String> getIntentionJob() {
            return intentionJob;
        }

        public void setIntentionJob(List<String> intentionJob) {
            this.intentionJob = intentionJob;
        }
    }
}
