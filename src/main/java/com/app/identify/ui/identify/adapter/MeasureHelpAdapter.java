/*
 * Lists help lines in which a short run of characters is colored red and a check-mark icon closes
 * each line. setItems supplies the strings together with the highlightFirst flag and redraws every
 * row. Binding appends " img" to each string and builds a SpannableString: a ForegroundColorSpan
 * covers the red run starting at index 8, and an ImageSpan replaces the last three characters with
 * the icon.
 */
package com.app.identify.ui.identify.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import android.text.style.ImageSpan;

import org.jetbrains.annotations.NotNull;

import com.app.identify.R;

public class MeasureHelpAdapter extends RecyclerView.Adapter<MeasureHelpAdapter.MeasureHelpViewHolder> {

    /**
     * Used on every bind to look up the red color and the icon drawable.
     */
    private Context context;

    public MeasureHelpAdapter(Context context) {
        this.context = context;
    }

    private List<String> items;
    /**
     * When false, the first row's red run is widened from two characters to four.
     */
    private boolean highlightFirst;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<String> items, boolean highlightFirst) {
        this.highlightFirst = highlightFirst;
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    @NotNull
    public MeasureHelpViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_measure_help, parent, false);
        return new MeasureHelpViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MeasureHelpViewHolder holder, int position) {
        // Adds the three-character placeholder that the ImageSpan replaces below; a null item
        // becomes the text "null img".
        String content = items.get(position) + " img";
        if (StringUtils.isEmpty(content)) holder.contentText.setText("");
        else {
            // end is how many characters from index 8 turn red: end = 2 colors indices 8 and 9,
            // and for row 0 with highlightFirst false end = 4 colors indices 8 to 11.
            int end = 2;
            if (!highlightFirst && position == 0) end = 4;
            // If content is shorter than 8 + end characters, setSpan throws and the catch leaves
            // the row showing its previous text.
            try {
                SpannableString spannableString = new SpannableString(content);
                // 设置红色字体
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.pub_identify_ffef2626)),
                        8, 8 + end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                Drawable drawable = context.getResources().getDrawable(R.drawable.pub_identify_4_sure_icon);
                // 设置图片的大小
                drawable.setBounds(0, 0, SizeUtils.dp2px(16), SizeUtils.dp2px(16));
                // 用图片替换末尾的 "img"
                spannableString.setSpan(new ImageSpan(drawable), content.length() - 3, content.length(), 1);
                // Set only after both spans are attached, so a failed span never leaves a
                // half-styled line.
                holder.contentText.setText(spannableString);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public class MeasureHelpViewHolder extends RecyclerView.ViewHolder {
        public TextView contentText;

        public MeasureHelpViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.tv_content);
        }
    }
}
