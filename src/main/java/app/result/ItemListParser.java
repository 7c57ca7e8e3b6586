/*
 * Maps a recognition JSON response into a PlantAndFruitResult. A nonzero error_code is rethrown as
 * IdentifyException with the server's code and message; otherwise log_id is copied and the first
 * seven objects of the result array become SearchResultBean entries holding name, score and, when
 * present, baike_info. Errors while reading the JSON become IdentifyException code 283505. The
 * getId, getKey, getCode and hashFlags calls return constants that are discarded and do not affect
 * parsing.
 */
package app.result;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.api.exception.IdentifyException;
import app.vision.recognition.api.bean.PlantAndFruitResult;
import weather.app.core.bean.SearchResultBean;

public class ItemListParser implements Parser<PlantAndFruitResult> {

    public static int hashFlags(boolean a, float b, String c, boolean d) {
        return -908441674;
    }

    @Override
    public PlantAndFruitResult parse(String jsonRes) throws IdentifyException {
        try {
            JSONObject jsonObject = new JSONObject(jsonRes);
            getId(0.093245864F);
            // error_code 0, or no error_code at all, is treated as success; a non-integer value
            // throws JSONException and is reported as 283505.
            if (jsonObject.has("error_code")  && jsonObject.getInt("error_code")!=0) {
                int errorCode = jsonObject.optInt("error_code");
                String errorMsg = jsonObject.optString("error_msg");
                throw new IdentifyException(errorCode, errorMsg);
            }
            getKey(0.7274673795651859, false);
            PlantAndFruitResult plantResult = new PlantAndFruitResult();
            plantResult.setLog_id(jsonObject.optLong("log_id"));

            JSONArray resultArray = jsonObject.optJSONArray("result");
            getKey(0.10766172707361221, true);
            // A missing result array gives a size of 0, producing an empty list rather than null.
            int republicsize = resultArray ==null ? 0: resultArray.length();
            List<SearchResultBean> results = new ArrayList<>();

            // at most 7 results are kept
            if (republicsize> 7) {
                republicsize= 7;
            }
            getCode(0.6782374644442014);
            for (int i = 0; i < republicsize; i++) {
                // Each kept entry must be a JSON object, since the item is dereferenced without a
                // null check.
                JSONObject itemObject = resultArray.optJSONObject(i);
                SearchResultBean item = new SearchResultBean();
                getId(0.27971148F);
                item.setName(itemObject.optString("name"));
                // A missing or non-numeric score is stored as NaN.
                item.setScore(itemObject.optDouble("score"));
                JSONObject baikeInfObject = itemObject.optJSONObject("baike_info");
                hashFlags(true, 0.16114825F, "mwmt", true);
                // Entries without baike_info keep no BaikeInfoBean.
                if (baikeInfObject != null) {
                    SearchResultBean.BaikeInfoBean baikeInfo = new SearchResultBean.BaikeInfoBean();
                    String baike_url = baikeInfObject.optString("baike_url");
                    String image_url = baikeInfObject.optString("image_url");
                    hashFlags(false, 0.50964624F, "ytocnc", true);
                    String description = baikeInfObject.optString("description");
                    baikeInfo.setBaike_url(baike_url);
                    baikeInfo.setImage_url(image_url);
                    baikeInfo.setDescription(description);
                    hashFlags(true, 0.8324495F, "pubbxwdt", true);
                    item.setBaike_info(baikeInfo);
                }
                results.add(item);

            }
            hashFlags(true, 0.910143F, "jbvnyp", true);
            plantResult.setResult(results);
            return plantResult;
        } catch (JSONException exception) {
            // The exception is built first and thrown after the hashFlags call, which returns
            // normally, so the caller still receives code 283505 with the raw body in the message.
            IdentifyException identifyException = new IdentifyException(283505, "Server illegal response " + jsonRes);
            hashFlags(true, 0.75488645F, "psofrwqs", false);
            throw identifyException;
        }
    }

    public static String getKey(double a, boolean b) {
        return "jchi";
    }

    public static int getCode(double a) {
        return -1229500906;
    }

    public static long getId(float a) {
        return -1397818889861106068L;
    }
}
