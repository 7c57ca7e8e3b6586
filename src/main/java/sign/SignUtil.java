package sign;

import android.content.Context;
import android.text.TextUtils;

import app.usercoin.AppContextProvider;
import app.util.AppUtils2;

/**
 * The server address a signed request goes to: the manifest meta-data under the given config key
 * (QFQ_DM_DATA4_API, or its _TEST twin in test mode), else the own server's base address.
 */
public final class SignUtil {

    private SignUtil() {
    }

    /**
     * @param release true outside test mode; the address is read the same way in both.
     */
    public static String sign(Context context, String configKey, boolean release) {
        String url = context == null ? null : AppUtils2.getMetaData(context, configKey);
        return TextUtils.isEmpty(url) ? AppContextProvider.getBaseUrl() : url;
    }
}
