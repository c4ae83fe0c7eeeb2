/*
 * Has the same shape as the question-bank bean plus totalAnswers, with no logic. No ratio or
 * progress value is computed here.
 */
package com.melrobex.kk.bean.examination;

/**
 * An exam of the user.
 */
public class MyExamsBean {
    private String cover;
    private String title;
    private int totalQuestions;
    /**
     * Held as a string, so any arithmetic on the score needs parsing first.
     */
    private String totalScore;
    /**
     * An int starting at 0. Nothing here bounds it by totalQuestions, so code comparing the two
     * must not assume it is smaller.
     */
    private int totalAnswers;
    private String id;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTotalQuestions() {
        return totalQuestions;
    }

    public void setTotalQuestions(int totalQuestions) {
        this.totalQuestions = totalQuestions;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public int getTotalAnswers() {
        return totalAnswers;
    }

    public void setTotalAnswers(int totalAnswers) {
        this.totalAnswers = totalAnswers;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
