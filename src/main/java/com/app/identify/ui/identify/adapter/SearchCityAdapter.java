/*
 * Shows city search results as one name per row and passes the bound LocationBean to the
 * CityClickListener when a row is tapped. setCities replaces the list and clearCities empties it
 * in place, and both redraw every row. With no list set, the adapter reports zero rows.
 */
package com.app.identify.ui.identify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import listener.CityClickListener;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.landerex.identify.R;
import weather.app.core.bean.LocationBean;

public class SearchCityAdapter extends RecyclerView.Adapter<SearchCityAdapter.SearchCityViewHolder> {

    private List<LocationBean> cities;
    private CityClickListener listener;
    public void setOnCityClickListener(CityClickListener listener) {
        this.listener = listener;
    }
    private void onCityClick(LocationBean city) {
        // Taps made before a listener is set are dropped.
        if (listener != null) {
            listener.onCityClick(city);
        }
    }

    @Override
    public int getItemCount() {
        return cities == null ? 0 : cities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull SearchCityViewHolder holder, int position) {
        LocationBean city = cities.get(position);
        // Null entries are skipped, leaving the holder's views unchanged.
        if (city == null) {
            return;
        }

        // A null or empty name becomes "", which clears a recycled row's old text.
        if (StringUtils.isEmpty(city.getLocationName())) {
            holder.cityName.setText("");
        } else {
            holder.cityName.setText(city.getLocationName());
        }

        // The lambda captures the LocationBean itself, so the listener gets the object rather than
        // a position that may have shifted.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onCityClick(city);
        });
    }

    @NonNull
    @NotNull
    @Override
    public SearchCityViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_search_city, parent, false);
        return new SearchCityViewHolder(itemView);
    }

    public void clearCities() {
        // Clears the same list object passed to setCities, so the caller's list is emptied too.
        // Before any setCities call this does nothing.
        if (cities != null) {
            cities.clear();
            notifyDataSetChanged();
        }
    }

    public void setCities(List<LocationBean> cities) {
        // Kept by reference, not copied, which is why clearCities also affects the caller's list.
        this.cities = cities;
        notifyDataSetChanged();
    }

    public class SearchCityViewHolder extends RecyclerView.ViewHolder {
        private TextView cityName;
        public SearchCityViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            cityName = (TextView) itemView.findViewById(R.id.tv_city_name);
        }
    }
}
