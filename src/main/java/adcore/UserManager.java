package adcore;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.Collections;
import java.util.List;

import ads.mediation.NativeAdController;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * 把加载好的信息流广告放进容器并注册点击/曝光（曝光、点击经 NativeAdController 的监听上报）。
 */
public class UserManager {
    public static void bindFeedAd(Activity activity, int region, ViewGroup viewGroup, TTFeedAd feedAd,
                                  NativeAdController controller, QfqAdLoader.QfqFeedCallback feedCallback) {
        if (activity == null || viewGroup == null || feedAd == null) {
            return;
        }
        View adView = feedAd.getAdView();
        viewGroup.removeAllViews();
        if (adView != null) {
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            viewGroup.addView(adView);
        }
        List<View> clickViews = Collections.singletonList(viewGroup);
        controller.registerViewForInteraction(activity, viewGroup, clickViews, clickViews,
                Collections.<View>emptyList(), null, null);
    }
}
