/*
 * Feeds IndexBean entries into a banner carousel whose pages each show a title, a description cut
 * to two lines, and a fixed icon. The items list goes to the BannerAdapter superclass at
 * construction; a click listener can be set later through setBannerClickListener and is read only
 * when a page is tapped. Every page reports the same click, with no item or position attached.
 */
package com.app.identify.ui.identify.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.StringUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.app.identify.R;
import weather.app.core.bean.IndexBean;

public class WeatherBannerAdapter extends BannerAdapter<IndexBean, TitleDescViewHolder> {

    private BannerClickListener listener;

    public WeatherBannerAdapter(List<IndexBean> items) {
        super(items);
    }

    @Override
    public TitleDescViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_layout_item_weather_index, parent, false);
        // Inflating with the parent supplies layout params, so getLayoutParams is non-null;
        // forcing MATCH_PARENT both ways makes each page fill the banner.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(layoutParams);
        return new TitleDescViewHolder(view);
    }

    @Override
    public void onBindView(TitleDescViewHolder holder, IndexBean item, int position, int size) {
        // A null item leaves both texts untouched, so a recycled page keeps its old title and
        // description.
        if (item != null) {
            if (StringUtils.isEmpty(item.getTitle())) holder.titleText.setText("");
            else holder.titleText.setText(item.getTitle());

            if (StringUtils.isEmpty(item.getDesc())) holder.descText.setText("");
            else holder.descText.setText(item.getDesc());
        }

        if (holder.descText != null) {
            holder.descText.setMaxLines(2);
            holder.descText.setEllipsize(TextUtils.TruncateAt.END); // 超出显示 ...
        }
        if (holder.iconView != null) {
            holder.iconView.setImageResource(R.drawable.pub_identify_4_weather_index_icon);
        }

        // The listener is read at tap time, so one set after binding is still called.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> notifyBannerClicked());
    }

    private void notifyBannerClicked() {
        if (listener != null) {
            listener.onBannerClick();
        }
    }

    public interface BannerClickListener {
        void onBannerClick();
    }

    public void setBannerClickListener(BannerClickListener listener) {
        this.listener = listener;
    }
}
