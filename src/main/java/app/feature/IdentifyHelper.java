/*
 * Central singleton for the identify features. It turns integer feature type codes into guide
 * keys, display names, ad-config names and ad placement keys, and it starts the camera, QR
 * scanner, body-part, height-measure and counting screens. For recognition, it posts form data to
 * remote endpoints on a ThreadUtils IO task, using a token from TokenManager (slot 1 for
 * sendRemoteRequest, slot 2 for requestRecognition). It then hands the response to a Parser and
 * reports to a ResultCallback. Shared state lives in the default MMKV store: guide flags, daily
 * card-scan counters and the isFirstUse/firstUseTime pair that links startFunction, openQrScanner
 * and checkFirstUse.
 */
package app.feature;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.maning.mlkitscanner.scan.model.MNScanConfig;
import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import ads.AdListeners;
import org.greenrobot.eventbus.EventBus;
import app.support.ResultCallback;
import app.dialog.DialogBuilder;
import app.ocr.event.OcrEventConstants;
import app.camera2.Base64Encoder;
import app.camera2.FileHelper;
import app.camera2.HttpUtil;
import listener.ScanResultListener;
import app.result.Parser;
import scanner.ScanHelper;
import app.service.ServiceRegistry;

import vch.qqf.common.QfqStatistics;

import com.app.module.R;
import weather.app.core.bean.AdConfig2;
import app.core.api.exception.IdentifyException;
import app.scan.identify.ui.identify.dialog.IdentifyTipDialog;
import gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.identify.IdentifyCameraActivity2;
import gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.identify.QrCodeResultActivity;
import app.main.module.ui.module.identify.scan2.SelectBodyPartActivity;
import gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.ldcoofxga3.countresult.CountCameraActivity;
import com.app.identify.ui.identify.activity.measure.MeasureHeightActivity;
import app.main.identify.ui.identify.page.qrcode.ScanQrResultActivity;

public class IdentifyHelper {
    /**
     * Endpoints used as form POST targets; requestRecognition picks INGREDIENT, PLANT, ANIMAL, CAR
     * or ADVANCED_GENERAL for type codes 3, 4, 5, 6 and 13.
     */
    public static final String GENERAL_BASIC_URL = "https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic";//通用文字识别
    public static final String INGREDIENT_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/classify/ingredient";//果蔬识别
    public static final String PLANT_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/plant";//植物识别
    public static final String ANIMAL_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/animal";//动物识别
    public static final String CAR_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v1/car";//车型识别
    public static final String ADVANCED_GENERAL_URL = "https://aip.baidubce.com/rest/2.0/image-classify/v2/advanced_general";//通用物体识别
    public static final String ID_CARD_URL = "https://aip.baidubce.com/rest/2.0/ocr/v1/idcard";//身份证识别
    public static final String BANK_CARD_URL = "https://aip.baidubce.com/rest/2.0/ocr/v1/bankcard";//银行卡识别

    /**
     * Public, static and non-final, so these arrays are process-wide state that any caller can
     * replace or change in place.
     */
    public static int[] defaultTypeIds = {4, 5};
    public static int[] cachedTypeIds = null;
    public static int[] rewardTypeIds = new int[]{5, 3, 4, 6};

    private Activity activity;

    /**
     * Both start at false in the constructor; observers see that value until a caller sets
     * another.
     */
    public final MutableLiveData<Boolean> scanEnabledData;
    public final MutableLiveData<Boolean> rewardEnabledData;

    /**
     * Private so the only instance is the one SingletonHolder creates.
     */
    private IdentifyHelper() {
        scanEnabledData = new MutableLiveData<>(false);
        rewardEnabledData = new MutableLiveData<>(false);
    }

    public static IdentifyHelper getInstance() {
        return IdentifyHelper.SingletonHolder.get2();
    }

    /**
     * The instance is built when this holder class is first initialized, which the JVM does once
     * and thread-safely on the first get2 call through getInstance.
     */
    public static class SingletonHolder {
        private static IdentifyHelper instance = new IdentifyHelper();

        private SingletonHolder() {
        }

