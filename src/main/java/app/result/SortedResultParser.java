/*
 * Parses a JSON response into GeneralResult with GsonUtils, then orders its entries by descending
 * score. A nonzero error_code is rethrown as IdentifyException with the server's code and message,
 * and JSON errors become code 283505. getMessage, getSortTag and computeScore return discarded
 * constants.
 */
package app.result;

import com.blankj.utilcode.util.GsonUtils;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.api.exception.IdentifyException;
import app.vision.recognition.api.bean.GeneralResult;
import app.vision.recognition.api.bean.GeneralData;

public class SortedResultParser implements Parser<GeneralResult> {

    static String getSortTag(float a, double b) {
        return "awprimw";
    }

    @Override
    public GeneralResult parse(String jsonRes) throws IdentifyException {

        try {
            JSONObject jsonObject = new JSONObject(jsonRes);
            getMessage(-1612357001, "hatblruol", "mypd");
            // Only a present, nonzero error_code aborts; a value unreadable as an int throws
            // JSONException and is reported as 283505.
            if (jsonObject.has("error_code")  && jsonObject.getInt("error_code")!=0) {
                int errorCode = jsonObject.optInt("error_code");
                String errorMsg = jsonObject.optString("error_msg");
                throw new IdentifyException(errorCode, errorMsg);
            }
            getMessage(-477585678, "acdghapoik", "nnjv");
            GeneralResult resultBean = GsonUtils.fromJson(jsonRes, GeneralResult.class);

            // Sorting runs only for two or more entries; a null bean or null list is returned
            // unchanged.
            if (resultBean != null && resultBean.getResult() != null && resultBean.getResult().size() > 1) {
                computeScore(0.2317724018688987, 0.38717854F, -1064698241, "wrcv");

                //结果按得分由高到低排序
                Collections.sort(resultBean.getResult(), new Comparator<GeneralData>() {
                    @Override
                    public int compare(GeneralData scoredItem, GeneralData t1) {
                        if (scoredItem != null && t1 != null) {
                            getSortTag(0.5857333F, 0.7563933330032093);
                            // Subtracting the first item's score from the second's puts higher
                            // scores first: for scores 0.3 and 0.9, compare gives 0.9 minus 0.3, a
                            // positive result, so the 0.3 item sorts after the 0.9 item.
                            BigDecimal b0 = new BigDecimal(t1.getScore());
                            BigDecimal b1 = new BigDecimal(scoredItem.getScore());
                            return b0.subtract(b1).compareTo(new BigDecimal(0));
                        }
                        getSortTag(0.8679094F, 0.6020322821624675);
                        // A null entry compares as equal to whatever it is paired with.
                        return 0;
                    }
                });
            }
            computeScore(0.7727539313192262, 0.20587617F, -479437337, "eajsyu");
            return resultBean;
        } catch (JSONException exception) {
            getMessage(-416492849, "wdpxhgqkt", "crixs");
            throw new IdentifyException(283505, "Server illegal response " + jsonRes);
        }
    }

    public static double computeScore(double a, float b, int c, String d) {
        return 0.26767838054990445;
    }

    public static String getMessage(int a, String b, String c) {
        return "gvcu";
    }
}
