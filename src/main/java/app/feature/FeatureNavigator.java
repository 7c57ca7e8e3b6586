/*
 * Routes home-screen actions to feature screens by integer type. navigateByTitle maps a title to a
 * type or a web page, launch gates on camera permission, and checkUsageAndOpen uses a stored MMKV
 * usage count to choose between opening directly and showing a guide dialog; openFeature then
 * starts the matching screen. filterBanners separately prunes banner items before display. One
 * shared instance, reached through getInstance, keeps the two dialogs it lazily creates, so both
 * are reused across every activity that calls it.
 */
package app.feature;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import java.util.Iterator;
import java.util.List;

import app.report.UrlGuard;
import callback.PermissionCallback;
import app.service.ServiceRegistry;

import web.config.WebPageConfig;

import main.client.core.R;
import gardavik.hwb2.qariflavse5.nellrto5.lnlodnqpvr2.transformresult.TransformCameraActivity;
import app.pub.identify.ui.ocr.album.OcrCameraActivity;
import app.main.module.ui.module.identify.member.VipMemberActivity;
import app.main.identify.ui.identify.page.qrcode.QrCodeIndexActivity;
import app.main.module.ui.module.identify.scan.RedPaperScanActivity;
import com.app.identify.ui.identify.dialog.AdCommonTipDialog;
import com.app.identify.feature.identify.permission.dialog.CameraPermissionTipDialog;
import com.obnevia.app.feature.app.dialog.thermal.GuideDialog;
import app.core.data.model.home.BannerData;

public class FeatureNavigator {
    /**
     * Held by the singleton, so it outlives the activity it was last shown on.
     */
    private AdCommonTipDialog guideDialog;
    /**
     * Reused like guideDialog; its callback captures the activity and type of the most recent
     * showPermissionTip call.
     */
    private CameraPermissionTipDialog permissionDialog;

    private FeatureNavigator() {
    }

    /**
     * Entry point for a feature type; a null activity is ignored. Every type except 1 must pass
     * the camera permission check before checkUsageAndOpen runs, and when the check fails the tip
     * dialog re-enters launch once permission is granted.
     */
    public void launch(FragmentActivity activity, int type) {
        if (activity == null) {
            return;
        }
        // type 1 opens without the camera permission check
        if (type == 1) {
            checkUsageAndOpen(activity, type);
        } else {
            if (hasCameraPermission()) {
                checkUsageAndOpen(activity, type);
            } else {
                showPermissionTip(activity, type);
            }
        }
    }

    /**
     * Known titles map to feature types. Any other title is opened as a web page only when
     * UrlGuard accepts it, and otherwise nothing happens. An empty title or a null activity
     * does nothing.
     */
    public void navigateByTitle(FragmentActivity activity, String title) {
        if (StringUtils.isEmpty(title)) {
            return;
        }
        if (activity == null) {
            return;
        }
        switch (title) {
            case "文字识别":
                launch(activity, 2);
                break;
            case "拍照计数":
                launch(activity, 12);
                break;
            case "测高测距":
                launch(activity, 7);
                break;
            case "动物识别":
                launch(activity, 5);
                break;
            case "会员中心":
                VipMemberActivity.start(activity);
                break;
            default:
                if (UrlGuard.getInstance().isValidUrl(title)) {
                    web.config.WebPageConfig config = new web.config.WebPageConfig();
                    config.setUrl(title);
                    config.setHasRefresh(false);
                    ServiceRegistry.getPluginService().openWebPage(activity, config);
                }
                break;
        }
    }

    /**
     * Removes banner entries in place from the caller's list. Nothing is removed when the device
     * info service reports support and the member button is enabled. Otherwise an entry whose URL
     * equals the member-center string resource is dropped, and the AI painting entry is dropped
     * when the device is unsupported. Entries with an empty URL are never removed.
     */
    public void filterBanners(Context context, List<BannerData.BannerItemData> banners) {
        if (banners == null || banners.isEmpty()) {
            return;
        }
        if (context == null) {
            return;
        }
        if (ServiceRegistry.getDeviceInfoService() != null &&
                ServiceRegistry.getDeviceInfoService().isSupported() &&
                IdentifyFunctionConfig.getInstance().isOpenMemberBtn()) {
            return;
        }
        // An explicit Iterator lets entries be removed during the walk without the
        // ConcurrentModificationException that list.remove inside a for-each loop would raise.
        java.util.Iterator<BannerData.BannerItemData> iterator = banners.iterator();
        while (iterator.hasNext()) {
            boolean shouldRemove = false;
            BannerData.BannerItemData data = iterator.next();
            if (!StringUtils.isEmpty(data.getUrl())) {
                if (context.getString(R.string.pub_identify_member_center).equals(data.getUrl())) {
                    shouldRemove = true;
                } else if ("AI绘画".equals(data.getUrl()) && !ServiceRegistry.getDeviceInfoService().isSupported()) {
                    shouldRemove = true;
                }
            }
            if (shouldRemove) {
                iterator.remove();
            }
        }
    }

