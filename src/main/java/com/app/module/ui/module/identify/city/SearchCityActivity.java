/*
 * Lets the user pick a city and hands the choice back to the launching screen as an activity
 * result. On start it reads the known city name, coordinates and an ad flag from the intent, binds
 * views and listeners, and loads a hot-city grid whose first cell is always a synthetic
 * current-location entry. A fuzzy search swaps the grid for a result list through one shared
 * ConstraintSet, and cancel swaps back or closes the screen. Tapping the location cell returns the
 * known city at once, or, if none is known, takes one location fix, reverse-geocodes it on an IO
 * thread and refreshes that cell. A single loading dialog is shown before each network or location
 * request and dismissed when that request completes.
 */
package com.app.module.ui.module.identify.city;

import callback.EmptyAdListener;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ads.AdListeners;

import app.dialog.DialogBuilder;

import app.feature.WeatherApi;

import app.service.HttpService;
import app.service.ServiceRegistry;

import listener.CityClickListener;


import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseActivity;
import com.app.module.R;
import app.pub.identify.ui.widget.decoration.GridSpacingDecoration;
import com.landerex.identify.feature.identify.dialog.loading.LoadingDialog;
import app.identify.module.feature.module.dialog.weather.LocationPermissionDialog;
import com.app.identify.ui.identify.adapter.SearchCityAdapter;
import com.app.identify.ui.identify.adapter.HotCityAdapter;
import weather.app.core.bean.CityBean;
import weather.app.core.bean.LocationBean;

