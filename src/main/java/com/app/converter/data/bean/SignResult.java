/*
 * Pairs a sign value with the stringToSign text it belongs to, as a plain mutable holder with no
 * checks.
 */
package com.app.converter.data.bean;

import java.io.Serializable;

public class SignResult implements Serializable {
    private String sign;
    private String stringToSign;

    public String getSign() {
        return sign;
    }

    public String getStringToSign() {
        return stringToSign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setStringToSign(String stringToSign) {
        this.stringToSign = stringToSign;
    }

    @Override
    public String toString() {
        // The output is labeled ResultBean rather than with the class name, which matters when
        // searching logs.
        return "ResultBean{" +
                "sign='" + sign + '\'' +
                ", stringToSign='" + stringToSign + '\'' +
                '}';
    }
}
