/*
 * Backs the horizontal strip of picked items, loading each item's image and showing a cover view
 * on the row at selectedPosition. A tap, appendItem or focusItem first hides the previous cover
 * through clearPreviousSelection, then moves selectedPosition and shows the new cover; convert
 * applies the same rule whenever a row is rebound. Taps on a new row are forwarded to the
 * registered callback with the item and its adapter position.
 */
package app.cleaner.feature.audit.ui.scan.select;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import config.Callback2;

import java.util.ArrayList;
import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import vch.qqf.common.utils.QfqImageUtil;

import app.cleaner.feature.audit.R;
import phone.optimize.feature.audit.bean.GalleryItem;

/**
 * 可多选的横向展示 Adapter
 */
public class ImageSelectAdapter extends BaseMultiItemQuickAdapter<GalleryItem, BaseViewHolder> {

    private int lastPosition = -1;
    /**
     * Adapter position whose cover is shown, or -1 for none.
     */
    private int selectedPosition = -1;
    private Callback2<GalleryItem> itemClickListener;

    public ImageSelectAdapter(ArrayList<GalleryItem> imageItems) {
        super(imageItems);
        addItemType(0, R.layout.pub_audit_4_file_scan_image_list_activity_2_list_item);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, GalleryItem item) {
        ImageView imageView = helper.findView(R.id.iv_image);
        QfqImageUtil.load(imageView, item.imagePath);

        View cover = helper.findView(R.id.iv_cover);
        // The cover follows selectedPosition, so a row rebound through notifyItemChanged picks up
        // the current highlight.
        cover.setVisibility(selectedPosition == helper.getBindingAdapterPosition() ? View.VISIBLE : View.GONE);
        helper.itemView.setOnClickListener(v -> onItemClick(helper, item, v));

    }

    private void onItemClick(BaseViewHolder helper, GalleryItem item, View view) {
        // 重复点击
        if (selectedPosition == helper.getBindingAdapterPosition()) {
            return;
        }
        clearPreviousSelection(selectedPosition);
        selectedPosition = helper.getBindingAdapterPosition();
        helper.findView(R.id.iv_cover).setVisibility(View.VISIBLE);
        if (itemClickListener != null) {
            itemClickListener.onResult(item, helper.getBindingAdapterPosition());
        }
    }


    private void clearPreviousSelection(int position) {
        if (position >= 0) {
            // A row that is off screen has no view to fetch, so it is rebound instead; by then
            // selectedPosition has moved, and convert hides its cover.
            View lastView = getViewByPosition(position, R.id.iv_cover);
            if (lastView == null) {
                // 无法获取该项视图时强制刷新
                notifyItemChanged(position);
            } else if (lastView.getVisibility() == View.VISIBLE) {
                lastView.setVisibility(View.GONE);
            }
            lastPosition = position;
        }
    }


    @Override
    public void setList(@Nullable Collection<? extends GalleryItem> data) {
        // Replacing the data drops any highlighted position.
        lastPosition = -1;
        selectedPosition = -1;
        super.setList(data);
    }


    public void setItemClickCallback(Callback2<GalleryItem> listener) {
        this.itemClickListener = listener;
    }

    public void appendItem(GalleryItem item) {
        // 由于不会触发 onItemClick 所以要手动隐藏之前点击的 View
        clearPreviousSelection(selectedPosition);

        // The count before addData is the new item's index, so convert shows its cover when the
        // row is bound.
        selectedPosition = getItemCount();
        addData(item);
    }

    public void deselectItem(GalleryItem item) {
        // Removing a row shifts positions, so the highlight is dropped rather than left on a stale
        // index.
        lastPosition = -1;
        selectedPosition = -1;
        remove(item);
    }

    public ArrayList<GalleryItem> getSelectedItems() {
        ArrayList<GalleryItem> result = new ArrayList<>();
        // Filters the strip by each item's selected flag, not by the highlight.
        for (GalleryItem item : getData()) {
            if (item.selected) {
                result.add(item);
            }
        }
        return result;
    }

    public void focusItem(GalleryItem selectedItem) {
        clearPreviousSelection(selectedPosition);
        boolean found = false;
        for (int i = 0; i < getData().size(); i++) {
            // Items are matched by id, not by reference; the first match wins.
            if (getData().get(i).id == selectedItem.id) {
                found = true;
                selectedPosition = i;
                View selectedView = getViewByPosition(i, R.id.iv_cover);

                if (selectedView == null) {
                    notifyItemChanged(i);
                } else if (selectedView.getVisibility() != View.VISIBLE) {
                    selectedView.setVisibility(View.VISIBLE);
                }
                getRecyclerView().scrollToPosition(selectedPosition);
                break;
            }
        }
        // An item absent from the strip leaves nothing highlighted; the old cover was already
        // hidden above.
        if (!found) {
            selectedPosition = -1;
            lastPosition = -1;
        }

    }
}
