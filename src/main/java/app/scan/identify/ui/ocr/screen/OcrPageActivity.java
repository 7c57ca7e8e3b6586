/*
 * Shows the captured pages from TaskRegistry in a swipeable pager, with a toolbar to replace,
 * crop, rotate or delete the current page, and either sends that page to remote text recognition
 * or, in crop mode, cuts each page to its crop frame. A normal instance opens a second instance of
 * itself in crop mode for a result, and both read their page list from TaskRegistry. initView
 * reads the launch extras and must run before the view lookup, the listeners and init. Recognition
 * runs in this order: showLoading, compressAndRecognize, checkAndRecognize, requestOcr, then the
 * result screen opens. currentPosition, kept in step by the pager callback, picks the page for
 * every action.
 */
package app.scan.identify.ui.ocr.screen;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import ads.AdListeners;
import app.pub.identify.ui.ocr.album.OcrCameraActivity;
import app.pub.identify.ui.ocr.album.OcrResultActivity;

import app.feature.IdentifyHelper;
import app.feature.TokenManager;

import app.model.SessionInfo;

import app.camera2.Base64Encoder;
import app.camera2.FileHelper;
import app.camera2.ImageCompressor;
import app.camera2.ValueStore;

import request.OcrRequest;

import app.tasks.TaskRegistry;

import app.ocr.event.OcrEventConstants;

import app.support.ResultCallback;
import app.support.ResultStatusCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseActivity;
import app.core.api.exception.IdentifyException;
import app.scan.identify.R;
import app.pub.identify.ui.widget.decoration.ListSpacingDecoration;
import app.scan.identify.ui.ocr.adapter.OcrToolAdapter;
import app.scan.identify.ui.ocr.adapter.OcrPicAdapter;
import com.landerex.identify.feature.identify.dialog.loading.LoadingDialog;
import app.vision.recognition.api.bean.WordsResult;
import com.app.converter.data.bean.PicBean;

public class OcrPageActivity extends BaseActivity {

    private static final String TAG = OcrPageActivity.class.getSimpleName();
    private ViewPager2 viewPager;
    private List<PicBean> pages;
    private TextView countView;
    private ImageView backButton;
    private ImageView lastButton;
    private ImageView nextButton;
    private RecyclerView toolRecycler;
    private TextView operationView;
    private TextView titleView;
    /**
     * Parallel arrays read by the same index in initTools: tool id, label string resource and icon
     * drawable resource.
     */
    private int[] toolIds;
    private int[] toolNames;
    private int[] toolIcons;
    private List<SessionInfo> tools;
    private OcrToolAdapter toolAdapter;
    private OcrPicAdapter pageAdapter;
    private LoadingDialog loadingDialog;
    /**
     * Read from the launch extra; switches the toolbar, the operation button text, the adapter
     * mode, and whether a result is returned on exit.
     */
    private boolean isCrop = false;
    private boolean isFromDailyTool = false;
    /**
     * Index into pages of the page on screen, seeded from the "position" extra and then updated by
     * onPageSelected; every tool and the recognition step use it.
     */
    private int currentPosition;


    /**
     * Opens normal mode at position 0 with a plain startActivity, so no result comes back to the
     * caller.
     */
    public static void start(Activity context, boolean isFromDailyTool) {
        launchActivity(context, false, 0, isFromDailyTool);
    }

