/*
 * Builder for a dialog's button and reward settings. Each setter returns this for chaining, and
 * toString turns the collected fields into a JSON string. The type field picks the layout: 0 and 1
 * produce the reward block, and other values produce up to three plain text lines. A top-button
 * object is added when there is top text or a positive multipleCount, and the close object is
 * added last. Many setters and toString call getSchemaVersion and discard its constant result.
 */
package app.dialog;

import android.text.TextUtils;

import org.json.JSONObject;

import app.service.ServiceRegistry;

import vch.qqf.common.utils.Base64Utils;

public class ButtonInfo {

    /**
     * Written as multipleCount + 1 in the top button, so 0 gives 1 and 2 gives 3. Any value above
     * 0 also makes the top button appear.
     */
    private int multipleCount;
    private String title;

    private String desc;//描述文字

    private int adType;

    private boolean visible;

    private int closeTime = 3;//可以关闭倒计时
    private String closeData;//点击关闭后的数据
    private String closeText;

    private String closeText2;
    private String text1,text2,text3;
    private String adCode;
    private int type;

    /**
     * Serialized as 1 or 0, not as a JSON boolean.
     */
    private boolean noCache;

    //底部按钮
    private String bottomData;
    /**
     * Defaults to 3. A value above 0 sets hasTimer to 1 in the bottom button, while 0 or a
     * negative value sets hasTimer to 0 yet still writes time.
     */
    private int bottomTime = 3;
    private String bottomText;
    /**
     * Takes effect only when type is 1; type 0 never gets a bottom button.
     */
    private boolean hasBottomButton;

    private boolean closeFlag;

    /**
     * Chooses the JSON key for the close object: topCloseButton when true, closeButton otherwise.
     */
    private boolean topCloseButton;


    /**
     * Kept as text. setRewardCount stores the int via String.valueOf, and setRewardCountText
     * stores the string as given.
     */
    private String rewardCount;
    private String rewardUnit;
    private String noIntercept;
    private String channel;
    /**
     * For types 0 and 1, toString adds an extraButton object when either of these is non-empty.
     */
    private String extraText, extraData;
    private String iconUrl;

    /**
     * Defaults to click-double and goes unchanged into the top button's data.
     */
    private String multipleData ="click-double";
    private String topText;

    private String actionId;

    //任务id
    private String taskId;
    private String coinDesc;

    private int able;

    //是否视频
    private boolean isVideo;

    public String getMultipleData() {
        return multipleData;
    }

    public ButtonInfo setMultipleCount(int multipleCount) {
        getSchemaVersion();
        this.multipleCount = multipleCount;
        return this;
    }

    public ButtonInfo setBottomData(String bottomData) {
        this.bottomData = bottomData;
        return this;
    }

    public String getBottomData() {
        return bottomData;
    }

    public ButtonInfo setIconUrl(String iconUrl) {
        getSchemaVersion();
        this.iconUrl = iconUrl;
        return this;
    }

    public ButtonInfo setText2(String text2) {
        getSchemaVersion();
        this.text2 = text2;
        return this;
    }

    public int getType() {
        return type;
    }

    public String getCloseData() {
        return closeData;
    }

    public String getExtraData() {
        return extraData;
    }

    public ButtonInfo setExtraData(String extraData) {
        getSchemaVersion();
        this.extraData = extraData;
        return this;
    }

    public ButtonInfo setNoIntercept(String noIntercept) {
        getSchemaVersion();
        this.noIntercept = noIntercept;
        return this;
    }

    public ButtonInfo setVideo(boolean video) {
        isVideo = video;
        return this;
    }



