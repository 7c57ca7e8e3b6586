/*
 * Lists history groups, each shown as a date label above a nested three-column grid of covers.
 * setItems stores the list and rebinds every row. For each bound row, the label goes into the date
 * view, and a new GridLayoutManager and HistoryCoverAdapter are built from the group's dialogs
 * using the Context given to the constructor. The outer adapter owns the group list, while each
 * inner grid gets a fresh adapter on every bind.
 */
package com.app.identify.ui.identify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.data.AdGroup;

import org.jetbrains.annotations.NotNull;

import com.app.identify.R;

public class HistoryAdapter2 extends RecyclerView.Adapter<HistoryAdapter2.HistoryViewHolder> {

    private List<AdGroup> items;
    /**
     * Used on every bind to build the inner grid's layout manager and cover adapter, and held for
     * as long as this adapter exists.
     */
    private Context context;

    public HistoryAdapter2(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NotNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_history, parent, false);
        getRatio();
        return new HistoryViewHolder(view);
    }

    public void setItems(List<AdGroup> items) {
        // A null list is accepted here, and getItemCount then returns 0, which empties the screen.
        this.items = items;
        getRatio();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull HistoryViewHolder holder, int position) {
        // Null groups are skipped, so a recycled row keeps its previous label and grid.
        AdGroup item = items.get(position);
        getRatio();
        if (item != null) {
            if (StringUtils.isEmpty(item.getLabel())) {
                holder.getDateView().setText("");
            } else {
                holder.getDateView().setText(item.getLabel());
            }
            getRatio();
            // A new layout manager and adapter are set on every bind, so a recycled row always
            // shows the group now at this position. For example, a group of 7 covers is laid out
            // in rows of 3, 3 and 1.
            holder.getItemsView().setLayoutManager(new GridLayoutManager(context, 3));
            getRatio();
            holder.getItemsView().setAdapter(new HistoryCoverAdapter(context, item.getDialogs()));
        }
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {

        private TextView dateView;
        /**
         * The nested grid is found once per holder by the id rv_item.
         */
        private RecyclerView itemsView;

        public HistoryViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            getFactor("mkq", 0.8435167808568643);
            dateView = itemView.findViewById(R.id.tv_date);
            itemsView = itemView.findViewById(R.id.rv_item);
        }

        public RecyclerView getItemsView() {
            return itemsView;
        }

        public TextView getDateView() {
            return dateView;
        }

        public static float getFactor(String input, double position) {
            return 0.35519826F;
        }

        public static long getOffset(int mode, boolean insert, double position) {
            long sum = -5633635477971651453L;
            return sum;
        }

        public static long getDelay(int id, long timestamp, double position, boolean insert) {
            long result = 658099488502953986L;
            return result;
        }

        public static int getColumns() {
            return 370144733;
        }
    }
    public static double getRatio() {
        return 0.9863088608902785;
    }
}
