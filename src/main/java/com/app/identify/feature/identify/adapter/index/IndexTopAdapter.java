/*
 * Renders the top row of CardItem cards, each a title over a cover image or Lottie animation, and
 * passes the tapped card's type id to a Callback. The caller supplies cards through setItems,
 * which triggers a full redraw, and a listener through setListener. Either may come first, since
 * clicks read the listener only when they happen. Rows come from the top layout and are filled by
 * onBindViewHolder.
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

public class IndexTopAdapter extends RecyclerView.Adapter<IndexTopAdapter.IndexTopViewHolder> {

    private List<CardItem> items;
    private Callback listener;

    private void dispatchClick(CardItem item) {
        if (listener != null) {
            listener.onResult(item.getTypeId());
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Replaces the whole list and redraws every row; passing null empties the view, since
     * getItemCount treats null as zero.
     */
    public void setItems(List<CardItem> items) {
        this.items = items;

        notifyDataSetChanged();
    }


    @NonNull
    @NotNull
    @Override
    public IndexTopViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_index_top, parent, false);
        return new IndexTopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull IndexTopViewHolder holder, int position) {
        CardItem item = items.get(position);
        holder.titleView.setText(item.getTitle());
        // Example: a card with a Lottie file name but no image folder plays that animation with no
        // folder set, while a card with neither shows its cover drawable.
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

    public class IndexTopViewHolder extends RecyclerView.ViewHolder {

        public LottieAnimationView lottieView;
        public TextView titleView;

        public IndexTopViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            // The title here is read from tv_type_name, not from tv_title as in the count and tool
            // rows.
            titleView = itemView.findViewById(R.id.tv_type_name);
            lottieView = itemView.findViewById(R.id.lottie_view);
        }
    }
}
