/*
 * Shows the result of an object count on a photo: the image with numbered boxes, the count, and a
 * unit chosen by count type. Input comes from intent extras plus a location list that ValueStore
 * holds under a fixed key. initialize reads all of it before initViews, bindClicks and init run,
 * in that order. When the error flag is set, init shows a recount dialog one second later.
 * Recounting refreshes the access token if needed, posts the Base64 image to an endpoint chosen by
 * type, and on success replaces locationList and calls init again. Saving writes one Book row,
 * plus one LocationBean row per box, on an IO thread.
 */
package gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.ldcoofxga3.countresult;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import popup.IdentifyTipPopup;

import app.dialog.DialogBuilder;

import app.dao.Book;
import app.dao.LocationBean;

import app.feature.CountApi;
import app.feature.HistoryDbManager;
import app.feature.TokenManager;

import app.service.ServiceRegistry;

import callback.EmptyAdListener;

import app.camera2.Base64Encoder;
import app.camera2.FileHelper;
import app.camera2.JsonUtils;
import app.camera2.ValueStore;

import app.ocr.event.OcrEventConstants;

import org.greenrobot.eventbus.EventBus;

import app.support.ResultCallback;
import app.support.ResultStatusCallback;

import app.result.ObjectResultParser;

import ads.AdListeners.InterstitialListener;
import ads.InterstitialHelper;


import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseActivity;
import app.core.api.exception.IdentifyException;
import app.module.identify.R;
import app.scan.identify.ui.count.widget.NumberedPhotoView;
import com.landerex.identify.feature.identify.dialog.loading.LoadingDialog;
import com.landerex.identify.feature.identify.dialog.count.CountRecountDialog;
import com.landerex.identify.feature.identify.dialog.count.CountErrorReasonDialog;
import com.landerex.identify.feature.identify.dialog.count.CountErrorResultDialog;
import app.vision.recognition.api.bean.CountObjectResult;
import weather.app.core.bean.CountLocation;

/**
 * @desc 计数结果展示页面
 */
public class CountResultActivity extends BaseActivity {
    private static final String TAG = CountResultActivity.class.getSimpleName();// log tag

    /**
     * view
     */
    private ConstraintLayout clTop;
    private TextView closeView;
    private NumberedPhotoView resultView;
    private TextView countNumberView;
    private LinearLayout reframeLayout;
    private LinearLayout saveLayout;
    private TextView countUnitView;
    private TextView recountView;
    private ImageView ivTip;

    /**
     * data
     */
    private int countNumber;
    private String originalFilePath; // 原图路径
    private List<CountLocation> locationList;  // 位置信息
    /**
     * Set only after a successful save and cleared when a recount succeeds, so saveResult refuses
     * a second save of the same result.
     */
    private boolean saved;
    /**
     * Read from the intent and cleared after a successful recount; while it is true and there is
     * no location list, init shows a made-up count and schedules the recount dialog.
     */
    private boolean isError;//是否失败
    /**
     * Passed to the photo view, and stored as 1 or 0 in the sort order of the saved row.
     */
    private boolean isSample; //是否样板

    private LoadingDialog loadingDialog;
    /**
     * Created on first use in init and used only for the delayed recount dialog.
     */
    private Handler handler;
    /**
     * Each dialog is built once and reused; every show helper checks isAdded, so a second trigger
     * cannot add the same fragment twice.
     */
    private CountRecountDialog reCountDialog;
    private CountErrorResultDialog errorResultDialog;
    private CountErrorReasonDialog errorReasonDialog;
    private IdentifyTipPopup tipHelper;


    /**
     * Defaults to -1 when the extra is absent; 1201/1202 and 1203/1204 choose both the unit text
     * and the request endpoint, and other values get neither.
     */
    private int countType;
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_new_count_result;
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public void initialize(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // The light status-bar flag needs API 23, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 全屏布局并使用浅色状态栏
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // 获取传递过来的参数
        if (getIntent() != null) {
            originalFilePath = getIntent().getStringExtra("originalFilePath");
            countType = getIntent().getIntExtra("countTypeId", -1);
            isError = getIntent().getBooleanExtra("isError", false);
            isSample = getIntent().getBooleanExtra("isSample", false);
        }
        // The location list arrives through ValueStore, not the intent; anything that is not a
        // List leaves locationList null, which init treats as having no result.
        Object result = ValueStore.getInstance().get("COUNT_OBJECT_RESULT_LOCATION_LIST");
        if (result instanceof List) {
            // Unchecked cast: the element types are not verified here, so a list of other objects
            // fails only later, when elements are read as CountLocation.
            locationList = (List<CountLocation>) result;
        }
        // Order matters: init uses the views that initViews looks up, and initViews needs
        // countType and isSample to be read already.
        initViews();
        bindClicks();
        init();
    }

