/*
 * Shows the result of text recognition: the captured picture sits in a collapsible header, the
 * recognized lines go to a ResultFragment, and buttons copy, save, go back or collapse the header.
 * initView takes the WordsResult from ValueStore, and init joins its lines into resultText for the
 * fragment. Saving is a chain: onSaveClick guards with the saving and saved flags,
 * checkStoragePermission asks for media access if needed, saveImageToFile copies the picture on an
 * IO thread, and insertRecord writes a history row before a success dialog opens. The saving flag
 * is cleared at each failure point and when the record write finishes.
 */
package gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.identify;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Timer;
import java.util.TimerTask;


import app.camera2.FileHelper;
import app.camera2.ValueStore;
import app.dao.Article;
import app.feature.HistoryDbManager;
import app.feature.IdentifyHelper;

import callback.PermissionCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseActivity;
import com.app.ocr.R;
import com.app.identify.ui.widget.AppBarOffsetListener;
import com.app.identify.ui.widget.AppBarOffsetListener.State;
import app.scan.identify.ui.identify.dialog.IdentifySaveSuccessDialog;
import app.scan.identify.ui.identify.dialog.SaveOrCopyDialog;
import app.main.identify.ui.identify.fragment.ResultFragment;
import com.app.identify.feature.identify.permission.dialog.StoragePermissionDialog;
import app.vision.recognition.api.bean.WordsResult;

/**
 * 文字识别结果页
 */
public class WordResultActivity extends BaseActivity {

    /**
     * Stays null until init joins at least one recognized line; copyText skips a null or empty
     * value.
     */
    private String resultText;//识别结果文字
    private WordsResult wordsResult;//识别结果
    /**
     * Read from the "isFromWidget" extra, and false when the extra is absent.
     */
    private boolean fromWidget;//标示来源---是否来自小组件

    private ImageView backView;
    private ImageView contentView;
    private TextView copySaveText;
    private TextView continuePhotoText;
    private TextView statusText;
    private ImageView scanStatusView;
    private AppBarLayout appBarLayout;
    /**
     * Last settled header state, EXPANDED or COLLAPSED; toggleAppBar uses it to move the header to
     * the opposite state.
     */
    private State appBarState;//折叠状态
    private CollapsingToolbarLayout collapsingToolbar;

    private TimerTask timerTask;
    private Timer timer;
    private FrameLayout fragmentContainer;
    private ResultFragment resultFragment;

    private StoragePermissionDialog albumPermissionDialog;
    /**
     * saving blocks repeated save clicks while the copy and the database write run; saved makes
     * later clicks show only a toast.
     */
    private boolean saving = false;
    private boolean saved = false;
    /**
     * Written on the IO thread in saveImageToFile and read by saveRecord once the copy reports
     * success.
     */
    private String savedImagePath;

    public WordResultActivity() {
        // Starts as EXPANDED so the first tap on scanStatusView collapses the header, even before
        // any offset callback has arrived.
        appBarState = State.EXPANDED;
    }

