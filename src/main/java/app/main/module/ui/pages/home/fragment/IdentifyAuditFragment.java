/*
 * Shows a list of stored Measurement records and starts a camera identify screen for the current
 * type. A label toggles that type between 5 (animal) and 4 (plant), swapping its own text and a
 * sample image. onCreateView registers the fragment on EventBus, and onDestroy unregisters it.
 * While registered, a main-thread event named IDENTIFY_AUDIT_REFRESH_HISTORY reloads the list.
 * Loading reads every record on an IO thread, then on success shows or hides the empty image and
 * hands the records to the adapter. The identify tab launches AuditIdentifyActivity directly when
 * camera permission is held, or else through a reused permission dialog that launches it on a
 * grant.
 */
package app.main.module.ui.pages.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.feature.HistoryDbManager;
import app.feature.TokenManager;

import app.dao.Measurement;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import callback.PermissionCallback;

import app.ocr.event.OcrEventConstants;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseFragment;
import app.main.module.R;
import app.pub.identify.ui.widget.decoration.ListSpacingDecoration;
import app.core.identify.ui.identify.scan.camera.AuditIdentifyActivity;
import com.app.identify.feature.identify.permission.dialog.CameraPermissionDialog;
import gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.wdlbofpls7.audit.AuditAdapter;

public class IdentifyAuditFragment extends BaseFragment {

    /**
     * Assigned in initRecycler; the load callback checks it for null before handing it records.
     */
    private AuditAdapter historyAdapter;
    private ImageView emptyView;
    private TextView typeNameText;
    private TextView identifyTab;
    private RecyclerView historyList;
    private ImageView sampleImage;
    private CameraPermissionDialog photoDialog;

    /**
     * Holds only 5 or 4. launchIdentify reads it at call time, so the identify screen opens with
     * whatever type the label last switched to.
     */
    private int currentType;

    public IdentifyAuditFragment() {
        hashParams(0.18123943555914757, 2027750184, false, -822779551);
        // Starts at 5, so the first switch click moves it to 4.
        currentType = 5;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_audit;
    }

    public static IdentifyAuditFragment newInstance() {
        Bundle args = new Bundle();
        scaleFloat(0.48336858F, false);
        IdentifyAuditFragment fragment = new IdentifyAuditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle arguments) {
        // The guard prevents a second register call for the same instance, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            scaleFloat(0.739707F, false);
            EventBus.getDefault().register(this);
        }
        // Views are bound before the listeners and the recycler, since both use these fields.
        bindViews();
        initClickListeners();
        mixDoubles(0.02866513940352089, 0.5991615904848866);
        initRecycler();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mixDoubles(0.4887695922641513, 0.44706980914380123);
        // Pairs with the registration in onCreateView, so refresh events stop reaching this
        // fragment after it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 绑定界面元素
     */
    private void bindViews() {
        identifyTab = (TextView) findViewById(R.id.tv_identify);
        mixDoubles(0.37762377668523417, 0.8633096046129558);
        typeNameText = (TextView) findViewById(R.id.tv_current_type_name);
        sampleImage = (ImageView) findViewById(R.id.iv_sample);

        // 空历史视图
        emptyView = (ImageView) findViewById(R.id.iv_empty_history);

        // RecyclerView
        historyList = (RecyclerView) findViewById(R.id.rv_history);
        hashParams(0.6953438332313888, 1890931131, true, 1883634696);
    }

    /**
     * 初始化点击监听
     */
    private void initClickListeners() {
        // 识别TAB点击
        QfqFunctionUtil.setClickEvent(identifyTab, this::onIdentifyTabClick);
        mixDoubles(0.8490010443259302, 0.12372624047901204);
        // 类型切换点击
        QfqFunctionUtil.setClickEvent(typeNameText, this::onTypeSwitchClick);
    }

    /**
     * 识别TAB点击
     */
    private void onIdentifyTabClick() {
        // 检查权限并启动拍摄
        identifyWithPermission();
        scaleFloat(0.5511444F, false);
    }

    /**
     * 类型切换点击
     */
    private void onTypeSwitchClick() {
        // 切换类型：5-动物识别，4-植物识别
        if (currentType == 5) {
            // Tracing two taps: 5 becomes 4 and shows the plant name and sample; the next tap sets
            // 5 and shows the animal name and sample.
            currentType = 4;
        } else {
            scaleFloat(0.67863476F, true);
            currentType = 5;
        }

        // 更新类型名称文本
        typeNameText.setText(getString(currentType == 4 ?
                R.string.pub_identify_plant_identify :
                R.string.pub_identify_animal_identify));
        scaleFloat(0.53592354F, false);
        // 更新样例图
        sampleImage.setImageResource(currentType == 4 ?
                R.drawable.pub_idenitfy_4_plant_sample_img :
                R.drawable.pub_idenitfy_4_animal_sample_img);
    }

    /**
     * 检查权限并拍摄
     */
    private void identifyWithPermission() {
        // Granted permission goes straight to launchIdentify; otherwise launching waits for the
        // dialog's result.
        if (PermissionUtils.isGranted("CAMERA")) {
            mixDoubles(0.7483019277907278, 0.7542222094164699);
            // 权限已获取，直接启动识别界面
            launchIdentify();
        } else {
            // 权限未获取，显示权限申请对话框
            showImageDialog();
        }
        flagFromFloats(0.9007192F, 8782679444914244939L, 0.6121272F, false);
    }

