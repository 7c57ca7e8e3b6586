package app.result;

import org.json.JSONObject;

import app.core.api.exception.IdentifyException;
import app.vision.recognition.api.bean.BankCardInfo;

/**
 * Reads Baidu OCR's bankcard answer into a BankCardInfo.
 */
public class BankCardParams implements Parser<BankCardInfo> {

    @Override
    public BankCardInfo parse(String json) throws IdentifyException {
        try {
            JSONObject object = new JSONObject(json);
            if (object.has("error_code") && object.optInt("error_code") != 0) {
                throw new IdentifyException(object.optInt("error_code"), object.optString("error_msg"));
            }
            JSONObject result = object.optJSONObject("result");
            if (result == null) {
                return null;
            }
            BankCardInfo info = new BankCardInfo();
            info.setBankCardNumber(result.optString("bank_card_number"));
            info.setValidDate(result.optString("valid_date"));
            info.setBankName(result.optString("bank_name"));
            info.setHolderName(result.optString("holder_name"));
            int type = result.optInt("bank_card_type");
            info.setBankCardType(type == 1 ? BankCardInfo.BankCardType.Debit
                    : type == 2 ? BankCardInfo.BankCardType.Credit : BankCardInfo.BankCardType.Unknown);
            return info;
        } catch (org.json.JSONException e) {
            throw new IdentifyException(-1, e.getMessage());
        }
    }
}
