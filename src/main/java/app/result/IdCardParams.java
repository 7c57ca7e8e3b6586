package app.result;

import org.json.JSONObject;

import app.core.api.exception.IdentifyException;
import app.vision.recognition.api.bean.IdCardInfo;

/**
 * Reads Baidu OCR's idcard answer for one side ("front" or "back") into an IdCardInfo.
 */
public class IdCardParams implements Parser<IdCardInfo> {

    private final String side;

    public IdCardParams(String side) {
        this.side = side;
    }

    public String getSide() {
        return side;
    }

    @Override
    public IdCardInfo parse(String json) throws IdentifyException {
        try {
            JSONObject object = new JSONObject(json);
            if (object.has("error_code") && object.optInt("error_code") != 0) {
                throw new IdentifyException(object.optInt("error_code"), object.optString("error_msg"));
            }
            IdCardInfo info = new IdCardInfo();
            info.setWordsResultNumber(object.optInt("words_result_num"));
            JSONObject words = object.optJSONObject("words_result");
            if (words != null) {
                info.setName(words(words, "姓名"));
                info.setGender(words(words, "性别"));
                info.setEthnic(words(words, "民族"));
                info.setBirthday(words(words, "出生"));
                info.setAddress(words(words, "住址"));
                info.setIdNumber(words(words, "公民身份号码"));
            }
            return info;
        } catch (org.json.JSONException e) {
            throw new IdentifyException(-1, e.getMessage());
        }
    }

    private static String words(JSONObject result, String key) {
        JSONObject item = result.optJSONObject(key);
        return item == null ? null : item.optString("words");
    }
}
