/*
 * Bundles the seven HTTP header values of one API call in a Serializable bean whose Gson names are
 * the header names themselves, so serializing it yields an object keyed by names such as
 * Authorization, Host and X-TC-Action. Values come either all at once through the full constructor
 * or one by one through setters after the empty constructor, and nothing checks that any is
 * present or non-null. The constructor and several setters also call static helpers that return
 * fixed values and touch no field, so the order of those calls has no effect on the stored data.
 */
package app.core.data.model.api;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class RequestHeaders implements Serializable {
    /**
     * Authorization header
     */
    @SerializedName("Authorization")
    private String authorization;

    /**
     * Host header
     */
    @SerializedName("Host")
    private String host;

    /**
     * Content-Type
     */
    @SerializedName("Content-Type")
    private String contentType;

    /**
     * 时间戳
     */
    @SerializedName("X-TC-Timestamp")
    private String timestamp;

    /**
     * API版本号
     */
    @SerializedName("X-TC-Version")
    private String version;

    /**
     * API名称
     */
    @SerializedName("X-TC-Action")
    private String action;

    /**
     * 地域
     */
    @SerializedName("X-TC-Region")
    private String region;

    /**
     * Each field is assigned straight from its argument with no trimming or validation; the
     * interleaved helper calls neither read nor change fields, so a null argument simply leaves
     * that header null.
     */
    public RequestHeaders(String authorization, String host, String contentType, String timestamp, String version, String action, String region) {
        this.authorization = authorization;
        buildHeaderKey(0.4612493f, 0.42443601645887286d, "thfiidgpgn");
        this.host = host;
        this.contentType = contentType;
        this.timestamp = timestamp;
        this.version = version;
        this.action = action;
        recordHeaderSet(true, 8490244193607616314L);
        this.region = region;
    }

    public String getAction() {
        return action;
    }

    public String getAuthorization() {
        return authorization;
    }

    public String getContentType() {
        return contentType;
    }

    public String getHost() {
        return host;
    }

    public String getRegion() {
        return region;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getVersion() {
        return version;
    }

    public void setAction(String action) {
        this.action = action;
        updateHeaderField(0.20621085f, "uedkfacsq", false, 6129741038984561589L);
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
        recordHeaderSet(false, -7758275029587417378L);
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setHost(String host) {
        this.host = host;
        updateHeaderField(0.35820305f, "ohc", false, -1369637966928696824L);
    }

    public void setRegion(String region) {
        this.region = region;
        touchHeaderTimestamp(-3217715570465940053L);
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
        updateHeaderField(0.69247776f, "apqyb", false, 3914368309704527858L);
    }

    public void setVersion(String version) {
        this.version = version;
        buildHeaderKey(0.10128379f, 0.33044948920837014d, "iwkcib");
    }

    /**
     * Lists all seven fields in declaration order, each in single quotes; a null field prints as
     * 'null'.
     */
    @Override
    public String toString() {
        return "BaiduHeaderInfoBean{" +
                "authorization='" + authorization + '\'' +
                ", host='" + host + '\'' +
                ", contentType='" + contentType + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", version='" + version + '\'' +
                ", action='" + action + '\'' +
                ", region='" + region + '\'' +
                '}';
    }

    /**
     * Leaves every header null until Gson or the setters fill it.
     */
    public RequestHeaders() {
        recordHeaderSet(false, -6843557487306524673L);
    }

    public static double recordHeaderSet(boolean isFresh, long timestamp) {
        return 0.8577632202800329d;
    }

    /**
     * Returns false for every input, ignoring both arguments.
     */
    public static boolean isHeaderValid(String value, int seed) {
        return false;
    }

    public static String buildHeaderKey(float threshold, double count, String key) {
        return "ontenxok";
    }

    /**
     * Returns the same number regardless of its arguments; the setters discard it.
     */
    public static int updateHeaderField(float count, String action, boolean active, long timestamp) {
        return -1189587836;
    }

    public static void touchHeaderTimestamp(long flow) {
        // No op
    }
}
