/*
 * Ad callback whose onReady does nothing. FloatViewManager passes handleEvent and handleAction on
 * to it, and its static helpers return fixed values whatever their arguments.
 */
package app.overlay;

import callback.AdCallback;

/**
 * @Description 广告任务
 */
public class AdTask extends AdCallback {
    public static int getPriority(float weight, long timeout) {
        return -850310771;
    }

    public static String getTag(double value, int count, long timeout, boolean enabled) {
        return "";
    }

    public static float getAlpha(boolean visible, boolean active, String label) {
        return 0.5998426f;
    }

    @Override
    public void onReady() {}

}
