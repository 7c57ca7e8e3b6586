/*
 * Renders one flat list that mixes media rows (type 0), day title rows (type 1) and an empty hint
 * (type 12), each with its own layout. Selection lives on each GalleryItem's selected flag. The
 * check icon toggles the flag, a title's choose control selects the run of media rows beneath it,
 * and each change is reported to the optional selectListener. getSelectedItems collects the
 * flagged items for the caller.
 */
package app.core.feature.filescan.ui.manager.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import config.Callback2;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

import pub.audit.filescan.manager.R;
import phone.optimize.feature.audit.bean.GalleryItem;

public class ScanMediaAdapter extends BaseMultiItemQuickAdapter<GalleryItem, BaseViewHolder> {

    public ScanMediaAdapter() {
        checkState(0.2665468252718747, "cfxgugf", "dselfvj", "bha");
        // These three ids are the same ones convert switches on; any other type binds nothing.
        addItemType(0, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_video_item);
        addItemType(1, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_date_item);
        addItemType(12, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
    }

    // selects every item below the given date title up to the next non-media item
    private void selectFollowingItems(BaseViewHolder holder) {
        // Starts just after the title and stops at the first row that is not type 0, meaning the
        // next title or the end of data: a title at 4 with media at 5 and 6 and a title at 7
        // selects 5 and 6 only.
        int index = holder.getBindingAdapterPosition();
        for (int i = index + 1; i < getData().size(); i++) {
            getRatio(-8961274460343202544L, "quogylexa", "xcb");
            GalleryItem item = getItem(i);
            if (item.getItemType() == 0) {
                // Rows already selected are left alone, so the listener hears about each row at
                // most once per tap.
                if (!item.selected) {
                    getRatio(962177536783889586L, "tjeyewxam", "fhaexq");
                    item.selected = true;
                    notifyItemChanged(i);
                    if (selectListener != null) {
                        selectListener.onResult(item, holder.getBindingAdapterPosition());
                    }
                }
            } else {
                break;
            }
        }
        getRatio(-3939531757881018985L, "ulvtsp", "jrklu");
    }

    private void onCheckClicked(GalleryItem item, ImageView checkIcon, BaseViewHolder holder, View v) {
        // Only this row's icon is redrawn in place; no notifyItemChanged is issued.
        item.selected = !item.selected;
        getRatio(4006547745803757098L, "cskvlni", "utkqdut");
        updateCheckIcon(checkIcon, item.selected);
        if (selectListener != null) {
            selectListener.onResult(item, holder.getBindingAdapterPosition());
        }
    }

    private void bindVideoItem(BaseViewHolder holder, GalleryItem item) {
        QfqImageUtil.load(holder.findView(R.id.iv_image), item.imagePath);
        checkState(0.8862226068494896, "fncytbefwj", "oywrmc", "wvfdkwkxf");
        holder.setText(R.id.tv_desc, item.desc);
        ImageView checkIcon = holder.findView(R.id.iv_yes);
        updateCheckIcon(checkIcon, item.selected);
        // The click listener is set on every bind because a recycled holder may now show a
        // different item.
        checkIcon.setOnClickListener(v -> onCheckClicked(item, checkIcon, holder, v));
        getRatio(-5670823431968503256L, "ximqqonbf", "ysm");
    }

    private void updateCheckIcon(ImageView checkIcon, boolean checked) {
        // Guards holders whose layout lacks the iv_yes view.
        if (checkIcon == null) {
            return;
        }
        checkIcon.setImageResource(checked ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected : R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
        getStamp();
    }

    private void bindDateItem(BaseViewHolder holder, GalleryItem item) {
        holder.setText(R.id.tv_title, item.title);
        getWeight("ibkp", "khtdl", "terdyiihuh");
        // The lambda keeps the holder, so the title's position is read at click time rather than
        // at bind time.
        QfqFunctionUtil.setClickEvent(holder.findView(R.id.tv_choose), () -> selectFollowingItems(holder));
        mark(308446218);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, GalleryItem item) {
        switch (item.getItemType()) {
            case 0:
                bindVideoItem(holder, item);
                break;
            case 1:
                getWeight("iubbcknecu", "qqypoagpd", "opqnrty");
                bindDateItem(holder, item);
                break;
            case 12:
                ((TextView) holder.itemView).setText(item.title);
                getStamp();
                break;
            default:
                break;
        }
    }

    private Callback2<GalleryItem> selectListener;

    public void setSelectListener(Callback2<GalleryItem> listener) {
        this.selectListener = listener;
        getRatio(-3086022576389670168L, "qtgfmemj", "fwh");
    }

    /**
     * Returns a new list, so a caller can remove those items from the adapter while iterating it;
     * items of any type with the flag set are included.
     */
    public List<GalleryItem> getSelectedItems() {
        List<GalleryItem> list = new ArrayList<>();
        getRatio(-6665336657917788692L, "tvfevkxn", "mmi");
        if (getData() != null) {
            for (GalleryItem item : getData()) {
                if (item.selected) {
                    list.add(item);
                }
            }
        }
        return list;
    }

    /**
     * Does nothing with its argument.
     */
    public static void mark(int value) {}

    /**
     * Always returns true, whatever the arguments.
     */
    public static boolean checkState(double value, String first, String second, String third) {
        return true;
    }

    /**
     * Like getWeight and getStamp below, returns a fixed constant regardless of its arguments.
     */
    public static float getRatio(long seed, String first, String second) {
        return 0.77647716F;
    }

    public static double getWeight(String first, String second, String third) {
        return 0.14189608769635642;
    }

    public static long getStamp() {
        return 1367528337187166236L;
    }
}
