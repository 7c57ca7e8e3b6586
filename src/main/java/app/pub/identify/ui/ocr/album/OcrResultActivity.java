/*
 * Shows the result of text recognition on a picture. The picture comes from the picFilePath intent
 * extra, the recognized lines come from the ValueStore entry IDENTIFY_WORD_DATA, and a horizontal
 * strip holds three tool buttons. onInit reads the intent extras before findViews and init,
 * because findViews uses showSaveFunction and init loads the bitmap from picFilePath. Saving
 * copies the picture into the app's files directory and writes an Article history row on an I/O
 * thread; the saved and saving flags stop double saves. A second path refreshes an access token if
 * needed, sends the picture as Base64 to a remote OCR endpoint and refills the text from the
 * reply.
 */
package app.pub.identify.ui.ocr.album;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import app.feature.HistoryDbManager;
import app.feature.IdentifyHelper;
import app.feature.TokenManager;

import app.dao.Article;

import app.service.ServiceRegistry;

import org.greenrobot.eventbus.EventBus;

import app.model.SessionInfo;

import app.camera2.Base64Encoder;
import app.camera2.FileHelper;
import app.camera2.ValueStore;

import app.support.ResultCallback;
import app.support.ResultStatusCallback;

import app.ocr.event.OcrEventConstants;

import app.dialog.DialogBuilder;

import request.OcrRequest;


import ads.AdListeners.InterstitialListener;
import ads.InterstitialHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseActivity;
import app.core.api.exception.IdentifyException;
import app.scanner.identify.R;
import app.pub.identify.ui.widget.decoration.ListSpacingDecoration;
import app.scan.identify.ui.ocr.adapter.OcrToolAdapter;
import com.landerex.identify.feature.identify.dialog.loading.LoadingDialog;
import app.vision.recognition.api.bean.WordsResult;

/**
 * 结果页面
 * */
public class OcrResultActivity extends BaseActivity {

    //常量
    private static final String TAG = OcrResultActivity.class.getSimpleName();

    private ImageView backView;
    private TextView saveView;
    private TextView exitView;
    private TextView titleView;
    private ImageView originalImageView;
    private LinearLayout contentLayout;
    private TextView proofreadTitleView;
    private View dividerView;
    private TextView contentView;
    private RecyclerView recyclerView;

    private LoadingDialog loadingDialog;

    /**
     * Starts false, so the first press of tool 8 enters proofreading and the second leaves it.
     */
    private boolean proofreadMode = false;

    /**
     * Parallel arrays filled by setupMenuItems: entry i of each gives the menu level, the label
     * string resource and the icon drawable of tool button i, so all three must keep the same
     * length and order.
     */
    private int[] menuIds;
    private int[] titleIds;
    private int[] iconIds;

    private List<SessionInfo> items;
    private OcrToolAdapter adapter;
    /**
     * Recognized lines, each followed by a newline. Tool 7 copies it to the clipboard and the save
     * path stores it in the history row's url. It stays null until fillResultText receives at
     * least one line.
     */
    private String resultText;

    /**
     * saved turns true only after a successful database insert and is reset whenever new text is
     * filled in, so new text can be saved again. saving blocks a second save while the copy or
     * insert is still running.
     */
    private boolean saved = false;
    private boolean saving = false;

    private String picFilePath;
    /**
     * Read from the intent with true as default and used only to show or hide the save button.
     */
    private boolean showSaveFunction;

    /**
     * Must run after findViews, since it writes into the views found there. The adapter is created
     * before setupMenuItems so that the list can be handed to it. The cached result is applied
     * last, and only when the stored object is a WordsResult, so a missing or other value leaves
     * the text view unchanged.
     */
    private void init() {
        titleView.setText(getString(R.string.pub_identify_word_identify));
        recyclerView.setLayoutManager(new LinearLayoutManager(this,
                RecyclerView.HORIZONTAL, false));
        recyclerView.addItemDecoration(new ListSpacingDecoration(
                SizeUtils.dp2px(10), 0, false));
        adapter = new OcrToolAdapter(menuListener);
        recyclerView.setAdapter(adapter);

        // The image is optional: an empty path, a missing file or a file that decodes to null all
        // leave the original image view untouched.
        if (!StringUtils.isEmpty(picFilePath) && FileUtils.isFileExists(picFilePath)) {
            Bitmap bitmap = ImageUtils.getBitmap(picFilePath);
            if (bitmap != null) {
                originalImageView.setImageBitmap(bitmap);
            }
        }

        setupMenuItems();

        Object cacheObject = ValueStore.getInstance().get("IDENTIFY_WORD_DATA");
        if (cacheObject instanceof WordsResult) {
            WordsResult data = (WordsResult) cacheObject;
            fillResultText(data);
        }
    }

