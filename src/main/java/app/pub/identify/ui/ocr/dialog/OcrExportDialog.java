/*
 * Exports the recognized image as a PDF, Word or TXT document from a bottom-anchored dialog with a
 * horizontal list of format choices. An export click logs the chosen format, may pass through a
 * VIP check (VIP tip dialog, reward video or interstitial ad), then checks storage permission,
 * then calls startConversion. Conversion shows a loading dialog and turns the bitmap into a
 * compressed cache file, or uses the given file. It then signs the request, uploads the file for a
 * token, polls progress, downloads the result and opens a success dialog. selectedIndex,
 * formatItems, useFile/filePath and loadingDialog are shared across these asynchronous callbacks,
 * and showWithImage must supply the source before the dialog is shown.
 */
package app.pub.identify.ui.ocr.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.dialog.DialogBuilder;

import ads.AdListeners;
import ads.InterstitialHelper;
import ads.ShowHelper;

import feature.ConvertClient;
import app.feature.IdentifyHelper;
import app.feature.PermissionSettings;
import app.feature.VipManager;

import app.service.HttpService;
import app.service.ServiceRegistry;

import app.support.FailureListener;

import app.http.HttpClient;
import app.http.HttpHelper;
import app.http.ResultLoader;

import app.camera2.ImageCompressor;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.scanner.identify.R;
import app.pub.identify.ui.widget.decoration.ListSpacingDecoration;
import app.scan.identify.ui.ocr.adapter.OcrExportFormatAdapter;
import com.app.identify.ui.identify.dialog.VipAdTipDialog;
import com.landerex.identify.feature.identify.dialog.loading.LoadingDialog;
import weather.app.core.dialog.BaseDialogFragment;
import com.app.converter.data.bean.ConvertProgressResult;
import com.app.converter.data.bean.ConvertTokenResult;
import com.app.converter.data.bean.FormatItem;
import com.app.converter.data.bean.SignResult;
import org.jetbrains.annotations.NotNull;

/**
 * OCR 文字识别内容导出对话框
 * 用于将识别结果导出为 PDF、Word 或 TXT 文件
 */
public class OcrExportDialog extends BaseDialogFragment {

    private static final String TAG = OcrExportDialog.class.getSimpleName();

    // 导出成功对话框
    private ExportSuccessDialog successDialog;
    // VIP 广告提示对话框
    private VipAdTipDialog vipTipDialog;
    // 加载对话框
    private LoadingDialog loadingDialog;

    // 导出格式列表
    private List<FormatItem> formatItems;
    // 格式适配器
    private OcrExportFormatAdapter formatAdapter;

    // 待转换的图片
    private Bitmap bitmap;
    // 存储文件路径
    private String filePath;
    // 存储使用文件
    private boolean useFile;

    // 视图控件
    private TextView dateText;
    private ImageView closeIcon;
    private TextView exportText;
    private RecyclerView recyclerView;

    /**
     * Stores the source before showing. When baseFile is true, startConversion reads filePath and
     * ignores the bitmap. selectedIndex goes back to 0 to match setupContent, which preselects id
     * 1 at index 0.
     */
    public void showWithImage(FragmentManager manager, String tag, Bitmap bmp, boolean baseFile, String path) {
        this.bitmap = bmp;
        this.useFile = baseFile;
        this.filePath = path;
        this.selectedIndex = 0;

        super.show(manager, tag);
    }

    /**
     * These three arrays are parallel and read with the same index in setupContent, so they must
     * keep equal length. The id is the conversion type used by convertFile, queryConvertProgress
     * and getExtension: 1 PDF, 2 docx, 3 txt.
     */
    private int[] formatIds = {
            1, 2, 3
    };

    private int[] formatNameRes = {
            R.string.pub_identify_pdf_format,
            R.string.pub_identify_doc_format,
            R.string.pub_identify_txt_format
    };

    private int[] formatIconRes = {
            R.drawable.pub_identify_4_pdf_icon,
            R.drawable.pub_identify_4_docx_icon,
            R.drawable.pub_identify_4_txt_icon
    };

