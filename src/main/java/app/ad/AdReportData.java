/*
 * Collects fields describing one ad event through chainable setters and turns them into a JSON
 * string in toString. Types 0 and 1 add creative, device and label fields, plus a reward object
 * only for type 1 when a reward was granted. Any other type adds error, placement and landing
 * fields instead. A slot object is added when a slot id is set or retries happened. A meta object
 * is always added, under one of two keys chosen by the sandbox flag.
 */
package app.ad;

import android.text.TextUtils;

import app.config4.StringDecoder;

import org.json.JSONObject;

public class AdReportData {
    /**
     * Initialized from StringDecoder.decrypt and replaced only by setPageToken. toString writes it
     * into the slot object without an empty check.
     */
    private String pageToken = StringDecoder.decrypt(new byte[]{},new byte[]{});
    private String slotId;
    private String adSource;
    /**
     * Selects the layout in toString: 0 and 1 take the creative branch, any other value the error
     * branch. The int default of 0 means an unset type takes the creative branch.
     */
    private int adType;
    private String placementId;
    private String requestId;
    private String reportLabel;
    private String networkName;
    private String bidPrice;
    private int loadTimeout;
    /**
     * Chooses which of two keys the meta object is stored under; it does not change the meta
     * contents.
     */
    private boolean sandbox;
    private boolean debugMode;
    /**
     * Reported as retryCount + 1, so the default 0 reports 1. Any value above 0 forces the slot
     * object even without a slot id. Integer.MAX_VALUE would wrap to a negative count.
     */
    private int retryCount;
    private boolean rewardGranted;
    private String impressionId;
    private String errorMessage;
    private String sessionKey;
    /**
     * Its presence sets a 0/1 flag in the creative branch. setCreativeCode also fills it, from an
     * int.
     */
    private String creativeId;
    /**
     * Defaults to 3 from the constructor and is written into the meta object for every ad type.
     */
    private int sequenceNumber;
    /**
     * Defaults to 3. In the reward object a value above 0 yields a flag of 1, and zero or a
     * negative value yields 0.
     */
    private int durationSeconds;
    private String rewardName;
    private String deviceModel;
    /**
     * Written only for ad types other than 0 and 1.
     */
    private int sortIndex;
    private boolean clicked;
    private String contentUrl;
    private String osVersion;
    private String campaignName;
    private boolean skipped;
    private String appVersion;
    private String adTitle;
    private String userToken;
    private String regionCode;
    private String landingUrl;
    private String countryCode;
    private boolean cacheEnabled;

    // Always returns an empty string; the result is never used.
    public static String emptyValue(boolean flag) {
        return "";
    }

    /**
     * Sets the only numeric fields that start non-zero. The emptyValue calls leave all state
     * unchanged.
     */
    public AdReportData() {
        emptyValue(false);
        sequenceNumber = 3;
        emptyValue(true);
        durationSeconds = 3;
    }

