/*
 * Lists Language entries by their Chinese name and colours the selected one differently. Tapping
 * an unselected row reports that language to the OnLanguageSelectListener. The adapter never
 * changes selection itself: the listener's owner must update the isSelect flags and pass the list
 * in again. The context is held weakly and is used only to read text colours while binding.
 */
package com.app.identify.ui.identify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.module.tools.R;
import weather.app.core.bean.Language;

public class LanguageTypeAdapter extends RecyclerView.Adapter<LanguageTypeAdapter.LanguageTypeViewHolder> {

    /**
     * A weak reference keeps the adapter from holding the context alive. Binding reads colours
     * through it, so the context must still exist whenever rows are bound.
     */
    private WeakReference<Context> contextRef;
    private List<Language> languages;
    private OnLanguageSelectListener listener;

    public LanguageTypeAdapter(Context context) {
        contextRef = new WeakReference<>(context);
    }

    private void onItemClick(Language language, View view) {
        // Tapping the row that is already selected reports nothing.
        if (language.isSelect()) {
            return;
        }
        if (null != listener) {
            listener.onSelected(language);
        }
    }

    @Override
    public int getItemCount() {
        return null == languages ? 0 : languages.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull LanguageTypeViewHolder holder, int position) {
        Language language = languages.get(position);
        holder.nameText.setText(language.getCNName());
        if (language.isSelect()) {
            holder.nameText.setTextColor(contextRef.get().getResources().getColor(R.color.pub_identify_ff258eff));
        } else {
            holder.nameText.setTextColor(contextRef.get().getResources().getColor(R.color.pub_identify_ff000000));
        }
        // The listener is replaced on every bind, so it always captures the language now shown in
        // this row.
        holder.itemView.setOnClickListener(view -> {
            onItemClick(language, view);
        });
    }

    @Override
    @NonNull
    @NotNull
    public LanguageTypeViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_language_type, parent, false);
        return new LanguageTypeViewHolder(itemView);
    }

    // 设置语言选择监听
    public void setOnLanguageSelectListener(OnLanguageSelectListener listener) {
        this.listener = listener;
    }

    // 设置语言集合
    public void setLanguages(List<Language> languages) {
        // A null or empty list is ignored and the old one kept. For example, setLanguages with an
        // empty list after five languages still shows five rows.
        if (null != languages && languages.size() > 0) {
            this.languages = languages;
            notifyDataSetChanged();
        }
    }

    public interface OnLanguageSelectListener {
        void onSelected(Language language);
    }

    public class LanguageTypeViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;

        public LanguageTypeViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_content);
        }
    }
}
