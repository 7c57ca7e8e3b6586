package listener;

import weather.app.core.bean.LocationBean;

/**
 * A city picked in a hot-city or search-result list.
 */
public interface CityClickListener {
    void onCityClick(LocationBean item);
}
