package com.melrobex.kk.bean.examination;

import java.util.List;

/**
 * A question bank of the exams.
 */
public class ExaminationQuestionListBean {
    private String cover;
    private String title;
    private int totalQuestions;
    private String totalScore;
    private String id;

    public String getCover() {
        return cover;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalQuestions() {
        return totalQuestions;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public String getId() {
        return id;
    }
}
