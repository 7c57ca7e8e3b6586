/*
 * Lists similar-image search results, each row showing a cover image, a name and a similarity
 * label made of a localized prefix followed by the score as a percentage. The owner supplies data
 * through setItems and a callback through setOnSimilarItemListener. Tapping the cover reports the
 * image URL, and tapping the row reports the name and description. Both callbacks fire only when
 * the result has baike info and a listener is set. The context is held weakly, and if it is gone
 * the label shows only the percentage.
 */
package com.app.identify.ui.identify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.landerex.identify.R;
import com.app.identify.ui.widget.RoundedImageView;
import weather.app.core.bean.SearchResultBean;

public class IdentifyImgSimilarAdapter extends RecyclerView.Adapter<IdentifyImgSimilarAdapter.IdentifyImgSimilarViewHolder > {
    private List<SearchResultBean> items;
    /**
     * Held weakly so the adapter does not keep the context alive; it is only read to fetch the
     * similarity prefix string.
     */
    private WeakReference<Context> contextRef;
    private OnSimilarItemListener listener; // 点击监听

    public IdentifyImgSimilarAdapter(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    public interface OnSimilarItemListener {
        void onImageClicked(String imageUrl); // 图片点击事件
        void onDescriptionClicked(String name, String descrip); // 条目点击事件
    }

    // 封装相似度格式化方法
    private String formatScore(double score) {
        // The pattern "0.##" keeps at most two decimals and drops trailing zeros, so a score of
        // 0.5 becomes "50%" and 0.8765 becomes "87.65%".
        DecimalFormat df = new DecimalFormat("0.##");
        return df.format(score * 100) + "%";
    }

    // 封装图片点击处理
    private void handleImageClick(SearchResultBean item) {
        // Without baike info there is no URL to pass, so the tap is ignored, as it is when no
        // listener is set.
        if (item.getBaike_info() != null && listener != null) {
            listener.onImageClicked(item.getBaike_info().getImage_url());
        }
    }

    // 封装条目点击处理
    private void handleDescriptionClick(SearchResultBean item) {
        // Reports the result's own name together with the baike description; a result with no
        // baike info reports nothing.
        if (item.getBaike_info() != null && listener != null) {
            listener.onDescriptionClicked(item.getName(), item.getBaike_info().getDescription());
        }
    }

    // 提供设置监听器的方法
    public void setOnSimilarItemListener(OnSimilarItemListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NotNull
    @Override
    public IdentifyImgSimilarViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_identify_img_similar, parent, false);
        return new IdentifyImgSimilarViewHolder(itemView);
    }

    public void setItems(List<SearchResultBean> items) {
        this.items = items;
        notifyDataSetChanged(); // 刷新
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull IdentifyImgSimilarViewHolder holder, int position) {
        // Binding is reached only for positions below getItemCount, which returns zero while items
        // is null.
        SearchResultBean item = items.get(position);

        // 加载封面
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.pub_identify_4_img_default_cover_2)
                .centerCrop();
        // When there is no baike info or the URL is empty, the placeholder drawable itself is
        // loaded. Glide then replaces any earlier request on this view, so a recycled row does not
        // keep the previous row's cover.
        if (item.getBaike_info() != null && !StringUtils.isEmpty(item.getBaike_info().getImage_url())) {
            Glide.with(holder.coverView.getContext())
                    .applyDefaultRequestOptions(options)
                    .load(item.getBaike_info().getImage_url())
                    .into(holder.coverView);
        } else {
            Glide.with(holder.coverView.getContext())
                    .applyDefaultRequestOptions(options)
                    .load(Integer.valueOf(R.drawable.pub_identify_4_img_default_cover_2))
                    .into(holder.coverView);
        }

        // 设置名称
        holder.nameView.setText(item.getName());

        // 相似度文字
        StringBuilder similarityText = new StringBuilder();
        String similarityTip = null;
        // The context may already be collected, so the prefix is optional and stays null in that
        // case.
        if (contextRef != null && contextRef.get() != null) {
            similarityTip = contextRef.get().getString(R.string.pub_identify_similarity);
        }
        String similarityNum = formatScore(item.getScore());
        // Each part is added only when it is non-empty. For a prefix P and a score of 0.5, the
        // label reads P followed by "50%".
        if (!StringUtils.isEmpty(similarityTip)) {
            similarityText.append(similarityTip);
        }
        if (!StringUtils.isEmpty(similarityNum)) {
            similarityText.append(similarityNum);
        }
        holder.similarityView.setText(similarityText);

        // 绑定点击事件
        QfqFunctionUtil.setClickEvent(holder.coverView, () -> handleImageClick(item));
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> handleDescriptionClick(item));
    }

    /**
     * Finds the three child views once per inflated row, so binding does not search the view
     * hierarchy again.
     */
    public class IdentifyImgSimilarViewHolder extends RecyclerView.ViewHolder {
        // 封面图片
        public RoundedImageView coverView;
        // 名称
        public TextView nameView;
        // 相似度
        public TextView similarityView;

        public IdentifyImgSimilarViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            coverView = (RoundedImageView) itemView.findViewById(R.id.iv_cover);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            similarityView = (TextView) itemView.findViewById(R.id.tv_similarity);
        }
    }
}