    @Override
    public void initView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // The result is taken from ValueStore under "IDENTIFY_WORD_DATA". Anything that is not a
        // WordsResult, including null, closes the page before any view is bound.
        Object data = ValueStore.getInstance().get("IDENTIFY_WORD_DATA");
        if (!(data instanceof WordsResult)) {
            finish();
            return;
        }
        if (getIntent() != null) {
            fromWidget = getIntent().getBooleanExtra("isFromWidget", false);
        }
        // On API 23 and above the layout extends under the status bar, which is why bindViews
        // pushes the back button down.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // bindViews must run before setListeners and init, because both use the bound views.
        wordsResult = (WordsResult) data;
        bindViews();
        setListeners();
        init();
    }

    //绑定view
    private void bindViews() {
        backView = findViewById(R.id.iv_back);
        contentView = findViewById(R.id.iv_content);
        copySaveText = findViewById(R.id.tv_copy_save);
        continuePhotoText = findViewById(R.id.tv_continue_photo);
        statusText = findViewById(R.id.tv_screen_status);
        scanStatusView = findViewById(R.id.iv_scan_status);
        appBarLayout = findViewById(R.id.app_bar_layout);
        collapsingToolbar = findViewById(R.id.collapsing_toolbar_layout);
        fragmentContainer = findViewById(R.id.fl_container);


        int statusHeight = BarUtils.getStatusBarHeight();
        // The cast assumes the back button's parent is a RelativeLayout. Its top margin becomes
        // the status bar height plus 4dp, so the button sits below the bar.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) backView.getLayoutParams();
        params.topMargin = statusHeight + SizeUtils.dp2px(4);
        backView.setLayoutParams(params);

        // The image height keeps a 132:376 ratio to the screen width. For a 1080px-wide screen,
        // 1080 * 132 / 376 = 379.1, which the cast truncates to 379px.
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
        //根据图片比例设置高度
        params1.height = (int) (ScreenUtils.getScreenWidth() * 132f / 376f);
        contentView.setLayoutParams(params1);

        // When collapsed, the header keeps at least the status bar's height.
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());
    }

    //初始化，图片
    private void init() {
        //展示图片
        File file = FileHelper.getPicFile(getApplicationContext());
        // A missing or undecodable picture leaves contentView empty; a FileNotFoundException is
        // only printed.
        if (file.exists()) {
            try {
                Bitmap bitmap = BitmapFactory.decodeStream(new BufferedInputStream(new FileInputStream(file)));
                if (bitmap != null) {
                    //展示图片
                    contentView.setImageBitmap(bitmap);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }

        // Each recognized line gets a trailing newline, so lines "A" and "B" become "A\nB\n". With
        // no lines, resultText stays null and the fragment receives null.
        if (wordsResult != null && wordsResult.getWords_result() != null && wordsResult.getWords_result().size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (WordsResult.WordSimple item : wordsResult.getWords_result()) {
                builder.append(item.getWords() + "\n");
            }
            resultText = builder.toString();
        }


        // The fragment is created once and reused if init runs again, then added into
        // fl_container.
        if (resultFragment == null) {
            resultFragment = ResultFragment.newInstance(resultText);
        }
        FragmentUtils.add(getSupportFragmentManager(), resultFragment, fragmentContainer.getId());
    }

    //设置事件
    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> {
            onBackClick();
        });
        QfqFunctionUtil.setClickEvent(copySaveText, () -> {
            copyAndSave();
        });
        QfqFunctionUtil.setClickEvent(continuePhotoText, () -> {
            onContinuePhoto();
        });
        QfqFunctionUtil.setClickEvent(scanStatusView, () -> {
            toggleAppBar();
        });
        // Only the two settled states update appBarState, the label and the icon; any other state
        // leaves them unchanged.
        appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener() {
            @Override
            public void onOffsetUpdated(AppBarLayout appBarLayout, int i) {

            }

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED || state == State.COLLAPSED) {
                    appBarState = state;
                    if (appBarState == State.EXPANDED) {
                        //全面屏
                        statusText.setText(getResources().getString(R.string.pub_identify_full_screen));
                        scanStatusView.setImageResource(R.drawable.pub_identify_4_full_screen_icon);
                    } else {
                        //小屏
                        statusText.setText(getResources().getString(R.string.pub_identify_half_screen));
                        scanStatusView.setImageResource(R.drawable.pub_identify_4_close_icon_2);
                    }
                }
            }
        });

        QfqFunctionUtil.setClickEvent(contentView, () -> {
            openPhotoView();
        });
    }

    //返回
    private void onBackClick() {
        goHome();
    }

    //复制并保存
    private void copyAndSave() {
        // Copying runs first and needs no permission, so the text reaches the clipboard even if
        // the save is refused or fails.
        copyText();
        onSaveClick();
    }

    //继续拍照
    private void onContinuePhoto() {
        goHome();
    }

    /**
     * Both the back button and the continue-photo button lead here. It launches identification
     * with the value 2, the same type written into saved records, and then closes this page.
     */
    private void goHome() {
        IdentifyHelper.getInstance().launchIdentify(this, 2);
        finish();
    }

    //打开复制/保存选择页
    private void openSaveOrCopy(int type) {
        Intent intent = new Intent(this, SaveOrCopyDialog.class);
        intent.putExtra("SAVE_OR_COPY_KEY", type);
        intent.putExtra("IDENTIFY_TYPE", 2);
        startActivityForResult(intent, 100);
    }

    //点击保存图片
    private void onSaveClick() {
        // Once a save has finished, further clicks only show a toast; while a save is running,
        // clicks are ignored.
        if (saved) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_saved));
            return;
        }
        if (saving) {
            return;
        }
        saving = true;
        checkStoragePermission();
    }

    //检查权限
    private void checkStoragePermission() {
        // API 33 and above ask for READ_MEDIA_IMAGES, while older versions use the STORAGE group
        // from PermissionConstants. If the permission is already granted, the copy starts at once;
        // otherwise the permission dialog is shown.
        String[] permissions = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
        }
        if (permissions != null && permissions.length > 0) {
            if (PermissionUtils.isGranted(permissions)) {
                saveImageToFile();
            } else {
                requestAlbumPermission();
            }
        }
    }

    private void requestAlbumPermission() {
        // The dialog and its callback are created only once. A refusal clears saving so the user
        // can try again.
        if (albumPermissionDialog == null) {
            albumPermissionDialog = new StoragePermissionDialog();
            albumPermissionDialog.setPermissionCallback(new PermissionCallback() {
                @Override
                public void onResult(boolean success) {
                    if (success) {
                        //授权成功，复制图片至临时路径
                        saveImageToFile();
                    } else {
                        //授权失败
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                        saving = false;
                    }
                }
            });
        }
        // Showing is skipped when the fragment manager is already destroyed or the dialog is
        // already added, so a second request does not add the dialog twice.
        if (!getSupportFragmentManager().isDestroyed() && !albumPermissionDialog.isAdded()) {
            albumPermissionDialog.show(getSupportFragmentManager(), "albumPermission");
        }
    }

    //复制文本
    private void copyText() {
        if (!StringUtils.isEmpty(resultText)) {
            ClipboardUtils.copyText(resultText);
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
        }
    }

    //复制图片到本APP的目录下
    private void saveImageToFile() {
        ThreadUtils.SimpleTask<String> task = new ThreadUtils.SimpleTask<String>() {

            @Override
            public String doInBackground() throws Throwable {
                try {
                    // The target is <external files dir>/tmpImg/<current millis>.jpg. Any
                    // exception, such as getExternalFilesDir returning null when storage is
                    // unavailable, makes the task return null.
                    savedImagePath = getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/tmpImg/" + System.currentTimeMillis() + ".jpg";
                    File sourceFile = FileHelper.getPicFile(getApplicationContext());
                    File targetFile = new File(savedImagePath);
                    FileUtils.copy(sourceFile, targetFile);
                    return savedImagePath;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onSuccess(String result) {
                // A null or empty result counts as failure: saving is cleared and a failure toast
                // is shown. On success the flow goes on to the database record.
                if (!StringUtils.isEmpty(result)) {
                    //保存成功
                    saveRecord();
                } else {
                    //保存失败
                    saving = false;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
            }
        };
        ThreadUtils.executeByIo(task);
    }

    private void saveRecord() {
        Article historyModel = null;
        // wordsResult is set in initView before init runs, so a record is normally built; a null
        // record makes insertRecord report failure.
        if (wordsResult != null) {
            historyModel = new Article();
            // The record stores the date as title, the copied image path as summary, type 2, and
            // the recognized text as url. A null resultText appended to "" is stored as the text
            // "null".
            historyModel.setTitle(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"));
            historyModel.setSummary(savedImagePath);
            historyModel.setType(2);
            historyModel.setUrl(resultText + "");
        }
        insertRecord(historyModel);
    }

    //插入数据库，并跳转
    private void insertRecord(Article record) {
        ThreadUtils.SimpleTask<Boolean> task = new ThreadUtils.SimpleTask<Boolean>() {

            @Override
            public Boolean doInBackground() {
                try {
                    // insertOrReplace writes the row. A null record, a null DAO or any exception
                    // returns false.
                    if (record != null && HistoryDbManager.getInstance().getHistoryDao() != null) {
                        HistoryDbManager.getInstance().getHistoryDao().insertOrReplace(record);
                    } else {
                        return false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
                return true;
            }

            @Override
            public void onSuccess(Boolean result) {
                // On success, saved is set so later clicks do not insert the row again, and the
                // success dialog and toast follow. saving is cleared in both branches.
                if (result) {
                    //保存成功---跳转
                    saved = true;
                    openHistory();
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
                } else {
                    //保存失败
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
                saving = false;
            }
        };
        ThreadUtils.executeByIo(task);
    }

    //打开保存成功弹窗
    private void openHistory() {
        Intent intent = new Intent(WordResultActivity.this, IdentifySaveSuccessDialog.class);
        startActivity(intent);
    }

    //打开查看大图页
    private void openPhotoView() {
        Intent intent = new Intent(WordResultActivity.this, PhotoViewActivity.class);
        intent.putExtra("filePath", FileHelper.getPicFile(WordResultActivity.this).getAbsolutePath());
        startActivity(intent);
    }

    //折叠详情
    private void toggleAppBar() {
        if (appBarState == State.EXPANDED) {
            appBarLayout.setExpanded(false);
        } else {
            appBarLayout.setExpanded(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 comes from openSaveOrCopy: result 102 copies the text, and result 101 starts
        // a save through the onSaveClick guards.
        if (requestCode == 100) {
            if (resultCode == 102) {
                //复制
                copyText();
            } else if (resultCode == 101) {
                //保存
                onSaveClick();
            }
        } else if (requestCode == 3000) {
            //请求的权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // For request code 3000 the grant is checked again: the copy starts if access was
                // granted, otherwise saving is cleared so a new attempt is allowed.
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    //授权成功，复制图片
                    saveImageToFile();
                } else {
                    //授权失败
                    saving = false;
                }
            } else {
                // Below API 33 the same check runs with the "STORAGE" value passed to
                // PermissionUtils.isGranted.
                if (PermissionUtils.isGranted("STORAGE")) {
                    //授权成功，复制图片
                    saveImageToFile();
                } else {
                    //授权失败
                    saving = false;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // scanEnabledData is set back to true every time this page is destroyed, however it was
        // closed.
        IdentifyHelper.getInstance().scanEnabledData.setValue(true);
        //取消定时器
        try {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_identify_word_result;
    }

    @Override
    public boolean isLightStatusBar() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }
}
