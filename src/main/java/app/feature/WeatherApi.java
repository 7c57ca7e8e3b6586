package app.feature;

import android.text.TextUtils;

import app.service.HttpService;
import app.service.ServiceRegistry;
import app.util2.RequestBuilder;
import weather.app.core.bean.CityBean;
import weather.app.core.bean.WeatherInfo;

/**
 * Weather and city look-ups on the app's backend: the forecast for a place (location id and
 * name, or coordinates), a fuzzy city search and the hot-city list.
 */
public class WeatherApi {
    private static final WeatherApi INSTANCE = new WeatherApi();

    public static WeatherApi getInstance() {
        return INSTANCE;
    }

    private WeatherApi() {
    }

    public void requestForecast(String locationId, String city, String cityId, String latitude, String longitude,
                                HttpService.ResponseCallback<WeatherInfo> callback) {
        RequestBuilder builder = RequestBuilder.post(ServiceRegistry.getPluginService().getBaseUrl(), "weather/forecast");
        addParam(builder, "locationId", locationId);
        addParam(builder, "city", city);
        addParam(builder, "cityId", cityId);
        addParam(builder, "latitude", latitude);
        addParam(builder, "longitude", longitude);
        builder.execute(callback);
    }

    public void queryFuzzy(String name, HttpService.ResponseCallback<CityBean> callback) {
        RequestBuilder.post(ServiceRegistry.getPluginService().getBaseUrl(), "weather/city-search")
                .addParam("name", name)
                .execute(callback);
    }

    public void queryHotTopicCities(HttpService.ResponseCallback<CityBean> callback) {
        RequestBuilder.post(ServiceRegistry.getPluginService().getBaseUrl(), "weather/hot-city")
                .execute(callback);
    }

    private static void addParam(RequestBuilder builder, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            builder.addParam(key, value);
        }
    }
}
