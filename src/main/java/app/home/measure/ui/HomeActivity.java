/*
 * Runs the app's main tabbed screen on top of BaseMainActivity. It handles tab selection, a red
 * dot on the chat tab, a launch intent parked on SplashApplication by a home-screen widget, and a
 * background SdkInitService. The overridden base-class hooks do the work: prepareContent marks the
 * activity started and may start the service, initTabs installs the tab listener and consumes any
 * parked widget intent, and getPendingRunnable hands over a LaunchManager subscription that
 * refreshes the tabs. Tab clicks and REFRESH_RED_DOT EventBus events feed updateRedDot, which
 * shares a Timer with onDestroy.
 */
package app.home.measure.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scan.aurorameasure.R;
import com.tencent.mmkv.MMKV;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import net.fendalix.ReportClient;

import app.usercoin.AppContextProvider;

import app.feature.IdentifyFunctionConfig;
import app.feature.IdentifyHelper;
import app.feature.PopupManager;
import app.feature.VipManager;

import app.service.ServiceRegistry;

import ads.reward.SdkFacade;
import ads.reward.ServiceLocator;

import dispatch.EventDispatcher;
import dispatch.EventListener;

import app.dispatch.MainDispatcher;

import app.checkin.CheckinConfig;

import app.config3.AppConstants;

import app.ocr.event.OcrEventConstants;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;


import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;

import host.app.main.ui.base.BaseMainActivity;
import app.pub.identify.ui.ocr.album.OcrCameraActivity;
import app.main.module.ui.module.identify.member.VipMemberActivity;
import gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.identify.IdentifyCameraActivity2;
import com.app.identify.ui.identify.activity.measure.MeasureHeightActivity;
import app.launch.LaunchManager;

import app.reward.BaseApplication;
import app.module.main.application.SplashApplication;
import app.ads.sdk.service.SdkInitService;

public class HomeActivity extends BaseMainActivity {

    private static final String LOG_TAG = HomeActivity.class.getSimpleName();
    /**
     * Set in prepareContent; onResume restarts the service only after this is true.
     */
    private boolean started = false;
    /**
     * Turned on only when the config source's getMg() returns exactly "1", and never turned back
     * off; it gates starting SdkInitService.
     */
    private boolean mgEnabled = false;
    /**
     * Tab position of the chat list page, resolved lazily in setDotVisible; while it is -1,
     * red-dot events and tab clicks change nothing.
     */
    private int redDotTabIndex = -1;
    /**
     * True while a restore task is pending, so repeated hide requests do not stack more tasks.
     */
    private boolean timerScheduled = false;
    private Timer timer;
    /**
     * The pending one-shot task that shows the dot again; replaced on each new hide.
     */
    private TimerTask pollTask;

    private void subscribeEvents() {
        // Asks LaunchManager to call onLoginEvent for this activity; the base class runs this
        // through getPendingRunnable.
        LaunchManager.getInstance().loadOnActivity(this, this::onLoginEvent);
    }