    /**
     * Index into formatItems. The click listener updates it, and onExportClick and convertFile
     * read it to pick the format.
     */
    private int selectedIndex = 0;


    /**
     * 加载插屏广告
     */
    private void showInteractionAd() {
        // Returns quietly when no result service is registered, so closing the VIP tip shows no
        // ad.
        if (ServiceRegistry.getResultService() == null) {
            return;
        }

        Activity activity = getActivity();
        DialogBuilder builder = new DialogBuilder(activity, "wordcancel_interaction");

        // Each ad event is passed to InterstitialHelper with the listener itself as source.
        // onClose does nothing.
        ServiceRegistry.getResultService().showInterstitial(builder, new AdListeners.InterstitialListener() {
            @Override
            public void onAdShow() {
                InterstitialHelper.notifyInterstitialShow(this);
            }

            @Override
            public void onAdClicked() {
                InterstitialHelper.notifyInterstitialReady(this);
            }

            @Override
            public void onSkip() {
                InterstitialHelper.notifyInterstitialClose(this);
            }

            @Override
            public void onClose(boolean isReady) {
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                InterstitialHelper.notifyInterstitialFail(this, errorCode, errorMsg);
            }

            @Override
            public void onResponse(boolean b, String msg) {
                InterstitialHelper.notifyInterstitialError(this, b, msg);
            }
        });
    }

    /**
     * 转换图片为文档
     *
     * @param type      文档类型
     * @param url       接口地址
     * @param baseFile  待转换的文件
     * @param mapParams 请求参数
     * @param sign      签名
     */
    private void requestConvertToken(int type, String url, File baseFile, HashMap<String, String> mapParams, String sign) {
        // Uploads the file with the signed parameters. A non-empty token moves the chain on to
        // polling. A null or empty token, or an error, ends it by closing the loading dialog and
        // showing a toast, with the code added on error.
        ConvertClient.getInstance().uploadFile(url, baseFile, mapParams, sign, new FailureListener<ConvertTokenResult.TokenBean>() {
            @Override
            public void onSuccess(ConvertTokenResult.TokenBean data) {
                if (data != null && !StringUtils.isEmpty(data.getToken())) {
                    queryConvertProgress(data.getToken(), type);
                } else {
                    dismissLoading();
                    ToastUtils.showShort("转换失败请稍后重试");
                }
            }

            @Override
            public void onError(int code, String message) {
                dismissLoading();

                ToastUtils.showShort("code:" + code + ",转换失败请稍后重试");
            }
        });
    }

    /**
     * 关闭对话框
     */
    private void closeDialog() {
        dismiss();
    }

    /**
     * 设置内容显示
     */
    private void setupContent() {
        // The title becomes the identify label followed by today's date in year-month-day form.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String dateStr = TimeUtils.getNowString(sdf);
        dateText.setText(getResources().getString(R.string.pub_identify_word_identify) + dateStr);

        // The list is reused and cleared, so building the view again does not duplicate the three
        // items.
        if (formatItems == null) {
            formatItems = new ArrayList<>();
        }
        formatItems.clear();

        for (int i = 0; i < formatIds.length; i++) {
            FormatItem item = new FormatItem();
            item.setId(formatIds[i]);
            // Only id 1 starts selected. It sits at index 0, which keeps the visible selection in
            // step with the default selectedIndex.
            if (formatIds[i] == 1) {
                item.setSelect(true);
            }
            item.setFormatName(getString(formatNameRes[i]));
            item.setIconResId(formatIconRes[i]);
            formatItems.add(item);
        }

        // 初始化RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(40), 0, false));
        // The adapter reports taps through formatClickListener, which owns the selection state.
        formatAdapter = new OcrExportFormatAdapter(formatClickListener);
        recyclerView.setAdapter(formatAdapter);

        formatAdapter.setItems(formatItems);
    }

