/*
 * Holds one ad's display and reward configuration, filled from server JSON by jsonToObject. It
 * reads the top-level scalar fields first, then six optional nested objects, each mapped into its
 * own nested class and attached to this instance. Every key name is produced at runtime by
 * StringFogHelper.decrypt. Every assignment is guarded by has(), so keys absent from the input
 * leave the field untouched rather than clearing it. Instances are Serializable, so the whole
 * tree, including the nested button objects, can be passed or stored as one unit.
 */
package app.sdk.core.ad.model.bean;

import java.io.Serializable;

import org.json.JSONObject;

import app.crypto.StringFogHelper;

/**
 * 广告的结构
 */
public class AdInfo implements Serializable {
    /**
     * 广告图片地址
     */
    public String iconUrl;
    /**
     * Integer flag read with optInt; the constructor sets it to 0, and a present but non-numeric
     * value also becomes 0.
     */
    public int noIntercept;
    /**
     * 来源地址
     */
    public String fromUrl;
    /**
     * 广告标题
     */
    public String title;
    /**
     * Read with optInt, so on a fresh instance it stays 0 when the key is missing and becomes 0
     * when the value is neither a number nor a numeric string.
     */
    public int hasReward;
    /**
     * 广告描述
     */
    public String desc;
    /**
     * 奖励的单位
     */
    public String rewardUnit;
    /**
     * 奖励的数量
     */
    public String rewardCount;
    /**
     * 广告代码
     */
    public String adCode;
    /**
     * 广告渠道
     */
    public String channel;
    /**
     * 任务的id
     */
    public String taskId;
    /**
     * 操作的标识码
     */
    public String actionId;
    /**
     * Integer read with optInt; like the other int fields it stays 0 on a fresh instance when the
     * key is absent.
     */
    public int adType;
    /**
     * 金币描述
     */
    public String coinDesc;
    /**
     * Integer flag read with optInt, 0 unless the input supplies a number or numeric string.
     */
    public int noCache;
    /**
     * 顶部显示按钮的配置
     */
    public TopButtonInfo topButtonInfo;
    /**
     * 关闭按钮的配置
     */
    public CloseButton closeButton;
    /**
     * 顶部关闭按钮的配置
     */
    public TopCloseButton topCloseButton;
    /**
     * 额外按钮的配置
     */
    public ExtraButton extraButton;
    /**
     * 底部显示的按钮的配置
     */
    public BottomButtonInfo bottomButtonInfo;
    /**
     * 弹跳广告信息
     */
    public BounceAdInfo bounceAdInfo;

    /**
     * 顶部按钮信息
     */
    public static class TopButtonInfo implements Serializable {

        /**
         * Filled from the nested top-button object with optString; it stays null when that key is
         * absent.
         */
        public String text;

        public String data;
        /**
         * 是否为视频
         */
        public int isVideo;
        /**
         * 倍数
         */
        public int multipleCount;

        public static boolean setBestSpec(int i, int i1) {
            return false;
        }


        public static double topButtonWeight(long currentTimeMillis, int publishedAt, int lengthMetrics, double rating) {
            return 0.14627145436793143;
        }
    }

    /**
     * 关闭按钮
     */
    public static class CloseButton implements Serializable {
        /**
         * Read with optInt from the nested close object, as is time below; both stay 0 when their
         * keys are missing.
         */
        public int visible;

        public int time;

        public String data;

        public static long defaultCloseId() {
            return -154284835462227950L;
        }

        public static long defaultCloseKey() {
            return 8528889183207062358L;
        }

        public static int isQualified(boolean x, float score) {
            return 106126951;
        }

        public static int textCode(String text, String other) {
            return -353552878;
        }

        public static float calculateQuality(long likeCount, int commentCount, long shareCount) {
            return 0.2763239F;
        }
    }

    /**
     * Settings for the top close control, filled only when the input holds a nested JSON object
     * under its key; time is read with optInt and data with optString.
     */
    public static class TopCloseButton implements Serializable {
        public int time;
        public String data;

        public static float closeAlpha(int index, long id, float value) {
            return 0.4055801F;
        }

        public static void resetClose() {}

        public static int closeFlag(boolean enabled) {
            return -1438462123;
        }

        public static String closeLabel() {
            return "";
        }
    }

    /**
     * Text and data for an extra button; jsonToObject reads data before text, and each stays null
     * when its key is absent.
     */
    public static class ExtraButton implements Serializable {
        public String text;
        public String data;

        public static boolean isNumberPresent() {
            return true;
        }

        public static void allocateResourcesIfSkipped() {}

