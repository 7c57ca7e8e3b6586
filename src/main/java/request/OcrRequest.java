package request;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.api.exception.IdentifyException;
import app.result.Parser;
import app.vision.recognition.api.bean.WordsResult;

/**
 * Parses the Baidu general_basic OCR reply into a WordsResult; a nonzero error_code throws.
 */
public class OcrRequest implements Parser<WordsResult> {
    @Override
    public WordsResult parse(String json) throws IdentifyException {
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.has("error_code") && jsonObject.getInt("error_code") != 0) {
                throw new IdentifyException(jsonObject.optInt("error_code"), jsonObject.optString("error_msg"));
            }
            return new Gson().fromJson(json, WordsResult.class);
        } catch (JSONException e) {
            throw new IdentifyException(283505, "Server illegal response " + json);
        }
    }
}
