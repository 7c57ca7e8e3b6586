/*
 * Parses a counting response into CountObjectResult by letting GsonUtils bind the whole body,
 * after an org.json pass used only to detect errors. Unlike the other parsers in this package, any
 * error_code key, even 0, is treated as failure.
 */
package app.result;

import com.blankj.utilcode.util.GsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.api.exception.IdentifyException;
import app.vision.recognition.api.bean.CountObjectResult;

public class ObjectResultParser implements Parser<CountObjectResult> {

    public static long computeSeed(float a, boolean b, String c) {
        return -4758360623454501068L;
    }

    @Override
    public CountObjectResult parse(String jsonRes) throws IdentifyException {
        try {
            // Building the JSONObject rejects malformed text with JSONException, which is mapped
            // to code 283505.
            JSONObject jsonObject = new JSONObject(jsonRes);
            markStart();
            if (jsonObject.has("error_code")) {
                int errorCode = jsonObject.optInt("error_code");
                String errorMsg = jsonObject.optString("error_msg");
                throw new IdentifyException(errorCode, errorMsg);
            }
            markStart();
            // The original string, not the JSONObject, is handed to Gson, so field mapping follows
            // the fields declared by CountObjectResult.
            CountObjectResult countObjectResultBean = GsonUtils.fromJson(jsonRes, CountObjectResult.class);
            String aa = "countObjectResultBean--->" + countObjectResultBean.toString();
            markEnd();

            return countObjectResultBean;
        } catch (JSONException exception) {
            throw new IdentifyException(283505, "Server illegal response " + jsonRes);
        }
    }

    public static double computeRatio(long a, long b, double c, double d) {
        return 0.6501865482988846;
    }

    public static void markStart() {
    }

    public static void touch(float a, int b, double c) {
    }

    public static void markEnd() {
    }
}
