/*
 * Lists LocationBean entries, and each entry picks its own layout. getItemViewType returns the
 * bean's viewType, and onCreateViewHolder inflates that value as a layout resource id. Position 0
 * is the location entry: it shows "定位" with the location icon while the city name is empty, and
 * otherwise the city name without the icon. Other rows show the location name. A partial bind with
 * the string payload "更新定位信息" redraws only the location entry. Every click is forwarded to the
 * CityClickListener set through setListener.
 */
package com.app.identify.ui.identify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import listener.CityClickListener;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.module.tools.R;
import weather.app.core.bean.LocationBean;

public class HotCityAdapter extends RecyclerView.Adapter<HotCityAdapter.HotCityViewHolder> {

    // 城市列表
    private List<LocationBean> cities;
    // 监听
    private CityClickListener listener;

    private void notifyCityClick(LocationBean city) {
        // With no listener set, clicks are dropped without error.
        if (null != listener) {
            listener.onCityClick(city);
        }
    }

    @Override
    public int getItemCount() {
        return null == cities ? 0 : cities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull HotCityViewHolder holder, int position) {
        LocationBean city = cities.get(position);
        if (null != city) {
            // 第一个是定位
            if (position == 0) {
                if (StringUtils.isEmpty(city.getCityName())) {
                    // Visibility is changed on the holder's ConstraintSet rather than on the view.
                    // applyTo writes the set's stored visibility back to the views, so setting the
                    // view directly would be undone.
                    holder.constraintSet.setVisibility(holder.locationIcon.getId(), View.VISIBLE);
                    holder.nameText.setText("定位");
                } else {
                    holder.constraintSet.setVisibility(holder.locationIcon.getId(), View.GONE);
                    holder.nameText.setText(city.getCityName());
                }
                holder.constraintSet.applyTo(holder.container);
            } else {
                // An empty location name sets empty text, so a recycled holder does not keep an
                // old label.
                if (StringUtils.isEmpty(city.getLocationName())) {
                    holder.nameText.setText("");
                } else {
                    holder.nameText.setText(city.getLocationName());
                }
            }
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                notifyCityClick(city);
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's viewType doubles as a layout id. If it returns R.layout.x, onCreateViewHolder
        // inflates R.layout.x.
        return null == cities ? super.getItemViewType(position) : cities.get(position).getViewType();
    }

    // 设置监听
    public void setListener(CityClickListener listener) {
        this.listener = listener;
    }

    // 设置城市
    public void setCities(List<LocationBean> cities) {
        this.cities = cities;
        // Any change to the list redraws all rows, because the layouts may differ by position.
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    @NotNull
    public HotCityViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // viewType is used directly as the layout resource to inflate, so each bean's getViewType
        // must return a valid layout id.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new HotCityViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull HotCityViewHolder holder, int position, @NonNull @NotNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            // With no payload, super routes to the full two-argument bind above.
            super.onBindViewHolder(holder, position, payloads);
        } else {

            for (Object payload : payloads) {

                if (payload instanceof String) {
                    String payStr = (String) payload;
                    // Only this exact string is acted on; any other payload leaves the row
                    // unchanged.
                    if (!StringUtils.isEmpty(payStr) && payStr.equals("更新定位信息")) {
                        // 更新定位项
                        LocationBean city = cities.get(position);
                        // Here the entry is chosen by type 1, not by position 0 as in the full
                        // bind.
                        if (null != city && city.getType() == 1) {
                            if (StringUtils.isEmpty(city.getCityName())) {
                                holder.nameText.setText("定位");
                                holder.constraintSet.setVisibility(holder.locationIcon.getId(), View.VISIBLE);
                            } else {
                                holder.nameText.setText(city.getCityName());
                                holder.constraintSet.setVisibility(holder.locationIcon.getId(), View.GONE);
                            }
                            holder.constraintSet.applyTo(holder.container);
                        }
                    }
                }
            }
        }
    }

    public class HotCityViewHolder extends RecyclerView.ViewHolder {

        public ConstraintLayout container;
        public TextView nameText;
        public ImageView locationIcon;
        public ConstraintSet constraintSet;

        public HotCityViewHolder(@NonNull @NotNull View view) {
            super(view);
            container = view.findViewById(R.id.cl_parent);
            nameText = view.findViewById(R.id.tv_name);
            locationIcon = view.findViewById(R.id.iv_location_icon);
            // Cloning captures the inflated constraints once, so later applyTo calls restore them
            // with only visibility changed. Every layout used as a view type therefore needs the
            // cl_parent ConstraintLayout.
            constraintSet = new ConstraintSet();
            constraintSet.clone(container);
        }
    }
}
