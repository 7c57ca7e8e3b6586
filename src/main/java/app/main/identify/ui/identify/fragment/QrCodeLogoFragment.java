/*
 * Lets the user pick a QR code logo, either from six built-in icons in a horizontal list or from
 * the device gallery. The chosen bitmap goes to CreateQrCodeActivity.regenerateQrCode, and the
 * clear button sends null there instead. selectedIndex holds the one highlighted built-in icon,
 * and list taps, the clear button and gallery results all update it, so at most one icon is
 * highlighted. The album button shows a storage permission dialog, and when access is granted
 * ImagePicker opens the picker. Its result comes back through onActivityResult with request code
 * 4000.
 */
package app.main.identify.ui.identify.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.feature.ImagePicker;


import callback.PermissionCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseFragment;
import toolkit.scanner.feature.R;
import app.pub.identify.ui.widget.decoration.ListSpacingDecoration;
import app.main.identify.ui.identify.page.qrcode.CreateQrCodeActivity;
import com.app.identify.feature.identify.permission.dialog.StoragePermissionDialog;
import com.app.identify.ui.identify.adapter.QrCodeLogoAdapter;
import weather.app.core.bean.IconItem;

/**
 * logo选择
 */
public class QrCodeLogoFragment extends BaseFragment {
    /**
     * A callback for handing over a decoded logo; the code here calls the activity's
     * regenerateQrCode directly instead.
     */
    public interface LogoSelectListener {
        void onLogoLoaded(Bitmap bitmap);
    }

    private RecyclerView logoList;
    private QrCodeLogoAdapter adapter;

    /**
     * The order of this array fixes list positions, so a tap at position 2 loads the third
     * drawable.
     */
    private int[] logoIconResIds = new int[]{
            R.drawable.pub_identify_4_alipay_icon,
            R.drawable.pub_identify_4_wechat_icon,
            R.drawable.pub_identify_4_qq_icon,
            R.drawable.pub_identify_4_wetchat_pay_icon,
            R.drawable.pub_identify_4_jd_icon,
            R.drawable.pub_identify_4_weibo_icon,
    };
    private List<IconItem> logos;

    private StoragePermissionDialog imageDialog;
    /**
     * The position of the highlighted built-in icon, or -1 when none is highlighted. It must stay
     * in step with the select flags on the IconItem objects.
     */
    private int selectedIndex = -1;
    private boolean pending;

    private ImageView clearButton;
    private ImageView albumButton;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_qr_code_select_logo;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        setClickListeners();
        initLogoList();
    }

    private void initLogoList() {
        // The list object is reused when the view is recreated. Clearing it before the refill
        // keeps it at six items rather than adding another set.
        if (logos == null) {
            logos = new ArrayList<>();
        }
        logos.clear();
        for (int i = 0; i < logoIconResIds.length; i++) {
            IconItem item = new IconItem(logoIconResIds[i]);
            logos.add(item);
        }
        logoList.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
        adapter = new QrCodeLogoAdapter(logos, getContext(), new QrCodeLogoAdapter.OnLogoSelectListener() {
            @Override
            public void onSelected(int position) {
                // 如果有选中的则取消选中(如果有的话)
                if (selectedIndex != -1) {
                    // The previous item is unhighlighted before the new one is set. Tapping 1 and
                    // then 4 leaves only 4 selected. Passing a payload lets RecyclerView do a
                    // partial rebind of just that item.
                    logos.get(selectedIndex).setSelect(false);
                    adapter.notifyItemChanged(selectedIndex, "更新背景");
                }
                // 设置当前选中
                logos.get(position).setSelect(true);
                adapter.notifyItemChanged(position, "更新背景");
                selectedIndex = position;

                // 加载选中图片
                int iconResId = logos.get(selectedIndex).getIconResId();
                // decodeResource can return null. In that case the highlight still moves, but the
                // QR code is not regenerated.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), iconResId);
                if (bitmap != null && getActivity() != null && getActivity() instanceof CreateQrCodeActivity) {
                    ((CreateQrCodeActivity) getActivity()).regenerateQrCode(bitmap);
                }
            }
        });
        logoList.setAdapter(adapter);
        logoList.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(12),0,false));
    }

    private void bindViews() {
        logoList = (RecyclerView) findViewById(R.id.rv_content);
        clearButton = (ImageView) findViewById(R.id.iv_clear);
        albumButton = (ImageView) findViewById(R.id.iv_album);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(clearButton, () -> onClearClicked());

        QfqFunctionUtil.setClickEvent(albumButton, () -> onAlbumClicked());
    }

    private void onClearClicked() {
        // The highlight is dropped before regenerating with a null logo, so the list matches the
        // logo-free code.
        clearSelection();

        ((CreateQrCodeActivity) getActivity()).regenerateQrCode(null);
    }

    /**
     * Does nothing when no icon is highlighted, which lets the gallery path call it every time.
     */
    private void clearSelection() {
        if (selectedIndex != -1) {
            logos.get(selectedIndex).setSelect(false);
            adapter.notifyItemChanged(selectedIndex, "更新背景");
            selectedIndex = -1;
        }
    }

    private void onAlbumClicked() {
        showImageDialog();
    }

    private void showImageDialog() {
        // The dialog is created once and then reused, so its permission callback is attached only
        // once.
        if (imageDialog == null) {
            imageDialog = new StoragePermissionDialog();
            imageDialog.setPermissionCallback(new PermissionCallback() {
                @Override
                public void onResult(boolean granted) {
                    if (granted) {
                        ImagePicker.getInstance().pickImage(QrCodeLogoFragment.this);
                    }
                }
            });
        }
        // Shows the dialog only when the fragment is attached, its child manager is alive, and the
        // dialog is not already showing. This covers double taps and teardown.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !imageDialog.isAdded()) {
            imageDialog.showDialog(getChildFragmentManager());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 3000) {// 申请权限
            // From API 33 the check is for READ_MEDIA_IMAGES; below that it is the storage group
            // as named by PermissionUtils. The picker opens only if the permission is held on
            // return.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    ImagePicker.getInstance().pickImage(this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImagePicker.getInstance().pickImage(this);
                }
            }
        } else if (requestCode == 4000) {
            // A cancelled pick can return no data, and then the current logo stays unchanged.
            if (data == null) {
                return;
            }
            Bitmap logo = null;
            InputStream inputStream = null;
            try {
                // decodeStream returns null for content that is not a decodable image, which
                // leaves logo null and skips the update.
                inputStream = getContext().getContentResolver().openInputStream(data.getData());
                logo = BitmapFactory.decodeStream(inputStream);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                // The stream is closed in finally, so it is released whether decoding worked or
                // failed.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // 选择logo的不为空
            if (logo != null) {
                // The built-in highlight is dropped so that the gallery image is the only active
                // logo.
                clearSelection();
                ((CreateQrCodeActivity) getActivity()).regenerateQrCode(logo);
            }
        }
    }
}
