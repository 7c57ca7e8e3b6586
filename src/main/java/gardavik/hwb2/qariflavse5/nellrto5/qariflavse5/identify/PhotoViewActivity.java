/*
 * Shows one image file full screen in a zoomable PhotoView and closes itself when no path arrives.
 * initView reads the path from the "filePath" intent extra, then binds the views, wires the back
 * button to finish, and loads the bitmap. The loading step must come after binding because it
 * draws into the bound view.
 */
package gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.identify;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.chrisbanes.photoview.PhotoView;


import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseActivity;
import com.app.ocr.R;

/**
 * 识别结果大图展示页面
 */
public class PhotoViewActivity extends BaseActivity {

    private ImageView backView;
    private PhotoView photoView;
    private String imagePath;

    @Override
    public void initView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            // getIntent is checked for null first; if the extra is missing, imagePath stays null.
            imagePath = getIntent().getStringExtra("filePath");
        }
        // A null or empty path ends the activity before any view is looked up, so the later steps
        // never see a missing path.
        if (StringUtils.isEmpty(imagePath)) {
            finish();
            return;
        }
        bindViews();
        setListeners();
        init();
    }

    //绑定view
    private void bindViews() {
        backView = findViewById(R.id.iv_back);
        photoView = findViewById(R.id.photo_view);
    }

    //设置事件
    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> {
            onBackClick();
        });
    }

    //初始化图片
    private void init() {
        try {
            // Decoding runs on the calling thread. A null bitmap or any exception leaves the view
            // without an image, and the error is only printed.
            Bitmap bitmap = ImageUtils.getBitmap(imagePath);
            if (bitmap != null) {
                photoView.setImageDrawable(ImageUtils.bitmap2Drawable(bitmap));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //返回
    private void onBackClick() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_photo_view;
    }

    @Override
    public boolean isLightStatusBar() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public boolean isImmersive() {
        return true;
    }
}