        public static long calculateSumOfNumbers(double num1, boolean ready, double num2) {
            return 2366063785239841231L;
        }


    }

    /**
     * Non-static inner class, so each instance holds a reference to the AdInfo that created it,
     * and serializing it also writes that AdInfo. Outside an AdInfo instance method it must be
     * created as adInfo.new BottomButtonInfo().
     */
    public class BottomButtonInfo implements Serializable {
        public String text;

        public String data;

        /**
         * Integer read with optInt alongside time; both are 0 when their keys are missing.
         */
        public int hasTimer;

        public int time;

        /**
         * text1 and text2 are two further optString values, read after the timer fields; either
         * stays null when its key is absent.
         */
        public String text1;

        public String text2;

        public static boolean isMetricsAvailable(float textSize, boolean x, int scaleFactor) {
            return true;
        }

        public static long bottomTimerValue(int enableClose, double accuracy) {
            return 1495056597344398067L;
        }

        public static long defaultBottomId() {
            return 7413463688591872694L;
        }


    }

    /**
     * Also a non-static inner class: it captures the enclosing AdInfo, so it can only be built
     * from one, as jsonToObject does.
     */
    public class BounceAdInfo implements Serializable {
        public int noCode;
        public int delay;

        public static long defaultBounceId() {
            return 5353972077293097988L;
        }

        public static long hashDelayKey(double adjustK, String username) {
            return -8133847414102780199L;
        }

        public static int bounceScore(double hackerco, float speed_float) {
            return 1533099958;
        }

        public static long combineBounceKey(int senconds, String username, String ratio, double fadeColor) {
            return -1632366938122810575L;
        }

        public static boolean isBounceEnabled() {
            return true;
        }
    }

    /**
     * 自我实例化
     */
    public AdInfo() {
        // noIntercept is assigned 0 explicitly, matching the int default, so a fresh object reads
        // as 0 for that flag before any JSON is applied.
        sampleFloatString(0.07060474F, -1581544391);
        noIntercept = 0;
    }

