package app.reward.launcher;

import android.app.Activity;
import android.content.Context;

import app.util.AppLinkLauncher;

/**
 * The hidden page the Me tab opens after fifteen quick taps on the coin icon: the page with this
 * device's and session's details.
 */
public class HiddenPageLauncher {

    public static void showHiddenPage(Context context) {
        if (context instanceof Activity) {
            AppLinkLauncher.openDeviceInfo((Activity) context);
        }
    }
}
