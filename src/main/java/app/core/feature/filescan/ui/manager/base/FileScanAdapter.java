/*
 * Adapter for a gallery list mixing image rows (type 0), date header rows (type 1) and
 * empty-message rows (type 12). Image rows toggle selection from their checkbox and report each
 * change to the callback. A header's choose button selects the run of image rows directly below
 * it, stopping at the next non-image row. getSelectedItems collects flagged items across the whole
 * list.
 */
package app.core.feature.filescan.ui.manager.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import config.Callback2;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

import app.core.feature.filescan.R;
import phone.optimize.feature.audit.bean.GalleryItem;

/**
 * 文件扫描适配器
 *
 */
public class FileScanAdapter extends BaseMultiItemQuickAdapter<GalleryItem, BaseViewHolder> {

    private Callback2<GalleryItem> itemCallback;

    public FileScanAdapter() {
        addItemType(0, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_image_item);
        addItemType(1, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_date_item);
        // Type 12 rows use a layout whose root view is itself the text view, as convert casts
        // itemView directly; any other type has no matching case and binds nothing.
        addItemType(12, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, GalleryItem item) {
        switch (item.getItemType()) {
            case 0:
                bindImage(helper, item);
                break;

            case 1:
                bindTitle(helper, item);
                break;

            case 12:
                ((TextView) helper.itemView).setText(item.title);
                break;
        }
    }

    /**
     * 绑定图片项
     */
    private void bindImage(BaseViewHolder holder, GalleryItem item) {
        QfqImageUtil.load(holder.findView(R.id.iv_image), item.imagePath);
        ImageView checkbox = holder.getView(R.id.iv_yes);
        updateCheckBox(checkbox, item.selected);
        // 设置点击事件
        checkbox.setOnClickListener(v -> {
            onCheckClick(item, checkbox, holder, v);
        });
    }

    /**
     * 复选框点击处理
     */
    private void onCheckClick(GalleryItem item, ImageView checkbox, BaseViewHolder holder, View v) {
        // The flag is flipped before the callback so listeners adding or subtracting from totals
        // see the new state.
        item.selected = !item.selected;
        updateCheckBox(checkbox, item.selected);
        if (itemCallback != null) {
            itemCallback.onResult(item, holder.getBindingAdapterPosition());
        }
    }

    /**
     * 绑定标题项
     */
    private void bindTitle(BaseViewHolder holder, GalleryItem item) {
        holder.setText(R.id.tv_title, item.title);
        // 设置选择全部的点击事件
        QfqFunctionUtil.setClickEvent(holder.findView(R.id.tv_choose), () -> {
            selectFollowingImages(holder);
        });
    }

    /**
     * 选择后续图片
     */
    private void selectFollowingImages(BaseViewHolder holder) {
        // 获取当前位置后的所有图片并设置为选中状态
        for (int i = holder.getBindingAdapterPosition() + 1; i < getData().size(); i++) {
            // Scans from the row after the header. Example: a header at 4, images at 5, 6 and 7,
            // and a header at 8 selects 5 to 7 and stops at 8.
            GalleryItem item = getItem(i);
            // Any non-image row ends the header's group.
            if (item.getItemType() != 0) {
                break;
            }
            // 设置选中状态
            if (!item.selected) {
                item.selected = true;
                notifyItemChanged(i);
                if (itemCallback != null) {
                    // Each newly selected item is reported with the header's binding position, not
                    // its own row index.
                    itemCallback.onResult(item, holder.getBindingAdapterPosition());
                }
            }
        }
    }

    /**
     * 获取选择的项目列表
     */
    public List<GalleryItem> getSelectedItems() {
        List<GalleryItem> selectedItems = new ArrayList<>();
        if (getData() != null) {
            for (GalleryItem item : getData()) {
                if (item.selected) {
                    selectedItems.add(item);
                }
            }
        }
        return selectedItems;
    }

    /**
     * 设置项目回调
     */
    public void setItemCallback(Callback2<GalleryItem> callback) {
        this.itemCallback = callback;
    }

    /**
     * 更新复选框状态
     */
    private void updateCheckBox(ImageView view, boolean isChecked) {
        // Returns early when the view is absent so binding does not fail on a layout without a
        // checkbox.
        if (view == null) {
            return;
        }
        view.setImageResource(isChecked ?
                R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected :
                R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }
}