        public static IdentifyHelper get2() {
            return instance;
        }
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * Height measuring needs both an accelerometer and a magnetic field sensor; a missing
     * SensorManager or either sensor gives false, and openSensorActivity then shows an error toast
     * instead.
     */
    public boolean hasMotionSensors(Context context) {
        SensorManager smsensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (smsensorManager != null) {
            Sensor accelerometerSensor = smsensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            Sensor magneticsensor = smsensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            return accelerometerSensor != null && magneticsensor != null;
        } else {
            return false;
        }
    }

    /**
     * 获取引导页的key
     *
     * @param type 功能类型
     */
    public String getGuideKey(int type) {
        // Only types 2 to 6 have a guide key; any other type returns null, which resetScanCount
        // treats as nothing to reset.
        String guideKey = null;
        switch (type) {
            case 2:
                guideKey = "IDENTIFY_WORD_GUIDE_KEY";
                break;
            case 3:
                guideKey = "IDENTIFY_FRUIT_GUIDE_KEY";
                break;
            case 4:
                guideKey = "IDENTIFY_PLANT_GUIDE_KEY";
                break;
            case 5:
                guideKey = "IDENTIFY_ANIMAL_GUIDE_KEY";
                break;
            case 6:
                guideKey = "IDENTIFY_CAR_GUIDE_KEY";
                break;
        }

        return guideKey;
    }

    /**
     * 重置引导页标记
     *
     * @param type 功能类型
     */
    public void resetScanCount(int type) {
        // Writes false under the guide key. requestRecognition calls this first, so every
        // recognition of type 3 to 6 clears that type's guide flag; type 13 has no key and is left
        // alone.
        String guideKey = getGuideKey(type);
        if (!StringUtils.isEmpty(guideKey)) {
            MMKV.defaultMMKV().encode(guideKey, false);
        }
    }


    /**
     * 启动识别界面
     */
    public void startScanActivity(Context context, int type, int[] typeIds) {
        // typeIds may be null, as launchIdentify passes; the receiving screen reads both extras by
        // these exact keys.
        Intent intent = new Intent(context, IdentifyCameraActivity2.class);
        intent.putExtra("IDENTIFY_TYPE", type);
        intent.putExtra("typeIds", typeIds);
        context.startActivity(intent);
        //通知关闭次数限制界面
        EventBus.getDefault().post(new OcrEventConstants("CLOSE_COUNT_LIMIT_ACTIVITY", null));
    }


    /**
     * 启动识别界面
     */
    public void launchIdentify(Context context, int type) {
        // Same as startScanActivity with no type filter.
        startScanActivity(context, type, null);
    }


    /**
     * 启动指定Type 扫描界面
     */
    public void startTypedScan(Context context, int type, int[] typeIds) {

        // -1 is the invalid-type sentinel; nothing starts and no close event is posted.
        if (type == -1) {
            return;
        }
        startScanActivity(context, type, typeIds);


    }

    /**
     * 是否有剩余次数
     *
     * @param type 100：身份证；101：银行卡
     */
    public boolean hasScansLeft(int type) {

        // Starts at the limit, so any type other than 100 or 101 returns false. Example: for type
        // 100 with SCAN_ID_CARD_USE stored as 9 the result is true, with 10 it is false.
        int count = 10;
        if (type == 100) {
            // A missing first-use time defaults to now and so counts as today; a stored time from
            // another day clears the use counter to 0 before it is read.
            long startTime = MMKV.defaultMMKV().decodeLong("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
            if (!TimeUtils.isToday(startTime)) {
                //不是同一天, 首次使用时间重置
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", -1);
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 0);
            }
            // decodeInt with no stored value yields 0, so a fresh install has scans left.
            count = MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE");
        } else if (type == 101) {//银行卡
            long startTime = MMKV.defaultMMKV().decodeLong("SCAN_BANK_CARD_FIRST_TIME", System.currentTimeMillis());
            if (!TimeUtils.isToday(startTime)) {
                //不是同一天, 首次使用时间重置
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_FIRST_TIME", -1);
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE", 0);
            }
            count = MMKV.defaultMMKV().decodeInt("SCAN_BANK_CARD_USE");
        }
        return count < 10;
    }


