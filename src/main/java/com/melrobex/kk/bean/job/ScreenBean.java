/*
 * Describes one filter group: a classification label, an int type, a classSelectModel string and
 * the list of values that can be picked. The selected state is stored on each ScreenValueBean, and
 * classSelectModel is only held here. Enforcing a single or multiple choice is therefore up to the
 * code that toggles the flags.
 */
package com.melrobex.kk.bean.job;

import java.util.List;

/**
 * A group of the job filters and its values.
 */
public class ScreenBean {
    private String classification;
    private List<ScreenBean.ScreenValueBean> screenValueList;
    private int type;
    private String classSelectModel;

    public String getClassification() {
        return classification;
    }

    public void setClassification(String classification) {
        this.classification = classification;
    }

    public List<ScreenBean.ScreenValueBean> getScreenValueList() {
        return screenValueList;
    }

    public void setScreenValueList(List<ScreenBean.ScreenValueBean> screenValueList) {
        this.screenValueList = screenValueList;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getClassSelectModel() {
        return classSelectModel;
    }

    public void setClassSelectModel(String classSelectModel) {
        this.classSelectModel = classSelectModel;
    }

    public static class ScreenValueBean {
        private String jobsBeanId;
        /**
         * Starts false, so a new value is unselected until setSelect(true) is called.
         */
        private boolean select;
        /**
         * key is an int code and content is its text; jobsBeanId is a separate string kept beside
         * them.
         */
        private int key;
        private String content;

        public String getJobsBeanId() {
            return jobsBeanId;
        }

        public void setJobsBeanId(String jobsBeanId) {
            this.jobsBeanId = jobsBeanId;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public int getKey() {
            return key;
        }

        public void setKey(int key) {
            this.key = key;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
