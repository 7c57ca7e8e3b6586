/*
 * A compass screen that turns a needle image toward magnetic north, shows the heading in degrees
 * with a compass-point label, and shows a place name for the device's position. Accelerometer and
 * magnetometer readings are smoothed into two shared vectors, turned into an azimuth, and drawn on
 * the UI thread by animating from the previous angle to the new one. Sensor listening runs only
 * between onResume and onPause. Location is asked for once, either at creation or after the
 * permission dialog reports success. The first fix is reverse-geocoded off the main thread.
 */
package app.pub.identify.ui.tool.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import java.util.Locale;

import app.callback2.ResultCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.identify.R;
import com.velladex.identify.module.tool.dialog.LocationPermissionDialog;

public class CompassFragment extends BaseIdentifyFragment implements SensorEventListener {

    private SensorManager sensorManager;
    private ImageView needleView;
    private LocationManager locationManager;
    private TextView dataText, locationText, authorizeText;
    private LocationListener locationListener;
    /**
     * Low-pass-filtered accelerometer reading. It starts at zero and is updated only inside the
     * synchronized block of onSensorChanged.
     */
    private float[] gravityValues = new float[3];
    /**
     * Low-pass-filtered magnetic field reading, kept the same way as gravityValues.
     */
    private float[] magneticValues = new float[3];
    /**
     * Current heading in degrees, normalized to the range 0 up to but not including 360.
     */
    private float azimuth = 0.0f;
    /**
     * Heading drawn by the previous animation, used as the start angle of the next one.
     */
    private float lastAzimuth = 0.0f;
    private LocationPermissionDialog permissionDialog2;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_compass;
    }

    @Override
    public String getTitleText() {
        return getString(R.string.pub_identify_compass);
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_compass_instruction_content);
    }

    public static CompassFragment newInstance(boolean backVisible) {
        Bundle args = new Bundle();
        // The arguments bundle stays empty; backVisible is passed through the setter instead.
        CompassFragment fragment = new CompassFragment();
        fragment.setBackVisible(backVisible);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Views must be found first, because initSensorAndLocation may change authorizeText's
        // visibility.
        findViews();
        setupClickListener();
        initSensorAndLocation();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (sensorManager != null) {
            // Stops sensor events while the fragment is paused; onResume registers the listeners
            // again.
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationManager != null && locationListener != null) {
            // Location updates are removed only here, unless the listener has already removed
            // itself after its first fix.
            locationManager.removeUpdates(locationListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isSensorAvailable()) {
            Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            // SENSOR_DELAY_GAME is a fairly fast rate; the heavy smoothing in onSensorChanged
            // keeps the needle steady despite it.
            sensorManager.registerListener(this, accelerometerSensor, SensorManager.SENSOR_DELAY_GAME);
            Sensor magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            sensorManager.registerListener(this, magneticSensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Events for both sensors update shared arrays, so each update and the azimuth computed
        // from them happen under one lock on the fragment.
        synchronized (this) {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                // Each axis keeps 97% of its old value and takes about 3% of the new sample. For
                // example, an old value of 0 and a sample of 9.8 give about 0.294, so the vector
                // settles only after many events.
                gravityValues[0] = gravityValues[0] * 0.97f + event.values[0] * 0.029999971f;
                gravityValues[1] = gravityValues[1] * 0.97f + event.values[1] * 0.029999971f;
                gravityValues[2] = gravityValues[2] * 0.97f + event.values[2] * 0.029999971f;
            }
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                magneticValues[0] = magneticValues[0] * 0.97f + event.values[0] * 0.029999971f;
                magneticValues[1] = magneticValues[1] * 0.97f + event.values[1] * 0.029999971f;
                magneticValues[2] = magneticValues[2] * 0.97f + event.values[2] * 0.029999971f;
            }

            float[] r = new float[9];
            float[] i = new float[9];
            // getRotationMatrix returns false when the two vectors cannot give a valid rotation,
            // and in that case nothing is redrawn.
            boolean success = SensorManager.getRotationMatrix(r, i, gravityValues, magneticValues);
            if (success) {
                float[] orientationValues = new float[3];
                SensorManager.getOrientation(r, orientationValues);
                // orientationValues[0] is the azimuth in radians, from -π to π.
                azimuth = (float) Math.toDegrees(orientationValues[0]);
                // Maps negative angles into 0..360. For example, -90 becomes 270 % 360 = 270, and
                // 45 becomes 405 % 360 = 45.
                azimuth = (azimuth + 360) % 360;
                // Sensor callbacks may arrive off the main thread, so the view update is posted to
                // the UI thread.
                ThreadUtils.runOnUiThread(this::refreshCompass);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    private void findViews() {
        needleView = (ImageView) findViewById(R.id.iv_compass_needle);
        dataText = (TextView) findViewById(R.id.tv_data);
        locationText = (TextView) findViewById(R.id.tv_location);
        authorizeText = (TextView) findViewById(R.id.tv_authorize);
    }

    private void initSensorAndLocation() {
        // 初始化传感器,以前先检测设备是否支持传感器
        if (!isSensorAvailable()) {
            // It only warns; sensorManager and location setup still go ahead.
            ToastUtils.showShort(getContext().getString(R.string.pub_identify_sensor_unable_toast));
        }
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        // 初始化 LocationManager 对象
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        // 启动获取位置信息
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            startLocationUpdates();
        } else {
            showPermissionDialog();
            // The authorize link is shown only when the back button is hidden.
            if (!backVisible) {
                authorizeText.setVisibility(View.VISIBLE);
            }
        }
    }

    private boolean isSensorAvailable() {
        // Both sensor types must pass checkPermission for the compass to register listeners in
        // onResume.
        return checkPermission(Sensor.TYPE_ACCELEROMETER) && checkPermission(Sensor.TYPE_MAGNETIC_FIELD);
    }

    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {
        List<String> providerList = locationManager.getProviders(true);
        String locationProvider = "";
        // The network provider is checked second, so it wins when both it and GPS are enabled.
        if (providerList.contains(LocationManager.GPS_PROVIDER)) {
            locationProvider = LocationManager.GPS_PROVIDER;
        }
        if (providerList.contains(LocationManager.NETWORK_PROVIDER)) {
            locationProvider = LocationManager.NETWORK_PROVIDER;
        }
        if (locationProvider.isEmpty()) {
            // With no enabled provider, no listener is created and no location text appears.
            return;
        }

        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull android.location.Location location) {
                if (location != null) {
                    geocodeLocation(location);
                }
                // The listener removes itself after the first fix, so only one lookup happens.
                locationManager.removeUpdates(locationListener);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {

            }

            @Override
            public void onProviderEnabled(@NonNull String provider) {

            }

            @Override
            public void onProviderDisabled(@NonNull String provider) {

            }
        };
        // A minimum time and distance of zero ask for the first fix as soon as the provider has
        // one.
        locationManager.requestLocationUpdates(locationProvider, 0, 0, locationListener);
    }

    private void geocodeLocation(Location location) {
        if (location != null) {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Address>>() {

                @Override
                public List<Address> doInBackground() throws Throwable {
                    // Geocoder can block on network I/O, which is why this runs in the IO pool.
                    Geocoder geocoder = new Geocoder(getContext(), Locale.getDefault());
                    return geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                }

                @Override
                public void onSuccess(List<Address> result) {
                    // The task may finish after the fragment is detached, so views and resources
                    // are touched only while it is added.
                    if (!isAdded()) {
                        return;
                    }
                    if(result != null) {
                        if(result.size() > 0) {
                            Address mAddress = result.get(0);
                            if(mAddress != null) {
                                String province = mAddress.getAdminArea();
                                String area = mAddress.getLocality();

                                // Admin area and locality are joined with no separator. For
                                // example, "A" and "B" become "AB".
                                if(!StringUtils.isEmpty(province) && !StringUtils.isEmpty(area)) {
                                    locationText.setText(province + area);
                                }else {
                                    // When both parts are empty, this branch sets the empty
                                    // locality, and the method returns without the failure toast.
                                    if(StringUtils.isEmpty(province)) {
                                        locationText.setText(area);
                                    } else if(StringUtils.isEmpty(area)) {
                                        locationText.setText(province);
                                    }
                                }
                                return;
                            }
                        }
                    }
                    // Reached for a null or empty result list, or a null first address.
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    if (!isAdded()) {
                        return;
                    }
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
                }

            });
        }
    }

    private void setupClickListener() {
        // Lets the user reopen the permission dialog after dismissing it.
        QfqFunctionUtil.setClickEvent(authorizeText, this::onAuthorizeClick);
    }

    private void onAuthorizeClick() {
        showPermissionDialog();
    }

    private void showPermissionDialog() {
        // One dialog instance is reused. The listener is reset on every call so its callback sees
        // current state.
        if (permissionDialog2 == null) {
            permissionDialog2 = new LocationPermissionDialog();
        }
        permissionDialog2.setListener(new ResultCallback() {
            @Override
            public void onResult(boolean ok) {
                if (ok) {
                    // On success, location is started right away and the link is hidden. INVISIBLE
                    // keeps its space in the layout.
                    startLocationUpdates();
                    authorizeText.setVisibility(View.INVISIBLE);
                } else {
                    if (!backVisible) {
                        authorizeText.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Showing is skipped once the fragment is detached, the child manager is destroyed, or the
        // dialog is already added, so it never shows twice.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionDialog2.isAdded()) {
            permissionDialog2.showDialog(getChildFragmentManager());
        }
    }

    private void refreshCompass() {
        rotateNeedle();
    }

    private void rotateNeedle() {
        // Rotates around the image centre, from the last drawn heading to the new one.
        RotateAnimation animation = new RotateAnimation(lastAzimuth, azimuth,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // Saved before the text and animation, so the next event starts where this one ends.
        lastAzimuth = azimuth;
        //按照角度显示东南西北
        dataText.setText(((int) azimuth) + getString(R.string.pub_identify_angle) + getDirectionName());
        //设置动画结束后保留结束状态
        animation.setDuration(200);
        animation.setRepeatCount(0);
        animation.setFillAfter(true);
        needleView.startAnimation(animation);
    }

    /**
     * Divides the circle into eight labels, giving the four main points 30-degree spans and the
     * diagonals 60-degree spans. For example, 15 maps to north, 15.5 to northeast, and 345 to
     * north again.
     */
    private String getDirectionName() {
        String directionName = null;
        if (azimuth <= 15 || azimuth >= 345) {
            directionName = "北";
        } else if (15 < azimuth && azimuth < 75) {
            directionName = "东北";
        } else if (75 <= azimuth && azimuth <= 105) {
            directionName = "东";
        } else if (105 < azimuth && azimuth < 165) {
            directionName = "东南";
        } else if (165 <= azimuth && azimuth <= 195) {
            directionName = "南";
        } else if (195 < azimuth && azimuth < 255) {
            directionName = "西南";
        } else if (255 <= azimuth && azimuth <= 285) {
            directionName = "西";
        } else if (285 < azimuth && azimuth < 345) {
            directionName = "西北";
        }
        return directionName;
    }
}