    /**
     * Maps the three known hint strings to localized text; an empty hint, a null context or any
     * other hint gives null.
     */
    public String getHandHint(Context context, String hint) {
        if (!StringUtils.isEmpty(hint) && context != null) {
            String handHint = null;
            switch (hint) {
                case "LEFT_HAND":
                    handHint = context.getResources().getString(R.string.pub_identify_left_hand);
                    break;
                case "RIGHT_HAND":
                    handHint = context.getResources().getString(R.string.pub_identify_right_hand);
                    break;
                case "RIGHT_FOOT":
                    handHint = context.getResources().getString(R.string.pub_identify_right_foot);
                    break;
            }
            return handHint;
        }
        return null;
    }

    /**
     * Reads the second switch, which getAdSwitches sets only when the config entry for this
     * position has adType "fullscreen". getAdSwitches always returns two elements, so the length
     * check always passes, and a missing config or unmapped position gives false.
     */
    public boolean isRewardEnabled(int position) {
        boolean enabled = false;
        AdConfig2 adConfig = IdentifyFunctionConfig.getInstance().getConfig();
        boolean[] switchs = getAdSwitches(position, adConfig);
        if (switchs.length == 2) {
            enabled = switchs[1];
        }
        return enabled;
    }

    /**
     * 以表单方式发起识别请求
     *
     * @param url 服务地址
     */
    public <T> void sendRemoteRequest(final String url, final String params, final Parser<T> parser, final ResultCallback callback) {
        // The outer catch only covers a failure to submit the task; request and parse outcomes
        // arrive through the task callbacks below.
        try {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    // Runs on an IO thread; the token for slot 1 is read at request time, so a
                    // token refreshed after an auth error applies on the next call.
                    return HttpUtil.postForm(url, TokenManager.getInstance().getToken(1), params);
                }

                @Override
                public void onSuccess(String result) {
                    try {
                        // The parser turns the raw response into T or throws IdentifyException for
                        // service-reported errors.
                        T details = parser.parse(result);
                        if (callback != null) {
                            callback.onSuccess(details);
                        }
                    } catch (final IdentifyException e) {
                        //鉴权出错, 重新发起鉴权
                        if (e.getError_code() == 100 || e.getError_code() == 110 || e.getError_code() == 111) {
                            TokenManager.getInstance().fetchAccessToken(1, null);
                        }
                        if (callback != null) {
                            callback.onFailure(e);
                        }
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    if (callback != null) {
                        // Network or I/O failures pass null rather than an exception, so callers
                        // cannot tell them apart by the argument.
                        callback.onFailure(null);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            String errorMessage = "errorMessage--->" + e.getMessage();
            if (callback != null) {
                callback.onFailure(null);
            }
        }
    }

    /**
     * 图像识别（果蔬、植物、动物、车型、通用物体）
     */
    public <T> void requestRecognition(int placeType, String path, final Parser<T> parser, final ResultCallback callback) {
        // Clears the type's guide flag before anything else, even if the type turns out to be
        // unknown.
        resetScanCount(placeType);
        String url = null;
        switch (placeType) {
            case 3:
                //果蔬识别
                url = INGREDIENT_URL;
                break;
            case 4:
                //植物识别
                url = PLANT_URL;
                break;
            case 5:
                url = ANIMAL_URL;
                break;
            case 6:
                url = CAR_URL;
                break;
            case 13:
                url = ADVANCED_GENERAL_URL;
                break;
        }
        // Unknown types fail right away on the calling thread with code -1 and send no request.
        if (StringUtils.isEmpty(url)) {
            if (callback != null) {
                callback.onFailure(new IdentifyException(-1, "未知请求类型"));
            }
            return;
        }
        try {
            // The file is read and Base64-encoded on the calling thread, then URL-encoded because
            // it goes into a form body; a read failure lands in the catch below as
            // onFailure(null).
            String imgUrl = URLEncoder.encode(Base64Encoder.encode(FileHelper.readBytes(path)), "UTF-8");
            final StringBuilder params = new StringBuilder();
            params.append("image=" + imgUrl);
            // Plant requests omit top_num and fruit requests omit baike_num. Example: type 5 sends
            // image=...&top_num=7&baike_num=7, type 4 sends image=...&baike_num=7, type 3 sends
            // image=...&top_num=7.
            if (placeType != 4) {
                params.append("&top_num=7");
            }
            if (placeType != 3) {
                params.append("&baike_num=7");
            }
            // url is reassigned in the switch, so an effectively final copy is needed for the
            // anonymous task to capture it.
            String finalUrl = url;
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    return HttpUtil.postForm(finalUrl, TokenManager.getInstance().getToken(2), params.toString());
                }

                @Override
                public void onSuccess(String result) {
                    // With a null parser the response is dropped and the callback is never called.
                    if (parser != null) {
                        try {
                            T details = parser.parse(result);
                            if (callback != null) {
                                callback.onSuccess(details);
                            }
                        } catch (final IdentifyException e) {
                            //鉴权出错, 重新发起鉴权
                            if (e.getError_code() == 100 || e.getError_code() == 110 || e.getError_code() == 111) {
                                TokenManager.getInstance().fetchAccessToken(2, null);
                            }

                            if (callback != null) {
                                callback.onFailure(e);
                            }
                        }
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    if (callback != null) {
                        callback.onFailure(null);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            String errorMessage = "errorMessage--->" + e.getMessage();
            if (callback != null) {
                callback.onFailure(null);
            }
        }

    }

    public void openFunctionPage(Context context) {
        // Type 8's display name is used only as the analytics category; the body-part screen is
        // opened whether or not the event is sent.
        String category = getFunctionName(context, 8);
        if (!StringUtils.isEmpty(category)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", category).send();
        }
        Intent intent = new Intent(context, SelectBodyPartActivity.class);
        context.startActivity(intent);
    }

    /**
     * Returns null for a null context or for any type outside 1 to 8.
     */
    @Nullable
    public String getFunctionName(Context context, int type) {
        if (context == null) {
            return null;
        }
        String name = null;
        switch (type) {
            case 2:
                name = context.getResources().getString(R.string.pub_identify_word);
                break;
            case 3:
                name = context.getResources().getString(R.string.pub_identify_fruit);
                break;
            case 4:
                name = context.getResources().getString(R.string.pub_identify_plant);
                break;
            case 5:
                name = context.getResources().getString(R.string.pub_identify_animal);
                break;

            case 6:
                name = context.getResources().getString(R.string.pub_identify_car);
                break;
            case 7:
                name = context.getResources().getString(R.string.pub_identify_ranging);
                break;
            case 1:
                name = context.getResources().getString(R.string.pub_identify_qr_code);
                break;
            case 8:
                name = context.getResources().getString(R.string.pub_identify_X_ray);
                break;

        }

        return name;
    }

    /**
     * show chooses the fullscreen key, otherwise the reward key; types without a case, such as 13
     * or 15, give null.
     */
    private String getFunctionKey(int type, boolean show) {
        String key = null;
        switch (type) {
            case 2:
                key = show ? "word_function_fullscreen" : "word_function_reward";
                break;
            case 3:
                key = show ? "fruits_function_fullscreen" : "fruits_function_reward";
                break;
            case 4:
                key = show ? "plant_function_fullscreen" : "plant_function_reward";
                break;
            case 5:
                key = show ? "animal_function_fullscreen" : "animal_function_reward";
                break;
            case 1:
                key = show ? "code_function_fullscreen" : "code_function_reward";
                break;
            case 6:
                key = show ? "car_function_fullscreen" : "car_function_reward";
                break;
            case 7:
                key = show ? "ranging_function_fullscreen" : "ranging_function_reward";
                break;
            case 8:
                key = show ? "view_results_fullscreen" : "view_results_reward";
                break;
            case 9:
                key = show ? "changeface_result_fullscreen" : "changeface_result_reward";
                break;
            case 10:
                key = show ? "animation_fullscreen" : "animation_reward";
                break;
            case 11:
                key = show ? "measureTemp_fullscreen" : "measureTemp_reward";
                break;
            case 12:
                key = show ? "begincount_fullscreen" : "begincount_reward";
                break;
            case 14:
                key = show ? "thermalimage_fullscreen" : "thermalimage_reward";
                break;
            case 99:
                key = show ? "export_fullscreen" : "export_reward";
                break;
        }
        return key;
    }

    /**
     * 是否展示广告
     */
    public boolean isAdOn(int id) {

        // -1 is the invalid-type sentinel and always disables the ad.
        if (id == -1) {
            //无效类型
            return false;
        }

        AdConfig2 adConfig = IdentifyFunctionConfig.getInstance().getConfig();
        boolean[] switchs = getAdSwitches(id, adConfig);
        boolean adOn = true;
        // getAdSwitches always returns two elements, so this takes its first switch. That switch
        // is true unless the config holds an entry for this type with onOff false.
        if (switchs.length > 0) {
            adOn = switchs[0];
        }

        return adOn;
    }

    /**
     * 返回 [功能开关, 是否全屏广告]
     */
    private boolean[] getAdSwitches(int id, AdConfig2 adConfig) {
        // Returns [onOff, fullscreen], defaulting to [true, false] when the config or its map is
        // null, the id has no config name (for example 13, 15 or 99), or the map has no entry for
        // that name. Example: an entry "plantFunction" with onOff false and adType "fullscreen"
        // makes id 4 give [false, true].
        boolean[] switches = new boolean[2];
        boolean fullscreeOn = false;
        boolean killOn = true;
        if (adConfig != null && adConfig.getAdConfig() != null) {
            String functionName = null;
            switch (id) {
                case 2:
                    functionName = "wordFunction";
                    break;
                case 3:
                    functionName = "fruitsFunction";
                    break;
                case 4:
                    functionName = "plantFunction";
                    break;
                case 5:
                    functionName = "animalFunction";
                    break;
                case 1:
                    functionName = "codeFunction";
                    break;
                case 6:
                    functionName = "carFunction";
                    break;
                case 7:
                    functionName = "rangingFunction";
                    break;
                case 8:
                    functionName = "xRayFunction";
                    break;
                case 9:
                    functionName = "changeAgeFunction";
                    break;
                case 10:
                    functionName = "cartoonFunction";
                    break;
                case 11:
                    functionName = "measureTempFunction";
                    break;
                case 12:
                    functionName = "countFunction";
                    break;
                case 14:
                    functionName = "thermalImageFunction";
                    break;
            }

            AdConfig2.AdFunctionBean adFunctionBean;
            // The map lookup happens inside the condition so it only runs once a config name has
            // been found.
            if (!StringUtils.isEmpty(functionName) && (adFunctionBean = adConfig.getAdConfig().get(functionName)) != null) {
                //功能
                killOn = adFunctionBean.isOnOff();
                //广告类型
                if (!StringUtils.isEmpty(adFunctionBean.getAdType()) && adFunctionBean.getAdType().equals("fullscreen")) {
                    fullscreeOn = true;
                }
            }
        }

        switches[0] = killOn;
        switches[1] = fullscreeOn;
        return switches;
    }

    /**
     * 显示激励视频广告
     */
    public void showRewardAd(int type, final Activity activity, AdListeners.VideoListener listener) {
        // Without an activity the dialog cannot be built, so nothing happens and the listener is
        // never called.
        if (activity == null) {
            return;
        }
        String[] adIds = getAdPlacementKeys(type);
        boolean emptyTag = false;
        // getAdPlacementKeys leaves both keys null for unknown types, and StringUtils.isEmpty
        // treats null as empty, so an unknown type skips the ad and never notifies the listener.
        for (final String adid : adIds) {
            if (StringUtils.isEmpty(adid)) {
                emptyTag = true;
            }
        }
        DialogBuilder dialogBuilder;
        if (!emptyTag) {
            dialogBuilder = new DialogBuilder(activity);
            // The reward key goes in first and the fullscreen key second, matching the order of
            // getAdPlacementKeys.
            dialogBuilder.setHeaderAndFooter(adIds[0], adIds[1]);
            ServiceRegistry.getResultService().showRewardVideo(dialogBuilder, listener);
        }
    }

    /**
     * Completes the first-use handshake: startFunction sets isFirstUse to true, and after the next
     * successful scan this records the current time as firstUseTime and clears the flag. It does
     * nothing while the device info service is absent or not ready.
     */
    private void checkFirstUse() {

        if (ServiceRegistry.getDeviceInfoService() != null && ServiceRegistry.getDeviceInfoService().isReady()) {
            boolean isFirstUse = MMKV.defaultMMKV().decodeBool("isFirstUse", false);
            if (isFirstUse) {
                //首次使用
                MMKV.defaultMMKV().encode("firstUseTime", System.currentTimeMillis());
                MMKV.defaultMMKV().encode("isFirstUse", false);
            }
        }
    }

    @NonNull
    private String[] getAdPlacementKeys(int id) {
        // Returns [reward key, fullscreen key]; types without a case leave both null. Type 15
        // appears here but not in getFunctionKey or getAdSwitches.
        String[] adIds = new String[2];
        switch (id) {
            case 2:
                //通用文字识别
                adIds[0] = "word_function_reward";
                adIds[1] = "word_function_fullscreen";
                break;
            case 3:
                //果蔬识别
                adIds[0] = "fruits_function_reward";
                adIds[1] = "fruits_function_fullscreen";
                break;
            case 4:
                adIds[0] = "plant_function_reward";
                adIds[1] = "plant_function_fullscreen";
                break;
            case 5:
                adIds[0] = "animal_function_reward";
                adIds[1] = "animal_function_fullscreen";
                break;
            case 1:
                adIds[0] = "code_function_reward";
                adIds[1] = "code_function_fullscreen";
                break;
            case 6:
                adIds[0] = "car_function_reward";
                adIds[1] = "car_function_fullscreen";
                break;
            case 7:
                adIds[0] = "ranging_function_reward";
                adIds[1] = "ranging_function_fullscreen";
                break;
            case 8:
                adIds[0] = "view_results_reward";
                adIds[1] = "view_results_fullscreen";
                break;
            case 9:
                adIds[0] = "changeface_result_reward";
                adIds[1] = "changeface_result_fullscreen";
                break;
            case 10:
                adIds[0] = "animation_reward";
                adIds[1] = "animation_fullscreen";
                break;
            case 11:
                adIds[0] = "measureTemp_reward";
                adIds[1] = "measureTemp_fullscreen";
                break;
            case 12:
                adIds[0] = "begincount_reward";
                adIds[1] = "begincount_fullscreen";
                break;
            case 14:
                adIds[0] = "thermalimage_reward";
                adIds[1] = "thermalimage_fullscreen";
                break;
            case 99:
                adIds[0] = "export_reward";
                adIds[1] = "export_fullscreen";
                break;
            case 15:
                adIds[0] = "AIdraw_reward";
                adIds[1] = "AIdraw_fullscreen";
                break;
        }
        return adIds;
    }

    public void openQrScanner(Activity activity, boolean isShowResult) {
        // The config is built before the null check, so a null activity only wastes the builder.
        final MNScanConfig mnScanConfig = new MNScanConfig.Builder()
                .isShowPhotoAlbum(true)
                .setScanHintText("请将二维码/条形码对准方框")
                .setScanHintTextSize(15)
                .setScanColor("#ffffff")
                .isShowVibrate(false)
                .builder();
        if (activity == null) {
            return;
        }
        // The scanner reports result code 0 with a list of decoded strings, 1 with an error
        // message, and 2, which is ignored.
        ScanHelper.startScan(activity, mnScanConfig, new ScanResultListener() {
            @Override
            public void onResult(int resultCode, Intent data) {
                switch (resultCode) {
                    case 0:
                        //成功扫描
                        if (data != null) {
                            ArrayList<String> result = data.getStringArrayListExtra("INTENT_KEY_RESULT_SUCCESS");
                            if (result != null && result.size() > 0) {
                                // Runs only when at least one code was decoded, so an empty scan
                                // never records first-use time.
                                checkFirstUse();
                                for (String oneCode : result) {
                                    String log = "result--->" + oneCode;
                                    // isShowResult picks between two result screens; only the
                                    // false branch logs an analytics event.
                                    if (isShowResult) {
                                        Intent intent = new Intent(activity, ScanQrResultActivity.class);
                                        intent.putExtra("IDENTIFY_QR_CODE_RESULT_DATA", oneCode);
                                        activity.startActivity(intent);
                                    } else {
                                        QfqStatistics.create("scan_use_function")
                                                .params("use_function_category", "二维码")
                                                .params("use_function_desc", "showResult").send();
                                        Intent intent = new Intent(activity, QrCodeResultActivity.class);
                                        intent.putExtra("IDENTIFY_QR_CODE_RESULT_DATA", oneCode);
                                        activity.startActivity(intent);
                                    }
                                    // Stops after the first code, so when several codes are
                                    // decoded only the first opens a result screen.
                                    break;
                                }

                            } else {
                                ToastUtils.showShort("未识别到任何内容");
                            }
                        }
                        break;
                    case 2:
                        break;
                    case 1:
                        //识别出现异常
                        if (data != null) {
                            // A failure without a message shows no toast.
                            String errorMessage = data.getStringExtra("INTENT_KEY_RESULT_ERROR");
                            if (!StringUtils.isEmpty(errorMessage)) {
                                ToastUtils.showShort(errorMessage);
                            }
                        }
                        break;
                }
            }
        });
    }

    public void openSensorActivity(Context context, boolean isGroundMode) {
        boolean is = hasMotionSensors(context);
        if (is) {
            Intent intent = new Intent(context, MeasureHeightActivity.class);
            intent.putExtra("isGroundMode", isGroundMode);
            // NEW_TASK lets a non-Activity context such as the application context start this
            // screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            ToastUtils.showShort(context.getResources().getString(R.string.pub_identify_senor_error_message));
        }
    }

    /**
     * Flow: if the device info service is ready and firstUseTime is today, the tip dialog opens
     * for this position and the scanner is skipped. If the service is ready but firstUseTime is
     * not today, an event is logged, isFirstUse is set to true and the scanner opens, so a
     * successful scan stamps today through checkFirstUse. If the service is not ready, the scanner
     * opens directly.
     */
    public void startFunction(Activity activity, int position) {
        if (ServiceRegistry.getDeviceInfoService() != null && ServiceRegistry.getDeviceInfoService().isReady()) {
            // A missing firstUseTime decodes as 0, which is not today, so the first call takes the
            // else branch.
            boolean isFirstUse = TimeUtils.isToday(MMKV.defaultMMKV().decodeLong("firstUseTime"));

            if (isFirstUse) {
                // Repeats the outer readiness check.
                if (ServiceRegistry.getDeviceInfoService().isReady()) {
                    Intent intent = new Intent(activity, IdentifyTipDialog.class);
                    intent.putExtra("IDENTIFY_TYPE", position);
                    activity.startActivity(intent);
                    return;
                }
            } else {
                QfqStatistics.create("scan_use_function")
                        .params("use_function_category", "二维码")
                        .params("use_function_desc", "fristFree").send();
                MMKV.defaultMMKV().encode("isFirstUse", true);
            }
        }
        // Passes false, so a scanned code opens QrCodeResultActivity and logs an event.
        openQrScanner(activity, false);
    }

    /**
     * A null context is ignored rather than crashing.
     */
    public void openHelpPage(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, CountCameraActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Splits on commas and skips empty pieces: "4,,5" gives [4, 5], while null, "" or "," gives
     * null. Any piece that does not parse, such as " 4" or "x", throws before arr is assigned, so
     * the whole result is null rather than partial.
     */
    public int[] parseIntList(String value) {
        int[] arr = null;
        try {
            if (!StringUtils.isEmpty(value)) {
                String[] types = value.split(",");
                List<Integer> arrList = new ArrayList<>();
                if (types != null) {
                    for (String type : types) {
                        if (!StringUtils.isEmpty(type)) {
                            arrList.add(Integer.parseInt(type));
                        }
                    }
                }

                if (arrList.size() > 0) {
                    arr = new int[arrList.size()];
                    for (int i = 0; i < arrList.size(); i++) {
                        arr[i] = arrList.get(i);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arr;
    }


}
