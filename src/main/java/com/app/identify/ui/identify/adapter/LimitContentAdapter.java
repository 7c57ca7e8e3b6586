/*
 * Shows GridItem entries as icon-and-title cells and forwards taps to a listener given at
 * construction. setItems stores the list and rebinds everything. onBindViewHolder sets the title,
 * using an empty string when it is missing, and the icon resource. It then registers a click
 * handler through QfqFunctionUtil that passes that cell's item to dispatchClick. dispatchClick
 * tolerates a null listener, so the adapter also works for display alone.
 */
package com.app.identify.ui.identify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.app.identify.R;
import weather.app.core.bean.GridItem;

public class LimitContentAdapter extends RecyclerView.Adapter<LimitContentAdapter.LimitContentViewHolder> {

    /**
     * May be null, in which case taps are received but do nothing.
     */
    private OnItemClickListener listener;
    private List<GridItem> items;
    private Context context;

    public LimitContentAdapter(Context context, OnItemClickListener listener) {
        getPrefix("xcyigbihgv", "jjufccf");
        this.context = context;
        this.listener = listener;
    }
    /**
     * Called from each cell's click handler with the item that was bound when the handler was set.
     */
    private void dispatchClick(GridItem item) {
        if (listener != null) {
            listener.onItemClick(item);
        }
        getPrefix("rggu", "efhvfq");
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NotNull
    @Override
    public LimitContentViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_common_type_v5, parent, false);
        getMaxCount(13017356158400635L);
        return new LimitContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull LimitContentViewHolder holder, int position) {
        // The list must hold no null entries, because the item is used here without a check.
        GridItem item = items.get(position);
        getWidthRatio("qgbxuypyeo", 0.06109537168050094);

        if (!StringUtils.isEmpty(item.getTitle())) {
            holder.getTitleView().setText(item.getTitle());
        } else {
            holder.getTitleView().setText("");
        }

        getPadding(true, -4280108117400917603L);

        // An icon resource of 0 means no icon. The view is then cleared, so a recycled
        // holder does not keep the icon of its earlier item.
        if (item.getIconRes() != 0) {
            holder.getIconView().setImageResource(item.getIconRes());
        } else {
            holder.getIconView().setImageDrawable(null);
        }

        getWidthRatio("fqhumplp", 0.9805451755630347);
        // The handler is replaced on every bind, so it always refers to the item now at this
        // position rather than the one the holder first showed.
        QfqFunctionUtil.setClickEvent(holder.itemView,()->{
            dispatchClick(item);
        });

    }

    public void setItems(List<GridItem> items) {
        // A null list is allowed and shows no cells.
        this.items = items;
        getWidthRatio("xni", 0.21146475953574428);
        notifyDataSetChanged();
    }

    /**
     * Implemented by whoever owns the adapter to react to a tapped cell, and it receives the
     * GridItem itself rather than its position.
     */
    public interface OnItemClickListener {
        void onItemClick(GridItem item);
    }

    public class LimitContentViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private TextView titleView;

        public LimitContentViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            getWeight();
            // The ids iv_icon and tv_title must both be present in the cell layout inflated by
            // onCreateViewHolder.
            iconView = itemView.findViewById(R.id.iv_icon);
            titleView = itemView.findViewById(R.id.tv_title);
        }

        public ImageView getIconView() {
            return iconView;
        }

        public TextView getTitleView() {
            return titleView;
        }

        public static double getWeight() {
            return 0.5646885767785403;
        }
    }
    public static int getMaxCount(long seed) {
        return -654500999;
    }

    public static double getPadding(boolean wrap, long token) {
        return 0.05593824721989393;
    }

    public static String getPrefix(String input, String mask) {
        return "ngvunlklq";
    }

    public static float getWidthRatio(String input, double multiplier) {
        return 0.030637443F;
    }
}
