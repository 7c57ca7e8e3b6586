/*
 * Holds a row's single content ImageView, looked up by iv_content once at creation, so binding
 * code can set the image directly.
 */
package com.app.identify.ui.identify.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import app.module.tools.R;

public class ImageContentViewHolder extends RecyclerView.ViewHolder {

    public ImageView contentImage;

    public ImageContentViewHolder(@NonNull @NotNull View itemView) {
        super(itemView);
        contentImage = itemView.findViewById(R.id.iv_content);
    }
}