    /**
     * In crop mode each page's rects are reset before the adapter gets the list, so crop frames
     * start from the page's own bounds rather than an earlier frame. The counter starts at "1/N"
     * before a crop-mode jump to currentPosition.
     */
    private void init() {
        pages = TaskRegistry.getInstance().getTasks();
        if (isCrop && (pages != null)) {
            for (PicBean page : pages) {
                page.resetRectF();
            }
        }

        titleView.setText(getResources().getString(R.string.pub_identify_word_identify));

        toolRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        toolRecycler.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(10), 0, false));
        toolAdapter = new OcrToolAdapter(toolListener);
        toolRecycler.setAdapter(toolAdapter);
        initTools();

        pageAdapter = new OcrPicAdapter(isCrop);
        viewPager.setAdapter(pageAdapter);
        pageAdapter.setItems(pages);
        countView.setText(1 + "/" + pages.size());
        operationView.setText(getString(isCrop ? R.string.pub_identify_sure
                : R.string.pub_identify_identify_word));
        if (isCrop) {
            viewPager.setCurrentItem(currentPosition, false);
        }
    }


    /**
     * Crop mode leaves out id 2 (crop), so a crop screen cannot open another crop screen. Each
     * SessionInfo stores the id via setLevel and the icon via setPriority; the ids match those
     * switched on in toolListener.
     */
    private void initTools() {
        if (isCrop) {
            toolIds = new int[]{1, 3, 4};
            toolNames = new int[]{R.string.pub_identify_replace,
                    R.string.pub_identify_rotate, R.string.pub_identify_delete};
            toolIcons = new int[]{R.drawable.pub_identify_4_replace_icon,
                    R.drawable.pub_identify_4_rotate_icon,
                    R.drawable.pub_identify_4_delete_icon_4};
        } else {
            toolIds = new int[]{1, 2, 3, 4};
            toolNames = new int[]{R.string.pub_identify_replace,
                    R.string.pub_identify_crop,
                    R.string.pub_identify_rotate, R.string.pub_identify_delete};
            toolIcons = new int[]{R.drawable.pub_identify_4_replace_icon,
                    R.drawable.pub_identify_4_crop_icon,
                    R.drawable.pub_identify_4_rotate_icon,
                    R.drawable.pub_identify_4_delete_icon_4};
        }
        // The list is reused and cleared first, so a second call rebuilds it instead of appending
        // duplicates.
        if (tools == null) {
            tools = new ArrayList<>();
        }
        tools.clear();
        for (int i = 0; i < toolIds.length; i++) {
            SessionInfo tool = new SessionInfo();
            tool.setLevel(toolIds[i]);
            tool.setLabel(getString(toolNames[i]));
            tool.setPriority(toolIcons[i]);
            tools.add(tool);
        }
        // When init calls this the adapter already exists; the check only matters for a call made
        // before init creates it.
        if (toolAdapter != null) {
            toolAdapter.setItems(tools);
        }
    }


    /**
     * Must run before bindListeners and init, which use these views without null checks.
     */
    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        viewPager = findViewById(R.id.vp_content);
        lastButton = findViewById(R.id.iv_last);
        countView = findViewById(R.id.tv_count_number);
        nextButton = findViewById(R.id.iv_next);
        toolRecycler = findViewById(R.id.rv_tool);
        operationView = findViewById(R.id.tv_operation);
    }


    /**
     * Click handlers are wired through QfqFunctionUtil; the page callback below is the only code
     * that moves currentPosition when the user swipes.
     */
    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::exitPage);
        QfqFunctionUtil.setClickEvent(lastButton, this::showPrevious);
        QfqFunctionUtil.setClickEvent(nextButton, this::showNext);
        QfqFunctionUtil.setClickEvent(operationView, this::onOperationClick);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Example: with 3 pages, selecting index 1 stores 1 and shows "2/3".
                currentPosition = position;
                if (pages != null) {
                    countView.setText((position + 1) + "/" + pages.size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });

    }


    private void showPrevious() {
        // Stops at index 0, so the first page has no previous page.
        if (currentPosition > 0) {
            viewPager.setCurrentItem(currentPosition - 1, true);
        }
    }

    private void showNext() {
        if (pages != null) {
            // Example: with 3 pages only indexes 0 and 1 can advance; index 2 is the last page.
            if (currentPosition < pages.size() - 1) {
                viewPager.setCurrentItem(currentPosition + 1, true);
            }
        }
    }

    private void exitPage() {
        // In crop mode a result is set even on back, so the caller's onActivityResult still
        // refreshes its pager and position.
        if (isCrop) {
            setResultWithPosition();
        }
        finish();
    }


    /**
     * The caller has already shown the loading dialog, so each branch that ends recognition
     * dismisses it. The bitmap is saved as JPEG to a fixed cache file that is overwritten on every
     * run, then compressed into a luban_cache directory under the cache dir, which is created if
     * absent.
     */
    private void compressAndRecognize() {
        if (hasCurrentPage()) {
            PicBean pic = pages.get(currentPosition);
            if ((pic != null) && pic.getBitmap() != null) {
                Bitmap bitmap = pic.getBitmap();
                File file = new File(getCacheDir(), "pic.jpg");
                ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG);
                String lubanDir = getCacheDir().getAbsolutePath() + "/luban_cache";
                FileUtils.createOrExistsDir(lubanDir);
                ImageCompressor.compress(OcrPageActivity.this,
                        file, lubanDir, new ImageCompressor.CompressCallback() {
                            @Override
                            public void onSuccess(File compressFile) {
                                if (compressFile != null) {
                                    // A null compressed file ends the chain here without
                                    // dismissing the dialog.
                                    checkAndRecognize(compressFile);
                                }
                            }

                            @Override
                            public void error(Throwable throwable) {
                                dismissLoading();
                                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
                            }
                        }, null);
            }
        } else {
            dismissLoading();
        }
    }


    /**
     * Fetches a fresh access token first only when TokenManager reports one is needed; if the
     * fetch fails the dialog closes and no request is sent.
     */
    private void checkAndRecognize(File file) {
        if (TokenManager.getInstance().needsRefresh(1)) {
            TokenManager.getInstance().fetchAccessToken(1, new ResultStatusCallback() {
                @Override
                public void error() {
                    dismissLoading();
                }

                @Override
                public void success() {
                    requestOcr(file);
                }
            });
        } else {
            requestOcr(file);
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Builds a form body from the file: bytes are Base64-encoded, then URL-encoded as UTF-8, and
     * sent with detect_direction=true to the general text endpoint.
     */
    private void requestOcr(File file) {
        OcrRequest request = new OcrRequest();
        IdentifyHelper.getInstance().resetScanCount(2);
        try {
            byte[] bytes = FileHelper.readBytes(file.getAbsolutePath());
            String imgParam = URLEncoder.encode(Base64Encoder.encode(bytes), "UTF-8");
            String params = "image=" + imgParam + "&detect_direction=true";
            IdentifyHelper.getInstance().sendRemoteRequest("https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic",
                    params, request, new ResultCallback<WordsResult>() {
                        @Override
                        public void onSuccess(WordsResult wordsResult) {
                            dismissLoading();
                            if (wordsResult != null) {
                                // A response with zero recognised words counts as a failure to
                                // find text and only shows a toast; nothing is stored and no
                                // screen opens.
                                if (wordsResult.getWords_result_num() > 0) {
                                    reportFunctionUsage();
                                    // The result goes to ValueStore under this key and not into
                                    // the intent; the result screen also gets the path of the
                                    // compressed file that was sent.
                                    ValueStore.getInstance().put("IDENTIFY_WORD_DATA", wordsResult);
                                    Intent intent = new Intent(OcrPageActivity.this, OcrResultActivity.class);
                                    //从日常工具进入时不显示保存功能
                                    intent.putExtra("showSaveFunction", !isFromDailyTool);
                                    intent.putExtra("picFilePath", file.getAbsolutePath());
                                    startActivity(intent);
                                } else {
                                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_failed_to_identify_any_text));
                                }
                            }
                        }

                        @Override
                        public void onFailure(IdentifyException e) {
                            dismissLoading();
                            // Shows the service's error code and message when present, otherwise a
                            // generic request-failed message.
                            if (e != null) {
                                ToastUtils.showShort("errorCode:" + e.getError_code() + "," + "errorMessage:" + e.getError_msg());
                            } else {
                                ToastUtils.showShort(getResources().getString(R.string.pub_identify_request_fail));
                            }
                        }
                    });
        } catch (Exception e) {
            // An encoding or read failure lands here and only prints the stack trace.
            e.printStackTrace();
        }
    }


    private void showRewardVideo() {
        IdentifyHelper.getInstance().showRewardAd(2, this, new AdListeners.RewardVideoListener() {
            @Override
            public void onResponse(boolean success, String message) {
                showLoading();
                compressAndRecognize();
            }

            @Override
            public void onVideoShow(String message) {
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_watch_video_unlock_function_2));
            }
        });
    }


    /**
     * One dialog is created lazily and reused. It is not shown when the fragment manager is
     * destroyed or when the dialog is already added, so repeated taps on the operation button do
     * not stack dialogs.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getResources().getString(R.string.pub_identify_processing));
        }
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        if (loadingDialog.isAdded()) {
            return;
        }
        try {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void launchActivity(Activity activity, boolean isCrop, int position, boolean isFromDailyTool) {
        // A null activity is ignored and nothing is launched.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, OcrPageActivity.class);
        intent.putExtra("isCrop", isCrop);
        intent.putExtra("position", position);
        intent.putExtra("isFromDailyTool", isFromDailyTool);
        // Only crop mode is started for a result, with request code 9020, which onActivityResult
        // pairs with result code 9021 from setResultWithPosition.
        if (isCrop) {
            activity.startActivityForResult(intent, 9020);
        } else {
            activity.startActivity(intent);
        }
    }


    /**
     * Returns currentPosition under "currentPosition" with result code 9021, so the caller can
     * jump back to the page the user ended on.
     */
    private void setResultWithPosition() {
        Intent intent = new Intent();
        intent.putExtra("currentPosition", currentPosition);
        setResult(9021, intent);
    }


    /**
     * Crop mode applies the frames and closes; normal mode shows the loading dialog before
     * starting recognition.
     */
    private void onOperationClick() {
        if (isCrop) {
            cropPages();
        } else {
            showLoading();
            compressAndRecognize();
        }
    }


    // 1 替换, 2 裁剪, 3 旋转, 4 删除
    private OcrToolAdapter.OnToolClickListener toolListener = new OcrToolAdapter.OnToolClickListener() {
        @Override
        public void onClick(int toolId) {
            if (toolId == 1) {
                // Replace passes the current index so the camera screen knows which page to swap.
                OcrCameraActivity.startForReplace(OcrPageActivity.this, currentPosition);
            } else if (toolId == 2) {
                // Crop opens a second instance of this screen on the same page, always with
                // isFromDailyTool false.
                launchActivity(OcrPageActivity.this, true, currentPosition, false);
            } else if (toolId == 3) {
                if (hasCurrentPage()) {
                    PicBean pic = pages.get(currentPosition);
                    Bitmap bitmap = pic.getBitmap();
                    if (bitmap == null) {
                        return;
                    }
                    // Rotates 90 degrees about the bitmap centre. The rects are reset because a
                    // frame for the old orientation would no longer fit, and the payload lets the
                    // adapter update only this item.
                    bitmap = ImageUtils.rotate(bitmap, 90, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
                    pic.setBitmap(bitmap);
                    pic.resetRectF();
                    viewPager.getAdapter().notifyItemChanged(currentPosition, "更新图片");
                }
            } else if (toolId == 4) {
                if (hasCurrentPage()) {
                    // The page is removed from the shared list before the adapter is told, so the
                    // adapter and list stay the same size. Example: removing index 2 of 3 leaves
                    // size 2; if the pager still reports 2, position equals size and the counter
                    // is not rewritten here.
                    pages.remove(currentPosition);
                    viewPager.getAdapter().notifyItemRemoved(currentPosition);
                    int position = viewPager.getCurrentItem();
                    viewPager.setCurrentItem(position, true);
                    if (position != pages.size()) {
                        countView.setText((position + 1) + "/" + pages.size());
                    }
                    // Deleting the last page closes the screen, returning the position first in
                    // crop mode.
                    if (pages.size() == 0) {
                        if (isCrop) {
                            setResultWithPosition();
                        }
                        OcrPageActivity.this.finish();
                        return;
                    }
                }
            }
        }

    };


    /**
     * True only for a non-empty list and 0 <= currentPosition < size; it guards every index into
     * pages except in cropPages.
     */
    private boolean hasCurrentPage() {
        if ((pages != null) && (pages.size() > 0)) {
            if ((currentPosition >= 0) && (currentPosition < pages.size())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs on an IO thread and changes every page that has both rects and a bitmap. The frame is
     * in view coordinates, so each edge is taken relative to the original rect and scaled to
     * bitmap pixels. Example: original left 100 and width 500, bitmap width 2000, frame left 150
     * gives (150-100)*2000/500 = 200. Pages without rects keep their bitmap.
     */
    private void cropPages() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                if ((pages != null) && (pages.size() > 0)) {
                    for (PicBean page : pages) {
                        if ((page.getOriginalRectF() != null) && (page.getFrameRectF() != null) && (page.getBitmap() != null)) {
                            // 将裁剪框坐标换算为原图像素坐标
                            float left = (page.getFrameRectF().left - page.getOriginalRectF().left) * page.getBitmap().getWidth() / page.getOriginalRectF().width();
                            float top = (page.getFrameRectF().top - page.getOriginalRectF().top) * page.getBitmap().getHeight() / page.getOriginalRectF().height();
                            float right = (page.getFrameRectF().right - page.getOriginalRectF().left) * page.getBitmap().getWidth() / page.getOriginalRectF().width();
                            float bottom = (page.getFrameRectF().bottom - page.getOriginalRectF().top) * page.getBitmap().getHeight() / page.getOriginalRectF().height();
                            RectF rectF = new RectF(left, top, right, bottom);
                            // The float edges are truncated to int for the pixel origin and size
                            // passed to createBitmap.
                            Bitmap bitmap = Bitmap.createBitmap(page.getBitmap(), (int) left, (int) top, (int) rectF.width(), (int) rectF.height());
                            if (bitmap != null) {
                                page.setBitmap(bitmap);
                            }
                        }

                    }
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                // The result and finish happen on success, after every page has been processed.
                setResultWithPosition();
                finish();
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
            }
        });
    }

    /**
     * Closes this screen when the result screen posts the exit event. The subscription is
     * registered in initView and removed in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(OcrEventConstants event) {
        if ((event != null) && !StringUtils.isEmpty(event.name)) {
            if (event.name.equals("OCR_RESULT_PAGE_EXIT")) {
                finish();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 9010 with result 9011 redraws only the current page.
        if ((requestCode == 9010) && resultCode == 9011) {
            if ((viewPager != null) && (viewPager.getAdapter() != null)) {
                viewPager.getAdapter().notifyItemChanged(currentPosition);
            }
        } else if ((requestCode == 9020) && (resultCode == 9021)) {
            if (pages != null) {
                if (pages.size() == 0) {
                    finish();
                } else {
                    if ((viewPager != null) && (viewPager.getAdapter() != null)) {
                        viewPager.getAdapter().notifyDataSetChanged();
                        if (data != null) {
                            currentPosition = data.getIntExtra("currentPosition", 0);
                        }
                        viewPager.setCurrentItem(currentPosition, false);
                        countView.setText((currentPosition + 1) + "/" + pages.size());
                    }
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // On API 23 and above, lays the content out under the status bar and uses dark status bar
        // icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The extras must be read before init, which depends on isCrop and currentPosition.
        if (getIntent() != null) {
            isCrop = getIntent().getBooleanExtra("isCrop", false);
            currentPosition = getIntent().getIntExtra("position", 0);
            isFromDailyTool = getIntent().getBooleanExtra("isFromDailyTool", false);
        }
        initViews();
        bindListeners();
        init();
    }

    @Override
    public int getBackgroundColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_ocr_identify;
    }


    /**
     * Sends the usage statistic only when IdentifyHelper returns a non-empty function name; it is
     * called only after text was found.
     */
    private void reportFunctionUsage() {
        String functionName = IdentifyHelper.getInstance().getFunctionName(this, 2);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("use_function_desc", "showResult")
                    .send();
        }
    }

}
