package com.melrobex.kk.bean.examination;

/**
 * An exam of the user.
 */
public class MyExamsBean {
    private String cover;
    private String title;
    private int totalQuestions;
    private String totalScore;
    private int totalAnswers;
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

    public int getTotalAnswers() {
        return totalAnswers;
    }

    public String getId() {
        return id;
    }
}