    /**
     * The CheckinConfig argument is not used; the callback only flags the main dispatcher ready
     * and then rebuilds the tabs.
     */
    private void onLoginEvent(CheckinConfig socialInfo) {
        MainDispatcher.getInstance().setReady(true);
        refreshPage();
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // A non-empty "source" extra parks the intent on SplashApplication before super.onCreate.
        // It is handled right away only if adShown is already true; otherwise initTabs handles it
        // later.
        if (getIntent() != null && !StringUtils.isEmpty(getIntent().getStringExtra("source"))) {
            if (BaseApplication.instance instanceof SplashApplication) {
                ((SplashApplication) BaseApplication.instance).setLaunchIntent(getIntent());
                if (((SplashApplication) BaseApplication.instance).adShown) {
                    handleWidgetIntent();
                }
            }
        }
        super.onCreate(savedInstanceState);
        // EventBus rejects a second registration of the same subscriber, so registration is
        // guarded by isRegistered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each cleanup step only prints its failure, so a failing stop does not skip releasing
        // LaunchManager, unregistering, or cancelling the timer.
        try {
            if (ServiceUtils.isServiceRunning(SdkInitService.class)) {
                stopService(new Intent(getApplicationContext(), SdkInitService.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            LaunchManager.getInstance().release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Cancelling here keeps a pending restore task from posting to a destroyed activity.
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
        if (pollTask != null) {
            pollTask.cancel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessageEvent(OcrEventConstants event) {
        // Only a REFRESH_RED_DOT event with a Boolean payload counts, and only once setDotVisible
        // has resolved the chat tab index.
        if (event != null && !StringUtils.isEmpty(event.name) && event.name.equals("REFRESH_RED_DOT")) {
            if (event.payload instanceof Boolean) {
                Boolean isShow = (Boolean) event.payload;
                if (redDotTabIndex != -1) {
                    updateRedDot(isShow);
                }
            }
        }
    }

    @Override
    public void onResume() {
        // Restarts the service if it has stopped, but only after prepareContent has run and
        // mgEnabled is on.
        if (started && mgEnabled) {
            if (!ServiceUtils.isServiceRunning(SdkInitService.class)) {
                startBackgroundService();
            }
        }
        super.onResume();
    }

    @Override
    public void initTabs(int position) {
        super.initTabs(position);

        // Setting adShown first lets a later onCreate handle a widget intent at once; the call
        // below then consumes any intent already parked.
        if (BaseApplication.instance instanceof SplashApplication) {
            ((SplashApplication) BaseApplication.instance).adShown = true;
        }
        handleWidgetIntent();
        if (tabLayout != null) {
            // Positions are captured once; -1 means the module is absent, and the listener checks
            // for that before comparing.
            final int identifyIndex = tabLayout.getModuleTmpPos("QFQ_IDENTIFY");
            final int aiIndex = tabLayout.getModuleTmpPos("QFQ_AI");
            // On each selection, the identify or AI tab sets its IdentifyHelper flag to TRUE. The
            // module is logged as name+title, e.g. "scan" and "Scan" send "scan+Scan". Selecting
            // the chat tab hides its dot, which starts the 20-second restore.
            tabLayout.setOnTabSelectedListener(pos -> {
                if (identifyIndex != -1 && identifyIndex == pos) {
                    IdentifyHelper.getInstance().scanEnabledData.setValue(Boolean.TRUE);
                } else if (aiIndex != -1 && aiIndex == pos) {
                    IdentifyHelper.getInstance().rewardEnabledData.setValue(Boolean.TRUE);
                }
                IQfqModule module = tabLayout.getModule(pos);
                if (module != null && module.getConfig() != null) {
                    String str = module.getConfig().getName() + "+" + module.getConfig().getTitle();
                    QfqStatistics.create("navigationBar_function").params("navigationBar_function_desc",
                            str).send();
                }
                if (pos != -1 && redDotTabIndex != -1) {
                    if (pos == redDotTabIndex) {
                        updateRedDot(false);
                    }
                }
            });
        }
    }

    private void startBackgroundService() {
        // The listener is added before the service starts so its first callbacks can be reported;
        // a failed start is only printed.
        EventDispatcher.getInstance().addListener(eventListener);
        try {
            Intent serviceIntent = new Intent(getApplicationContext(), SdkInitService.class);
            startService(serviceIntent);
        } catch (Exception e) {
            String message = "e---->" + e.getMessage();
            e.printStackTrace();
        }
    }

    @Override
    public void showMainPage() {
        super.showMainPage();
        // Showing the main page also shows the dot, and this is usually where redDotTabIndex is
        // first resolved.
        setDotVisible(true);
    }

    @Override
    public Runnable getPendingRunnable() {
        return this::subscribeEvents;
    }

    @Override
    public void prepareContent() {
        LaunchManager.getInstance().attachFromLaunch(this);
        IdentifyHelper.getInstance().setActivity(this);
        started = true;

        // Without a config source, mgEnabled stays false and the service is not started.
        if (ServiceLocator.getBridge().getConfigSource() != null) {
            String str = ServiceLocator.getBridge().getConfigSource().getMg();
            if (!StringUtils.isEmpty(str) && "1".equals(str)) {
                mgEnabled = true;
            }
        }
        if (mgEnabled) {
            startBackgroundService();
        }
    }

    @Override
    public void setupPage() {
        // The member page is posted before super.setupPage only when the guide applies and
        // canShowAd allows it; the widget tip is posted after. Each sets its AppConstants flag
        // first.
        if (shouldShowGuide() && canShowAd()) {
            AppConstants.openMemberPage = true;
            postTask(() -> showMemberPage());
        }

        super.setupPage();

        if (shouldShowGuide()) {
            AppConstants.openPopupTip = true;
            postTask(() -> showDialog());
        }
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    private void refreshPage() {
        refreshTabs();
    }

    /**
     * Shows or hides the red dot on the chat tab; a hidden dot is shown again after 20 seconds.
     */
    private void updateRedDot(boolean isShow) {
        // The dot state is applied first; the rest of the method only manages the restore timer.
        setDotVisible(isShow);
        if (!isShow) {
            // A restore is already pending: it is kept rather than restarting the countdown.
            if (timerScheduled) {
                return;
            }
            timerScheduled = true;
            if (timer == null) {
                timer = new Timer();
            }
            pollTask = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the timer's thread, so the view change is posted to the UI
                    // thread. Clearing timerScheduled there lets a later hide schedule again.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            timerScheduled = false;
                            setDotVisible(true);
                            try {
                                pollTask.cancel();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            };
            // The delay is 20 * 1000 = 20000 ms and the task runs once.
            timer.schedule(pollTask, 20 * 1000);
        } else {
            // Showing the dot cancels any pending restore and clears the guard.
            if (pollTask != null) {
                pollTask.cancel();
            }
            timerScheduled = false;
        }
    }

    /**
     * scenes that cannot show ad: 1. vip member, 2. can not show membership page
     */
    private boolean canShowAd() {
        // A VIP user gets false but still has openMemberPage set; for anyone else, the
        // membership-page config decides.
        if (VipManager.getInstance().isVipActive()) {
            AppConstants.openMemberPage = true;
            return false;
        }
        return IdentifyFunctionConfig.getInstance().isMembershipPage();
    }

    private void setDotVisible(boolean isShow) {
        // The chat tab is found by the URL built from the base URL plus "luckygroup/chat/list2".
        // The lookup is retried on every call until it returns an index.
        if (tabLayout != null && tabLayout.getBottomTabView() != null) {
            if (redDotTabIndex == -1) {
                redDotTabIndex = tabLayout.indexOfUrl(AppContextProvider.getBaseUrl() + "luckygroup/chat/list2");
            }
            if (redDotTabIndex != -1) {
                tabLayout.getBottomTabView().setDotState(redDotTabIndex, isShow ? View.VISIBLE : View.GONE);
            }
        }
    }

    private void showDialog() {
        // refreshPage is passed to the tip popup as its callback.
        PopupManager.getInstance().showWidgetTip(this, getSupportFragmentManager(), this::refreshPage);
    }

    private void showMemberPage() {
        // The persistent flag is written only when the membership-page config is off. The VIP page
        // opens either way, and the tabs are rebuilt.
        if (!IdentifyFunctionConfig.getInstance().isMembershipPage()) {
            MMKV.defaultMMKV().encode("IS_SHOW_VCH_MEMBER_PAGE", true);
        }
        VipMemberActivity.start(this);
        refreshTabs();
    }

    private boolean shouldShowGuide() {
        if (tabLayout == null) {
            return false;
        }
        // The guide applies only when the QFQ_INDEX module sits at position 0 and the device info
        // service exists and reports available; a missing service counts as false.
        final int aiIndex = tabLayout.getModuleTmpPos("QFQ_INDEX");
        boolean hasCameraPermission = ServiceRegistry.getDeviceInfoService() != null ? ServiceRegistry.getDeviceInfoService().isAvailable() : false;
        return aiIndex == 0 && hasCameraPermission;
    }

    /**
     * Reports service lifecycle values to statistics. Each result string is sent, with the device
     * id and current time, to ReportClient as "events"/"mg_info". A JSONException leaves the
     * object partly filled, but it is still sent.
     */
    private EventListener eventListener = new EventListener() {
        @Override
        public void onCreated(long value) {
            QfqStatistics.create("mg_cre").params("l", value).send();
        }

        @Override
        public void onDestroyed(long value) {
            QfqStatistics.create("mg_des").params("l", value).send();
        }

        @Override
        public void onResult(String result) {
            JSONObject object = new JSONObject();
            String nowString = TimeUtils.getNowString();
            try {
                object.put("d_id", SdkFacade.getDeviceId());
                object.put("time", nowString);
                object.put("res", result);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            new ReportClient().sendEvent("events", "mg_info", object);
        }
    };


    /**
     * Consumes the intent parked on SplashApplication. Only an "appWidget" source acts, and only
     * when it carries a dataBundle.
     */
    private synchronized void handleWidgetIntent() {
        if (BaseApplication.instance instanceof SplashApplication && ((SplashApplication) BaseApplication
                .instance).getLaunchIntent() != null) {
            Intent intent = ((SplashApplication) BaseApplication.instance).getLaunchIntent();
            if (intent != null) {
                final String source = intent.getStringExtra("source");
                if (!StringUtils.isEmpty(source)) {
                    switch (source) {
                        case "appWidget":
                            final Bundle data = intent.getBundleExtra("dataBundle");
                            if (data != null) {
                                final int jumpType = data.getInt("jumpType", -1);
                                final int type = data.getInt("IDENTIFY_TYPE", -1);
                                // Both extras missing (the -1 defaults) counts as a plain open of
                                // the home screen and is logged with a fixed label.
                                if (jumpType == -1 && type == -1) {
                                    QfqStatistics.create("touchWidgets_function")
                                            .params("touchWidgets_function_type", "进入首页").send();
                                }
                                String jumpTypeText = "jumpType--->" + jumpType;
                                String identifyTypeText = "identifyType--->" + type;
                                boolean isGranted = PermissionUtils.isGranted("CAMERA");
                                if (isGranted) {
                                    // jumpType 1 opens height measurement. jumpType 2 opens the
                                    // OCR camera when IDENTIFY_TYPE is 2, and otherwise the
                                    // identify camera with the bundle forwarded. Any other
                                    // jumpType opens nothing.
                                    if (jumpType == 1) {
                                        final Intent measureIntent = new Intent(this, MeasureHeightActivity.class);
                                        measureIntent.putExtra("source", source);
                                        startActivity(measureIntent);
                                    } else if (jumpType == 2) {
                                        if (type == 2) {
                                            OcrCameraActivity.startFromWidget(this);
                                        } else {
                                            final Intent cameraIntent = new Intent(this, IdentifyCameraActivity2.class);
                                            cameraIntent.putExtra("dataBundle", data);
                                            cameraIntent.putExtra("source", source);
                                            startActivity(cameraIntent);
                                        }
                                    }
                                } else {
                                    // Without the permission, only a toast is shown and no screen
                                    // opens.
                                    ToastUtils.showShort(getResources().getString(R.string
                                            .pub_identify_not_camera_permission_tip));
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
            ((SplashApplication) BaseApplication.instance).setLaunchIntent(null);
        }
    }

}
