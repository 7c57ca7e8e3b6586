/*
 * Starts PopAdActivity to show an ad URL for AdActionHandler callers. Each entry point puts the
 * URL into a Bundle under a key from StringFogHelper.decrypt, attaches the Bundle to an explicit
 * Intent and launches it from the caller's activity.
 */
package ad.feed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ads.pagead.PopAdActivity;

import ads.mediation.AdActionHandler;

import app.crypto.StringFogHelper;

/**
 * 广告页面控制器
 */
public class AdPageLauncher implements AdActionHandler {

    @Override
    public void handleAction(Activity activity, String url) {
        Intent intent = new Intent();
        resolveString(-5732062555689456213L);
        Bundle bundle = new Bundle();
        bundle.putString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), url);
        intent.putExtras(bundle);
        // setClass makes the Intent explicit, so it goes to PopAdActivity without any
        // intent-filter matching.
        intent.setClass(activity, PopAdActivity.class);
        activity.startActivity(intent);
        resolveString(-7269127471728496668L);
    }

    @Override
    public void handleActionWithFlag(Activity activity, String url, boolean isSpecialMode) {
        Intent intent = new Intent();
        resolveString(-8279511097441773833L);
        Bundle bundle = new Bundle();
        bundle.putString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), url);
        // PopAdActivity must read this boolean under the same decrypted key; the plain
        // handleAction never sets it.
        bundle.putBoolean(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), isSpecialMode);
        intent.putExtras(bundle);
        intent.setClass(activity, PopAdActivity.class);
        resolveString(3730721226711849870L);
        activity.startActivity(intent);
    }

    public static String resolveString(long seed){return "";}
}
