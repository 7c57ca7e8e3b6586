/*
 * Shows Article records in a RecyclerView as rows of one rounded cover image each, and reports
 * taps to the RecordClickListener given at construction. Data arrives later through setRecords,
 * which swaps the list and redraws every row; until then the adapter shows nothing. Each bind
 * reads the record's summary as an image file path and decodes it into a bitmap right away, while
 * the row is being bound.
 */
package com.app.identify.ui.identify.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.dao.Article;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.app.identify.R;
import com.app.identify.ui.widget.RoundedImageView;

public class AIRecordAdapter extends RecyclerView.Adapter<AIRecordAdapter.AIRecordViewHolder> {

    private List<Article> records;
    private RecordClickListener listener;

    public AIRecordAdapter(RecordClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before setRecords is
        // called.
        return records == null ? 0 : records.size();
    }

    @NonNull
    @Override
    @NotNull
    public AIRecordViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_ai_record, parent, false);
        return new AIRecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull AIRecordViewHolder holder, int position) {

        Article record = records.get(position);

        // The summary is read as an image file path. When it is empty or fails to decode, the view
        // is cleared.
        Bitmap bitmap = null;
        if (!StringUtils.isEmpty(record.getSummary())) {
            bitmap = ImageUtils.getBitmap(record.getSummary());
        }
        if (bitmap != null) {
            holder.coverView.setImageBitmap(bitmap);
        } else {
            // Clearing the image is needed because holders are recycled; without it a row with no
            // valid path would keep the previous record's cover.
            holder.coverView.setImageDrawable(null);
        }

        // The lambda captures the Article bound at this position, so the listener receives the
        // record that row was showing.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            if (listener != null) {
                listener.onRecordClick(record);
            }
        });
    }

    public class AIRecordViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView coverView;

        public AIRecordViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.iv_cover);
        }
    }

    public interface RecordClickListener {
        void onRecordClick(Article record);
    }

    /**
     * Keeps the caller's list reference and redraws all rows; later changes to that same list show
     * only after another notify.
     */
    public void setRecords(List<Article> records) {
        this.records = records;
        notifyDataSetChanged();
    }
}
