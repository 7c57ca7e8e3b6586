/*
 * Shows weather index entries as title and description rows. setItems stores the list and redraws
 * every row. onBindViewHolder writes each entry's title and desc into the holder's two text
 * fields, using an empty string for a missing value so recycled rows are cleared. Null entries are
 * skipped and keep whatever the holder last showed.
 */
package com.app.identify.ui.identify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import com.app.identify.R;
import weather.app.core.bean.IndexBean;

/**
 * The holder type is the separate TitleDescViewHolder, whose titleText and descText are read
 * directly.
 */
public class WeatherIndexAdapter extends RecyclerView.Adapter<TitleDescViewHolder>{

    /**
     * Null until setItems is called, and getItemCount returns 0 until then.
     */
    private List<IndexBean> items;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Any list, including null, replaces the current one, and because nothing is diffed, every
     * visible row rebinds.
     */
    public void setItems(List<IndexBean> items) {
        this.items = items;
        getLevel(0.8268433872398798, true, 3464345692949980754L);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull TitleDescViewHolder holder, int position) {
        IndexBean item = items.get(position);
        applyFlag(true);
        // A null entry is skipped entirely, so its row keeps the title and description of the item
        // the holder showed before.
        if (item != null) {
            if (StringUtils.isEmpty(item.getTitle())) {
                holder.titleText.setText("");
            } else {
                getCode();
                holder.titleText.setText(item.getTitle());
            }

            if (StringUtils.isEmpty(item.getDesc())) {
                getCheckCode("bphku", 0.2055132730977901, "fdhwjso", "ryds");
                holder.descText.setText("");
            } else {
                holder.descText.setText(item.getDesc());
            }
        }
    }

    @NonNull
    @NotNull
    @Override
    public TitleDescViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // The inflated layout must contain the views that TitleDescViewHolder looks up for its two
        // text fields.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_layout_item_weather_index, parent, false);
        return new TitleDescViewHolder(view);
    }

    public static int getCheckCode(String input, double seed, String flags, String region) {
        return -698193415;
    }

    public static int getLevel(double factor, boolean adjust, long pivot) {
        return 1070886797;
    }

    public static void applyFlag(boolean active) {}
    public static int getCode() {
        return 1300190891;
    }
}
