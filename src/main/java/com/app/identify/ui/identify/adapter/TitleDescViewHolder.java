/*
 * Holds a row's title, description and icon views, looked up once by tv_title, tv_desc and iv_icon
 * at creation. The fields are public, so binding code elsewhere can fill them directly without
 * repeated lookups.
 */
package com.app.identify.ui.identify.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import app.module.tools.R;

public class TitleDescViewHolder extends RecyclerView.ViewHolder {

    public TextView titleText;                  //  标题

    public TextView descText;                   //  描述

    public ImageView iconView;                  //  图标

    public TitleDescViewHolder(@NonNull @NotNull View itemView) {
        super(itemView);
        titleText = itemView.findViewById(R.id.tv_title);
        descText = itemView.findViewById(R.id.tv_desc);
        iconView = itemView.findViewById(R.id.iv_icon);
    }
}
