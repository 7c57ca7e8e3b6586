package com.app.converter.data.tool;

import java.io.Serializable;

/**
 * One question and its answer of a tool's FAQ (assets/data/*.json).
 */
public class FaqItem implements Serializable {

    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