    /**
     * 检查权限并执行导出
     */
    private void checkPermissionAndExport() {
        // From Android Q on, downloadFile leaves the download path null and writes no public
        // directory, so no permission is checked. Below Q it writes to public Downloads and needs
        // WRITE_EXTERNAL_STORAGE first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startConversion();
        } else {
            if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                startConversion();
            } else {
                requestStoragePermission();
            }
        }
    }

    /**
     * 绑定点击事件
     */
    private void bindClickEvents() {
        // Close only dismisses. Export starts the statistics, VIP and permission chain in
        // onExportClick.
        QfqFunctionUtil.setClickEvent(closeIcon, this::closeDialog);
        QfqFunctionUtil.setClickEvent(exportText, this::onExportClick);
    }

    /**
     * 格式选择监听器
     */
    private OcrExportFormatAdapter.OnFormatClickListener formatClickListener = new OcrExportFormatAdapter.OnFormatClickListener() {
        @Override
        public void onItemClick(FormatItem item, int position) {
            // Clears the old item, then marks the new one, refreshing each row with a payload so
            // only its state rebinds. For example, with 0 selected and a tap on 2: item 0 goes
            // false and row 0 refreshes, then selectedIndex becomes 2 and item 2 goes true.
            // Tapping the selected item clears and then sets it again, so it stays selected. Index
            // errors are caught and logged.
            try {
                // 取消之前的选中状态
                FormatItem oldItem = formatItems.get(selectedIndex);
                oldItem.setSelect(false);
                formatAdapter.notifyItemChanged(selectedIndex, "更新状态");

                // 设置新的选中状态
                selectedIndex = position;
                formatItems.get(selectedIndex).setSelect(true);
                formatAdapter.notifyItemChanged(selectedIndex, "更新状态");
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    };

    private void queryConvertProgress(String token, int type) {
        if (StringUtils.isEmpty(token)) {
            return;
        }
        // Asks ConvertClient for the conversion result of this token. On success it switches to
        // the download step.
        ConvertClient.getInstance().query(token, 1000L, new FailureListener<ConvertProgressResult.ConvertProgressBean>() {
            @Override
            public void onSuccess(ConvertProgressResult.ConvertProgressBean data) {
                if (data != null) {
                    // Changes the loading text to the saving message only while that dialog is
                    // attached.
                    if (loadingDialog != null && loadingDialog.isAdded()) {
                        loadingDialog.setMessage(OcrExportDialog.this.getResources().getString(R.string.pub_identify_saving_file));
                    }

                    String url = "";
                    // A PDF result comes back in the pdfurl field. Docx and txt results come in
                    // fileUrl.
                    if (type == 1) {
                        url = data.getPdfurl();
                    } else {
                        url = data.getFileUrl();
                    }
                    downloadFile(url, type);
                }
            }

            @Override
            public void onError(int code, String message) {
                dismissLoading();
                // Code -2 shows the server message, and only when it is non-empty. Any other code
                // shows a generic retry toast with the code.
                if (code == -2) {
                    if (!StringUtils.isEmpty(message)) {
                        ToastUtils.showShort("转换失败:" + message);
                    }
                } else {
                    ToastUtils.showShort("code:" + code + ",转换失败请稍后重试");
                }
            }
        });
    }

    /**
     * 从文件路径中获取文件名
     */
    private String fileNameFromPath(String path) {
        // Returns the text after the last slash, so "/a/b/pic.jpg" gives "pic.jpg". Returns null
        // for an empty path or one with no slash.
        if (!StringUtils.isEmpty(path)) {
            int startIndex = path.lastIndexOf("/");
            if (startIndex != -1) {
                return path.substring(startIndex + 1, path.length());
            }
        }
        return null;
    }

    /**
     * 开始执行任务
     */
    private void startConversion() {
        // The loading dialog stays up across the whole asynchronous chain until a later callback
        // dismisses it.
        showLoading();
        // With useFile false, the bitmap is compressed first. The compress callback then sets
        // useFile and filePath, so a later export sends that compressed file directly.
        if (useFile) {
            convertFile(FileUtils.getFileByPath(filePath));
        } else {
            // bitmap 转化成文件
            compressBitmap(bitmap);
        }
    }

    /**
     * A VIP goes straight to the permission and export step. Anyone else gets the VIP tip dialog,
     * which offers the other ways in.
     */
    private void handleVipResult(boolean isVip) {
        if (isVip) {
            checkPermissionAndExport();
        } else {
            showVipTip();
        }
    }

    private void onExportClick() {
        // The bounds and name checks only guard the statistics event. The export below runs either
        // way.
        if (formatItems != null && selectedIndex >= 0 && selectedIndex < formatItems.size()) {
            FormatItem item = formatItems.get(selectedIndex);
            if (item != null && !StringUtils.isEmpty(item.getFormatName())) {
                QfqStatistics.create("export_function")
                        .params("filetype", item.getFormatName())
                        .params("operate", "export")
                        .send();
            }
        }

        // VIP 逻辑
        if (ServiceRegistry.getDeviceInfoService().isVipCheckEnabled()) {
            // The VIP gate applies only when the device info service enables it. Otherwise export
            // starts at once.
            VipManager.getInstance().checkVipStatus(this::handleVipResult);
        } else {
            checkPermissionAndExport();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ocr_export;
    }


    private void findViews() {
        dateText = rootView.findViewById(R.id.tv_time);
        recyclerView = rootView.findViewById(R.id.rv_content);
        exportText = rootView.findViewById(R.id.tv_export);
        closeIcon = rootView.findViewById(R.id.iv_close);
    }

    private void showExportSuccess(String filePath) {
        // The success dialog is created once and reused. It is not shown when this fragment is
        // detached, when its child manager is destroyed, or when it is already showing.
        if (successDialog == null) {
            successDialog = new ExportSuccessDialog();
        }

        if (!isAdded() || getChildFragmentManager().isDestroyed()) {
            return;
        }

        if (!successDialog.isAdded()) {
            successDialog.showWithPath(getChildFragmentManager(),
                    "exportSuccess", filePath);
        }
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views must be found first, because binding clicks and filling content both use those
        // fields.
        findViews();
        bindClickEvents();
        setupContent();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3000 is the request code passed when requestStoragePermission opens the settings page.
        // On return, conversion starts only if the permission is now granted.
        if (requestCode == 3000) {
            // 用户从设置页面返回，重新检查权限
            if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                startConversion();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Pins the dialog to the bottom at full width, with height following its content.
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;

                // A transparent window background lets the layout's own background and shape show.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }

    /**
     * 压缩图片
     *
     * @param bitmap 用户识别的图片
     */
    private void compressBitmap(Bitmap bitmap) {
        // Without a bitmap the chain ends and the loading dialog closes.
        if (bitmap == null) {
            dismissLoading();
            return;
        }

        // Saves the bitmap as JPEG to a fixed cache file, overwritten on each export.
        // ImageCompressor then writes the smaller copy into the luban_cache folder, which is
        // created first.
        File imageFile = new File(getContext().getCacheDir(), "pic.jpg");
        ImageUtils.save(bitmap, imageFile, Bitmap.CompressFormat.JPEG);
        String targetDir = getContext().getCacheDir().getAbsolutePath() + "/luban_cache";

        FileUtils.createOrExistsDir(targetDir);
        ImageCompressor.compress(getContext(), imageFile, targetDir, new ImageCompressor.CompressCallback() {
            @Override
            public void onSuccess(File compressedFile) {
                if (compressedFile == null) {
                    return;
                }
                // Keeps the compressed file as the source so a repeated export skips compression.
                useFile = true;
                filePath = compressedFile.getAbsolutePath();
                convertFile(compressedFile);
            }

            @Override
            public void error(Throwable e) {
                dismissLoading();
                ToastUtils.showShort(OcrExportDialog.this.getResources().getString(R.string.pub_identify_compress_pic_fail));
            }
        }, null);


    }

    /**
     * 将图片文件转换为文档
     *
     * @param baseFile 待转换的文件
     */
    private void convertFile(File baseFile) {
        // A missing file ends the chain and closes the loading dialog.
        if (!FileUtils.isFileExists(baseFile)) {
            dismissLoading();
            return;
        }
        // 生成的文件类型
        final int type = formatItems.get(selectedIndex).getId();
        // Type 1 goes to the PDF endpoint with type img and imageocr 1. Types 2 and 3 go to the
        // document endpoint with type docx or txt. All three use the same uri path for signing.
        String url = null;
        String uri = null;

        HashMap<String, String> mapParams = new HashMap<>();
        if (type == 1) {
            uri = "/v1/convert_post";
            url = "https://api.convert.example/v1/convert_post";
            mapParams.put("type", "img");
            mapParams.put("imageocr", "1");
        }

        if (type == 2 || type == 3) {
            uri = "/v1/convert_post";
            url = "https://doc.convert.example/v1/convert_post";
            if (type == 2) {
                mapParams.put("type", "docx");
            } else {
                mapParams.put("type", "txt");
            }
        }

        // Any id other than 1 to 3 leaves url empty and stops here.
        if (StringUtils.isEmpty(url)) {
            return;
        }

        // 请求签名，content-type 为 multipart/form-data
        String accept = "multipart/form-data; BOUNDARY=" + HttpHelper.getBoundary();
        // The anonymous callback needs a final copy because url is reassigned above.
        String finalUrl = url;
        // Requests a signature over the multipart content type, with its boundary, plus the key,
        // uri path and method. A non-empty sign moves on to the upload. Otherwise the loading
        // dialog closes with a retry toast.
        ConvertClient.getInstance().signAliRequest(accept, "YOUR_APP_KEY", uri, "POST", new HttpService.ResponseCallback<SignResult>() {
            @Override
            public Class<SignResult> getClazz() {
                return SignResult.class;
            }

            @Override
            public void onSuccess(SignResult data) {
                if (data != null && !StringUtils.isEmpty(data.getSign())) {
                    requestConvertToken(type, finalUrl, baseFile, mapParams, data.getSign());
                } else {
                    dismissLoading();
                    ToastUtils.showShort("转换失败请稍后重试");
                }
            }
        });
    }

    private void requestStoragePermission() {
        // 是否需要向用户说明申请权限的理由
        boolean shouldShow = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @NotNull List<String> permissionsGranted) {
                        startConversion();
                    }

                    @Override
                    public void onDenied(@NonNull @NotNull List<String> permissionsDeniedForever,
                                         @NonNull @NotNull List<String> permissionsDenied) {
                        // Settings open only when no rationale was due before the request and some
                        // permission is now denied forever. The later return is handled in
                        // onActivityResult with code 3000.
                        if (!shouldShow && permissionsDeniedForever.size() > 0) {
                            PermissionSettings.getInstance()
                                    .openSettingsForFragment(OcrExportDialog.this, 3000);
                        }
                    }
                })
                .request();
    }

    /**
     * 获取文件的扩展名
     */
    private String getExtension(int type) {
        String extension = null;
        // Maps type 1, 2 and 3 to .pdf, .docx and .txt. Any other value returns null, which
        // downloadFile treats as an error.
        switch (type) {
            case 1:
                extension = ".pdf";
                break;
            case 2:
                extension = ".docx";
                break;
            case 3:
                extension = ".txt";
                break;
        }

        return extension;
    }

    private void showLoading() {
        // One loading dialog is created and reused. It is skipped when this fragment is detached
        // or its child manager is destroyed, and any exception from showing it is logged.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(false);
        }
        if (!isAdded() || getChildFragmentManager().isDestroyed()) {
            return;
        }
        if (!loadingDialog.isAdded()) {
            try {
                loadingDialog.show(getChildFragmentManager(), "loading");
                // The message is set after show, once the dialog has been added.
                loadingDialog.setMessage(getResources().getString(R.string.pub_identify_loading));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void dismissLoading() {
        // Dismisses only while attached, so the many callers that call this do nothing when it is
        // already gone.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 显示VIP提示
     */
    private void showVipTip() {
        if (vipTipDialog == null) {
            vipTipDialog = new VipAdTipDialog();
        }

        // The listener is set again on each call. A VIP result exports. Closing shows the
        // interstitial. Confirming plays the reward video.
        vipTipDialog.setListener(new VipAdTipDialog.VipListener() {
            @Override
            public void onResult(boolean isVip) {
                if (isVip) {
                    checkPermissionAndExport();
                }
            }

            @Override
            public void close() {
                showInteractionAd();
            }

            @Override
            public void onConfirm() {
                watchRewardVideo();
            }
        });

        if (!isAdded() || getChildFragmentManager().isDestroyed()) {
            return;
        }

        // Shown only when this fragment is attached and the tip is not already up, using display
        // type 2.
        if (!vipTipDialog.isAdded()) {
            vipTipDialog.showWithType(getChildFragmentManager(), 2);
        }
    }

    /**
     * 观看广告领取
     */
    private void watchRewardVideo() {
        // Loading covers the ad fetch. onVideoShow hides it and shows the unlock toast. onResponse
        // hides it and continues to export whatever its flag.
        showLoading();
        IdentifyHelper.getInstance().showRewardAd(99, getActivity(), new AdListeners.VideoListener() {
            @Override
            public void onVideoShow(String s) {
                dismissLoading();
                ToastUtils.showShort(OcrExportDialog.this.getResources().getString(R.string.pub_identify_watch_video_unlock_function_2));
            }

            @Override
            public void onAdVideoBarClick() {
                ShowHelper.notifyBarClick(this);
            }

            @Override
            public void onVideoSkip() {
                ShowHelper.notifyVideoSkip(this);
            }

            @Override
            public void onRewardVerify() {
                ShowHelper.notifyRewardVerify(this);
            }

            @Override
            public void onResponse(boolean b, String s) {
                dismissLoading();
                checkPermissionAndExport();
            }
        });
    }

    /**
     * 执行下载
     *
     * @param url  文件下载地址
     * @param type 1、pdf, 2、doc, 3、txt
     */
    private void downloadFile(String url, int type) {
        // An empty result URL ends the chain with a toast and closes the loading dialog.
        if (StringUtils.isEmpty(url)) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_download_url_no_exist));
            dismissLoading();
            return;
        }

        int currentApiVersion = Build.VERSION. SDK_INT;
        String downloadPath = null;
        // Below Q, files go to a package-named folder in public Downloads, created if absent. From
        // Q on, downloadPath stays null for DownloadLoader.
        if (currentApiVersion < Build.VERSION_CODES.Q) {
            downloadPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + getContext().getPackageName();
            if (!FileUtils.isFileExists(downloadPath)) {
                FileUtils.createOrExistsDir(downloadPath);
            }
        }

        final String extension = getExtension(type);
        if (StringUtils.isEmpty(extension)) {
            ToastUtils.showShort(getString(R.string.pub_identify_file_suffix_not_exist));
            dismissLoading();
            return;
        }

        // The file name is the current time in underscore-separated year-to-second form plus the
        // extension, for example the time string followed by ".pdf".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
        String fileName = TimeUtils.getNowString(sdf) + extension;
        HttpClient.get(url, new ResultLoader.DownloadLoader(getContext(), downloadPath, fileName) {
            @Override
            public void onProgress(float progress, long downloadTime) {
                super.onProgress(progress, downloadTime);
            }

            @Override
            public void onSuccess(String result) {
                dismissLoading();

                // The result string is the saved file path given to the success dialog. An empty
                // result counts as a failed download.
                if (StringUtils.isEmpty(result)) {
                    ToastUtils.showShort(OcrExportDialog.this.getResources().getString(R.string.pub_identify_download_fail));
                } else {
                    showExportSuccess(result);
                }
            }

            @Override
            public void onFailure(int errCode, String errorMsg) {
                // The failure toast shows the raw error code and message.
                dismissLoading();
                ToastUtils.showShort("code:" + errCode + ",errorMessage:" + errorMsg);
            }
        });
    }
}
