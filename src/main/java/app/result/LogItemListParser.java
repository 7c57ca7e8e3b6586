/*
 * Maps a recognition JSON response into an ObjectResult. A nonzero error_code is rethrown as
 * IdentifyException with the server's code and message; otherwise log_id is copied and up to seven
 * objects from the result array become SearchResultBean entries with name, score and optional
 * baike_info. JSON reading errors turn into IdentifyException code 283505. The isEnabled,
 * getWeight and getLabel calls return constants that are discarded, and logEvent has an empty
 * body, so none of them alter the output.
 */
package app.result;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.api.exception.IdentifyException;
import app.vision.recognition.api.bean.ObjectResult;
import weather.app.core.bean.SearchResultBean;

public class LogItemListParser implements Parser<ObjectResult> {

    @Override
    public ObjectResult parse(String jsonRes) throws IdentifyException {

        try {
            JSONObject jsonObject = new JSONObject(jsonRes);
            isEnabled(false, "ljhogfeav", 0.004643101557658236);
            // Only a present, nonzero error_code aborts; a value unreadable as an int throws
            // JSONException and is reported as 283505.
            if (jsonObject.has("error_code")  && jsonObject.getInt("error_code")!=0) {
                int errorCode = jsonObject.optInt("error_code");
                String errorMsg = jsonObject.optString("error_msg");
                throw new IdentifyException(errorCode, errorMsg);
            }
            getWeight(6153909171930569720L);
            ObjectResult iteMlistResult = new ObjectResult();
            iteMlistResult.setLog_id(jsonObject.optLong("log_id"));

            JSONArray resultArray = jsonObject.optJSONArray("result");
            logEvent("mrqrarejy", true, true, "iqvibw");
            // An absent result array yields size 0, so the stored list is empty, not null.
            int republicsize = resultArray ==null ? 0: resultArray.length();
            List<SearchResultBean> results = new ArrayList<>();

            // at most 7 results are kept
            if (republicsize> 7) {
                republicsize= 7;
            }
            getLabel(0.864671929009632, 650379658618272403L);
            for (int i = 0; i < republicsize; i++) {
                // Each kept entry must be a JSON object, because itemObject is used without a null
                // check.
                JSONObject itemObject = resultArray.optJSONObject(i);
                SearchResultBean item = new SearchResultBean();
                isEnabled(false, "sxg", 0.3154000357397224);
                item.setName(itemObject.optString("name"));
                // optDouble gives NaN for a missing or non-numeric score.
                item.setScore(itemObject.optDouble("score"));
                JSONObject baikeInfObject = itemObject.optJSONObject("baike_info");
                // baike_info is optional; entries lacking it carry no BaikeInfoBean.
                if (baikeInfObject != null) {
                    SearchResultBean.BaikeInfoBean baikeInfo = new SearchResultBean.BaikeInfoBean();
                    String baike_url = baikeInfObject.optString("baike_url");
                    logEvent("jvx", false, true, "dcckfoghcj");
                    String image_url = baikeInfObject.optString("image_url");
                    String description = baikeInfObject.optString("description");
                    baikeInfo.setBaike_url(baike_url);
                    baikeInfo.setImage_url(image_url);
                    logEvent("goyf", true, true, "hqoqx");
                    baikeInfo.setDescription(description);
                    item.setBaike_info(baikeInfo);
                }
                results.add(item);

            }
            iteMlistResult.setResult(results);
            logEvent("ibxk", false, true, "lheglfyhil");
            return iteMlistResult;
        } catch (JSONException exception) {
            getWeight(8646046619600267282L);
            // The whole raw response is embedded in the message for inspection.
            throw new IdentifyException(283505, "Server illegal response " + jsonRes);
        }
    }

    public static boolean isEnabled(boolean a, String b, double c) {
        return false;
    }

    public static String getLabel(double a, long b) {
        return "jdt";
    }

    public static void logEvent(String a, boolean b, boolean c, String d) {
    }

    public static float getWeight(long a) {
        return 0.28121048F;
    }
}
