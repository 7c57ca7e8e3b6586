package util;

import android.view.ViewGroup;

/**
 * The hook AdDisplayHelper calls on an ad container once the ad is bound to it; like
 * AdAdapter.showResultView after bindBanner, it does nothing further with the view.
 */
public class ViewUtils {
    public static void trackView(ViewGroup container) {
    }
}