    @Override
    public String toString() {
        // Built fresh on each call. toString changes no field, so it can be called repeatedly with
        // the same result.
        JSONObject root = new JSONObject();
        // Any exception thrown while building is caught, and the keys added before it stay in
        // root. A failure therefore still returns a partial JSON string instead of throwing.
        try {
            emptyValue(false);
            // A null sessionKey is replaced by a decoded fallback, but an empty one is kept as is,
            // unlike the TextUtils.isEmpty checks used elsewhere.
            root.put(StringDecoder.decrypt(new byte[]{},new byte[]{}), sessionKey != null ? sessionKey :
                    StringDecoder.decrypt(new byte[]{},new byte[]{}));

            // With Android's org.json, putting a null value removes the key, so an unset adSource
            // is simply absent.
            root.put(StringDecoder.decrypt(new byte[]{},new byte[]{}), adSource);
            // Booleans are written as 1 or 0 rather than JSON true/false. The same convention is
            // used for skipped and debugMode.
            root.put(StringDecoder.decrypt(new byte[]{},new byte[]{}), clicked ? 1 : 0);

            // Example: adType 1 with rewardGranted true takes this branch and also gets the reward
            // object. adType 2 skips to the error, placement and landing fields.
            if (adType == 0 || adType == 1) {
                emptyValue(false);
                // The flag is 1 only when creativeId is non-null and non-empty, which is always
                // the case after setCreativeCode.
                root.put(StringDecoder.decrypt(new byte[]{},new byte[]{}), TextUtils.isEmpty(creativeId) ? 0 : 1);
                root.put(StringDecoder.decrypt(new byte[]{},new byte[]{}), requestId);
                root.put(StringDecoder.decrypt(new byte[]{},new byte[]{}), creativeId);
                // An empty or null contentUrl falls back to a decoded default instead of being
                // omitted.
                root.put(StringDecoder.decrypt(new byte[]{},new byte[]{}), TextUtils.isEmpty(contentUrl) ? StringDecoder.decrypt(new byte[]{},new byte[]{}) :
                        contentUrl);

                emptyValue(false);
                root.put(StringDecoder.decrypt(new byte[]{},new byte[]{}), deviceModel);
                root.put(StringDecoder.decrypt(new byte[]{},new byte[]{}), appVersion);
                root.put(StringDecoder.decrypt(new byte[]{},new byte[]{}), adTitle);
                root.put(StringDecoder.decrypt(new byte[]{},new byte[]{}), networkName);

                emptyValue(true);
                // This int is written in the creative branch whether or not it was set, reporting
                // 0 by default.
                root.put(StringDecoder.decrypt(new byte[]{},new byte[]{}), loadTimeout);
                root.put(StringDecoder.decrypt(new byte[]{},new byte[]{}), impressionId);
                root.put(StringDecoder.decrypt(new byte[]{},new byte[]{}), osVersion);

                emptyValue(false);
                // The labels object is added when either label is non-empty. The other label may
                // then be null, and its key is dropped from the object.
                if (!TextUtils.isEmpty(campaignName) || !TextUtils.isEmpty(reportLabel)) {
                    JSONObject labels = new JSONObject();
                    labels.put(StringDecoder.decrypt(new byte[]{},new byte[]{}), campaignName);
                    labels.put(StringDecoder.decrypt(new byte[]{},new byte[]{}), reportLabel);
                    emptyValue(false);
                    root.put(StringDecoder.decrypt(new byte[]{},new byte[]{}), labels);
                }

                // Rewards apply only to type 1. Type 0 never gets this object, even with
                // rewardGranted set.
                if (adType == 1 && rewardGranted) {
                    JSONObject reward = new JSONObject();
                    emptyValue(false);
                    reward.put(StringDecoder.decrypt(new byte[]{},new byte[]{}), TextUtils.isEmpty(rewardName) ? StringDecoder.decrypt(new byte[]{},new byte[]{}) :
                            rewardName);
                    // Example: with the constructor default of 3 this flag is 1. After
                    // setDurationSeconds(0) it becomes 0, and the raw duration 0 is still written
                    // on the next line.
                    reward.put(StringDecoder.decrypt(new byte[]{},new byte[]{}),
                            durationSeconds > 0 ? 1 : 0);
                    reward.put(StringDecoder.decrypt(new byte[]{},new byte[]{}), durationSeconds);
                    // Like the reward name, an empty or null user token falls back to a decoded
                    // default.
                    reward.put(StringDecoder.decrypt(new byte[]{},new byte[]{}), TextUtils.isEmpty(userToken) ? StringDecoder.decrypt(new byte[]{},new byte[]{}) : userToken);
                    emptyValue(false);

                    root.put(StringDecoder.decrypt(new byte[]{},new byte[]{}), reward);
                }
            } else {
                // Each of the three fields in this branch is added only when non-empty, whereas
                // the creative branch puts its values unconditionally.
                if (!TextUtils.isEmpty(errorMessage)) {
                    root.put(StringDecoder.decrypt(new byte[]{},new byte[]{}), errorMessage);
                }

                if (!TextUtils.isEmpty(placementId)) {
                    root.put(StringDecoder.decrypt(new byte[]{},new byte[]{}), placementId);
                }

                emptyValue(true);
                if (!TextUtils.isEmpty(landingUrl)) {
                    root.put(StringDecoder.decrypt(new byte[]{},new byte[]{}), landingUrl);
                }
            }

            // Example: slotId null with retryCount 0 skips the slot object. retryCount 2 alone
            // adds it, with a count of 3 and the decoded default slot id.
            if (!TextUtils.isEmpty(slotId) || retryCount > 0) {
                JSONObject slot = new JSONObject();
                slot.put(StringDecoder.decrypt(new byte[]{},new byte[]{}), retryCount + 1);
                emptyValue(false);
                slot.put(StringDecoder.decrypt(new byte[]{},new byte[]{}), TextUtils.isEmpty(slotId) ? StringDecoder.decrypt(new byte[]{},new byte[]{}) :
                        slotId);
                slot.put(StringDecoder.decrypt(new byte[]{},new byte[]{}), pageToken);

                // Mirrors the branch above: sortIndex belongs only to non-creative types.
                if (adType != 0 && adType != 1) {
                    slot.put(StringDecoder.decrypt(new byte[]{},new byte[]{}), sortIndex);
                }

                emptyValue(true);
                slot.put(StringDecoder.decrypt(new byte[]{},new byte[]{}), skipped ? 1 : 0);

                root.put(StringDecoder.decrypt(new byte[]{},new byte[]{}), slot);
            }

            emptyValue(true);
            // The meta object is added for every ad type. Its string values fall back to decoded
            // defaults when empty.
            JSONObject meta = new JSONObject();
            meta.put(StringDecoder.decrypt(new byte[]{},new byte[]{}), debugMode ? 1 : 0);
            meta.put(StringDecoder.decrypt(new byte[]{},new byte[]{}), sequenceNumber);
            meta.put(StringDecoder.decrypt(new byte[]{},new byte[]{}), TextUtils.isEmpty(countryCode) ? StringDecoder.decrypt(new byte[]{},new byte[]{}) :
                    countryCode);
            emptyValue(true);
            meta.put(StringDecoder.decrypt(new byte[]{},new byte[]{}), TextUtils.isEmpty(bidPrice) ? StringDecoder.decrypt(new byte[]{},new byte[]{}) : bidPrice);
            meta.put(StringDecoder.decrypt(new byte[]{},new byte[]{}), TextUtils.isEmpty(regionCode) ? StringDecoder.decrypt(new byte[]{},new byte[]{}) : regionCode);
            // The sandbox flag only changes the key meta is stored under, not its contents.
            root.put(sandbox ? StringDecoder.decrypt(new byte[]{},new byte[]{}) : StringDecoder.decrypt(new byte[]{},new byte[]{}), meta);
        } catch (Exception ex) {
            emptyValue(false);
            StringDecoder.decrypt(new byte[]{},new byte[]{});
            ex.getMessage();
        }
        return root.toString();
    }

