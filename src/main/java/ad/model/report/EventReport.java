package ad.model.report;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * 广告事件上报体（由 AdEventBuilder.report 填充，ReportClient 以 JSON 发送）。
 */
public class EventReport {
    private String codeId;
    private String actionId;
    private String taskId;
    private String className;
    private String methodName;
    private String paramValue;
    private String returnValue;
    private String code;
    private String platform;
    private String extValue;
    private String source;
    private String ecpm;
    private String requestId;
    private int loadSecond;
    private Map<String, Object> collectInfo;
    private boolean playAgain;

    public void setCodeId(String codeId) { this.codeId = codeId; }
    public void setActionId(String actionId) { this.actionId = actionId; }
    public void setTaskId(String taskId) { this.taskId = taskId; }
    public void setClassName(String className) { this.className = className; }
    public void setMethodName(String methodName) { this.methodName = methodName; }
    public void setParamValue(String paramValue) { this.paramValue = paramValue; }
    public void setReturnValue(String returnValue) { this.returnValue = returnValue; }
    public void setCode(String code) { this.code = code; }
    public void setPlatform(String platform) { this.platform = platform; }
    public void setExtValue(String extValue) { this.extValue = extValue; }
    public void setSource(String source) { this.source = source; }
    public void setEcpm(String ecpm) { this.ecpm = ecpm; }
    public void setRequestId(String requestId) { this.requestId = requestId; }
    public void setLoadSecond(int loadSecond) { this.loadSecond = loadSecond; }
    public void setCollectInfo(Map<String, Object> collectInfo) { this.collectInfo = collectInfo; }
    public void setPlayAgain(boolean playAgain) { this.playAgain = playAgain; }

    public JSONObject toJsonObj() {
        try {
            return new JSONObject(new Gson().toJson(this));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
