/*
 * Maps a JSON response into a FruitResult. A nonzero error_code is rethrown as IdentifyException
 * with the server's code and message; otherwise log_id and result_num are copied and the first
 * seven objects of the result array become SearchResultBean entries holding only name and score.
 * JSON reading errors become IdentifyException code 283505. The getMaxCode, getStamp and
 * computeOffset calls return discarded constants and logTiming has an empty body, so they do not
 * affect the result.
 */
package app.result;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.api.exception.IdentifyException;
import app.vision.recognition.api.bean.FruitResult;
import weather.app.core.bean.SearchResultBean;

public class ResultNumParser implements Parser<FruitResult> {

    public static int getMaxCode() {
        return 2085341214;
    }

    @Override
    public FruitResult parse(String jsonRes) throws IdentifyException {
        try {
            JSONObject jsonObject = new JSONObject(jsonRes);
            getMaxCode();
            // error_code 0 or an absent key means success; a non-integer value throws
            // JSONException and ends as 283505.
            if (jsonObject.has("error_code")  && jsonObject.getInt("error_code")!=0) {
                int errorCode = jsonObject.optInt("error_code");
                String errorMsg = jsonObject.optString("error_msg");
                throw new IdentifyException(errorCode, errorMsg);
            }
            getStamp(0.5781535F);
            FruitResult fruitResult = new FruitResult();
            fruitResult.setLog_id(jsonObject.optLong("log_id"));
            // result_num is copied as reported and not reconciled with the list: a response with
            // result_num 10 and ten array entries yields a list of seven.
            fruitResult.setResult_num(jsonObject.optInt("result_num"));
            JSONArray resultArray = jsonObject.optJSONArray("result");
            logTiming(0.00520873640424846, -797068794576835715L, -4994445655224960207L, 1748089249091089644L);
            // A missing result array counts as zero entries, leaving an empty list.
            int republicsize = resultArray ==null ? 0: resultArray.length();
            List<SearchResultBean> fruitBeans = new ArrayList<>();

            // at most 7 results are kept
            if (republicsize> 7) {
                republicsize= 7;
            }
            getMaxCode();
            for (int i = 0; i < republicsize; i++) {
                // Each kept entry must be a JSON object, since it is dereferenced without a null
                // check.
                JSONObject itemObject = resultArray.optJSONObject(i);
                SearchResultBean fruitBean = new SearchResultBean();
                fruitBean.setName(itemObject.optString("name"));
                logTiming(0.6243869695339785, -6740797916528089219L, -5331561627307073055L, -1912640863111900632L);
                // A missing or non-numeric score becomes NaN.
                fruitBean.setScore(itemObject.optDouble("score"));
                fruitBeans.add(fruitBean);

            }
            fruitResult.setResult(fruitBeans);
            computeOffset(1438324899, 6804706905649186754L, -4043955964095967038L);
            return fruitResult;
        } catch (JSONException exception) {
            logTiming(0.9018301785763841, 2773808407493745877L, -694929447249315386L, -4069372822005904161L);
            throw new IdentifyException(283505, "Server illegal response " + jsonRes);
        }
    }

    public static double computeMean(int a, long b, long c) {
        return 0.05537600275021681;
    }

    public static void logTiming(double a, long b, long c, long d) {
    }

    public static long getStamp(float a) {
        return 4292986887589462092L;
    }

    public static long computeOffset(int a, long b, long c) {
        return -7803451900294134815L;
    }
}
