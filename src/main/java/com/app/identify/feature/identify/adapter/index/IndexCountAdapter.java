/*
 * Shows a list of CardItem cards, each with a title and either a static cover image or a Lottie
 * animation, and reports a tap on a card by passing that card's type id to a Callback. setItems
 * replaces the list and redraws every row. onCreateViewHolder inflates the row layout and caches
 * its views in the holder, and onBindViewHolder fills them for one position. The listener may be
 * set at any time, since each click reads it only when it happens.
 */
package com.app.identify.feature.identify.adapter.index;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import callback.Callback;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.app.identify.R;
import app.core.data.model.home.CardItem;

public class IndexCountAdapter extends RecyclerView.Adapter<IndexCountAdapter.IndexCountViewHolder> {

    /**
     * Null until setItems is first called; getItemCount then reports zero, so no row is bound
     * against it.
     */
    private List<CardItem> items;
    private Callback listener;

    /**
     * Sends only the item's type id, not the item or its position; while no listener is set, a
     * click is dropped.
     */
    private void dispatchClick(CardItem item) {
        if (listener != null) {
            listener.onResult(item.getTypeId());
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NotNull
    @Override
    public IndexCountViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_index_count, parent, false);
        return new IndexCountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull IndexCountViewHolder holder, int position) {
        CardItem item = items.get(position);
        holder.titleView.setText(item.getTitle());
        // The cover drawable is used only when both Lottie fields are empty (null or zero length).
        // If either one is set, the cover is skipped and only the non-empty Lottie values are
        // applied.
        if (StringUtils.isEmpty(item.getLottieFileName()) && StringUtils.isEmpty(item.getLottieImgFilePath())) {
            holder.lottieView.setImageResource(item.getCoverResId());
        } else {
            if (!StringUtils.isEmpty(item.getLottieFileName())) {
                holder.lottieView.setAnimation(item.getLottieFileName());
            }
            if (!StringUtils.isEmpty(item.getLottieImgFilePath())) {
                holder.lottieView.setImageAssetsFolder(item.getLottieImgFilePath());
            }
        }
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> dispatchClick(item));

    }


    public void setListener(Callback listener) {
        this.listener = listener;
    }

    public void setItems(List<CardItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public class IndexCountViewHolder extends RecyclerView.ViewHolder {

        public LottieAnimationView lottieView;
        public TextView titleView;

        public IndexCountViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            lottieView = itemView.findViewById(R.id.lottie_view);
        }
    }
}
