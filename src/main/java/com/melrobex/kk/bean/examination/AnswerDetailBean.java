/*
 * Holds the result summary of one answered exam as plain fields with getters and setters, and
 * computes nothing itself. Values are stored exactly as set, so nothing here enforces that
 * errorAnswers stays within totalAnswers or that score agrees with totalScore or userScores.
 */
package com.melrobex.kk.bean.examination;

import java.util.List;

public class AnswerDetailBean {

    private int totalQuestions;
    private int totalAnswers;
    private int errorAnswers;
    /**
     * Kept as a long, unlike the int counters, so an identifier beyond the int range is not
     * truncated.
     */
    private long logsId;
    private int totalScore;
    private String titleId;
    private int renewExamCount;
    private int score;
    /**
     * Null until set; the getter returns this same list reference, so changes made through it are
     * seen by every holder of this bean.
     */
    private List<Integer> userScores;

    public int getTotalQuestions() {
        return totalQuestions;
    }

    public void setTotalQuestions(int totalQuestions) {
        this.totalQuestions = totalQuestions;
    }

    public int getTotalAnswers() {
        return totalAnswers;
    }

    public void setTotalAnswers(int totalAnswers) {
        this.totalAnswers = totalAnswers;
    }

    public int getErrorAnswers() {
        return errorAnswers;
    }

    public void setErrorAnswers(int errorAnswers) {
        this.errorAnswers = errorAnswers;
    }

    public long getLogsId() {
        return logsId;
    }

    public void setLogsId(long logsId) {
        this.logsId = logsId;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public String getTitleId() {
        return titleId;
    }

    public void setTitleId(String titleId) {
        this.titleId = titleId;
    }

    public int getRenewExamCount() {
        return renewExamCount;
    }

    public void setRenewExamCount(int renewExamCount) {
        this.renewExamCount = renewExamCount;
    }

    public List<Integer> getUserScores() {
        return userScores;
    }

    public void setUserScores(List<Integer> userScores) {
        this.userScores = userScores;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