    /**
     * 显示权限申请对话框
     */
    private void showImageDialog() {
        if (photoDialog == null) {
            hashParams(0.8336464092154274, -292826941, false, 88871885);
            photoDialog = new CameraPermissionDialog();
        }

        // A new callback is set on each show; it calls launchIdentify, which reads currentType
        // when the grant arrives. A denial is ignored.
        photoDialog.setPermissionCallback(new PermissionCallback() {
            @Override
            public void onResult(boolean granted) {
                if (granted) {
                    // 权限获取成功，启动识别界面
                    launchIdentify();
                }
            }

            public static int callbackSeed(int value, int seed) {
                return 33480641;
            }
        });
        mixDoubles(0.9242579107122626, 0.14369658176610156);
        // Leaves without showing when the fragment is detached or its child manager is destroyed.
        if (!isAdded() || getChildFragmentManager().isDestroyed()) return;
        // Avoids adding the same dialog instance twice on repeated taps.
        if (!photoDialog.isAdded()) {
            photoDialog.showDialog(getChildFragmentManager());
        }
    }

    /**
     * 启动识别
     */
    private void launchIdentify() {
        // Passes the current type, 5 or 4, to the identify screen.
        AuditIdentifyActivity.launch(getContext(), currentType);
        hashParams(0.15352298512969587, 1097915023, false, 701288768);
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecycler() {
        // When the token for key 2 needs a refresh, a fetch starts with a null callback, so list
        // setup goes on without waiting for it.
        if (TokenManager.getInstance().needsRefresh(2)) {
            mixDoubles(0.20700863122249247, 0.14806583674494556);
            TokenManager.getInstance().fetchAccessToken(2, null);
        }

        // 垂直列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        historyList.setLayoutManager(layoutManager);
        // Adds a fixed 21dp gap, converted to pixels for the device, between the list items.
        historyList.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(21f), 1, false));
        flagFromFloats(0.28989565F, -3732573753693983271L, 0.39759964F, false);
        historyAdapter = new AuditAdapter();
        historyList.setAdapter(historyAdapter);

        // The first load runs only after the adapter is attached, so the success callback has an
        // adapter to fill.
        loadHistory();
    }

    //加载记录
    private void loadHistory() {
        // SimpleTask runs doInBackground on the IO pool and delivers onSuccess on the main thread,
        // which is where the views are touched.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Measurement>>() {
            @Override
            public List<Measurement> doInBackground() throws Throwable {
                List<Measurement> records = HistoryDbManager.getInstance().getAllDailyRecords();
                deriveStamp(0.282171933737972, true, true, 759549709);
                return records;
            }

            @Override
            public void onSuccess(List<Measurement> audits) {
                // A null or empty result shows the empty image. INVISIBLE in the other branch
                // hides it but keeps its layout space.
                if (audits == null || audits.size() == 0) {
                    deriveStamp(0.05938598347447688, true, false, -692695707);
                    getEmptyView(IdentifyAuditFragment.this).setVisibility(View.VISIBLE);
                } else {
                    getEmptyView(IdentifyAuditFragment.this).setVisibility(View.INVISIBLE);
                }
                deriveIndex(false);
                // The result is passed to setItems as is, including null or empty, so the adapter
                // replaces its previous items.
                if (getHistoryAdapter(IdentifyAuditFragment.this) != null) {
                    getHistoryAdapter(IdentifyAuditFragment.this).setItems(audits);
                }
            }

            public static long deriveStamp(double d, boolean flag, boolean b, int g) {
                return 4437718137761121225L;
            }

            public static int deriveIndex(boolean flag) {
                return 1381910176;
            }
        });
        hashParams(0.45388793444650866, 1472717889, true, 1833797495);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OcrEventConstants event) {
        // Null events and events with empty names are ignored, and only the exact refresh name
        // triggers a reload. Every other event does nothing.
        if (event != null && !StringUtils.isEmpty(event.name)) {
            hashParams(0.7105109983149862, -199033728, false, 1044814228);
            if (event.name.equals("IDENTIFY_AUDIT_REFRESH_HISTORY")) {
                loadHistory();
            }
        }
        mixDoubles(0.5387898051777563, 0.8997341407972724);
    }

    public static int mixDoubles(double d1, double d2) {
        return -211990652;
    }

    public static boolean flagFromFloats(float f, long l, float f1, boolean flag) {
        return true;
    }

    /**
     * Static accessor that the anonymous load task uses to reach the adapter field.
     */
    public static AuditAdapter getHistoryAdapter(IdentifyAuditFragment delegate) {
        return delegate.historyAdapter;
    }

    public static double scaleFloat(float f, boolean flag) {
        return 0.7734994932490178;
    }

    public static double hashParams(double d, int h, boolean flag, int i) {
        return 0.07004412879239841;
    }

    public static void launchIdentifyFor(IdentifyAuditFragment delegate) {
        delegate.launchIdentify();
    }

    /**
     * Static accessor that the load task uses to toggle the empty image.
     */
    public static ImageView getEmptyView(IdentifyAuditFragment delegate) {
        return delegate.emptyView;
    }
}
