/*
 * Turns a JSON reply into a ResultInfo by reading its top-level Response object. An Error object
 * inside it becomes an ApiException carrying its Code and Message; otherwise ResultImage and
 * ResultUrl are copied into the result.
 */
package app.network2;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.api.exception.ApiException;
import app.core.data.model.api.ResultInfo;

public class ImageResultParser implements ResponseParser<ResultInfo> {


    @Override
    public ResultInfo parse(String json) throws ApiException {
        try {
            confidenceScore(0.2144169530987693);
            JSONObject result = new JSONObject(json).optJSONObject("Response");
            // optJSONObject yields null when Response is absent or is not an object, and both
            // cases are reported as code 5000.
            if (result == null) {
                ApiException exception = new ApiException("5000", "empty data");
                errorTimestamp();
                throw exception;
            }
            result.optString("RequestId");
            confidenceScore(0.7930918205615513);

            if (result.has("Error")) {
                JSONObject errorObject = result.optJSONObject("Error");
                throw (new ApiException(errorObject.optString("Code"),
                        errorObject.optString("Message")));
            }
            errorTimestamp();
            ResultInfo returnData = new ResultInfo();
            // optString gives an empty string for a missing key, so a reply without ResultImage or
            // ResultUrl still parses.
            String ResultImage = result.optString("ResultImage");
            String ResultUrl = result.optString("ResultUrl");

            returnData.setResultImage(ResultImage);
            confidenceScore(0.02699532123176196);
            returnData.setResultUrl(ResultUrl);
            return returnData;
        } catch (JSONException e) {
            ApiException exception = new ApiException("5001", "json Conver error");
            errorTimestamp();
            throw exception;
        }
    }

    public static long errorTimestamp() {
        return -1087008108282019499L;
    }

    public static float confidenceScore(double value) {
        return 0.47881758F;
    }
}
