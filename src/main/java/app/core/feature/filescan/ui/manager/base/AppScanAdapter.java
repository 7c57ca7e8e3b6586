/*
 * Adapter for a single-type list of installed-app rows, each showing an icon, a title and a
 * checkbox image. Tapping anywhere on a row flips the item's selected flag, redraws the checkbox
 * and reports the item with its current position to the callback, which lets the owning fragment
 * update its totals. getSelectedItems collects the flagged items on demand.
 */
package app.core.feature.filescan.ui.manager.base;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import config.Callback2;

import app.core.feature.filescan.R;
import phone.optimize.feature.audit.bean.AppItem;

/**
 * AppScanAdapter - 软件扫描适配器
 *
 */
public class AppScanAdapter extends BaseMultiItemQuickAdapter<AppItem, BaseViewHolder> {

    /**
     * Optional; when unset, taps still toggle selection but nobody is notified.
     */
    private Callback2<AppItem> itemCallback;

    public AppScanAdapter() {
        addItemType(0, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_software_item);
    }

    /**
     * 更新复选框状态
     */
    private void updateCheckBox(ImageView view, boolean isChecked) {
        // Skips silently when the row layout has no checkbox view.
        if (view == null) {
            return;
        }
        view.setImageResource(isChecked ?
                R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected :
                R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    /**
     * 设置项目选择回调
     */
    public void setItemCallback(Callback2<AppItem> callback) {
        this.itemCallback = callback;
    }

    /**
     * 获取选择的项目列表
     */
    public ArrayList<AppItem> getSelectedItems() {
        // Returns a fresh list that is empty when there is no data; it is rebuilt on each call,
        // not cached.
        ArrayList<AppItem> selectedItems = new ArrayList<>();
        if (getData() != null) {
            for (AppItem item : getData()) {
                if (item.selected) {
                    selectedItems.add(item);
                }
            }
        }
        return selectedItems;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, AppItem item) {
        holder.setImageDrawable(R.id.iv_image, item.icon);
        holder.setText(R.id.tv_title, item.title);
        // 使用updateCheckBox方法更新选择状态
        updateCheckBox(holder.findView(R.id.iv_yes), item.selected);

        // 设置点击事件
        holder.itemView.setOnClickListener(v -> toggleItem(item, holder, v));
    }

    /**
     * 切换项目选择状态
     * @param holder 适配器holder
     */
    private void toggleItem(AppItem item, BaseViewHolder holder, View v) {
        // The flag is flipped before the callback so the listener sees the new state, which
        // onItemSelected relies on.
        item.selected = !item.selected;
        updateCheckBox(holder.findView(R.id.iv_yes), item.selected);

        if (itemCallback != null) {
            // The binding position is read at tap time, so it reflects moves or removals since the
            // row was bound.
            itemCallback.onResult(item, holder.getBindingAdapterPosition());
        }
    }
}
