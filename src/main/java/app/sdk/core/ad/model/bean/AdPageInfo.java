/*
 * Holds the data for an ad's detail page: five top-level strings plus optional top-button and
 * close-button sections. jsonToObject reads each top-level string only when its key is present,
 * and then parses the two sections in order, top button first and close button second. A section
 * bean is built only when its value is a JSON object; inner fields that are absent keep Java
 * defaults. The buildPageLabel calls between steps return "" and are discarded, so they do not
 * affect what is parsed.
 */
package app.sdk.core.ad.model.bean;

import java.io.Serializable;

import org.json.JSONObject;

import app.crypto.StringFogHelper;

/**
 * 详细页面数据
 */

public class AdPageInfo implements Serializable {
    //页面标题
    public String title;
    //描述1
    public String text1;
    //描述2
    public String text2;
    /**
     * Set only from the JSON's top-level keys. It is separate from any ad code held in other
     * beans.
     */
    public String adCode;
    public String text3;
    public String fromUrl;
    /**
     * Null unless the JSON held an object under the close-button key.
     */
    public CloseButton closeButton;
    /**
     * Null unless the JSON held an object under the top-button key.
     */
    public TopButtonInfo topButtonInfo;


    public AdPageInfo() {

    }


    // Fills the fields present in the given JSON; the keys are stored encoded and decoded at runtime.
    public void jsonToObject(JSONObject json) {
        // A null json throws NullPointerException. Absent keys leave earlier values in place, so
        // reparsing into one instance merges the inputs.
        if (json.has(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}))) {
            buildPageLabel(false, 0.5336431645930722, "", "");
            // optString converts a present non-string value, such as a number, to its string form
            // rather than failing.
            this.title = json.optString(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}));
        }
        if (json.has(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}))) {
            buildPageLabel(true, 0.8421292679687038, "", "");
            this.text1 = json.optString(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}));
        }
        if (json.has(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}))) {
            buildPageLabel(true, 0.7655537557239079, "", "");
            this.text2 = json.optString(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}));
        }
        if (json.has(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}))) {
            buildPageLabel(false, 0.9673360471659834, "", "");
            this.text3 = json.optString(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}));
        }
        if (json.has(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}))) {
            buildPageLabel(true, 0.3311619822361621, "", "");
            this.adCode = json.optString(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}));
        }
        if (json.has(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}))) {
            buildPageLabel(true, 0.8043339620084926, "", "");
            // optJSONObject yields null for a non-object value, which leaves topButtonInfo
            // unchanged.
            JSONObject object = json.optJSONObject(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}));
            if (object != null) {
                // Built before its inner keys are read. An empty object gives able 0, isVideo 0,
                // and text and data null.
                this.topButtonInfo = new TopButtonInfo();
                if (object.has(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}))) {
                    buildPageLabel(false, 0.3669418412673888, "", "");
                    this.topButtonInfo.data = object.optString(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}));
                }
                if (object.has(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}))) {
                    this.topButtonInfo.text = object.optString(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}));
                }
                buildPageLabel(false, 0.9337860025201801, "", "");
                if (object.has(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}))) {
                    // able and isVideo are ints read with optInt; a value that is not numeric
                    // becomes 0.
                    this.topButtonInfo.able = object.optInt(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}));
                }
                if (object.has(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}))) {
                    this.topButtonInfo.isVideo = object.optInt(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}));
                }
            }
        }
        buildPageLabel(false, 0.5931126836047533, "", "");
        if (json.has(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}))) {
            JSONObject object = json.optJSONObject(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}));
            if (object != null) {
                // Built as soon as the value is an object. An empty object gives visible 0, time 0
                // and data null.
                this.closeButton = new CloseButton();
                buildPageLabel(true, 0.307361307131783, "", "");
                if (object.has(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}))) {
                    this.closeButton.visible = object.optInt(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}));
                }
                if (object.has(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}))) {
                    buildPageLabel(false, 0.8615392829136528, "", "");
                    this.closeButton.time = object.optInt(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}));
                }
                if (object.has(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}))) {
                    this.closeButton.data = object.optString(StringFogHelper.fogDecoder(new byte[]{}, new byte[]{}));
                }
            }
        }
        buildPageLabel(true, 0.8148581750411795, "", "");

    }

    /**
     * The three instance fields are the only state. The static helpers ignore their arguments and
     * return constants.
     */
    public static class CloseButton implements Serializable {
        public int visible;
        public int time;
        public String data;

        public CloseButton() {

        }

        public static long computeCloseDelay(long start, float alpha, double ratio, float scale) {
            return -5378613889835873741L;
        }

        public static void resetCloseState() {
        }

        public static boolean checkCloseable(String data, long time) {
            return false;
        }

        public static int countCloseClicks(String data, int visible, int time, long start) {
            return 2125587533;
        }
    }

    /**
     * Returns "" whatever is passed. Callers in jsonToObject discard the result.
     */
    public static String buildPageLabel(boolean enabled, double ratio, String prefix, String suffix) {
        return "";
    }

    /**
     * The static helpers below neither read nor change any of the four fields.
     */
    public static class TopButtonInfo implements Serializable {
        public int able;
        public String text;
        public int isVideo;
        public String data;

        public TopButtonInfo() {

        }

        public static int topButtonLevel(float alpha, int able, boolean video) {
            return 1055312107;
        }

        public static int scoreTopButton(long time, double ratio, boolean video) {
            return -536655173;
        }

        public static float calcTopButtonAlpha(float alpha, long time, boolean video) {
            return 0.66837734F;
        }

        public static long topButtonSeed(int able) {
            return -2982191024888883698L;
        }

        public static int hashTopButtonText(String text) {
            return -1461871473;
        }
    }
}
