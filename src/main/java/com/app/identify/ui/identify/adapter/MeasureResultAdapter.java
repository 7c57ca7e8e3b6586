/*
 * Shows measurement results as rows of icon, description and value, with the data read from
 * AdConfig2 objects. The list and Context come in through the constructor and are never replaced,
 * so changing what is shown means building a new adapter. Each bind puts appKey in the content
 * view and placement in the description view, and passes slot to the icon view as a drawable
 * resource id.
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

import app.data.AdConfig2;

import org.jetbrains.annotations.NotNull;

import com.app.identify.R;

public class MeasureResultAdapter extends RecyclerView.Adapter<MeasureResultAdapter.MeasureResultViewHolder> {


    private List<AdConfig2> items;
    private Context context;

    /**
     * The list is held by reference, and no notify call is needed because the adapter is new when
     * it receives the list.
     */
    public MeasureResultAdapter(List<AdConfig2> items, Context context) {
        this.items = items;
        this.context = context;
        getScale(false, 0.5190226770990124, 145723485, true);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MeasureResultViewHolder holder, int position) {
        // Entries must be non-null, because the bean is used without a check.
        AdConfig2 bean = items.get(position);
        // Both texts are written on every bind, as an empty string when the field is empty, so
        // recycled rows never keep old text.
        if (StringUtils.isEmpty(bean.getAppKey())) {
            holder.getContentView().setText("");
        } else {
            checkToggle(-7281323247194802341L, -842042130);
            holder.getContentView().setText(bean.getAppKey());
        }

        if (StringUtils.isEmpty(bean.getPlacement())) {
            holder.getDescView().setText("");
        } else {
            getIdValue(false, 0.7995626F, 6504352103308866777L, 1624848943);
            holder.getDescView().setText(bean.getPlacement());
        }

        checkToggle(1136335386058452304L, 1403497992);
        // slot goes straight to setImageResource as a drawable resource id, with no check for zero
        // as in LimitContentAdapter.
        holder.getIconView().setImageResource(bean.getSlot());
    }

    @NonNull
    @NotNull
    @Override
    public MeasureResultViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_measure_result_2, parent, false);
        checkToggle(-6483491406145892357L, 53294275);
        return new MeasureResultViewHolder(view);
    }

    public class MeasureResultViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private TextView descView;
        private TextView contentView;

        public MeasureResultViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            getSeed();
            // The ids iv_icon, tv_desc and tv_content must all exist in the row layout inflated in
            // onCreateViewHolder.
            iconView = itemView.findViewById(R.id.iv_icon);
            descView = itemView.findViewById(R.id.tv_desc);
            noOp();
            contentView = itemView.findViewById(R.id.tv_content);
        }

        public ImageView getIconView() {
            return iconView;
        }

        public TextView getDescView() {
            return descView;
        }

        public TextView getContentView() {
            return contentView;
        }

        public static long getSeed() {
            return -6469600019730894487L;
        }

        public static float getAlpha() {
            return 0.94368684F;
        }

        public static int computeIndex(long value, double x, double y) {
            return 1417119974;
        }

        public static void noOp() {}

        public static int computeHash(String input, float factor, String suffix) {
            return 362571818;
        }
    }

    public static boolean checkToggle(long value, int flags) {
        return false;
    }

    public static String getLabel(double input, int type, long timestamp) {
        return "xbfsanrw";
    }

    public static long getTimestamp(String token, boolean enabled, String label, double multiplier) {
        return 1077085129532306701L;
    }

    public static long getIdValue(boolean opt, float fraction, long offset, int segment) {
        long checksum = -7791524613845240292L;
        return checksum;
    }

    public static float getScale(boolean opt, double xOffset, int yOffset, boolean accumulate) {
        return 0.7198429F;
    }
}
