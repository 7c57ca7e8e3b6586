package ad.model.report;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上报记录体：ReportClient 以 toJsonObj() 的 JSON 发送。
 */
public class ErrorRecord {
    public JSONObject toJsonObj() {
        try {
            return new JSONObject(new Gson().toJson(this));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
