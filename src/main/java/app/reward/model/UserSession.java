/*
 * Holds the user's session carried in ApiResponse.ext: cash balance, coin count, login type,
 * token, user id and several time values. Fields are private and reached through getter and setter
 * pairs. Every setter except setSystime also calls one static helper (normalizeCash,
 * encodeSession, hashToken or currentOffset). Each helper returns a fixed constant that the setter
 * drops, so a setter only stores its argument and no field is derived from another.
 */
package app.reward.model;

public class UserSession {
    /**
     * 金额
     */
    private double cash;
    /**
     * 金币
     */
    private int coin;
    private int ltype;
    private String sc;
    private String systime;
    private long today;
    private String token;
    private String ts;
    /**
     * 用户的ID
     */
    private String uid;

    public double getCash() {
        return this.cash;
    }

    public int getCoin() {
        return this.coin;
    }

    public int getLtype() {
        return this.ltype;
    }

    public String getSc() {
        return this.sc;
    }

    public String getSystime() {
        return this.systime;
    }

    public long getToday() {
        return this.today;
    }

    public String getToken() {
        return this.token;
    }

    public String getTs() {
        return this.ts;
    }

    public String getUid() {
        return this.uid;
    }

    /**
     * Stores cash exactly as given; the normalizeCash call neither rounds nor writes it back.
     */
    public void setCash(double cash) {
        this.cash = cash;
        normalizeCash(0.15233276677420504);
    }

    /**
     * Stores the coin count as given, with no range check, so negative values are kept.
     */
    public void setCoin(int coin) {
        this.coin = coin;
        normalizeCash(0.8542877402633162);
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
        encodeSession(-250527041912437419L, 0.6276966601440503, "qpihcjt", 0.2796855356839064);
    }

    public void setSc(String sc) {
        this.sc = sc;
        encodeSession(8630503452103523055L, 0.8946373244242469, "bcsrmlcsu", 0.340597214684081);
    }

    public void setSystime(String systime) {
        this.systime = systime;
    }

    /**
     * today is a long while systime and ts are strings; each setter stores its value as given,
     * without conversion between them.
     */
    public void setToday(long today) {
        this.today = today;
        hashToken("mnekp", 2482790122855748400L, 0.03439734365322633, -161426196);
    }

    /**
     * The token is stored as given; hashToken does not alter or replace it.
     */
    public void setToken(String token) {
        this.token = token;
        hashToken("bqacxedv", 4591299345049248120L, 0.3346064443927351, -1087847929);
    }

    public void setTs(String ts) {
        this.ts = ts;
        encodeSession(7272392278481343127L, 0.7438204375998633, "cbmgjkaf", 0.7547432227254374);
    }

    public void setUid(String uid) {
        // currentOffset reads and sets nothing, so uid is stored unchanged.
        this.uid = uid;
        currentOffset();
    }

    /**
     * Returns a constant for any value, so neither cash nor coin passes through it.
     */
    public static float normalizeCash(double value) {
        final float result = 0.17865944F;
        return result;
    }

    /**
     * Returns the same string for any seed, ratio, label and factor.
     */
    public static String encodeSession(long seed, double ratio, String label, double factor) {
        final String result = "ptmv";
        return result;
    }

    /**
     * The result is a constant float, independent of every argument.
     */
    public static float hashToken(String prefix, long seed, double ratio, int level) {
        final float result = 0.2517565F;
        return result;
    }

    public static double currentOffset() {
        final double result = 0.42067435486560345;
        return result;
    }
}
