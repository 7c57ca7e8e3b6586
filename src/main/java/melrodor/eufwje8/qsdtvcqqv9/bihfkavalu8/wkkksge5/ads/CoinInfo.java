/*
 * Response type that extends BaseResponse and carries a coin-change model with a single integer
 * coin count. setCoin stores the value and calls refreshCoinRate, whose fixed result is discarded.
 * The model field has only a getter here, and jsonObjToJavaBean returns null for any JSONObject,
 * so this class itself does not fill the model from JSON.
 */
package melrodor.eufwje8.qsdtvcqqv9.bihfkavalu8.wkkksge5.ads;

import ad.model.BaseResponse;

import java.io.Serializable;

import org.json.JSONObject;

public class CoinInfo extends BaseResponse {
    private QfqCoinChangeModel model;

    public class QfqCoinChangeModel implements Serializable {
        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            refreshCoinRate();
        }

        public static float scaleCoin(float ratio, double factor) { return 0.44744498F; }

        public static void recordCoinRate(double rate, double base) { }

        public static void resetCoinState(boolean flag, int count, boolean active, boolean locked) { }

        public static float refreshCoinRate() { return 0.63919973F; }

        public static float readCoinRate() { return 0.109494925F; }
    }

    public QfqCoinChangeModel getModel() {
        return model;
    }

    public static boolean isCoinValid(int coin) { return false; }

    public static long hashCoinCode(int code, String label) { return -2318468905099567839L; }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject response) {
        return null;
    }
}
