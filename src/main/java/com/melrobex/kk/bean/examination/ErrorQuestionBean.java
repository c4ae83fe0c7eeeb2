package com.melrobex.kk.bean.examination;

import java.util.List;

/**
 * A question answered wrongly in an exam.
 */
public class ErrorQuestionBean {
    private int questionType;
    private String questionName;
    private List<Object> correctAnswersList;

    public int getQuestionType() {
        return questionType;
    }

    public String getQuestionName() {
        return questionName;
    }

    public List<Object> getCorrectAnswersList() {
        return correctAnswersList;
    }
}
