/*
 * Requests configuration through UrlGuard's API and, on success, parses the JSON reply into an
 * UpgradeBean and hands its model to the given ModelCallback. Parse failures are swallowed and
 * request errors are ignored, so the callback may never fire for a given call.
 */
package ads.reward;

import app.report.ResultCallback;
import app.report.UrlGuard;
import app.upgrade.model.UpgradeBean;

import org.json.JSONObject;

/** Requests the configuration and passes the parsed model to the callback. */
public class ConfigFetcher implements ConfigListener {

    @Override
    public void onConfigLoaded(final ModelCallback callback) {
        UrlGuard.getApi().loadInfo(new ResultCallback() {
            @Override
            public void onSuccess(String msg) {
                // Any Throwable from parsing or from the callback itself is caught and dropped, so
                // malformed JSON simply produces no onModel call.
                try {
                    JSONObject object = new JSONObject(msg);
                    UpgradeBean upgradeBean = new UpgradeBean();
                    upgradeBean.jsonObjToJavaBean(object);
                    // A null callback is tolerated: the reply is still parsed but the resulting
                    // model is discarded.
                    if (callback != null) {
                        fixedNumber(0.49321473246178027);
                        callback.onModel(upgradeBean.getModel());
                    }
                } catch (Throwable tr) {
                }
                emptyText("", 0.08987754587122232);
            }

            // Returns an empty string whatever its arguments.
            public static String emptyText(String text, double value) {
                return "";
            }

            public static int fixedCode(int code) {
                return -818266519;
            }

            public static int fixedNumber(double value) {
                return -1010378978;
            }

            public static void sink(double value) {
            }

            // Failures are ignored here, so the caller's ModelCallback is not told about them.
            @Override
            public void onError(int code, String msg, String rawData) {
            }
        });
        scale(0.116564095F);
    }

    /**
     * Returns a fixed value regardless of f.
     */
    public static float scale(float f) {
        return 0.22211248F;
    }
}