    /**
     * Builds one SessionInfo per button: level holds the id that menuListener switches on (6, 7 or
     * 8), label the title text and priority the icon resource. The list is reused and cleared
     * first, so a second call replaces the entries instead of appending. If the adapter is still
     * null, the list is only kept.
     */
    private void setupMenuItems() {
        menuIds = new int[]{6, 7, 8};
        titleIds = new int[]{R.string.pub_identify_re_identify,
                R.string.pub_identify_copy, R.string.pub_identify_proofread};
        iconIds = new int[]{R.drawable.pub_identify_4_re_identify_icon,
                R.drawable.pub_identify_4_copy_icon,
                R.drawable.pub_identify_4_proofread_icon};

        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        for (int i = 0; i < menuIds.length; i++) {
            SessionInfo sessionInfo = new SessionInfo();
            sessionInfo.setLevel(menuIds[i]);
            sessionInfo.setLabel(getResources().getString(titleIds[i]));
            sessionInfo.setPriority(iconIds[i]);
            items.add(sessionInfo);
        }

        if (adapter != null) {
            adapter.setItems(items);
        }
    }

    /**
     * Only a non-null, non-empty word list changes anything. For two entries "A" and "B" the text
     * becomes "A\nB\n", with a trailing newline.
     */
    private void fillResultText(WordsResult data) {
        if (data.getWords_result() != null && data.getWords_result().size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (WordsResult.WordSimple wordSimple : data.getWords_result()) {
                builder.append(wordSimple.getWords() + "\n");
            }
            saved = false;
            resultText = builder.toString();
            contentView.setText(resultText);
        }
    }

    /**
     * The casts assume the layout has these ids with these view types. The save button's
     * visibility reads showSaveFunction, so the intent must already have been read.
     */
    private void findViews() {
        backView = (ImageView) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.tv_title);
        originalImageView = (ImageView) findViewById(R.id.iv_original);
        contentLayout = (LinearLayout) findViewById(R.id.ll_content);
        proofreadTitleView = (TextView) findViewById(R.id.tv_proofread_title);
        dividerView = (View) findViewById(R.id.divider);
        contentView = (TextView) findViewById(R.id.tv_content);
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
        saveView = (TextView) findViewById(R.id.tv_save);
        exitView = (TextView) findViewById(R.id.tv_exit);