    /**
     * Each setter stores its value without validation and returns this for chaining. The
     * emptyValue calls inside setters change nothing.
     */
    public AdReportData setNetworkName(String networkName) {
        this.networkName = networkName;
        emptyValue(false);
        return this;
    }

    public AdReportData setSlotId(String slotId) {
        this.slotId = slotId;
        return this;
    }

    public AdReportData setRewardName(String rewardName) {
        this.rewardName = rewardName;
        emptyValue(true);
        return this;
    }

    public String getUserToken() {
        return userToken;
    }

    public AdReportData setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
        emptyValue(true);
        return this;
    }

    public AdReportData setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
        emptyValue(false);
        return this;
    }

    public String getReportLabel() {
        return reportLabel;
    }

    public AdReportData setCampaignName(String campaignName) {
        this.campaignName = campaignName;
        return this;
    }

    public AdReportData setCreativeId(String creativeId) {
        this.creativeId = creativeId;
        emptyValue(true);
        return this;
    }

    /**
     * Affects the output only when adType is 1.
     */
    public AdReportData setRewardGranted(boolean rewardGranted) {
        this.rewardGranted = rewardGranted;
        return this;
    }

    public int getAdType() {
        return adType;
    }

    public String getPageToken() {
        return pageToken;
    }

    public AdReportData setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
        emptyValue(true);
        return this;
    }

    public AdReportData setRequestId(String requestId) {
        this.requestId = requestId;
        emptyValue(false);
        return this;
    }

    /**
     * Reported only for ad types other than 0 and 1, and only when non-empty.
     */
    public AdReportData setPlacementId(String placementId) {
        this.placementId = placementId;
        emptyValue(true);
        return this;
    }

    public AdReportData setClicked(boolean clicked) {
        this.clicked = clicked;
        emptyValue(false);
        return this;
    }

    /**
     * Accepts any int. Every value other than 0 and 1 shares the error layout.
     */
    public AdReportData setAdType(int adType) {
        this.adType = adType;
        emptyValue(true);
        return this;
    }

    public AdReportData setBidPrice(String bidPrice) {
        this.bidPrice = bidPrice;
        emptyValue(true);
        return this;
    }

    public AdReportData setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        emptyValue(false);
        return this;
    }

    public AdReportData setDurationSeconds(int durationSeconds) {
        this.durationSeconds = durationSeconds;
        emptyValue(true);
        return this;
    }

    public AdReportData setOsVersion(String osVersion) {
        this.osVersion = osVersion;
        emptyValue(true);
        return this;
    }

    /**
     * Reported only in the non-creative branch, and only when non-empty.
     */
    public AdReportData setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        emptyValue(false);
        return this;
    }

    /**
     * Replaces the initial decoded value. The slot object writes it as given, so an empty string
     * is reported as empty.
     */
    public AdReportData setPageToken(String pageToken) {
        this.pageToken = pageToken;
        emptyValue(true);
        return this;
    }

    /**
     * Ignored by toString for ad types 0 and 1.
     */
    public AdReportData setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
        return this;
    }

    public AdReportData setRegionCode(String regionCode) {
        this.regionCode = regionCode;
        emptyValue(false);
        return this;
    }

    /**
     * Reported only for ad types other than 0 and 1, and only when non-empty.
     */
    public AdReportData setLandingUrl(String landingUrl) {
        this.landingUrl = landingUrl;
        return this;
    }

    public AdReportData setSkipped(boolean skip) {
        this.skipped = skip;
        emptyValue(true);
        return this;
    }

    public AdReportData setReportLabel(String reportLabel) {
        this.reportLabel = reportLabel;
        emptyValue(false);
        return this;
    }

    /**
     * Negative values do not force the slot object, but if a slot id forces it, the reported count
     * is still value + 1, e.g. -1 reports 0.
     */
    public AdReportData setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public AdReportData setLoadTimeout(int loadTimeout) {
        this.loadTimeout = loadTimeout;
        emptyValue(true);
        return this;
    }

    public AdReportData setSandbox(boolean sandbox) {
        this.sandbox = sandbox;
        emptyValue(false);
        return this;
    }

    public AdReportData setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        emptyValue(false);
        return this;
    }

    public AdReportData setUserToken(String userToken) {
        this.userToken = userToken;
        emptyValue(false);
        return this;
    }

    /**
     * Overrides the constructor default of 3.
     */
    public AdReportData setSequenceNumber(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
        emptyValue(true);
        return this;
    }

    public AdReportData setAdSource(String adSource) {
        this.adSource = adSource;
        emptyValue(false);
        return this;
    }

    public AdReportData setImpressionId(String impressionId) {
        this.impressionId = impressionId;
        emptyValue(false);
        return this;
    }

    public AdReportData setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
        emptyValue(true);
        return this;
    }

    /**
     * Overwrites any creativeId from setCreativeId with the decimal form, e.g. 42 becomes "42".
     * Whichever of the two calls comes last wins.
     */
    public AdReportData setCreativeCode(int creativeCode) {
        this.creativeId = String.valueOf(creativeCode);
        emptyValue(true);
        return this;
    }

    public AdReportData setAdTitle(String adTitle) {
        this.adTitle = adTitle;
        return this;
    }
}