    /**
     * Picks the MMKV usage key shared by a group of types: 9 and 10 share one, 3 to 6 another, and
     * 12 with its subtypes 1201 to 1203 a third. Types without a key, such as 13 and 14, open
     * immediately.
     */
    private void checkUsageAndOpen(FragmentActivity activity, int type) {
        String key = null;
        switch (type) {
            case 9:
            case 10:
                key = "special_effects_number_of_use";
                break;
            case 1:
                key = "qr_code_number_of_use";
                break;
            case 2:
                key = "ocr_number_of_use";
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                key = "pic_identify_number_of_use";
                break;
            case 12:
            case 1201:
            case 1202:
            case 1203:
                key = "count_number_of_use";
                break;
            case 7:
                key = "measure_number_of_use";
                break;
        }
        // The guide dialog appears only for a keyed type on a supported device without an active
        // VIP. In that case a stored count of 2 or 3, or -1, opens the feature, while anything
        // else shows the dialog, including the default 0 when the key was never written. For
        // example, a count of 1 shows the dialog and a count of 3 opens the screen.
        if (!StringUtils.isEmpty(key)) {
            if (ServiceRegistry.getDeviceInfoService().isSupported()) {
                if (!VipManager.getInstance().isVipActive()) {
                    int value = MMKV.defaultMMKV().decodeInt(key, 0);
                    if (value >= 2 && value <= 3 || value == -1) {
                        openFeature(activity, type);
                    } else {
                        showGuideDialog(activity, type);
                    }
                } else {
                    openFeature(activity, type);
                }
            } else {
                openFeature(activity, type);
            }
        } else {
            openFeature(activity, type);
        }
    }

    /**
     * Starts the screen for a type; a type not listed here, such as 8 or 11, does nothing.
     */
    private void openFeature(FragmentActivity activity, int type) {
        switch (type) {
            case 12:
            case 1201:
            case 1202:
            case 1203:
                // Only the subtypes 1201 to 1203 are written to COUNT_TYPE, so opening plain type
                // 12 leaves whatever subtype was stored last in place.
                if (type != 12) {
                    MMKV.defaultMMKV().encode("COUNT_TYPE", type);
                }
                IdentifyHelper.getInstance().openHelpPage(activity);
                break;
            case 9:
            case 10:
                TransformCameraActivity.start(activity, type);
                break;
            case 2:
                OcrCameraActivity.start(activity);
                break;
            case 1:
                Intent intent = new Intent(activity, QrCodeIndexActivity.class);
                activity.startActivity(intent);
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                IdentifyHelper.getInstance().startTypedScan(activity, type, IdentifyHelper.rewardTypeIds);
                break;
            case 7:
                IdentifyHelper.getInstance().openSensorActivity(activity, true);
                break;
            case 13:
                Intent intent1 = new Intent(activity, RedPaperScanActivity.class);
                activity.startActivity(intent1);
                break;
            case 14:
                // When ThermalGuide reports the guide is still due, a GuideDialog is shown under
                // the tag thermalImageGuide, provided the fragment manager is alive; otherwise
                // launchGuide is called directly.
                if (ThermalGuide.getInstance().shouldShowGuide()) {
                    GuideDialog guideDialog = new GuideDialog();
                    if (!activity.getSupportFragmentManager().isDestroyed() && !guideDialog.isAdded()) {
                        guideDialog.show(activity.getSupportFragmentManager(), "thermalImageGuide");
                    }
                } else {
                    ThermalGuide.getInstance().launchGuide(activity, true);
                }
                break;
        }
    }

    private void showGuideDialog(FragmentActivity activity, int type) {
        // The dialog is built once and reused; its listener is replaced on every call so the
        // feature opens on the latest activity. Both outcomes open the feature with the type the
        // dialog reports.
        if (guideDialog == null) {
            guideDialog = new AdCommonTipDialog();
        }
        guideDialog.setListener(new AdCommonTipDialog.Listener() {
            @Override
            public void onFunctionUnlocked(int type) {
                openFeature(activity, type);
            }

            @Override
            public void onThinkAgain(int type) {
                openFeature(activity, type);
            }
        });
        // Showing is skipped when the activity is null, its fragment manager is destroyed, or the
        // dialog is already added, so repeated taps do not add the fragment twice.
        if (activity != null && !activity.getSupportFragmentManager().isDestroyed()) {
            if (!guideDialog.isAdded()) {
                guideDialog.showWithType(activity.getSupportFragmentManager(), type);
            }
        }
    }

    private boolean hasCameraPermission() {
        return PermissionUtils.isGranted("CAMERA");
    }

    /**
     * A denied result does nothing; a granted one calls launch again, which repeats the permission
     * check before continuing to checkUsageAndOpen.
     */
    private void showPermissionTip(FragmentActivity activity, int type) {
        if (permissionDialog == null) {
            permissionDialog = new CameraPermissionTipDialog();
        }
        permissionDialog.setPermissionCallback(new PermissionCallback() {
            @Override
            public void onResult(boolean granted) {
                if (granted) {
                    launch(activity, type);
                }
            }
        });
        if (!activity.getSupportFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.show(activity.getSupportFragmentManager(), "cameraPermissionTip");
        }
    }

    /**
     * Holder idiom: the shared instance is created when this nested class is first loaded, and JVM
     * class initialization runs that only once.
     */
    public static class InstanceHolder {
        private static FeatureNavigator shared = new FeatureNavigator();

        private InstanceHolder() {

        }

        public static FeatureNavigator getShared() {
            return shared;
        }
    }

    public static FeatureNavigator getInstance() {
        return InstanceHolder.getShared();
    }
}
