/*
 * Shows each Article as a thumbnail cover, with the image decoded from the file path held in the
 * article's summary. Tapping a cover opens HistoryDetailActivity. The article is handed over
 * through the shared ValueStore under the key "HISTORY_DETAIL_DATA", not through the Intent. The
 * list is given once, in the constructor.
 */
package com.app.identify.ui.identify.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.dao.Article;

import app.camera2.ValueStore;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.module.tools.R;
import com.app.identify.ui.widget.RoundedImageView;
import gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.identify.HistoryDetailActivity;

public class HistoryCoverAdapter extends RecyclerView.Adapter<HistoryCoverAdapter.HistoryCoverItemViewHolder> {

    private Context context;
    private List<Article> historyItems;

    public HistoryCoverAdapter(Context context, List<Article> historyItems) {
        this.context = context;
        this.historyItems = historyItems;
    }

    // 打开详情界面
    private void openDetail(Article historyItemModel) {
        // The Intent carries no extras, so the article must be in ValueStore before the activity
        // is started.
        ValueStore.getInstance().put("HISTORY_DETAIL_DATA", historyItemModel);
        Intent intent = new Intent(context, HistoryDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the adapter can be built before any history exists.
        return null == historyItems ? 0 : historyItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull HistoryCoverItemViewHolder holder, int position) {
        Article historyItemModel = historyItems.get(position);
        if (null != historyItemModel) {
            try {
                // 加载缩略图
                if (StringUtils.isEmpty(historyItemModel.getSummary())) {
                    holder.coverView.setImageDrawable(null);
                } else {
                    Bitmap parseBitmap = BitmapFactory.decodeFile(historyItemModel.getSummary());
                    // When decoding returns null, for example because the file is missing or
                    // unreadable, the view is left as it was.
                    if (null != parseBitmap) {
                        holder.coverView.setImageBitmap(parseBitmap);
                    }
                }
            } catch (Exception e) {
                // A decoding exception is only printed, and binding still goes on to attach the
                // click handler below.
                e.printStackTrace();
            }
            // 设置点击事件
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                openDetail(historyItemModel);
            });
        }
    }

    public class HistoryCoverItemViewHolder extends RecyclerView.ViewHolder {

        private RoundedImageView coverView;

        public HistoryCoverItemViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.iv_cover);
        }
    }

    @Override
    @NonNull
    @NotNull
    public HistoryCoverItemViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_history_img, parent, false);
        return new HistoryCoverItemViewHolder(view);
    }
}
