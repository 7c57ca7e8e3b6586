/*
 * Shows a row of IconItem logos, each drawn from its resource id. Each gets one of two ring
 * backgrounds, chosen by isSelect. Tapping an unselected logo reports its position to the
 * OnLogoSelectListener given at construction. The adapter does not change selection itself: the
 * caller updates the flags, then can notify with the payload "更新背景" so only the backgrounds are
 * redrawn.
 */
package com.app.identify.ui.identify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.module.tools.R;
import weather.app.core.bean.IconItem;

// 二维码 Logo 选择适配器
public class QrCodeLogoAdapter extends RecyclerView.Adapter<QrCodeLogoAdapter.QrCodeLogoViewHolder> {

    private List<IconItem> logos;                           // 需要显示的 logo
    private Context context;                                // 上下文
    private OnLogoSelectListener listener;                  // logo选中监听

    public QrCodeLogoAdapter(List<IconItem> logos, Context context, OnLogoSelectListener listener) {
        this.logos = logos;
        this.context = context;
        this.listener = listener;
    }

    // logo 子项点击
    private void onLogoClick(IconItem iconItem, int position, View view) {
        // A selected logo ignores taps, so the listener hears only real changes.
        if (iconItem.isSelect()) {
            return;
        }
        if (null != listener) {
            // The position passed is the one captured when the row was last bound.
            listener.onSelected(position);
        }
    }

    @Override
    public int getItemCount() {
        return null == logos ? 0 : logos.size();
    }

    @Override
    @NonNull
    @NotNull
    public QrCodeLogoViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_select_qr_code_logo, parent, false);
        return new QrCodeLogoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull QrCodeLogoViewHolder holder, int position) {
        IconItem iconItem = logos.get(position);
        if (null != iconItem) {
            holder.logoView.setImageResource(iconItem.getIconResId());
            // The selected logo gets the thicker ring drawable, and every other logo gets the thin
            // one.
            if (iconItem.isSelect()) {
                holder.logoView.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_1point5dp_8165ff_circle));
            } else {
                holder.logoView.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_05dp_ededed_circle));
            }
            // 子项点击
            holder.itemView.setOnClickListener(v -> {
                onLogoClick(iconItem, position, v);
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull QrCodeLogoViewHolder holder, int position, @NonNull @NotNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            // With no payload, super falls back to the full bind, which also resets the icon and
            // click handler.
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (int i = 0; i < payloads.size(); i++) {
                if (payloads.get(i) instanceof String) {
                    // Only this string payload is handled. It redraws just the background from the
                    // current isSelect flag and leaves the icon untouched.
                    if (payloads.get(i).equals("更新背景")) {
                        // 更新选中状态的背景
                        IconItem iconItem = logos.get(position);
                        if (null != iconItem) {
                            if (iconItem.isSelect()) {
                                holder.logoView.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_1point5dp_8165ff_circle));
                            } else {
                                holder.logoView.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_05dp_ededed_circle));
                            }
                        }
                    }
                }
            }
        }
    }

    public class QrCodeLogoViewHolder extends RecyclerView.ViewHolder {

        private ImageView logoView;

        public QrCodeLogoViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            // The logo view is looked up once per holder and reused on every bind.
            logoView = itemView.findViewById(R.id.iv_logo);
        }
    }

    // Logo 选中监听
    public interface OnLogoSelectListener {
        /**
         * Receives the tapped item's position in the logo list.
         */
        void onSelected(int position);
    }
}
