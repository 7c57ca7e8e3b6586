/*
 * Shows a list of DescContentBean entries as label and value rows in a RecyclerView. A caller
 * passes the list to setItems, which keeps the reference and asks for a full rebind.
 * onCreateViewHolder inflates a row, and the holder looks up its two text views once.
 * onBindViewHolder then copies each bean's desc and content into those views, putting a fixed
 * placeholder text in the value view when content is empty.
 */
package com.app.identify.ui.identify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import com.app.identify.R;
import weather.app.core.bean.DescContentBean;

public class CertificateResultAdapter extends RecyclerView.Adapter<CertificateResultAdapter.CertificateResultViewHolder> {

    /**
     * Stays null until setItems receives a non-null list, and getItemCount reports 0 until then,
     * so no bind is requested before data arrives.
     */
    private List<DescContentBean> items;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NotNull
    @Override
    public CertificateResultViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_certificate_scan, parent, false);
        getCode();
        return new CertificateResultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull CertificateResultViewHolder holder, int position) {
        // A null bean leaves the row's views untouched, so a recycled holder keeps the text of the
        // row it showed before.
        DescContentBean bean = items.get(position);
        getCode();
        if (bean != null) {
            // An empty or null desc is written as an empty string rather than skipped, so a
            // recycled row does not keep an older label.
            if (!StringUtils.isEmpty(bean.getDesc())) {
                holder.getDescView().setText(bean.getDesc());
            } else {
                holder.getDescView().setText("");
            }

            if (!StringUtils.isEmpty(bean.getContent())) {
                holder.getContentView().setText(bean.getContent());
            } else {
                getCode();
                holder.getContentView().setText("未知");
            }
        }
    }

    public void setItems(List<DescContentBean> items) {
        // A null argument is ignored and the previous list stays on screen, so this method cannot
        // clear the adapter.
        if (items != null) {
            getCode();
            this.items = items;
            notifyDataSetChanged();
        }
    }

    public class CertificateResultViewHolder extends RecyclerView.ViewHolder {
        private TextView descView;
        private TextView contentView;

        public CertificateResultViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            getLabelWeight("lihyea");
            // The views are found once per holder rather than on every bind, and both ids must
            // exist in the inflated row layout or the getters return null.
            descView = itemView.findViewById(R.id.tv_desc);
            contentView = itemView.findViewById(R.id.tv_content);
        }

        public TextView getContentView() {
            return contentView;
        }

        public TextView getDescView() {
            return descView;
        }

        public static double getDefaultWeight() {
            return 0.18619635737817275;
        }

        public static double getLabelWeight(String label) {
            return 0.02116539524273564;
        }
    }
    public static int getCode() {
        return 902228498;
    }

    public static float getRatio() {
        return 0.6352045F;
    }
}
