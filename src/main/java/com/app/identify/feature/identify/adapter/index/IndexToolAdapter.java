/*
 * Binds CardItem entries to tool rows that show a title, a description and a cover image or Lottie
 * animation, and forwards a tapped row's type id to a Callback. Data comes in through setItems,
 * which swaps the list and triggers a full redraw. RecyclerView then asks onCreateViewHolder for
 * rows built from the tools layout, and onBindViewHolder to fill each one. Clicks go through
 * dispatchClick, which reads the current listener at tap time.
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

public class IndexToolAdapter extends RecyclerView.Adapter<IndexToolAdapter.IndexToolViewHolder> {

    private List<CardItem> items;
    private Callback listener;

    /**
     * Sends the item's type id rather than the item or its position; nothing happens while no
     * listener is set.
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
    public IndexToolViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_index_tools, parent, false);
        return new IndexToolViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull IndexToolViewHolder holder, int position) {
        CardItem item = items.get(position);
        holder.titleView.setText(item.getTitle());
        holder.descView.setText(item.getDesc());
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
        // The lambda captures the item bound here, so the type id sent is that of the card shown
        // at bind time.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> dispatchClick(item));
    }


    public void setListener(Callback listener) {
        this.listener = listener;
    }

    /**
     * Keeps the caller's list object itself, not a copy, so later changes to it reach the screen
     * only after another call here or a notify.
     */
    public void setItems(List<CardItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public class IndexToolViewHolder extends RecyclerView.ViewHolder {

        private LottieAnimationView lottieView;
        private TextView titleView;
        private TextView descView;

        public IndexToolViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
            lottieView = itemView.findViewById(R.id.lottie_view);
        }
    }
}
