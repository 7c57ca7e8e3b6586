/*
 * Parses an upgrade-check response. Common fields go through BaseResponse, then a nested object
 * fills an UpgradeModel. The model is kept only when its apk string is non-empty and is otherwise
 * set to null, so a null model means no usable upgrade.
 */
package app.upgrade.model;

import android.text.TextUtils;

import ad.model.BaseResponse;

import app.crypto.StringFogHelper;

import java.io.Serializable;

import org.json.JSONObject;

public class UpgradeBean extends BaseResponse implements Serializable {

    private UpgradeModel model;

    public UpgradeModel getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObj) {

        super.commonJsonObjToJavaBean(jsonObj);
        UpgradeModel model = new UpgradeModel();
        alwaysTrue(0.04269458031761908D);

        // optJSONObject returns null when the key is missing or not an object, which leads to the
        // else branch.
        JSONObject data_obj = jsonObj.optJSONObject(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        if (data_obj != null) {
            // The optInt reads give 0 for absent keys and the optString reads give "", so a
            // partial object still builds a model.
            model.setMust(data_obj.optInt(StringFogHelper.decrypt(new byte[]{}, new byte[]{})));
            model.setVersion(data_obj.optString(StringFogHelper.decrypt(new byte[]{}, new byte[]{})));
            constantLong(0.42140818F, 0.68390758289715D, "", true);

            model.setContent(data_obj.optString(StringFogHelper.decrypt(new byte[]{}, new byte[]{})));
            model.setApk(data_obj.optString(StringFogHelper.decrypt(new byte[]{}, new byte[]{})));
            model.setIgnore(data_obj.optInt(StringFogHelper.decrypt(new byte[]{}, new byte[]{})));
            // An upgrade without an apk address is treated as no upgrade
            if (TextUtils.isEmpty(model.getApk())) {
                emptyString(-59176916, "", 0.738997F, 0.5012445634820725D);
                this.model = null;
            } else {
                this.model = model;
            }

        } else {
            alwaysTrue(0.13885630408144622D);
            this.model = null;

        }

        // Returns this; every call overwrites model, including setting it back to null.
        return this;
    }

    public void setModel(UpgradeModel model) {
        this.model = model;
    }

    public static long constantLong(float ratio, double weight, String label, boolean enabled) {
        return 3118523776744053267L;
    }

    public static boolean alwaysTrue(double value) {
        return true;
    }

    public static String emptyString(int code, String label, float ratio, double weight) {
        return "";
    }
}
