/*
 * Holds one wrongly answered question: an int question type, its text and a list of correct
 * answers. It has no logic.
 */
package com.melrobex.kk.bean.examination;

import java.util.List;

/**
 * A question answered wrongly in an exam.
 */
public class ErrorQuestionBean {
    /**
     * An int starting at 0; nothing here maps it to a kind of question.
     */
    private int questionType;
    private String questionName;
    /**
     * Typed as a List of Object, so each answer must be cast before use; the getter returns the
     * stored list, not a copy.
     */
    private List<Object> correctAnswersList;

    public int getQuestionType() {
        return questionType;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    public String getQuestionName() {
        return questionName;
    }

    public void setQuestionName(String questionName) {
        this.questionName = questionName;
    }

    public List<Object> getCorrectAnswersList() {
        return correctAnswersList;
    }

    public void setCorrectAnswersList(List<Object> correctAnswersList) {
        this.correctAnswersList = correctAnswersList;
    }
}
