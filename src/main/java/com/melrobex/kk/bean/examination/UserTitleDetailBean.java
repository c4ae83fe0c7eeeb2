/*
 * Holds one exam paper's data and makes it Parcelable by writing the whole object as a single
 * fastjson string and parsing that string back. writeToParcel reads every property through its
 * getter, and CREATOR rebuilds the object with its no-argument constructor and setters, so the
 * nested question-type and answer lists cross the parcel inside the same string. A private field
 * added without a getter and setter pair would be dropped on the way through.
 */
package com.melrobex.kk.bean.examination;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * An exam paper: its questions, answers and score. It travels between the exam screens as its JSON.
 */
public class UserTitleDetailBean implements Parcelable {
    /**
     * The parcel carries exactly one string, so createFromParcel reads one string and nothing
     * else; any extra write in writeToParcel needs a matching read here, in the same order.
     */
    public static final Creator<UserTitleDetailBean> CREATOR = new Creator<UserTitleDetailBean>() {
        @Override
        public UserTitleDetailBean createFromParcel(Parcel in) {
            return JSON.parseObject(in.readString(), UserTitleDetailBean.class);
        }

        @Override
        public UserTitleDetailBean[] newArray(int size) {
            return new UserTitleDetailBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because only a string is written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is ignored; the JSON text is the entire parcel payload, so its size grows with the
        // number of answers and question types.
        dest.writeString(JSON.toJSONString(this));
    }

    private int totalAnswers;
    /**
     * Each element's own answers list holds strings, while this list holds AnswersBean objects
     * under the same property name.
     */
    private List<AnswersBean> answers;
    private int totalQuestions;
    private int needInfo;
    private String title;
    private List<QuestionTypesBean> questionTypes;
    /**
     * Kept as text, as are the per-type score and count in QuestionTypesBean, so any arithmetic
     * must parse the strings first.
     */
    private String totalScore;

    public int getTotalAnswers() {
        return totalAnswers;
    }

    public void setTotalAnswers(int totalAnswers) {
        this.totalAnswers = totalAnswers;
    }

    public List<AnswersBean> getAnswers() {
        return answers;
    }

    public void setAnswers(List<AnswersBean> answers) {
        this.answers = answers;
    }

    public int getTotalQuestions() {
        return totalQuestions;
    }

    public void setTotalQuestions(int totalQuestions) {
        this.totalQuestions = totalQuestions;
    }

    public int getNeedInfo() {
        return needInfo;
    }

    public void setNeedInfo(int needInfo) {
        this.needInfo = needInfo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<QuestionTypesBean> getQuestionTypes() {
        return questionTypes;
    }

    public void setQuestionTypes(List<QuestionTypesBean> questionTypes) {
        this.questionTypes = questionTypes;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    /**
     * One question-type row of the paper; being Serializable, it can also be passed on its own,
     * outside the parent's JSON.
     */
    public static class QuestionTypesBean implements java.io.Serializable {
        private String questionTypeName;
        private String score;
        private String count;

        public String getQuestionTypeName() {
            return questionTypeName;
        }

        public void setQuestionTypeName(String questionTypeName) {
            this.questionTypeName = questionTypeName;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }

    public static class AnswersBean implements java.io.Serializable {
        private int questionType;
        private String questionName;
        private List<String> answers;
        /**
         * Kept apart from answers; both are plain string lists that start null until set.
         */
        private List<String> selectAnswer;
        private String detailId;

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

        public List<String> getAnswers() {
            return answers;
        }

        public void setAnswers(List<String> answers) {
            this.answers = answers;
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

        public void setDetailId(String detailId) {
            this.detailId = detailId;
        }
    }
}
