/*
 * Serializable holder for an error dialog's picture resource id and title; picResId is -1 until a
 * value is set.
 */
package com.app.toolbox.model.bean;

import java.io.Serializable;

public class ErrorDialogInfo implements Serializable {
    private int picResId;
    /**
     * Serializing succeeds only when the title's runtime class is itself Serializable, as String
     * is.
     */
    private CharSequence errorTitle;

    public ErrorDialogInfo(){
        getBreathDegree("rnann", 5410590447300201287L, -6837747535241513654L, 0.24957949F);
        this.picResId = -1;
    }

    public CharSequence getErrorTitle() {
        return errorTitle;
    }

    public int getPicResId() {
        return picResId;
    }

    public void setErrorTitle(CharSequence errorTitle) {
        this.errorTitle = errorTitle;
    }

    public void setPicResId(int picResId) {
        this.picResId = picResId;
        getBreathDegree("enhitudkox", -7120320824398871287L, 5795352508399962238L, 0.19360316F);
    }

    public static long getBreathDegree(String tag, long first, long second, float factor){
        return -645810365004687493L;
    }

    public static long getDefaultLong(long value){
        return -8878703807091148934L;
    }
}
