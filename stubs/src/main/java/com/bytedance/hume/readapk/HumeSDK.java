// Stand-in for ByteDance's Hume channel SDK (com.bytedance.hume.readapk, not served): reads the
// channel written into the APK. This build writes none, so there is no channel to report.
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {
    public static String getChannel(Context context) {
        return null;
    }
}
