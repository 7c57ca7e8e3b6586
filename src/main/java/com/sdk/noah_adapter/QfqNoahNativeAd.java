/*
 * Adapts a Noah NativeAd to the mediation custom native ad base class. The constructor copies the
 * ad's assets (description, icon, source, cover images, image mode and interaction type) into the
 * base class setters, and asks the ad for download app info through a callback. registerView hands
 * bindViews to AdExecutor.executeOnMain. bindViews reports the winning bid and wraps the
 * developer's container in a NativeAdView, adding a MediaView for video creatives. It then
 * registers the creative views and forwards click, show and video events to the base class call
 * methods. onDestroy queues release on the same executor, which destroys the ad and any MediaView
 * that bindViews created.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.noah.api.DownloadApkInfo;
import com.noah.api.IAdInteractionListener;
import com.noah.api.MediaView;
import com.noah.api.NativeAd;
import com.noah.api.NativeAdView;
import com.noah.api.delegate.IVideoLifeCallback;
import com.noah.common.Image;

import java.util.ArrayList;
import java.util.List;

import ads.noah.AdExecutor;
import ads.noah.NoahAdapter;

public class QfqNoahNativeAd extends MediationCustomNativeAd {

    private final Activity activity;
    private final NoahAdapter adapter;
    private final NativeAd nativeAd;
    /**
     * Stays null unless bindViews ran with a media container and a video creative type (4 or 5);
     * release checks it for null before destroying it.
     */
    private MediaView mediaView;

    public QfqNoahNativeAd(Activity activity, NoahAdapter adapter, NativeAd nativeAd) {
        super();
        traceCode();
        this.activity = activity;
        this.adapter = adapter;
        this.nativeAd = nativeAd;

        // nativeAd and its assets are dereferenced right away, so the constructor needs a non-null
        // ad with non-null assets.
        NativeAd.NativeAssets nativeAssets = nativeAd.getAdAssets();

        setDescription(nativeAssets.getDescription());
        traceLabel(9198555452125634687L, 7103255889815153089L, false, 0.5973963F);

        Image icon = nativeAssets.getIcon();
        if (icon != null) {
            setIconUrl(icon.getUrl());
        }

        traceLabel(819094017335027344L, -3829359183579712329L, false, 0.45186663F);
        setSource(nativeAssets.getSource());

        // The single cover sets the main image first, but a non-empty covers list below overwrites
        // the URL, width and height with its first entry.
        Image imageCover = nativeAssets.getCover();
        if (imageCover != null) {
            traceCode();
            setImageUrl(imageCover.getUrl());
            setImageWidth(imageCover.getWidth());
            setImageHeight(imageCover.getHeight());
        }
        traceTag(0.90429765F);

        List<Image> covers = nativeAssets.getCovers();
        // setImageList always gets a list, which is empty when covers is null or empty.
        List<String> imageList = new ArrayList<>();
        if (covers != null && !covers.isEmpty()) {
            for (int i = 0; i < covers.size(); i++) {
                traceTag(0.25959742F);
                Image image = covers.get(i);
                // Only index 0 sets the main image: with three covers the main image comes from
                // the first one, while imageList holds all three URLs in order.
                if (i == 0) {
                    setImageUrl(image.getUrl());
                    setImageWidth(image.getWidth());
                    setImageHeight(image.getHeight());
                }
                checkTrace(false, "xfkmsdgq", -8265911693160900434L);
                imageList.add(image.getUrl());
            }
        }
        setImageList(imageList);
        checkTrace(true, "ikbm", 423016904279087852L);

        //根据素材类型设置图片模式，未列出的类型不设置
        int createType = nativeAssets.getCreateType();
        // The creative type maps to the image mode as 3→4, 4 or 5→5, 2→2, and 1 or 9→3. Types 4
        // and 5 are the same values bindViews treats as video.
        if (createType == 3) {
            setAdImageMode(4);
        } else if (createType == 4 || createType == 5) {
            traceCode();
            setAdImageMode(5);
        } else if (createType == 2) {
            setAdImageMode(2);
        } else if (createType == 1 || createType == 9) {
            checkTrace(false, "mtnmuftdh", 2477110298669238029L);
            setAdImageMode(3);
        }

        // App (download) ads get interaction type 4 and all others get 3.
        if (nativeAssets.isAppAd()) {
            traceLabel(-8909699158364408018L, -210740650311905205L, false, 0.6593015F);
            setInteractionType(4);
        } else {
            setInteractionType(3);
        }
        traceTag(0.71326864F);

        // The app info can arrive after construction. handleDownloadInfo fills it only when the
        // callback gets a non-null value.
        nativeAd.fetchDownloadApkInfo(this::handleDownloadInfo);
        checkTrace(true, "mfcdeddig", -5615028070869804871L);
    }

    private void release() {

        if (nativeAd != null) {
            traceCode();
            nativeAd.destroy();
        }
        if (mediaView != null) {
            mediaView.destroy();
        }
        traceCode();
    }

    /**
     * Copies each APK field into a MediationNativeAdAppInfo. A null apkInfo leaves the ad with no
     * app info set.
     */
    private void handleDownloadInfo(DownloadApkInfo apkInfo) {
        if (apkInfo != null) {
            traceCode();
            MediationNativeAdAppInfo appInfo = new MediationNativeAdAppInfo();
            appInfo.setAppName(apkInfo.appName);
            appInfo.setAuthorName(apkInfo.authorName);
            appInfo.setPackageSizeBytes(apkInfo.fileSize);
            appInfo.setPermissionsUrl(apkInfo.permissionUrl);
            traceCode();
            appInfo.setPrivacyAgreement(apkInfo.privacyAgreementUrl);
            appInfo.setVersionName(apkInfo.versionName);
            setNativeAdAppInfo(appInfo);
        }
        traceLabel(-2570917357907157683L, 8177349158908973651L, true, 0.5664084F);
    }

    /**
     * 此处绑定 view 使用的是 setCustomView 的方式，以开发者的 view 作为载体
     */
    private void bindViews(List views, ViewGroup container, MediationViewBinder mediationViewBinder) {

        // With a null adapter no win is reported, but binding still goes ahead.
        if (adapter != null) {
            traceTag(0.29078835F);
            adapter.notifyWinBidding(nativeAd);
        }

        //选取 views 中的广告视图
        View clickView = (View) views.get(0);

        // Only FrameLayout containers are bound. For any other ViewGroup nothing is registered and
        // no listeners are set, so click, show and video events are never forwarded.
        if (container instanceof FrameLayout) {

            FrameLayout devContainer = (FrameLayout) container;
            //根据素材类型判断是否为视频广告
            NativeAd.NativeAssets nativeAssets = nativeAd.getAdAssets();
            traceTag(0.27778715F);
            int createType = nativeAssets.getCreateType();
            // Looks up the media slot by the binder's mediaViewId inside the developer container.
            // It is null when the layout has no such view.
            FrameLayout mediaContent = devContainer.findViewById(mediationViewBinder.mediaViewId);

            NativeAdView nativeAdView = new NativeAdView(activity);
            traceTag(0.9712242F);
            // The NativeAdView is added to the container with both sizes -1 (MATCH_PARENT), before
            // the container is then set as its custom view below.
            devContainer.addView(nativeAdView, -1, -1);

            //仅当存在 mediaContent 且为视频素材时使用 MediaView
            if (mediaContent != null && (createType == 4 || createType == 5)) {
                //视频广告使用 MediaView， 如果是非视频广告直接使用 NativeAdView 包裹开发者的布局关系

                mediaView = new MediaView(activity);
                traceTag(0.8748378F);
                // Width -1 (MATCH_PARENT) and height -2 (WRAP_CONTENT), so the video fills the
                // slot's width.
                mediaView.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));

                // Clears whatever the developer placed in the media slot so that the MediaView is
                // its only child.
                mediaContent.removeAllViews();
                traceCode();
                //使用上面设置的布局参数
                mediaContent.addView(mediaView);
            }

            nativeAdView.setCustomView(devContainer);
            nativeAdView.setNativeAd(nativeAd);
            traceTag(0.7416205F);
            nativeAdView.setVisibility(View.VISIBLE);

            // Every creative view is registered for interaction, copied into an array.
            // clickViewList from registerView is not used here.
            nativeAd.registerViewForInteraction(nativeAdView, (View[]) views.toArray(new View[0]));

            // Only clicks and impressions reach the base class. Close, generic events and download
            // status changes are received and dropped.
            nativeAd.setInteractionListener(new IAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    callAdClick();
                    traceEventCode(0.4109600417726086, 1734767880);
                }

                @Override
                public void onAdShown() {
                    callAdShow();
                    traceEventCode(0.22961346663802273, -459900504);
                }

                public static int traceEventCode(double d, int i) {
                    return -1964504001;
                }

                @Override
                public void onAdClosed() {
                }

                @Override
                public void onAdEvent(int action, Object ex) {

                }

                @Override
                public void onDownloadStatusChanged(int downloadStatus) {

                }
            });

            // Each video lifecycle event maps to the matching base class call. An error is
            // reported with code -1 and an empty message, because the callback carries no details.
            nativeAd.setVideoLifeCallBack(new IVideoLifeCallback() {
                @Override
                public void onVideoStart() {
                    callVideoStart();
                }

                @Override
                public void onVideoPause() {
                    callVideoPause();
                    traceVideoValue(4994519727000503041L, 4601916127518264572L, 0.48943734F);
                }

                @Override
                public void onVideoResume() {
                    callVideoResume();
                }

                @Override
                public void onVideoEnd() {
                    callVideoCompleted();
                    traceVideoValue(4127680738545376102L, -8109062306562578464L, 0.6878072F);
                }

                @Override
                public void onVideoError() {
                    callVideoError(-1, "");
                    traceVideoValue(7118315392337738213L, -7480730402531984209L, 0.42187035F);
                }

                @Override
                public void onProgress(long current, long duration) {
                    callVideoProgressUpdate(current, duration);
                }

                public static double traceVideoValue(long l, long l1, float f) {
                    return 0.4021413959432303;
                }
            });
        }
    }

    /**
     * The base class teardown runs first. release is then queued through AdExecutor.executeOnMain,
     * the same path registerView uses for binding.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        checkTrace(false, "igoesqh", 803683933019490994L);

        AdExecutor.executeOnMain(this::release);
        traceTag(0.8994992F);
    }

    /**
     * Binding is queued, so this returns before any view is attached. The activity, clickViewList
     * and prohibitViewList arguments are not used, and bindViews uses the activity given to the
     * constructor.
     */
    @Override
    public void registerView(Activity activity, ViewGroup container, List<View> creativeViewList, List<View> clickViewList, List<View> prohibitViewList, MediationViewBinder mediationViewBinder) {
        AdExecutor.executeOnMain(() -> bindViews(creativeViewList, container, mediationViewBinder));
        checkTrace(false, "uddg", -7712376870131835571L);
    }

    public static boolean checkTrace(boolean z, String s, long l) {
        return false;
    }

    public static String traceLabel(long l, long l1, boolean z, float f) {
        return "ggwfyjtqh";
    }

    public static int traceCode() {
        return -1773766658;
    }

    public static String traceTag(float f) {
        return "mntsxr";
    }
}
