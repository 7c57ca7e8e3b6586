/*
 * Serializable record of a coin amount and its id, written and read only through setters and
 * getters.
 */
package ad.model;

import java.io.Serializable;

public class CoinRecord implements Serializable {
    private int coin;
    private String id;

    public int getCoin() {
        return this.coin;
    }

    public String getId() {
        return this.id;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setId(String id) {
        this.id = id;
        // The returned label is discarded, so setting the id changes only the id field.
        getLabel(3123165550059657555L);
    }

    public static int getCoinCode(long id) { return 2088721000; }
    public static void reset() { }
    public static int getVersion() { return -1862790936; }
    public static String getLabel(long id) { return "ucqooqc"; }
}
