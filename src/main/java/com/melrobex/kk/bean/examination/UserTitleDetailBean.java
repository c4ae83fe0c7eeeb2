package com.melrobex.kk.bean.examination;

import java.util.List;

/**
 * An exam paper: its questions, answers and score.
 */
public class UserTitleDetailBean implements java.io.Serializable {
    private int totalAnswers;
    private List<AnswersBean> answers;
    private int totalQuestions;
    private int needInfo;
    private String title;
    private List<QuestionTypesBean> questionTypes;
    private String totalScore;

    public int getTotalAnswers() {
        return totalAnswers;
    }

    public List<AnswersBean> getAnswers() {
        return answers;
    }

    public int getTotalQuestions() {
        return totalQuestions;
    }

    public int getNeedInfo() {
        return needInfo;
    }

    public String getTitle() {
        return title;
    }

    public List<QuestionTypesBean> getQuestionTypes() {
        return questionTypes;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public static class QuestionTypesBean implements java.io.Serializable {
        private String questionTypeName;
        private String score;
        private String count;

        public String getQuestionTypeName() {
            return questionTypeName;
        }

        public String getScore() {
            return score;
        }

        public String getCount() {
            return count;
        }
    }

    public static class AnswersBean implements java.io.Serializable {
        private int questionType;
        private String questionName;
        private List<String> answers;
        private List<String> selectAnswer;
        private String detailId;

        public int getQuestionType() {
            return questionType;
        }

        public String getQuestionName() {
            return questionName;
        }

        public List<String> getAnswers() {
            return answers;
        }

        public List<String> getSelectAnswer() {
            return selectAnswer;
        }

        public void setSelectAnswer(List<String> selectAnswer) {
            this.selectAnswer = selectAnswer;
        }

        public String getDetailId() {
            return detailId;
        }
    }
}
