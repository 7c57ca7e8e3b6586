/*
 * Shows a fixed set of selectable type tiles, each with an icon, a name and a border that reflects
 * the item's selected flag. The list is passed to the constructor. A tap reports the tile's
 * position to OnTypeSelectListener, and the adapter itself never changes a selected flag, so
 * whoever listens must update the flags and notify. A partial refresh carrying the payload "更新背景"
 * repaints only the border. Any other non-empty payload leaves the row as it is, and an empty
 * payload list falls back to a full bind.
 */
package com.app.identify.ui.identify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.landerex.identify.R;
import weather.app.core.bean.TypeItemBean;

public class IdentifyImgTypeAdapter extends RecyclerView.Adapter<IdentifyImgTypeAdapter.IdentifyImgTypeViewHolder> {

    private List<TypeItemBean> types;
    private OnTypeSelectListener listener;

    public IdentifyImgTypeAdapter(List<TypeItemBean> data) {
        this.types = data;
    }

    /**
     * The value received is the row position captured in onBindViewHolder, and it is passed on
     * unchanged. Taps before a listener is set are dropped.
     */
    private void onTypeClick(int type) {
        if (listener != null) {
            listener.onTypeSelected(type);
        }
    }

    public class IdentifyImgTypeViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout itemLayout;
        private ImageView iconView;
        private TextView nameView;

        public IdentifyImgTypeViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            itemLayout = (ConstraintLayout) itemView.findViewById(R.id.cl_item);
            iconView = (ImageView) itemView.findViewById(R.id.iv_type_icon);
            nameView = (TextView) itemView.findViewById(R.id.tv_type_name);
        }
    }

    @Override
    public int getItemCount() {
        return types == null ? 0 : types.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull IdentifyImgTypeViewHolder holder, int position) {
        TypeItemBean type = types.get(position);

        // Both branches set a background, so a recycled tile never keeps the previous row's
        // border.
        if (type.isSelected()) {
            holder.itemLayout.setBackgroundResource(R.drawable.pub_identify_4_radius_7dp_1p5dp_ff0d99ff_stroke_bg);
        } else {
            holder.itemLayout.setBackgroundResource(R.drawable.pub_identify_4_radius_7dp_05dp_stroke_ffe2e2e2_bg);
        }

        holder.iconView.setImageResource(type.getTypeIconResId());
        holder.nameView.setText(type.getTypeName());

        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            // Uses the position this holder was bound with, not one looked up at tap time.
            onTypeClick(position);
        });
    }

    @NonNull
    @NotNull
    @Override
    public IdentifyImgTypeViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_identify_img, parent, false);
        return new IdentifyImgTypeViewHolder(itemView);
    }

    public void setOnTypeSelectListener(OnTypeSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the tapped row's index in the list passed to the constructor.
     */
    public interface OnTypeSelectListener {
        void onTypeSelected(int position);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull IdentifyImgTypeViewHolder holder, int position, @NonNull @NotNull List<Object> payloads) {
        // A call such as notifyItemChanged(2, "更新背景") lands here with that string and repaints
        // only tile 2's border, leaving its icon, name and click handler as they were.
        if (payloads != null && !payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (payload instanceof String && ((String) payload).equals("更新背景")) {
                    // 根据选中状态更新背景
                    if (types.get(position).isSelected()) {
                        holder.itemLayout.setBackgroundResource(R.drawable.pub_identify_4_radius_7dp_1p5dp_ff0d99ff_stroke_bg);
                    } else {
                        holder.itemLayout.setBackgroundResource(R.drawable.pub_identify_4_radius_7dp_05dp_stroke_ffe2e2e2_bg);
                    }
                }
            }
        } else {
            // With no payloads, the default implementation delegates to the two-argument
            // onBindViewHolder, which performs a full bind.
            super.onBindViewHolder(holder, position, payloads);
        }
    }
}