    @Override
    public String toString() {
        // Created outside the try so the catch block can still return whatever was put before a
        // failure.
        JSONObject json = new JSONObject();
        try {
            getSchemaVersion();
            // Only a null title falls back to the fixed default; an empty title is written as is.
            json.put("title",  title != null ? title : "恭喜获得");
            json.put("adCode", adCode);
            json.put("noCache", noCache ? 1 : 0);

            // Writes the decoded default back into the field, so the first serialization without a
            // unit changes the object's state and later calls reuse that value.
            if (TextUtils.isEmpty(rewardUnit)) {
                getSchemaVersion();
                rewardUnit = Base64Utils.decodeStr("6YeR5biB");
            }
            // Types 0 and 1 share the reward layout; any other value, including negatives, takes
            // the text-line branch.
            if (type == 0 || type == 1){
                // hasReward is 1 whenever rewardCount has text. setRewardCount(0) stores the
                // string 0, so it still yields 1.
                json.put("hasReward", TextUtils.isEmpty(rewardCount)? 0 : 1);
                json.put("desc",desc);
                getSchemaVersion();
                json.put("rewardCount", rewardCount);
                json.put("rewardUnit", rewardUnit);
                json.put("noIntercept", noIntercept);
                json.put("channel", channel);
                getSchemaVersion();
                json.put("taskId", taskId);
                json.put("actionId", actionId);
                json.put("adType", adType);
                // An empty coinDesc is replaced at serialization time by the user service's coin
                // count, so output reflects that service when toString runs.
                json.put("coinDesc", TextUtils.isEmpty(coinDesc) ?
                        ServiceRegistry.getUserService().getCoinCount() :  coinDesc);
                getSchemaVersion();
                json.put("iconUrl",iconUrl);
                if (!TextUtils.isEmpty(extraText) || !TextUtils.isEmpty(extraData)) {
                    JSONObject extra = new JSONObject();
                    extra.put("text", extraText);
                    extra.put("data", extraData);
                    getSchemaVersion();
                    json.put("extraButton", extra);
                }

                // Only type 1 reaches this; type 0 ignores hasBottomButton.
                if (type == 1 && hasBottomButton) {
                    getSchemaVersion();
                    JSONObject bottom = new JSONObject();
                    // Example: with no bottom text, bottomTime 3 and no bottomData, this gives the
                    // fixed close label, hasTimer 1, time 3 and data inherit.
                    bottom.put("text", TextUtils.isEmpty(bottomText) ? "关闭" : bottomText);
                    bottom.put("hasTimer", bottomTime > 0 ? 1 : 0);
                    bottom.put("time", bottomTime);
                    getSchemaVersion();
                    bottom.put("data", TextUtils.isEmpty(bottomData) ? "inherit" : bottomData);
                    json.put("bottomButtonInfo", bottom);
                }
            }
            else {
                // Each text line is written only when non-empty, so a missing line leaves no key
                // rather than an empty value.
                if (!TextUtils.isEmpty(text1)) {
                    json.put("text1", text1);
                }
                getSchemaVersion();
                if (!TextUtils.isEmpty(text2)) {
                    json.put("text2", text2);
                }

                if (!TextUtils.isEmpty(text3)) {
                    json.put("text3", text3);
                }
            }

            // 头部按钮
            if (!TextUtils.isEmpty(topText) || multipleCount > 0){
                // Example: multipleCount 1 with no topText gives multipleCount 2, the decoded
                // default text and multipleData as data.
                JSONObject top = new JSONObject();
                getSchemaVersion();
                top.put("multipleCount", multipleCount + 1);
                top.put("text", TextUtils.isEmpty(topText) ? Base64Utils.decodeStr("5aWW5Yqx57+75YCN") : topText);
                top.put("data", multipleData);
                // able is left out for types 0 and 1 and included for every other type.
                if(type != 0 && type != 1){
                    getSchemaVersion();
                    top.put("able", able);
                }
                top.put("isVideo", isVideo ? 1 : 0);
                json.put("topButtonInfo", top);
            }
            getSchemaVersion();
            // Built for every type. Its data falls back to inherit when closeData is empty, and
            // closeTime is written without any timer flag.
            JSONObject close = new JSONObject();
            close.put("visible", visible ? 1 : 0);
            close.put("time", closeTime);
            close.put("data", !TextUtils.isEmpty(closeData) ? closeData : "inherit");

            getSchemaVersion();
            close.put("text", TextUtils.isEmpty(closeText) ?
                    Base64Utils.decodeStr("5aWW5Yqx5Yiw6LSm5Lit") :
                    closeText);
            close.put("text2", TextUtils.isEmpty(closeText2) ?
                    Base64Utils.decodeStr("5pS25LiL5aWW5Yqx") : closeText2);

            // Because the key depends on topCloseButton, only one of topCloseButton or closeButton
            // appears.
            json.put(topCloseButton ? "topCloseButton" : "closeButton", close);
        } catch (Exception ex) {
            // Any Exception, including one from the user service lookup, ends serialization here
            // and returns the partly built object instead of throwing.
            ex.getMessage();
            return json.toString();
        }
        getSchemaVersion();
        return json.toString();
    }



