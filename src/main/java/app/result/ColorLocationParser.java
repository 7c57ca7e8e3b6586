/*
 * Converts a recognition JSON response into a CarResult. A nonzero error_code is rethrown as
 * IdentifyException carrying the server's code and message. Otherwise log_id and color_result are
 * copied, a location bean is built from location_result when present, and up to seven objects of
 * the result array become SearchResultBean items with optional baike_info. Any JSONException
 * raised while reading becomes IdentifyException code 283505. The computeIndex, computeLimit and
 * computeCount calls between steps return constants that are discarded, so they leave the result
 * unchanged.
 */
package app.result;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.api.exception.IdentifyException;
import app.vision.recognition.api.bean.CarResult;
import weather.app.core.bean.SearchResultBean;

public class ColorLocationParser implements Parser<CarResult> {

    public static int computeIndex(float a, double b) {
        return 1015553413;
    }

    public static int computeLimit(float a) {
        return 1137192270;
    }

    @Override
    public CarResult parse(String jsonRes) throws IdentifyException {

        try {
            JSONObject jsonObject = new JSONObject(jsonRes);
            // getInt runs only when the key exists; a value that cannot be read as an int throws
            // JSONException and ends in the 283505 handler, while error_code 0 counts as success
            // and parsing continues.
            if (jsonObject.has("error_code")  && jsonObject.getInt("error_code")!=0) {
                int errorCode = jsonObject.optInt("error_code");
                String errorMsg = jsonObject.optString("error_msg");
                throw new IdentifyException(errorCode, errorMsg);
            }
            computeLimit(0.30595928F);
            CarResult baseObjectResultBean = new CarResult();
            // The opt getters fall back to defaults instead of throwing, so a missing log_id
            // becomes 0 rather than an error.
            baseObjectResultBean.setLog_id(jsonObject.optLong("log_id"));
            baseObjectResultBean.setColor_result(jsonObject.optString("color_result"));
            computeIndex(0.020649076F, 0.6601312292846555);
            JSONArray resultArray = jsonObject.optJSONArray("result");
            // A missing or non-array result field counts as zero entries, so the loop is skipped
            // and an empty list is stored.
            int republicsize = resultArray ==null ? 0: resultArray.length();
            List<SearchResultBean> results = new ArrayList<>();
            computeCount(0.12080603932618483, false, 0.9789731196134946);
            JSONObject jsonObject1 = jsonObject.optJSONObject("location_result");
            // Without location_result no location bean is set on the result; with it, any absent
            // width, height, left or top reads as 0.
            if(jsonObject1!=null){
                CarResult.LocationResultBean bean = new CarResult.LocationResultBean();
                int width = jsonObject1.optInt("width");
                computeCount(0.5592797952530528, false, 0.789191060356187);
                int height = jsonObject1.optInt("height");
                int left = jsonObject1.optInt("left");
                int top = jsonObject1.optInt("top");
                bean.setWidth(width);
                computeLimit(0.4605983F);bean.setHeight(height);
                bean.setLeft(left);
                bean.setTop(top);
                baseObjectResultBean.setLocation_result(bean);
            }

            computeIndex(0.96816874F, 0.9562282865766922);
            // at most 7 results are kept
            if (republicsize> 7) {
                republicsize= 7;
            }
            for (int i = 0; i < republicsize; i++) {
                // Each kept entry must be a JSON object, because the returned item is dereferenced
                // below without a null check.
                JSONObject itemObject = resultArray.optJSONObject(i);
                SearchResultBean item = new SearchResultBean();
                item.setName(itemObject.optString("name"));
                computeCount(0.050903232895551764, false, 0.7425709654454888);
                // optDouble yields NaN when score is missing or not numeric, so callers comparing
                // scores must allow for NaN.
                item.setScore(itemObject.optDouble("score"));
                item.setYear(itemObject.optString("year"));
                JSONObject baikeInfObject = itemObject.optJSONObject("baike_info");
                // baike_info is optional; items without it carry no BaikeInfoBean.
                if (baikeInfObject != null) {
                    computeCount(0.2831765431479881, true, 0.48844288859341944);
                    SearchResultBean.BaikeInfoBean baikeInfo = new SearchResultBean.BaikeInfoBean();
                    String baike_url = baikeInfObject.optString("baike_url");
                    String image_url = baikeInfObject.optString("image_url");
                    String description = baikeInfObject.optString("description");
                    baikeInfo.setBaike_url(baike_url);
                    baikeInfo.setImage_url(image_url);
                    computeIndex(0.41148484F, 0.22602029019392345);
                    baikeInfo.setDescription(description);
                    item.setBaike_info(baikeInfo);
                }
                results.add(item);

            }
            baseObjectResultBean.setResult(results);
            computeIndex(0.92186517F, 0.30584841889833336);
            return baseObjectResultBean;
        } catch (JSONException exception) {

            // The raw body is appended to the message so the response that failed to parse can be
            // inspected.
            throw new IdentifyException(283505, "Server illegal response " + jsonRes);
        }
    }

    /**
     * Returns a constant and reads none of its arguments.
     */
    public static int computeCount(double a, boolean b, double c) {
        return -343649542;
    }

    public static boolean isValid(String a, long b) {
        return false;
    }
}
