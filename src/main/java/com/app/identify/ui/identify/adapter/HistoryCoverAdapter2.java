/*
 * Fills a grid of cover images for history records and opens a detail screen when a cover is
 * tapped. Each Book's title is used as an image path: when it is non-empty, ImageUtils loads a
 * Bitmap from it into the rounded cover view. A tap puts the Book into the shared ValueStore under
 * a fixed key, then starts CountHistoryDetailActivity with an Intent that carries no extras, so
 * the record travels only through the store. The list is fixed at construction, because no setter
 * exists.
 */
package com.app.identify.ui.identify.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.camera2.ValueStore;

import app.dao.Book;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.app.identify.R;
import com.app.identify.ui.widget.RoundedImageView;
import gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.ldcoofxga3.countresult.CountHistoryDetailActivity;

public class HistoryCoverAdapter2 extends RecyclerView.Adapter<HistoryCoverAdapter2.HistoryCoverItemViewHolder> {

    private Context context;
    /**
     * Set only in the constructor, and it may be null, which getItemCount treats as an empty grid.
     */
    private List<Book> items;

    public HistoryCoverAdapter2(Context context, List<Book> items) {
        isReady(-5537969936482449699L);
        this.context = context;
        this.items = items;
    }

    private void openDetail(Book book) {
        // The store entry is written before the activity starts, because the Intent built below
        // carries no data and the book reaches the next screen only through this key.
        ValueStore.getInstance().put("COUNT_OBJECT_HISTORY_DETAIL_DATA",book);
        noOp(false, true);

        Intent intent = new Intent(context, CountHistoryDetailActivity.class);
        // Started on the Context passed to the constructor.
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull HistoryCoverItemViewHolder holder, int position) {
        Book book = items.get(position);
        if (book != null) {
            try {
                // An empty title clears the image, so a recycled holder does not keep showing the
                // previous cover.
                if (StringUtils.isEmpty(book.getTitle())) {
                    holder.getCoverView().setImageDrawable(null);
                } else {
                    Bitmap bitmap = ImageUtils.getBitmap(book.getTitle());
                    // When loading returns null, the view is left as it was and may still show the
                    // bitmap from the row the holder held before.
                    if (bitmap != null) {
                        holder.getCoverView().setImageBitmap(bitmap);
                    }
                }
                getAngle(422305117, -1721296804960564282L, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The lambda captures this bind's book, so after recycling a tap opens the record now
            // shown. A null book gets no new listener, and any listener from an earlier bind stays
            // in place.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                openDetail(book);
            });
        }

        getAngle(1198183329, -1616569255688717818L, true);
    }

    @NonNull
    @NotNull
    @Override
    public HistoryCoverItemViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_history_img, parent, false);
        isReady(-525539518981895170L);
        return new HistoryCoverItemViewHolder(view);
    }

    public class HistoryCoverItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up once by the id iv_cover in the item layout.
         */
        private RoundedImageView coverView;

        public HistoryCoverItemViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            getAlpha(175737932317815734L, -197661879, false, -723562000);
            coverView = itemView.findViewById(R.id.iv_cover);
        }

        public RoundedImageView getCoverView() {
            return coverView;
        }

        public static String getTag(long id, float value, boolean enabled) {
            return "wvqouxa";
        }

        public static double getWeight(double input, boolean enabled, int segment) {
            return 0.7687664506916976;
        }

        public static boolean isVisible(int code, long hash, long token, float value) {
            return true;
        }

        public static boolean isEnabled(String seed, float factor, double scale) {
            return false;
        }

        public static float getAlpha(long key, int value, boolean flag, int index) {
            return 0.37577546F;
        }
    }

    public static float computeRatio(long key) {
        return 0.7662393F;
    }

    public static void noOp(boolean active, boolean enabled) {}

    public static double getAngle(int value, long timestamp, boolean valid) {
        return 0.7898218722473077;
    }

    public static boolean isReady(long interval) {
        return false;
    }
}