    public ButtonInfo setCloseTime(int closeTime) {
        this.closeTime = closeTime;
        return this;
    }

    public ButtonInfo setCoinDesc(String s){
        getSchemaVersion();
        coinDesc = s;
        return this;
    }

    public ButtonInfo setTaskId(String taskId) {
        getSchemaVersion();
        this.taskId = taskId;
        return this;
    }

    public ButtonInfo setCloseFlag(boolean closeFlag) {
        getSchemaVersion();
        this.closeFlag = closeFlag;
        return this;
    }

    public ButtonInfo setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public ButtonInfo setCloseData(String closeData) {
        getSchemaVersion();
        this.closeData = closeData;
        return this;
    }

    public ButtonInfo setBottomTime(int bottomTime) {
        getSchemaVersion();
        this.bottomTime = bottomTime;
        return this;
    }

    public ButtonInfo setBottomText(String bottomText) {
        getSchemaVersion();
        this.bottomText = bottomText;
        return this;
    }

    public ButtonInfo setExtraText(String extraText) {
        getSchemaVersion();
        this.extraText = extraText;
        return this;
    }

    public ButtonInfo setRewardUnit(String rewardUnit) {
        getSchemaVersion();
        this.rewardUnit = rewardUnit;
        return this;
    }

    public ButtonInfo setHasBottomButton(boolean hasBottomButton) {
        this.hasBottomButton = hasBottomButton;
        return this;
    }

    public ButtonInfo setTitle(String title) {
        getSchemaVersion();
        this.title = title;
        return this;
    }

    public ButtonInfo setText3(String text3) {
        getSchemaVersion();
        this.text3 = text3;
        return this;
    }

    public ButtonInfo setCloseText(String closeText) {
        getSchemaVersion();
        this.closeText = closeText;
        return this;
    }

    public ButtonInfo setText1(String text1) {
        getSchemaVersion();
        this.text1 = text1;
        return this;
    }

    public ButtonInfo setMultipleData(String multipleData) {
        this.multipleData = multipleData;
        return this;
    }

    public ButtonInfo setType(int type) {
        getSchemaVersion();
        this.type = type;
        return this;
    }

    public ButtonInfo setAble(int able) {
        this.able = able;
        return this;
    }

    public ButtonInfo setAdCode(String adCode) {
        getSchemaVersion();
        this.adCode = adCode;
        return this;
    }

    public ButtonInfo setTopText(String topText) {
        this.topText = topText;
        return this;
    }

    public ButtonInfo setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public ButtonInfo setAdType(int adType) {
        this.adType = adType;
        return this;
    }

    public ButtonInfo setCloseText2(String closeText2) {
        getSchemaVersion();
        this.closeText2 = closeText2;
        return this;
    }

    public ButtonInfo setActionId(String actionId) {
        getSchemaVersion();
        this.actionId = actionId;
        return this;
    }

    public ButtonInfo setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    /**
     * setRewardCount and setRewardCountText write the same field, so whichever runs last decides
     * the value.
     */
    public ButtonInfo setRewardCount(int rewardCount) {
        getSchemaVersion();
        this.rewardCount = String.valueOf(rewardCount);
        return this;
    }

    public ButtonInfo setNoCache(boolean noCache) {
        getSchemaVersion();
        this.noCache = noCache;
        return this;
    }

    public ButtonInfo setTopCloseButton(boolean topCloseButton) {
        this.topCloseButton = topCloseButton;
        return this;
    }

    public ButtonInfo setRewardCountText(String rewardCount) {
        getSchemaVersion();
        this.rewardCount = rewardCount;
        return this;
    }



    /**
     * Returns a constant. The many calls in setters and toString drop the result, so they have no
     * effect on output.
     */
    public static int getSchemaVersion() {
        return -295087766;
    }
}
