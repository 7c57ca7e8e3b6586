/*
 * Shows a list of titled records, each row holding a nested three-column grid of that record's
 * items. The owner calls setRecords to replace the whole list and redraw every row, and until then
 * the adapter reports zero rows. Each bind builds a fresh GridLayoutManager and a fresh
 * HistoryCoverAdapter2 over the record's items, so no inner adapter is shared between rows.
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

import app.data.AdItemList;

import org.jetbrains.annotations.NotNull;

import com.landerex.identify.R;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {
    private Context context;
    private List<AdItemList> records;

    public HistoryAdapter(Context context) {
        this.context = context;
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        private TextView dateView;
        private RecyclerView itemsView;

        public HistoryViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            dateView = (TextView) itemView.findViewById(R.id.tv_date);
            itemsView = (RecyclerView) itemView.findViewById(R.id.rv_item);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView can be attached before any data
        // arrives.
        return records == null ? 0 : records.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull HistoryViewHolder holder, int position) {
        AdItemList adItemList = records.get(position);
        // Null entries are skipped without touching the holder's views.
        if (adItemList == null) {
            return;
        }

        // A null or empty title is written as "" instead of being left unset, which clears a
        // recycled row's old text.
        if (StringUtils.isEmpty(adItemList.getTitle())) {
            holder.dateView.setText("");
        } else {
            holder.dateView.setText(adItemList.getTitle());
        }

        // The 3 is the column count; for example, 7 items fill three grid rows of 3, 3 and 1.
        holder.itemsView.setLayoutManager(new GridLayoutManager(context, 3));
        holder.itemsView.setAdapter(new HistoryCoverAdapter2(context, adItemList.getItems()));
    }

    @NonNull
    @NotNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_history, parent, false);
        return new HistoryViewHolder(itemView);
    }

    public void setRecords(List<AdItemList> adItemLists) {
        // The caller's list is kept by reference, so later changes to it appear only after another
        // notify call.
        this.records = adItemLists;
        notifyDataSetChanged();
    }

}
