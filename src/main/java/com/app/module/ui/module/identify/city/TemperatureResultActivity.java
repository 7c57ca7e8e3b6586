/*
 * Shows a weather measurement result screen. Three fragments share one container, and a radio
 * group picks which one is visible, while a banner shows weather index entries. On start it shows
 * a loading dialog and gets coordinates, either from one location fix that is reverse-geocoded or
 * from the fallback latitude/longitude fields, and then calls requestWeather. Each non-null
 * forecast reply is stored in response, and updateUi spreads it into the area label, the
 * fragments, the banner list and the dialog list. The city picker reports back through
 * onActivityResult with either coordinates or a location id, and either one starts a new request.
 */
package com.app.module.ui.module.identify.city;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import util.AdvertModel;

import app.feature.WeatherApi;

import app.service.HttpService;


import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseActivity;
import main.app.feature.R;
import app.main.identify.ui.identify.fragment.TemperatureFragment;
import app.main.identify.ui.identify.fragment.AirPressureFragment;
import app.main.identify.ui.identify.fragment.HumidityFragment;
import com.landerex.identify.feature.identify.dialog.loading.LoadingDialog;
import app.identify.module.feature.module.dialog.weather.WeatherIndexDialog;
import app.home.measure.ui.HomeActivity;
import com.app.identify.ui.identify.adapter.WeatherBannerAdapter;
import weather.app.core.bean.WeatherInfo;
import weather.app.core.bean.IndexBean;

public class TemperatureResultActivity extends BaseActivity {

    private static final String PAGE_NAME = "TemperatureResult";

    private ImageView backView;
    private TextView areaView;
    private RadioGroup tabGroup;
    private RadioButton thermometerRadio;
    private RadioButton airPressureRadio;
    private RadioButton humidityRadio;
    private FrameLayout fragmentContainer;
    private TextView changeView;
    private TextView remeasureView;
    private LoadingDialog loadingDialog;
    private WeatherIndexDialog weatherIndexDialog;
    private Banner indexBanner;

    private LocationManager locationManager;
    private LocationListener locationListener;

    private TemperatureFragment temperatureFragment;
    private AirPressureFragment airPressureFragment;
    private HumidityFragment humidityFragment;
    private List<Fragment> fragments;

    /**
     * Latest non-null forecast reply, read by updateUi; only a successful request with a body
     * replaces it.
     */
    private WeatherInfo response;
    /**
     * Id of the shown location, set from each forecast reply in updateUi and from picker results
     * of type 2 or 3, where an equal id stops a repeat request.
     */
    private String locationId;
    /**
     * City name from reverse geocoding or the picker; it is sent to the picker as
     * currentLocationCityName and compared in onActivityResult to skip repeat coordinate requests.
     */
    private String currentCityName;

    /**
     * Up to seven index entries, handed to WeatherIndexDialog when the banner is tapped.
     */
    private List<IndexBean> indexItems;
    /**
     * Up to three index entries shown in the banner.
     */
    private List<IndexBean> topIndexItems;
    private WeatherBannerAdapter indexAdapter;

