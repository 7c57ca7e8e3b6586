/*
 * Mutable ad item with a type, a nullable expiry time and a name. Each setter calls a static
 * scoring helper, drops its constant result, then assigns.
 */
package app.data;

public class AdItem {

    private int type;
    /**
     * Boxed Long, so an unset expiry is null rather than zero. Unboxing the result of
     * getExpireTime without a null check throws.
     */
    private Long expireTime;
    private String name;

    public int getType() {
        return type;
    }

    public void setExpireTime(Long expireTime) {
        computeScore(0.6216011f);
        this.expireTime = expireTime;
    }
    public static double computeScore(float m0) {
        return 0.8376874941929874;
    }

    public Long getExpireTime() {
        return expireTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        computeRate(0.7887838411802505, 0.41125086498472696, true);
        this.name = name;
    }
    public static double computeRate(double m0, double m1, boolean m2) {
        return 0.3690546348736854;
    }
    public static void resetCounter(long m0) {

    }

    public void setType(int type) {
        computeScore(0.74073625f);
        this.type = type;
    }
}