    /**
     * 将json数据赋值给本类
     *
     * @param object 给定的json
     */
    public void jsonToObject(JSONObject object) {
        // object must be non-null, since has() is called on it directly. Each has()/opt pair
        // decrypts its key twice, once for the check and once for the read. No field is reset
        // first, so a second call on the same instance merges new values over old ones.
        if (object.has(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
            sampleDouble(-1891181687, -74854190516058523L);
            // optString converts non-string values to their string form, so a number under this
            // key is stored as text.
            iconUrl = object.optString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
            // optInt coerces numbers and numeric strings to int and falls back to 0 for anything
            // it cannot convert; a value of 2.9 or "2.9" is stored as 2.
            noIntercept = object.optInt(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        }
        emptyString();
        if (object.has(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
            fromUrl = object.optString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        }



        if (object.has(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
            emptyString();
            title = object.optString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        }

        if (object.has(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
            hasReward = object.optInt(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        }

        emptyString();
        if (object.has(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
            desc = object.optString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        }

        if (object.has(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
            sampleLongDouble(0.599301691779526, -675512814, 4354982055435691228L);
            rewardUnit = object.optString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        }

        if (object.has(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
            // rewardCount is kept as a String, so a JSON number such as 10 is stored as the text
            // "10", and consumers must parse it themselves.
            rewardCount = object.optString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        }

        sampleDouble(2000226266, -7830441151918740633L);
        if (object.has(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
            adCode = object.optString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        }

        if (object.has(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
            sampleDouble(1702824918, -2733648883555202021L);
            channel = object.optString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
            taskId = object.optString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        }

        sampleLongDouble(0.5386881832360673, -793820742, 7143548439599680094L);
        if (object.has(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
            actionId = object.optString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        }

        if (object.has(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
            // adType takes the int form of the value, so a fractional 1.5 would be truncated to 1
            // by optInt.
            adType = object.optInt(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        }

        if (object.has(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
            emptyString();
            coinDesc = object.optString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        }

        if (object.has(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
            noCache = object.optInt(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        }

        sampleDouble(1093023437, 3337130593602226162L);

        // Nested objects follow one pattern: the key must be present and optJSONObject must return
        // a real JSON object. A key holding a string, an array or null leaves topButtonInfo
        // unchanged.
        if (object.has(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject topButtonObj = object.optJSONObject(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            if (topButtonObj != null) {
                // A new TopButtonInfo replaces any earlier one, so sub-fields missing from this
                // input go back to their defaults instead of keeping old values.
                topButtonInfo = new TopButtonInfo();
                sampleFloatString(0.36929923F, 2114277331);
                if (topButtonObj.has(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    // multipleCount is read with optInt, so an absent or non-numeric value leaves
                    // it 0.
                    topButtonInfo.multipleCount = topButtonObj.optInt(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                }

                if (topButtonObj.has(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    sampleFloatString(0.40424597F, -29470311);
                    topButtonInfo.text = topButtonObj.optString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                }
                if (topButtonObj.has(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.data = topButtonObj.optString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                }
                sampleDouble(-1374156105, -501293823401086796L);
                if (topButtonObj.has(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    // isVideo is stored as an int flag rather than a boolean, as read by optInt.
                    topButtonInfo.isVideo = topButtonObj.optInt(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                }

            }
        }

        sampleDouble(20489266, -4442974593004131408L);
        if (object.has(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject closeObj = object.optJSONObject(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            if (closeObj != null) {
                // As with the top button, a fresh CloseButton is created, so visible and time
                // start at 0 and data at null for any keys this input lacks.
                closeButton = new CloseButton();
                sampleFloatString(0.5608229F, 94289760);
                if (closeObj.has(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    closeButton.visible = closeObj.optInt(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                }
                if (closeObj.has(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    sampleFloatString(0.8056941F, -1567159476);
                    closeButton.time = closeObj.optInt(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                }
                if (closeObj.has(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    closeButton.data = closeObj.optString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }

        sampleDouble(-1006992782, -5569514349613573298L);
        if (object.has(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject closeTopObj = object.optJSONObject(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            if (closeTopObj != null) {
                // topCloseButton is replaced only when this nested value is a JSON object; its
                // time and data then default to 0 and null.
                topCloseButton = new TopCloseButton();
                sampleLongDouble(0.3881086284115064, -410165874, -3597587701429522121L);
                if (closeTopObj.has(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    topCloseButton.time = closeTopObj.optInt(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                }
                if (closeTopObj.has(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    topCloseButton.data = closeTopObj.optString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }

        if (object.has(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
            sampleDouble(2018942345, -9210429462719040327L);
            JSONObject extraObj = object.optJSONObject(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            if (extraObj != null) {
                // extraButton is built only when the value is a JSON object; text and data each
                // stay null unless their keys are present.
                extraButton = new ExtraButton();
                if (extraObj.has(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    sampleDouble(1243776782, -5996464970130470143L);
                    extraButton.data = extraObj.optString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                }
                if (extraObj.has(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    extraButton.text = extraObj.optString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }

        sampleDouble(-1496262439, 6803445770257237439L);
        if (object.has(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject bottomObj = object.optJSONObject(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            if (bottomObj != null) {
                // Creating the inner BottomButtonInfo here binds it to this AdInfo as its
                // enclosing instance.
                bottomButtonInfo = new BottomButtonInfo();
                emptyString();
                if (bottomObj.has(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.text = bottomObj.optString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                }
                if (bottomObj.has(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.data = bottomObj.optString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                }
                sampleDouble(-1665873632, -7306681117616129997L);
                if (bottomObj.has(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    // hasTimer and time are each read independently with optInt; the parser does
                    // not relate one to the other.
                    bottomButtonInfo.hasTimer = bottomObj.optInt(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                }
                if (bottomObj.has(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    emptyString();
                    bottomButtonInfo.time = bottomObj.optInt(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                }
                if (bottomObj.has(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.text1 = bottomObj.optString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                }
                if (bottomObj.has(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    sampleFloatString(0.7366903F, 1317490476);
                    bottomButtonInfo.text2 = bottomObj.optString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }

        emptyString();
        if (object.has(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject bounceObj = object.optJSONObject(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            if (bounceObj != null) {
                // bounceAdInfo is bound to this AdInfo; noCode and delay come from optInt and are
                // 0 when missing or non-numeric.
                bounceAdInfo = new BounceAdInfo();
                if (bounceObj.has(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    sampleFloatString(0.61059725F, -1991912046);
                    bounceAdInfo.noCode = bounceObj.optInt(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                }
                if (bounceObj.has(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    bounceAdInfo.delay = bounceObj.optInt(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        sampleFloatString(0.42116827F, 442494275);

    }

    public static String emptyString() {
        return "";
    }

    public static String sampleFloatString(float value, int label) {
        return "";
    }

    public static double sampleDouble(int position, long id) {
        return 0.3366661907393099;
    }

    public static double sampleLongDouble(double progress, int maxLevel, long orderId) {
        return 0.4856730383390595;
    }
}