        saveView.setVisibility(showSaveFunction ? View.VISIBLE : View.GONE);
    }

    /**
     * Back only closes this page, while exit also opens the camera page and notifies subscribers.
     */
    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> onBackClick());
        QfqFunctionUtil.setClickEvent(saveView, () -> onSaveClick());
        QfqFunctionUtil.setClickEvent(exitView, () -> openHomeAndExit());
    }

    private void onBackClick() {
        finish();
    }

    /**
     * An already saved result only shows a toast, and a save in progress is ignored without a
     * message. Otherwise the flag is raised before the copy starts, so taps made while the copy or
     * insert runs do nothing.
     */
    private void onSaveClick() {
        if (saved) {
            ToastUtils.showShort(getString(R.string.pub_identify_saved));
            return;
        }
        if (saving) {
            return;
        }
        saving = true;
        saveImageToCache();
    }

    /**
     * Copies the picture into the OCR folder under the app files directory, named ocr_ plus the
     * current System.currentTimeMillis() value and .jpg. The copy runs on the calling thread. If
     * it fails, for example because picFilePath is null or the file is gone, saving is cleared so
     * the user can try again, and no toast is shown.
     */
    private void saveImageToCache() {
        String dirPath = getFilesDir().getAbsolutePath();
        String ocrDir = dirPath + "/OCR";
        FileUtils.createOrExistsDir(ocrDir);
        File targetFile = new File(ocrDir, "ocr_" + System.currentTimeMillis() + ".jpg");

        if (FileUtils.copy(picFilePath, targetFile.getAbsolutePath())) {
            buildRecordFromFile(targetFile);
        } else {
            saving = false;
        }
    }

    /**
     * Maps the result onto Article fields: title is the current day as yyyy-MM-dd, summary is the
     * copied file's absolute path, type is 2 and url is the recognized text. Because of the string
     * concatenation, a null resultText is stored as the text null.
     */
    private void buildRecordFromFile(File targetFile) {
        Article article = new Article();
        article.setTitle(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"));
        article.setSummary(targetFile.getAbsolutePath());
        article.setType(2);
        article.setUrl("" + resultText);
        saveRecord(article);
    }

    /**
     * The insert runs on an I/O thread, and insertOrReplace lets a row with the same key replace
     * the old one. A null article, a null DAO or any exception gives false. onSuccess runs on the
     * main thread and clears saving in both branches; on success it also posts REFRESH_RECORD_DATA
     * on the default EventBus for any subscriber.
     */
    private void saveRecord(Article article) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                try {
                    if (article == null || HistoryDbManager.getInstance().getHistoryDao() == null) {
                        return false;
                    } else {
                        HistoryDbManager.getInstance().getHistoryDao().insertOrReplace(article);
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }

            @Override
            public void onSuccess(Boolean result) {
                if (result) {
                    saved = true;
                    String saveSuccess = getResources().getString(R.string.pub_identify_save_success);
                    ToastUtils.showShort(saveSuccess);
                    EventBus.getDefault().post(new OcrEventConstants("REFRESH_RECORD_DATA", null));
                } else {
                    String saveFail = getResources().getString(R.string.pub_identify_save_fail);
                    ToastUtils.showShort(saveFail);
                }
                saving = false;
            }
        });
    }

    /**
     * Starts OcrCameraActivity, posts OCR_RESULT_PAGE_EXIT on the default EventBus, then closes
     * this page, in that order.
     */
    private void openHomeAndExit() {
        Intent intent = new Intent(this, OcrCameraActivity.class);
        startActivity(intent);
        EventBus.getDefault().post(new OcrEventConstants("OCR_RESULT_PAGE_EXIT", null));
        finish();
    }

    /**
     * Dispatches on the level stored in each SessionInfo: 6 closes the page, 7 copies resultText
     * and 8 toggles proofreading. Any other value matches no case and does nothing.
     */
    private OcrToolAdapter.OnToolClickListener menuListener = new OcrToolAdapter.OnToolClickListener() {
        @Override
        public void onClick(int level) {
            switch (level) {
                case 6:
                    finish();
                    break;
                case 7:
                    // Null or empty text copies nothing and shows no toast.
                    if (!StringUtils.isEmpty(resultText)) {
                        ClipboardUtils.copyText(resultText);
                        String toastStr = getResources().getString(R.string.pub_identify_copy_success);
                        ToastUtils.showShort(toastStr);
                    }
                    break;
                case 8:
                    // The visibilities and background use the old proofreadMode, and the flag
                    // flips only afterwards. Entering the mode shows the image, title and divider
                    // on a white background; leaving it hides them and uses the grey background.
                    originalImageView.setVisibility(proofreadMode ? View.GONE : View.VISIBLE);
                    proofreadTitleView.setVisibility(proofreadMode ? View.GONE : View.VISIBLE);
                    dividerView.setVisibility(proofreadMode ? View.GONE : View.VISIBLE);
                    contentLayout.setBackgroundColor(proofreadMode
                            ? getColor(R.color.pub_identify_fff6f7fb)
                            : getColor(R.color.pub_identify_ffffffff));
                    proofreadMode = !proofreadMode;
                    break;
            }
        }
    };

    /**
     * Safe to call before any dialog was created, because it only acts on an existing instance.
     */
    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Reuses one LoadingDialog. Showing is skipped when the fragment manager is destroyed or the
     * dialog is already added, which keeps the same fragment from being added twice.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    /**
     * Shows the loading dialog first, then checks token type 1. If TokenManager reports it needs
     * refreshing, recognition waits for the fetch; a fetch error only hides the dialog, with no
     * message.
     */
    private void showAdThenRecognize() {
        showLoading();
        if (TokenManager.getInstance().needsRefresh(1)) {
            TokenManager.getInstance().fetchAccessToken(1, new ResultStatusCallback() {
                @Override
                public void success() {
                    recognizeText();
                }

                @Override
                public void error() {
                    dismissLoading();
                }
            });
        } else {
            recognizeText();
        }
    }

    /**
     * Sends a scan_use_function statistics event only when IdentifyHelper returns a non-empty
     * function name for id 2; otherwise nothing is sent.
     */
    private void reportScanUsage() {
        String funcName = IdentifyHelper.getInstance().getFunctionName(this, 2);
        if (!StringUtils.isEmpty(funcName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", funcName)
                    .params("use_function_desc", "showResult")
                    .send();
        }
    }

    /**
     * Requests an interstitial for the word_function_interaction slot. Only onClose, whether or
     * not the ad was shown, continues into recognition through recognizeTextOnDemandFor; the other
     * callbacks only forward to InterstitialHelper.
     */
    private void loadInteractionAd() {
        DialogBuilder builder = new DialogBuilder(this, "word_function_interaction");
        ServiceRegistry.getResultService().loadInterstitialAd(builder, new InterstitialListener() {
            @Override
            public void onResponse(boolean isPreLoad, String message) {
                InterstitialHelper.notifyInterstitialError(this, isPreLoad, message);
            }

            @Override
            public void onClose(boolean showSuccess) {
                recognizeTextOnDemandFor(OcrResultActivity.this);
            }

            @Override
            public void onError(int code, String message) {
                InterstitialHelper.notifyInterstitialFail(this, code, message);
            }

            @Override
            public void onSkip() {
                InterstitialHelper.notifyInterstitialClose(this);
            }

            @Override
            public void onAdClicked() {
                InterstitialHelper.notifyInterstitialReady(this);
            }

            @Override
            public void onAdShow() {
                InterstitialHelper.notifyInterstitialShow(this);
            }
        });
    }

    /**
     * A null or missing picture ends here with the dialog hidden. Otherwise the file bytes are
     * Base64-encoded, URL-encoded as UTF-8 and sent as the image form field with direction
     * detection on. A read or encode exception is only printed.
     */
    private void recognizeText() {
        if (picFilePath == null || !FileUtils.isFileExists(picFilePath)) {
            dismissLoading();
            return;
        }

        OcrRequest params = new OcrRequest();
        IdentifyHelper.getInstance().resetScanCount(2);

        try {
            String imgParam = URLEncoder.encode(Base64Encoder.encode(
                    FileHelper.readBytes(picFilePath)), "UTF-8");
            String param = "image=" + imgParam;
            IdentifyHelper.getInstance().sendRemoteRequest(
                    "https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic", param + "&detect_direction=true",
                    params, new ResultCallback<WordsResult>() {
                @Override
                public void onSuccess(WordsResult data) {
                    dismissLoading();
                    // A null reply only hides the dialog, and a reply with zero words shows a
                    // toast and keeps the previous text. Otherwise usage is reported and the text
                    // replaced, which also resets saved.
                    if (data != null) {
                        if (data.getWords_result_num() > 0) {
                            reportScanUsage();
                            fillResultText(data);
                        } else {
                            ToastUtils.showShort("未识别到任何文字");
                        }
                    }
                }

                @Override
                public void onFailure(IdentifyException error) {
                    dismissLoading();
                    // With an IdentifyException the toast shows its code and message; a null error
                    // gets the generic request-failure string.
                    if (error != null) {
                        ToastUtils.showShort("errorCode:" + error.getError_code() +
                                ",errorMessage:" + error.getError_msg());
                    } else {
                        String requestFail = getResources()
                                .getString(R.string.pub_identify_request_fail);
                        ToastUtils.showShort(requestFail);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static bridge used by the interstitial listener, inside which this is the listener, so the
     * activity is passed in explicitly.
     */
    private static void recognizeTextOnDemandFor(OcrResultActivity ocrResultActivity) {
        ocrResultActivity.showAdThenRecognize();
    }

    /**
     * On API 23 and up the status bar gets dark icons and the layout extends under it. The extras
     * are read only when an intent exists, which otherwise leaves picFilePath null and
     * showSaveFunction false. findViews must run before bindClickListeners and init, because both
     * use the views it assigns.
     */
    @Override
    public void onInit(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        if (getIntent() != null) {
            picFilePath = getIntent().getStringExtra("picFilePath");
            showSaveFunction = getIntent().getBooleanExtra("showSaveFunction", true);
        }
        findViews();
        bindClickListeners();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_ocr_result;
    }

    /**
     * Uses the same white colour resource that tool 8 puts on the content area while proofreading.
     */
    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }
}