    private void initViews() {
        // 返回键
        closeView = findViewById(R.id.tv_close);
        // 结果图展示
        resultView = findViewById(R.id.iv_result);
        countNumberView = findViewById(R.id.tv_count_number);
        clTop = findViewById(R.id.cl_top);
        ivTip = findViewById(R.id.iv_tip);
        // 功能按钮
        reframeLayout = findViewById(R.id.ll_reframe);
        saveLayout = findViewById(R.id.ll_save);
        recountView = findViewById(R.id.tv_recount);
        countUnitView = findViewById(R.id.tv_count_unit);
        resultView.setCountTypeAndSample(countType,isSample);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(ivTip, this::onTipClick);
        QfqFunctionUtil.setClickEvent(recountView, this::onRecountClick);
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);
        // 重新定位
        QfqFunctionUtil.setClickEvent(reframeLayout, this::onReframeClick);
        // 保存图片到历史记录数据库中
        QfqFunctionUtil.setClickEvent(saveLayout, this::saveResult);
    }

    private void onTipClick() {
        showTip();
    }


    /**
     * Posts FINISH_COUNT_CROP_ACTIVITY before finishing, as the recount button does.
     */
    private void onCloseClick() {
        EventBus.getDefault().post(new OcrEventConstants("FINISH_COUNT_CROP_ACTIVITY",null));
        finish();
    }


    /**
     * Finishes without posting the event that the close and recount buttons send.
     */
    private void onReframeClick() {

        finish();
    }

    private void onRecountClick() {
        EventBus.getDefault().post(new OcrEventConstants("FINISH_COUNT_CROP_ACTIVITY",null));
        finish();
    }

    /**
     * Runs on first display and again after each successful recount, so it must tolerate repeated
     * calls: it redraws the image, recomputes the count and may queue another recount dialog.
     */
    private void init() {
        Bitmap originalBitmap = null;
        // If the path is empty or the file fails to decode, the photo view keeps what it showed
        // before and gets no location list.
        if (!StringUtils.isEmpty(originalFilePath)) {
            originalBitmap = ImageUtils.getBitmap(originalFilePath);
            if (originalBitmap != null && resultView != null) {
                resultView.setImageBitmap(originalBitmap);
                resultView.setLocationBeanList(locationList);
            }
        }
        // 显示数字
        if (locationList != null) {
            countNumber = locationList.size();
        } else if (isError) {
            Random random = new Random();
            countNumber = random.nextInt(100) + 1;
        } else {
            countNumber = 0;
        }
        countNumberView.setText(countNumber + "");

        String countUnit = null;
        // For example, 1202 picks the root unit string and 1204 the other unit; for -1 the unit
        // view keeps its layout text.
        switch (countType) {
            case 1201:
            case 1202:
                countUnit = getString(R.string.pub_identify_unit_root);
                break;
            case 1203:
            case 1204:
                countUnit = getString(R.string.pub_identify_a_unit);
                break;
            default:
                break;
        }
        if (!StringUtils.isEmpty(countUnit)) {
            countUnitView.setText(countUnit);
        }
        // After a successful recount isError is false, so running init again does not schedule the
        // dialog a second time.
        if (isError) {
            if (handler == null) {
                handler = new Handler();
            }
            // Posted with a 1000 ms delay; showReCountDialog itself skips showing once the
            // fragment manager is destroyed.
            handler.postDelayed(this::showReCountDialogDelayed, 1000);
        }
    }

    /**
     * Guard order: a missing path gives a fixed toast, an already saved result gives the saved
     * toast, and only then do the loading dialog and the IO task start.
     */
    private void saveResult() {
        if (StringUtils.isEmpty(originalFilePath)) {
            ToastUtils.showShort("保存的结果图路径不存在");
            return;
        }
        if (saved) {
            ToastUtils.showShort(getString(R.string.pub_identify_saved));
            return;
        }
        showLoading();
        Book book = new Book();
        // The Book row holds the image path in title, the count type in volume, the sample flag as
        // 1/0 in sortOrder, and the save day formatted yyyy-MM-dd in author.
        book.setTitle(originalFilePath);
        book.setVolume(countType);
        book.setSortOrder(isSample ? 1 : 0);
        String createDate = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        book.setAuthor(createDate);
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {

                                    @Override
                                    public Boolean doInBackground() {
                                        if (HistoryDbManager.getInstance().getCountHistoryDao() != null) {
                                            try {
                                                // The id returned by insert becomes the timestamp of
                                                // each LocationBean, which links the boxes to this
                                                // row.
                                                long timestamp = HistoryDbManager.getInstance().getCountHistoryDao().insert(book);
                                                if (locationList != null) {
                                                    for (CountLocation countLocation : locationList) {
                                                        LocationBean locationBean = new LocationBean();
                                                        locationBean.setTimestamp(timestamp);
                                                        locationBean.setLeft(countLocation.getLeft());
                                                        locationBean.setTop(countLocation.getTop());
                                                        locationBean.setWidth(countLocation.getWidth());
                                                        locationBean.setHeight(countLocation.getHeight());
                                                        // If the settings DAO is null, the boxes are skipped
                                                        // silently and the task still returns true.
                                                        if (HistoryDbManager.getInstance().getSettingDao() != null) {
                                                            HistoryDbManager.getInstance().getSettingDao().insert(locationBean);
                                                        }
                                                    }
                                                }
                                                // Reached even when locationList is null, so a
                                                // result with no boxes still counts as saved.
                                                return true;
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        // A null count DAO, or any exception during the inserts,
                                        // ends here as false, which onSuccess reports as a failed
                                        // save.
                                        return false;
                                    }

                                    @Override
                                    public void onSuccess(Boolean result) {
                                        dismissLoading();
                                        if (result != null && result) {
                                            saved = true;
                                            ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
                                        } else {
                                            ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                                        }
                                    }

                                    @Override
                                    public void onFail(Throwable t) {
                                        super.onFail(t);
                                        dismissLoading();
                                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                                    }
                                }
        );
    }


    /**
     * The popup is created once and anchored to the tip icon; any exception from showing it is
     * only printed.
     */
    private void showTip() {
        try {
            if (tipHelper == null) {
                tipHelper = new IdentifyTipPopup(this);
            }
            tipHelper.show(ivTip);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void showCancelInteraction() {
        DialogBuilder dialogBuilder = new DialogBuilder(this,"lcountcance_interaction");
        ServiceRegistry.getResultService().saveOrCopyResult(dialogBuilder,EmptyAdListener.INSTANCE);
    }




    /**
     * If the token fetch fails, only the loading dialog closes; no message or error dialog is
     * shown.
     */
    private void startCount() {
        showLoading();
        //检测 AccessToken 是否需要刷新
        if (TokenManager.getInstance().needsRefresh(3)){
            TokenManager.getInstance().fetchAccessToken(3, new ResultStatusCallback() {
                @Override
                public void success() {
                    requestCount();
                }

                @Override
                public void error() {
                    dismissLoading();
                }
            });
        }else {
            requestCount();
        }
    }



    /**
     * Dismisses only while the dialog is added, so calling it when loading never showed does
     * nothing.
     */
    private void dismissLoading() {
        if (loadingDialog != null) {
            if (loadingDialog.isAdded()) {
                loadingDialog.dismiss();
            }
        }
    }




    private void requestCount() {
        // If reading or encoding the file throws, the map stays empty and the request still goes
        // out without an image field.
        Map<String, Object> params = new HashMap<>();
        try {
            params.put("image", Base64Encoder.encode(FileHelper.readBytes(originalFilePath)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String jsonParam = JsonUtils.toJson(params);
        String url = null;
        // 1201/1202 and 1203/1204 each share one endpoint. For any other type no request is sent
        // and neither callback runs.
        switch (countType) {
            case 1203:
            case 1204:
                url = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";
                break;
            case 1201:
            case 1202:
                url = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";
                break;
            default:
                break;
        }

        if (!StringUtils.isEmpty(url)) {
            // ObjectResultParser turns the response into a CountObjectResult; countType and the
            // false flag are passed to CountApi as they are.
            CountApi.getInstance().countAsync(url, jsonParam, new ObjectResultParser(), countType, false, new ResultCallback<CountObjectResult>() {
                @Override
                public void onSuccess(CountObjectResult result) {
                    showInteractionAd("historyCount_interaction");
                    // Clearing isError and saved before init means the refreshed screen shows the
                    // returned count, schedules no recount dialog and allows a fresh save.
                    isError = false;
                    saved = false;
                    // A null result leaves the previous list and count on screen.
                    if (result != null) {
                        locationList = result.getLocationList();
                        init();
                    }
                    dismissLoading();
                }

                @Override
                public void onFailure(IdentifyException ex) {
                    // The toast shows the raw service code and message, and the error result
                    // dialog follows.
                    if (ex != null) {
                        ToastUtils.showShort("errorCode:" + ex.getError_code() + ",errorMsg:" + ex.getError_msg());
                    }
                    dismissLoading();
                    showErrorResultDialog();
                }
            });
        }
    }


    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }

        // Skips showing once the fragment manager is destroyed; the same check guards each dialog
        // helper below.
        boolean isDestroyed = getSupportFragmentManager().isDestroyed();
        if (!isDestroyed) {
            if (!loadingDialog.isAdded()) {
                loadingDialog.show(getSupportFragmentManager(), "loading");
            }
        }
    }

    /**
     * The listener is attached only when the dialog is first built, and it stays for the dialog's
     * whole lifetime.
     */
    private void showReCountDialog() {
        if (reCountDialog == null) {
            reCountDialog = new CountRecountDialog();
            reCountDialog.setListener(new CountRecountDialog.RecountListener() {
                @Override
                public void close() {
                    showInteractionAd("historyCount_interaction");
                }

                @Override
                public void onRecount() {
                    // With no image path, the recount button does nothing.
                    if (!StringUtils.isEmpty(originalFilePath)) {
                        startCount();
                    }

                }

                @Override
                public void onTipClicked() {
                    showErrorReasonDialog();
                }

            });
        }
        boolean isDestroyed = getSupportFragmentManager().isDestroyed();
        if (!isDestroyed) {
            if (!reCountDialog.isAdded()) {
                reCountDialog.show(getSupportFragmentManager(), "reCountDialogFragment");
            }
        }


    }

    private void showErrorResultDialog() {
        if (errorResultDialog == null) {
            errorResultDialog = new CountErrorResultDialog();
        }
        boolean isDestroyed = getSupportFragmentManager().isDestroyed();
        if (!isDestroyed) {
            if (!errorResultDialog.isAdded()) {
                errorResultDialog.show(getSupportFragmentManager(), "countErrorResult");
            }
        }
    }

    /**
     * Target of the delayed handler post in init.
     */
    private void showReCountDialogDelayed() {
        showReCountDialog();
    }

    private void showErrorReasonDialog() {
        if (errorReasonDialog == null) {
            errorReasonDialog = new CountErrorReasonDialog();
        }
        boolean isDestroyed = getSupportFragmentManager().isDestroyed();
        if (!isDestroyed) {
            if (!errorReasonDialog.isAdded()) {
                errorReasonDialog.show(getSupportFragmentManager(), "countErrorReason");
            }
        }
    }


    /**
     * Returns without showing anything for an empty type, or when the device-info service is
     * missing or disabled, or when the result service is missing. Otherwise it passes a
     * DialogBuilder headed by showType to the result service.
     */
    private void showInteractionAd(String showType) {
        if (StringUtils.isEmpty(showType)) {
            return;
        }
        if (ServiceRegistry.getDeviceInfoService() != null && ServiceRegistry.getDeviceInfoService().isEnabled()&&ServiceRegistry.getResultService()!=null) {
            DialogBuilder dialogBuilder = new DialogBuilder(this);
            dialogBuilder.setHeader(showType);
            ServiceRegistry.getResultService().saveOrCopyResult(dialogBuilder, new InterstitialListener() {
                // Each callback forwards to InterstitialHelper with this listener; onClose does
                // nothing.
                @Override
                public void onAdClicked() {
                    InterstitialHelper.notifyInterstitialReady(this);
                }

                @Override
                public void onAdShow() {
                    InterstitialHelper.notifyInterstitialShow(this);
                }

                @Override
                public void onSkip() {
                    InterstitialHelper.notifyInterstitialClose(this);
                }

                @Override
                public void onError(int i, String s) {
                    InterstitialHelper.notifyInterstitialFail(this, i, s);
                }

                @Override
                public void onResponse(boolean b, String s) {
                    InterstitialHelper.notifyInterstitialError(this, b, s);
                }

                @Override
                public void onClose(boolean b) {

                }
            });

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // The interstitial's close, as in showInteractionAd: nothing follows it.
    public static void applyFlag(boolean closed) {
    }
}
