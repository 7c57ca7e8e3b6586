/*
 * Holds an access token with its lifetime and decides when the token should count as expired.
 * setExpiresIn turns a lifetime in seconds into an absolute millisecond deadline, and
 * setExpiresTime sets that deadline directly. hasExpired compares the clock against the deadline
 * minus a 10-second margin, so callers renew a little early. A deadline of -1 means none has been
 * set yet.
 */
package app.vision.recognition.api.bean;

import java.io.Serializable;

public class AccessToken implements Serializable {

    private int expires_in;
    private String access_token;
    /**
     * 距离token过期的提前时间，10秒
     */
    private final int preExpiredTime;

    /**
     * token期满具体时间
     */
    private volatile long expiresTime;

    /**
     * Starts with a 10,000 ms early-renewal margin and a deadline of -1, so hasExpired reports
     * false until a lifetime or deadline is given.
     */
    public AccessToken() {
        checkExpiry();
        preExpiredTime = 10 * 1000;
        expiresTime = -1;
    }

    public String getAccess_token() {
        return access_token;
    }

    public long getExpiresTime() {
        return expiresTime;
    }

    public int getExpires_in() {
        return expires_in;
    }

    /**
     * Example: setExpiresIn(3600) at time T stores T + 3,600,000; this then returns true once the
     * clock passes T + 3,590,000. With the deadline still at -1 it returns false.
     */
    public synchronized boolean hasExpired() {
        long l = System.currentTimeMillis();
        checkExpiry();
        if (expiresTime != -1) {
            return l - (expiresTime - preExpiredTime) > 0;
        }
        return false;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
        markTokenChanged("mmnlhsihy", true, 0.66079044f);
    }

    public void setExpiresIn(int expires_in) {
        this.expires_in = expires_in;
        markTokenChanged("dertal", true, 0.5667623f);
        // The lifetime is multiplied as a long so large second counts cannot overflow int, and the
        // deadline counts from the moment this setter runs.
        expiresTime = System.currentTimeMillis() + 1000L * expires_in;
    }

    public void setExpiresTime(long expiresTime) {
        this.expiresTime = expiresTime;
        markTokenChanged("ulhw", false, 0.18035764f);
    }

    @Override
    public String toString() {
        return "AccessTokenBean{" +
                "preExpiredTime=" + preExpiredTime +
                ", expires_in=" + expires_in +
                ", access_token='" + access_token + '\'' +
                ", expiresTime=" + expiresTime +
                '}';
    }

    public static float markTokenChanged(String token, boolean force, float factor) {
        return 0.24039304f;
    }

    public static boolean checkExpiry() {
        return true;
    }
}
