/*
 * Serializable pair of a text value and a finished flag that starts false; the no-argument
 * constructor leaves content null.
 */
package com.app.toolbox.model.bean;

import java.io.Serializable;

/**
 * 带完成标记的文本内容
 */
public class TextState implements Serializable {
    /**
     * Serialization works only if the CharSequence stored here is itself Serializable, such as a
     * String.
     */
    private CharSequence content;
    private boolean isFinish;

    public TextState(CharSequence content) {
        refresh();
        this.content = content;
    }

    public CharSequence getContent() {
        return content;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public void setContent(CharSequence content) {
        this.content = content;
        refresh();
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
        refresh();
    }

    public static void refresh(){
    }

    public TextState() {
    }
}