public class SearchCityActivity extends BaseActivity {
    private ConstraintLayout parentLayout;
    private ImageView searchIcon;
    private EditText searchEdit;
    private TextView cancelText;
    private LinearLayout hotCityLayout;
    private RecyclerView hotCityList;
    private RelativeLayout searchResultLayout;
    private RecyclerView searchResultList;
    private TextView noResultText;
    /**
     * Cloned from parentLayout in bindViews; it is the only switch used for hiding and showing the
     * hot-city and search-result panels, so both searchCity and cancelSearch edit this same copy
     * before applying it.
     */
    private ConstraintSet constraintSet;
    private LocationManager locationManager;
    private LocationListener locationListener;
    /**
     * Null or empty means no city is known yet, so a tap on the location cell starts a fresh
     * location fix instead of returning at once; resolveLocation fills it once a locality is
     * geocoded.
     */
    private String currentCityName;
    private LoadingDialog loadingDialog;
    private LocationPermissionDialog locationPermissionDialog;
    private HotCityAdapter hotCityAdapter;
    /**
     * Backing list handed to hotCityAdapter; index 0 is always the type-1 location entry, which
     * resolveLocation later edits in place.
     */
    private List<LocationBean> cityItems;
    private SearchCityAdapter searchResultAdapter;
    /**
     * Kept as strings and only sent back to the caller for a type-1 (current location) selection.
     */
    private String latitude;
    private String longitude;
    private boolean loadInterAd;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_search_city;
    }

    @Override
    public int getStatusBarColor() {
        return 0xFF000000;
    }

    /**
     * Extras are read before init because showHotCities copies currentCityName into the location
     * cell; bindViews must run before bindListeners and init, which both use the views it looks
     * up.
     */
    @Override
    public void onInit(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            currentCityName = getIntent().getStringExtra("currentLocationCityName");
            latitude = getIntent().getStringExtra("latitude");
            longitude = getIntent().getStringExtra("longitude");
            loadInterAd = getIntent().getBooleanExtra("loadInterAd", false);
        }

        bindViews();
        bindListeners();
        init();
        if (loadInterAd) {
            showInterstitialAd();
        }
    }

    private void init() {
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        // 热门城市初始化
        hotCityList.setLayoutManager(new GridLayoutManager(this, 3));
        hotCityAdapter = new HotCityAdapter();
        // Type 1 is the location cell, type 2 a hot city. Example: with currentCityName already
        // set, a tap returns type 1, id -1, that name and the stored coordinates without any
        // location request.
        hotCityAdapter.setListener(new CityClickListener() {
            @Override
            public void onCityClick(LocationBean item) {
                if (item != null) {
                    // 1当前位置，需要判断权限，2常用城市
                    int type = item.getType();
                    if (type == 1) {
                        if (StringUtils.isEmpty(currentCityName)) {
                            // 定位
                            if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                                // 重新获取定位信息和location
                                locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
                                // Reached only when fine-location permission is granted and the
                                // GPS provider is enabled; in any other case the permission tip
                                // dialog is shown instead.
                                showLoadingDialog();
                                requestLocation();
                            } else {
                                showLocationPermissionTip();
                            }
                        } else {
                            // do send msg
                            sendResultAndFinish(1, -1, currentCityName, latitude, longitude);
                        }
                    } else if (type == 2) {
                        // A hot city returns its own id and name with null coordinates.
                        sendResultAndFinish(2, item.getLocationId(), item.getLocationName(), null, null);
                    }
                }
            }
        });
        hotCityList.setAdapter(hotCityAdapter);
        // Spacing of 10dp across 3 columns, matching the span count of the grid layout manager.
        hotCityList.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(10.0F), 3, false));
        // 搜索结果列表结果
        searchResultList.setLayoutManager(new LinearLayoutManager(this));
        searchResultAdapter = new SearchCityAdapter();
        searchResultAdapter.setOnCityClickListener(new CityClickListener() {
            @Override
            public void onCityClick(LocationBean item) {
                if (item != null) {
                    // Search hits are returned as type 3 so the caller can tell them apart from
                    // hot-city picks.
                    sendResultAndFinish(3, item.getLocationId(), item.getLocationName(), null, null);
                }
            }
        });
        searchResultList.setAdapter(searchResultAdapter);
        searchResultList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // 加载热门城市
        loadHotCities();

    }

    /**
     * The text is trimmed first, so input of only spaces counts as empty and shows the hint toast
     * without searching.
     */
    private void onSearchClicked() {
        String name = searchEdit.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_search_city_hint));
            return;
        }
        searchCity(name);
    }

    /**
     * Old rows are cleared before the query so stale results are not left on screen while the new
     * search loads.
     */
    private void searchCity(String name) {
        showLoadingDialog();
        // 清除搜索结果的数据
        if (searchResultAdapter != null) {
            searchResultAdapter.clearCities();
        }
        // getClazz tells the HTTP layer which type to parse the response into.
        WeatherApi.getInstance().queryFuzzy(name, new HttpService.ResponseCallback<CityBean>() {
            @Override
            public Class<CityBean> getClazz() {
                return CityBean.class;
            }

            @Override
            public void onError(String errMsg) {
                // Errors leave the panels untouched, so on a first search the hot-city grid stays
                // visible; the toast appears only when a message is present.
                if (!StringUtils.isEmpty(errMsg)) {
                    ToastUtils.showShort(errMsg);
                }
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(CityBean data) {
                // 隐藏热门城市，展示搜索结果
                constraintSet.setVisibility(hotCityLayout.getId(), View.GONE);
                constraintSet.setVisibility(searchResultLayout.getId(), View.VISIBLE);
                constraintSet.applyTo(parentLayout);
                // The panels are switched even for an empty result, so the user sees the no-result
                // text rather than the hot grid.
                if (data != null && data.getResult() != null && data.getResult().size() > 0) {
                    searchResultList.setVisibility(View.VISIBLE);
                    noResultText.setVisibility(View.GONE);
                    searchResultAdapter.setCities(data.getResult());
                } else {
                    searchResultList.setVisibility(View.GONE);
                    noResultText.setVisibility(View.VISIBLE);
                }
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Returns silently when the device info service reports no support or no result service is
     * registered; otherwise it passes a builder with a fixed header and the empty listener, so no
     * callback is acted on here.
     */
    private void showInterstitialAd() {
        if (!ServiceRegistry.getDeviceInfoService().isSupported()) {
            return;
        }
        if (ServiceRegistry.getResultService() == null) {
            return;
        }
        DialogBuilder builder = new DialogBuilder(this);
        builder.setHeader("clickTab_interaction");
        ServiceRegistry.getResultService().saveOrCopyResult(builder, EmptyAdListener.INSTANCE);
    }

    /**
     * The error path still calls showHotCities with null, so the location cell is shown and the
     * loading dialog is dismissed even when the request fails.
     */
    private void loadHotCities() {
        showLoadingDialog();
        WeatherApi.getInstance().queryHotTopicCities(new HttpService.ResponseCallback<CityBean>() {
            @Override
            public Class<CityBean> getClazz() {
                return CityBean.class;
            }

            @Override
            public void onError(String errMsg) {
                if (!StringUtils.isEmpty(errMsg)) {
                    ToastUtils.showShort(errMsg);
                }
                showHotCities(null);
            }

            @Override
            public void onSuccess(CityBean data) {
                showHotCities(data);
            }
        });
    }

    /**
     * Example: a result of three cities gives four items, the location cell at index 0 followed by
     * the three cities; null or empty data gives just the location cell.
     */
    private void showHotCities(CityBean data) {
        if (cityItems == null) {
            cityItems = new ArrayList<>();
        }
        cityItems.clear();
        if (data != null && data.getResult() != null && data.getResult().size() > 0) {
            for (LocationBean item : data.getResult()) {
                // The layout id doubles as the adapter's view type, picking the hot-city cell
                // layout here and the location layout for the first entry.
                item.setType(2);
                item.setViewType(R.layout.pub_identify_4_item_layout_hot_city);
                cityItems.add(item);
            }
        }
        LocationBean locationBean = new LocationBean();
        locationBean.setType(1);
        locationBean.setCityName(currentCityName);
        locationBean.setViewType(R.layout.pub_identify_4_item_layout_location);

        // Inserted at the front after the loop, so the location cell is always first whatever the
        // server returns.
        cityItems.add(0, locationBean);
        hotCityAdapter.setCities(cityItems);
        dismissLoadingDialog();
    }

    /**
     * One dialog instance is reused; the isAdded check keeps overlapping requests, such as the
     * initial hot-city load and a location tap, from showing it twice, and the destroyed check
     * avoids showing on a torn-down fragment manager.
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loadingDialog");
        }
    }

    /**
     * A dismiss before any show is a no-op because the dialog is created lazily.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null && !getSupportFragmentManager().isDestroyed()) {
            loadingDialog.dismiss();
        }
    }


    private void bindViews() {
        parentLayout = findViewById(R.id.cl_parent);
        searchIcon = findViewById(R.id.iv_search_icon);
        searchEdit = findViewById(R.id.et_search);
        cancelText = findViewById(R.id.tv_cancel);
        hotCityLayout = findViewById(R.id.ll_hot_city);
        hotCityList = findViewById(R.id.rv_hot_city);
        searchResultLayout = findViewById(R.id.rl_search_result);
        searchResultList = findViewById(R.id.rv_search_result);
        noResultText = findViewById(R.id.tv_no_result);

        // clone captures the layout's current constraints; later setVisibility calls change only
        // this copy until applyTo pushes it to parentLayout.
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(cancelText, () -> {
            cancelSearch();
        });
        QfqFunctionUtil.setClickEvent(searchIcon, () -> {
            onSearchClicked();
        });
        // Only the search IME action is consumed (returns true); any other action returns false so
        // the default editor handling still runs. Unlike the search icon path, this one hides the
        // soft keyboard first.
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (searchEdit != null) {
                        String key = searchEdit.getText().toString().trim();
                        if (!StringUtils.isEmpty(key)) {
                            KeyboardUtils.hideSoftInput(SearchCityActivity.this);
                            searchCity(key);
                        } else {
                            ToastUtils.showShort(getResources().getString(R.string.pub_identify_search_city_hint));
                        }

                    }
                    return true;
                }
                return false;
            }
        });

    }


    /**
     * With results showing, cancel returns to the hot-city grid and clears both the list and the
     * query text; otherwise it closes the screen without setting a result.
     */
    private void cancelSearch() {
        // The two panels are only toggled through constraintSet.applyTo, so the view's visibility
        // is the one the ConstraintSet last applied.
        if (searchResultLayout.getVisibility() == View.VISIBLE) {
            constraintSet.setVisibility(searchResultLayout.getId(), View.GONE);
            constraintSet.setVisibility(hotCityLayout.getId(), View.VISIBLE);
            constraintSet.applyTo(parentLayout);
            if (searchResultAdapter != null) {
                searchResultAdapter.clearCities();
            }
            searchEdit.setText("");
        } else {
            finish();
        }
    }


    /**
     * 获取定位信息
     */
    @SuppressLint("MissingPermission")
    private void requestLocation() {
        // 获取所有可用的位置提供器
        List<String> providers = locationManager.getProviders(true);
        // Network is checked last, so it wins when both are enabled. Example: enabled providers of
        // gps and network give network, gps alone gives gps, and none ends in the failure toast.
        String locationProvider = "";
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            // 如果是GPS
            locationProvider = LocationManager.GPS_PROVIDER;
        }
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            // 如果是Network
            locationProvider = LocationManager.NETWORK_PROVIDER;
        }
        if (StringUtils.isEmpty(locationProvider)) {
            dismissLoadingDialog();
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
            return;
        }
        // The listener unregisters itself after the first fix, so each request yields one
        // location; onDestroy removes it if no fix ever arrived.
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                if (location != null) {
                    resolveLocation(location);
                }
                // 停止监听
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

        // A minimum time of 0 and distance of 0 ask for updates as soon as they are available;
        // only the first one is used.
        locationManager.requestLocationUpdates(locationProvider, 0L, 0.0F, locationListener);
    }

    /**
     * 解析地址
     */
    private void resolveLocation(Location location) {
        // The Geocoder lookup runs on an IO thread through ThreadUtils, with the outcome handled
        // in onSuccess or onFail.
        if (location != null) {
            // 经纬度地址
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Address>>() {
                @Override
                public List<Address> doInBackground() throws Throwable {
                    Geocoder geocoder = new Geocoder(SearchCityActivity.this, Locale.getDefault());
                    // At most one address is requested, and only the first is read in onSuccess.
                    List<Address> list = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    return list;
                }

                @Override
                public void onSuccess(List<Address> list) {
                    dismissLoadingDialog();
                    if (list != null && list.size() > 0) {
                        Address address = list.get(0);
                        if (address != null) {
                            // type==1是定位信息
                            if (cityItems != null && cityItems.size() > 0) {
                                LocationBean item = cityItems.get(0);
                                if (item != null && item.getType() == 1) {
                                    if (!StringUtils.isEmpty(address.getLocality())) {
                                        item.setCityName(address.getLocality());
                                        currentCityName = address.getLocality();
                                    }
                                    try {
                                        // Coordinates come from the geocoded address rather than
                                        // the raw fix, and are stored both on the activity and on
                                        // the cell so a later tap returns them.
                                        latitude = String.valueOf(address.getLatitude());
                                        longitude = String.valueOf(address.getLongitude());
                                        item.setmLatitude(latitude);
                                        item.setmLongitude(longitude);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    if (hotCityAdapter != null) {
                                        // Passing a payload lets the adapter rebind just the
                                        // location cell instead of the whole grid.
                                        hotCityAdapter.notifyItemChanged(0, "更新定位信息");
                                    }
                                }

                            }


                        } else {
                            // A null address is treated the same as an empty result list.
                            ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
                        }
                    } else {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    // Any geocoding exception lands here; the dialog is dismissed and the failure
                    // toast shown, leaving the location cell unchanged.
                    super.onFail(t);
                    dismissLoadingDialog();
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
                }
            });

        }
    }


    /**
     * The dialog and its listener are created once; a positive result shows the loading dialog and
     * starts a location request, while a negative one does nothing.
     */
    private void showLocationPermissionTip() {
        if (locationPermissionDialog == null) {
            locationPermissionDialog = new LocationPermissionDialog();
            locationPermissionDialog.setResultListener(new LocationPermissionDialog.LocationResultListener() {
                @Override
                public void onResult(boolean action) {
                    if (action) {
                        showLoadingDialog();
                        requestLocation();
                    }
                }
            });
        }
        // Guards against showing the tip twice or on a destroyed fragment manager.
        if (!getSupportFragmentManager().isDestroyed() && !locationPermissionDialog.isAdded()) {
            locationPermissionDialog.show(getSupportFragmentManager(), "locationPermissionTip");
        }

    }


    /**
     * Every selection path ends here with result code 5001; the caller reads the type extra (1
     * location, 2 hot city, 3 search hit) to decide how to use the id, name and coordinates.
     */
    private void sendResultAndFinish(int type, int cityId, String cityName, String lat, String lon) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("type", type);
        resultIntent.putExtra("locationId", cityId);
        resultIntent.putExtra("locationName", cityName);
        resultIntent.putExtra("latitude", lat);
        resultIntent.putExtra("longitude", lon);
        setResult(5001, resultIntent);
        finish();
    }

    @Override
    public void onDestroy() {
        // Removes a still-pending location listener so no further fixes are delivered to this
        // destroyed activity.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

}
