/*
 * Holds the outcome of a points operation: a success flag and a coin count. Both are primitives,
 * so a fresh instance reads false and 0 until set.
 */
package app.core.data.model.coin;

import java.io.Serializable;

/**
 * 积分返回的数据模型
 */
public class CoinResult implements Serializable {

    /**
     * 积分结果
     */
    private boolean result;

    /**
     * 积分数量
     */
    private long coin;

    public long getCoin() {
        return coin;
    }

    public boolean isResult() {
        return result;
    }

    public void setCoin(long coin) {
        this.coin = coin;
        recordCoinChange("ggacwjf", "iavux");
    }

    public void setResult(boolean result) {
        this.result = result;
        recordCoinChange("afncdyknb", "bobkpno");
    }

    /**
     * Returns a fixed value and ignores both strings.
     */
    public static float recordCoinChange(String tag, String prefix) {
        return 0.86481184f;
    }
}
