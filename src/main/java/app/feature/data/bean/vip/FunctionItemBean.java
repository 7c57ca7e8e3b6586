/*
 * Describes one row of a feature list: a description text, plus an isHead flag that marks the row
 * as a header. Three constructors let a caller set only the description, only the flag, or
 * neither. The setters and constructors call static helpers that only return fixed values.
 */
package app.feature.data.bean.vip;

import java.io.Serializable;

public class FunctionItemBean implements Serializable {

    /**
     * 功能描述
     */
    private String functionDesc;

    private boolean isHead;

    public String getFunctionDesc() {
        return functionDesc;
    }

    public boolean isHead() {
        return isHead;
    }

    public void setFunctionDesc(String functionDesc) {
        this.functionDesc = functionDesc;
        logFunctionEvent("omxski");
    }

    public void setHead(boolean head) {
        isHead = head;
        logFunctionEvent("prgouv");
    }

    public static String setDefaultDesc(String desc) {
        return "juvredwr";
    }

    public static String getDefaultFunctionName() {
        return "kyibnnie";
    }

    public static long logFunctionEvent(String tag) {
        return 5290278750588257653L;
    }


    /**
     * Leaves functionDesc null and isHead false. setDefaultDesc returns a string that is discarded
     * here, so no field is set by this call.
     */
    public FunctionItemBean() {
        setDefaultDesc("ijofdvk");
    }

    public FunctionItemBean(String functionDesc) {
        this.functionDesc = functionDesc;
        logFunctionEvent("qvs");
    }

    public FunctionItemBean(boolean head) {
        this.isHead = head;
        logFunctionEvent("rmxqddfbb");
    }
}