    /**
     * Coordinates are kept as strings. These start values are sent when there is no permission,
     * GPS is off or geocoding fails, and geocoding and picker results overwrite them.
     */
    private String latitude = "22.99657";
    private String longitude = "113.32713";
    private boolean locationPending = false;
    /**
     * Set when a picker result loads by location id, so that a later coordinate result with the
     * same city name still reloads instead of being skipped.
     */
    private boolean needsReload = false;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_temperature_result;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public void initView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        bindViews();
        bindListeners();
        init();
    }

    private void bindViews() {
        backView = findViewById(R.id.iv_back);
        areaView = findViewById(R.id.tv_area);
        changeView = findViewById(R.id.tv_change);
        tabGroup = findViewById(R.id.rg_group);
        thermometerRadio = findViewById(R.id.rb_thermometer);
        airPressureRadio = findViewById(R.id.rb_air_pressure);
        humidityRadio = findViewById(R.id.rb_humidity);
        fragmentContainer = findViewById(R.id.fl_container);
        indexBanner = findViewById(R.id.weather_index_banner);
        remeasureView = findViewById(R.id.tv_remeasure);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backView, this::returnToHome);
        QfqFunctionUtil.setClickEvent(changeView, this::onChangeClick);
        QfqFunctionUtil.setClickEvent(areaView, this::onAreaClick);
        // Enlarges the checked tab's text to 18 and sets the others to 16, then shows the matching
        // fragment; the indexes 0, 1 and 2 must match the order in which init adds the fragments.
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (group != null) {
                    for (int i = 0; i < group.getChildCount(); i++) {
                        View child = group.getChildAt(i);
                        if (child instanceof RadioButton) {
                            RadioButton radioButton = (RadioButton) child;
                            if (radioButton.getId() == checkedId) {
                                radioButton.setTextSize(18);
                            } else {
                                radioButton.setTextSize(16);
                            }
                        }
                    }
                }
                // Stays -1 for an unknown id, in which case no fragment is switched but the click
                // event is still sent.
                int showIndex = -1;

                if (checkedId == R.id.rb_thermometer) {
                    showIndex = 0;
                } else if (checkedId == R.id.rb_air_pressure) {
                    showIndex = 1;
                } else if (checkedId == R.id.rb_humidity) {
                    showIndex = 2;
                }

                if (showIndex != -1 && fragments != null && showIndex < fragments.size()) {
                    // Shows the fragment at showIndex and hides the others in the list.
                    FragmentUtils.showHide(showIndex, fragments);
                }
                QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "clickTab").send();
            }
        });
        QfqFunctionUtil.setClickEvent(remeasureView, this::onRemeasureClick);
    }

    private void init() {
        locationManager =
            (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        // The adapter starts with whatever topIndexItems holds now; updateUi later replaces its
        // data through setDatas.
        indexAdapter = new WeatherBannerAdapter(topIndexItems);
        indexBanner.setAdapter(indexAdapter);
        indexAdapter.setBannerClickListener(new WeatherBannerAdapter.BannerClickListener() {
            @Override
            public void onBannerClick() {
                showWeatherIndexDialog();
            }
        });
        QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "resultPge").send();

        // Fragments are created only if absent, and the list is cleared before refilling, so
        // running this again does not duplicate list entries.
        if (temperatureFragment == null) {
            temperatureFragment = new TemperatureFragment();
        }
        if (airPressureFragment == null) {
            airPressureFragment = new AirPressureFragment();
        }
        if (humidityFragment == null) {
            humidityFragment = new HumidityFragment();
        }
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        fragments.clear();
        fragments.add(temperatureFragment);
        fragments.add(airPressureFragment);
        fragments.add(humidityFragment);
        // Adds all three fragments to the container with index 0 shown, which matches the
        // thermometer tab.
        FragmentUtils.add(getSupportFragmentManager(), fragments, fragmentContainer.getId(), 0);
        showLoading();

        // A live fix is tried only when fine location is granted and the GPS provider is on;
        // otherwise the fallback coordinates go straight to requestWeather.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                startLocationUpdates();
                QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "location_permission_granted").send();
            } else {
                requestWeather(null, null, null, latitude, longitude);
            }
        } else {
            requestWeather(null, null, null, latitude, longitude);
        }
    }

    /**
     * Registers a listener on an enabled provider. The network provider is checked last, so it
     * wins over GPS when both are enabled. The listener takes one fix and then unregisters itself.
     */
    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {
        String provider = "";
        try {
            // Only enabled providers are listed; if this throws, the trace is printed and provider
            // keeps its earlier value.
            List<String> providerList = locationManager.getProviders(true);
            if (providerList.contains(LocationManager.GPS_PROVIDER)) {
                provider = LocationManager.GPS_PROVIDER;
            }
            if (providerList.contains(LocationManager.NETWORK_PROVIDER)) {
                provider = LocationManager.NETWORK_PROVIDER;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                if (location != null) {
                    String log = "latitude--->" + location.getLatitude();
                    String log2 = "longitude--->" + location.getLongitude();
                    handleLocation(location);
                }
                // Unregistering after the first callback makes this a one-shot request; onDestroy
                // also removes the listener in case no fix arrived.
                locationManager.removeUpdates(locationListener);
            }

            @Override
            public void onProviderEnabled(@NonNull String provider) {

            }

            @Override
            public void onProviderDisabled(@NonNull String provider) {

            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {

            }
        };
        // Zero minimum time and zero distance ask for updates as soon as the provider has them.
        locationManager.requestLocationUpdates(provider, 0, 0, locationListener);
    }

    private void handleLocation(Location location) {
        if (location != null) {
            // Geocoding runs on an IO thread; the success and failure callbacks then update fields
            // and views and start the forecast request.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Address>>() {
                @Override
                public List<Address> doInBackground() throws Throwable {
                    Geocoder geocoder = new Geocoder(TemperatureResultActivity.this, Locale.getDefault());
                    // Asks for at most one address for the fix's coordinates.
                    return geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                }

                @Override
                public void onSuccess(List<Address> addresses) {
                    if (addresses != null && addresses.size() > 0) {
                        Address address = addresses.get(0);
                        if (address != null) {
                            // The label and city name change only when a locality is present; the
                            // coordinates are taken from the address either way.
                            if (!StringUtils.isEmpty(address.getLocality())) {
                                currentCityName = address.getLocality();
                                areaView.setText(address.getLocality());
                            }
                            // Example: an address at latitude 23.1 becomes the string "23.1",
                            // which openCitySelect later passes to the picker.
                            latitude = String.valueOf(address.getLatitude());
                            longitude = String.valueOf(address.getLongitude());
                            String addressText = "address--->" + address.toString();
                            QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "showDate_success").send();
                        }
                    }
                    // Weather is requested even when no address came back, using whatever
                    // coordinates are currently held.
                    requestWeather(null, null, null, latitude, longitude);
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    // On a geocoding failure the held coordinates are used, so the forecast
                    // callback still closes the loading dialog.
                    requestWeather(null, null, null, latitude, longitude);
                }
            });
        }
    }

    private void onAreaClick() {
        openCitySelect();
    }

    private void onChangeClick() {
        openCitySelect();
    }

    /**
     * Opens SearchCityActivity with the current name and coordinates; onActivityResult matches its
     * reply by request code 5000.
     */
    private void openCitySelect() {
        QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "changeCity").send();
        Intent intent = new Intent(this, SearchCityActivity.class);
        intent.putExtra("loadInterAd", true);
        intent.putExtra("currentLocationCityName", currentCityName);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        startActivityForResult(intent, 5000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 5001 from the picker is handled; any other result leaves the screen
        // unchanged.
        if (requestCode == 5000 && resultCode == 5001) {
            if (data != null) {
                // Missing extras read as -1, so a result without a type matches no branch.
                int type = data.getIntExtra("type", -1);
                int locationIdNumber = data.getIntExtra("locationId", -1);
                String cityName = data.getStringExtra("locationName");
                String latitude = data.getStringExtra("latitude");
                String longitude = data.getStringExtra("longitude");

                // Type 1 carries coordinates, and both must be non-empty. With no city name yet,
                // the new name is stored and loaded. Otherwise a reload happens only for a
                // different non-empty name, or when needsReload is set. Example: the current name
                // is "A", the picker returns "A" and needsReload is false, so nothing is
                // requested.
                if (type == 1) {
                    if (!StringUtils.isEmpty(latitude) && !StringUtils.isEmpty(longitude)) {
                        // The locals shadow the fields, hence the this. prefix to store them.
                        this.latitude = latitude;
                        this.longitude = longitude;
                        if (StringUtils.isEmpty(currentCityName)) {
                            currentCityName = cityName;
                            requestWeather(null, null, null, this.latitude, this.longitude);
                        } else if (!StringUtils.isEmpty(cityName) && (!currentCityName.equals(cityName) || needsReload)) {
                            needsReload = false;
                            currentCityName = cityName;
                            requestWeather(null, null, null, this.latitude, this.longitude);
                        }
                    }
                } else if (type == 2 || type == 3) {
                    if (locationIdNumber != -1) {
                        if (StringUtils.isEmpty(locationId)) {
                            locationId = locationIdNumber + "";
                            needsReload = true;
                        } else {
                            String newLocationId = locationIdNumber + "";
                            if (locationId.equals(newLocationId)) {
                                return;
                            } else {
                                locationId = newLocationId;
                            }
                        }
                        needsReload = true;
                        requestWeather(locationId, cityName, null, null, null);
                    }
                }
            }
        }
    }

    /**
     * Callers pass either an id and city or a pair of coordinates, leaving the rest null. Success
     * and error both close the loading dialog, and a non-empty error text is shown as a toast.
     */
    private void requestWeather(String locationId, String city, String cityId, String latitude, String longitude) {
        WeatherApi.getInstance().requestForecast(locationId, city, cityId, latitude, longitude, new HttpService.ResponseCallback<WeatherInfo>() {
            @Override
            public Class<WeatherInfo> getClazz() {
                return WeatherInfo.class;
            }

            @Override
            public void onSuccess(WeatherInfo response) {
                if (response != null) {
                    TemperatureResultActivity.this.response = response;
                    updateUi();
                }
                // Closed even for a null body, so the dialog does not stay up after a reply.
                dismissLoading();
            }

            @Override
            public void onError(String error) {
                dismissLoading();
                if (!StringUtils.isEmpty(error)) {
                    AdvertModel.showToast(error);
                }
            }
        });
    }

    private void onRemeasureClick() {
        QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "remeasureTemper").send();
        goHome();
    }

    private void returnToHome() {
        QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "clickback").send();
        goHome();
    }

    private void updateUi() {
        if (response != null) {
            // Takes the location id from the reply, so a later picker result with the same id is
            // skipped.
            locationId = response.getLocationId();
            if (response.getResult() != null) {
                // The label falls back from the result's city to the location name, then to empty
                // text.
                if (!StringUtils.isEmpty(response.getResult().getCity())) {
                    areaView.setText(response.getResult().getCity());
                } else {
                    if (!StringUtils.isEmpty(response.getLocationName())) {
                        areaView.setText(response.getLocationName());
                    } else {
                        areaView.setText("");
                    }
                }
                // The isAdded checks skip any fragment that is not attached to the activity.
                if (temperatureFragment != null && temperatureFragment.isAdded()) {
                    temperatureFragment.onTemperature(response.getResult().getTemperature());
                }
                if (airPressureFragment != null && airPressureFragment.isAdded()) {
                    airPressureFragment.setData(response.getResult().getAir_press());
                }
                if (humidityFragment != null && humidityFragment.isAdded()) {
                    humidityFragment.setHumidityData(response.getResult().getHumidity());
                }
            }
            // The feels-like value comes from the weather facts chain; when any link in it is
            // null, the temperature fragment gets null instead.
            if (response.getWeatherFacts() != null && response.getWeatherFacts().getData() != null && response.getWeatherFacts().getData().getCondition() != null) {
                if (temperatureFragment != null && temperatureFragment.isAdded()) {
                    temperatureFragment.onFeelingTemperature(response.getWeatherFacts().getData().getCondition().getRealFeel());
                }
            } else {
                temperatureFragment.onFeelingTemperature(null);
            }
        }
        if (response != null && response.getResult() != null && response.getResult().getIndex() != null) {
            List<IndexBean> indexList = new ArrayList<>();
            // Each entry's map key is copied into its bean; null values are still added to the
            // list.
            for (Map.Entry<String, IndexBean> entry : response.getResult().getIndex().entrySet()) {
                IndexBean indexItem = entry.getValue();
                if (indexItem != null) {
                    indexItem.setKey(entry.getKey());
                }
                indexList.add(indexItem);
            }

            if (topIndexItems == null) {
                topIndexItems = new ArrayList<>();
            }
            topIndexItems.clear();
            if (indexItems == null) {
                indexItems = new ArrayList<>();
            }
            indexItems.clear();
            // the first three entries feed the banner, the first seven the index dialog
            for (int i = 0; i < indexList.size(); i++) {
                if (i < 3) {
                    topIndexItems.add(indexList.get(i));
                }
                if (i < 7) {
                    indexItems.add(indexList.get(i));
                } else {
                    // Stops at the eighth entry, since neither list takes more. Example: ten
                    // entries give 3 banner items and 7 dialog items, and two entries give 2 and
                    // 2.
                    break;
                }
            }
            if (indexAdapter != null) {
                // The adapter gets the same topIndexItems list object and is then told to redraw.
                indexAdapter.setDatas(topIndexItems);
                indexAdapter.notifyDataSetChanged();
            }
        }
    }

    private void showLoading() {
        // Creates the dialog once and shows it only when the fragment manager is alive and the
        // dialog is not already added, so repeated calls do not stack it.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void dismissLoading() {
        // Does nothing if the dialog was never shown or is already dismissed.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void showWeatherIndexDialog() {
        if (weatherIndexDialog == null) {
            weatherIndexDialog = new WeatherIndexDialog();
        }
        // Passes indexItems as filled by updateUi; the isAdded check keeps repeated banner taps
        // from opening a second copy.
        if (!getSupportFragmentManager().isDestroyed() && !weatherIndexDialog.isAdded()) {
            weatherIndexDialog.showIndexes(getSupportFragmentManager(), "weatherIndexDialog", indexItems);
        }
    }

    private void goHome() {
        // Shared by back and remeasure: it starts HomeActivity with the loadInterAd flag, and
        // finish then closes this screen.
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("loadInterAd", true);
        startActivity(intent);
        finish();
    }

    @Override
    public void onDestroy() {
        // Removes any listener still registered, for example when no fix came before the screen
        // closed, before the base class tears down.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }
}
