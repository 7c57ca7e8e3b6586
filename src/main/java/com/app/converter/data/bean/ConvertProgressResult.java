/*
 * Holds a conversion progress reply: a top-level code, message and token, plus a nested
 * ConvertProgressBean carrying a count, a status, a progress value, two URLs and a reason. Both
 * classes are plain mutable holders with no validation, so any field may be null or zero until it
 * is set, and getResult returns null when no result has been assigned. The outer toString embeds
 * the nested bean's own toString text.
 */
package com.app.converter.data.bean;

import java.io.Serializable;

/**
 * 转换进度Bean
 */
public class ConvertProgressResult implements Serializable {

    private int code;
    private String msg;
    private String token;
    private ConvertProgressBean result;

    /**
     * Declared as a non-static inner class, so creating one needs an enclosing
     * ConvertProgressResult instance, and Java serialization of a bean also writes that enclosing
     * instance.
     */
    public class ConvertProgressBean implements Serializable {

        private int count;
        private String status;
        private float progress;
        /**
         * The accessors for this field are named getFileUrl and setFileUrl, while the field itself
         * and toString use fileurl; code that works from field names sees fileurl.
         */
        private String fileurl;
        private String reason;
        private String pdfurl;

        public int getCount() {
            return count;
        }

        public String getFileUrl() {
            return fileurl;
        }

        public String getPdfurl() {
            return pdfurl;
        }

        public float getProgress() {
            return progress;
        }

        public String getReason() {
            return reason;
        }

        public String getStatus() {
            return status;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setFileUrl(String fileUrl) {
            this.fileurl = fileUrl;
        }

        public void setPdfurl(String pdfurl) {
            this.pdfurl = pdfurl;
        }

        public void setProgress(float progress) {
            this.progress = progress;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        @Override
        public String toString() {
            return "ConvertProgressBean{" +
                    "status='" + status + '\'' +
                    ", progress=" + progress +
                    ", pdfurl='" + pdfurl + '\'' +
                    ", count=" + count +
                    ", reason='" + reason + '\'' +
                    ", fileurl='" + fileurl + '\'' +
                    '}';
        }
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ConvertProgressBean getResult() {
        return result;
    }

    public String getToken() {
        return token;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(ConvertProgressBean result) {
        this.result = result;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // Prints the result through its own toString, or the text null when no result has been
        // set.
        return "ConvertProgressResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", token='" + token + '\'' +
                ", result=" + result +
                '}';
    }
}
