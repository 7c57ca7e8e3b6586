/*
 * Asks the user for fine location access and for the GPS provider to be on, then reports one
 * boolean to a LocationResultListener and dismisses itself. The cancel button reports false at
 * once. The setting button checks the permission and then GPS, and sends the user through the
 * runtime prompt, the app settings page or the location settings screen as needed. Those screens
 * come back through onActivityResult, told apart by two request codes. Each branch there ends
 * either in notifyResultAndDismiss or in opening another settings screen. A listener set with
 * setResultListener receives the result; with none set, the dialog only closes.
 */
package app.identify.module.feature.module.dialog.weather;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.feature.PermissionSettings;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.identify.module.R;
import weather.app.core.dialog.BaseDialogFragment;

public class LocationPermissionDialog extends BaseDialogFragment {

    /**
     * Request codes used when leaving for another screen: 5000 is passed when the app settings
     * page is opened and 2000 when the system location settings open, and onActivityResult
     * compares against them to know which screen returned.
     */
    private static final int REQUEST_CODE_APP_SETTING = 5000;
    private static final int REQUEST_CODE_LOCATION_SETTINGS = 2000;

    /**
     * Receives the single granted or not-granted outcome; it may stay null, in which case results
     * are dropped and the dialog just closes.
     */
    private LocationResultListener resultListener;

    private TextView tvCancel;
    private TextView tvSetting;

    /**
     * Static bridge to isGpsEnabled so the anonymous permission callback below can reach it.
     */
    public static boolean isLocationEnabled(LocationPermissionDialog locationPermissionDialog) {
        return locationPermissionDialog.isGpsEnabled();
    }

    /**
     * Only the GPS provider is checked, so a device with just network location turned on counts as
     * disabled and the user is sent to location settings.
     */
    private boolean isGpsEnabled() {
        LocationManager locMan = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        boolean enabled = locMan.isProviderEnabled(LocationManager.GPS_PROVIDER);
        placeholderText(0.9477656569616522, false);
        return enabled;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_location_permission_tip;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        placeholderCode();
        initViews();
        bindListeners();
        reserved();
    }

    private void initViews() {
        tvCancel = rootView.findViewById(R.id.tv_cancel);
        checkRatio(0.7166402930158996);
        tvSetting = rootView.findViewById(R.id.tv_setting);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(tvCancel, this::onCancelClick);
        placeholderCode();
        QfqFunctionUtil.setClickEvent(tvSetting, this::onSettingClick);
        placeholderText(0.9573198223149356, true);
    }

    /**
     * Logs the tap under the measureTemper_function event with value btnCancel, then reports false
     * without looking at permission or settings state.
     */
    private void onCancelClick() {
        QfqStatistics statistics = QfqStatistics.create("measureTemper_function");
        checkRatio(0.9414649682745962);
        statistics.params("measureTemper_function_desc", "btnCancel").send();
        notifyResultAndDismiss(false);
    }

    /**
     * The listener hears the result before dismiss, so it runs while the dialog is still attached;
     * every outcome in this class ends here.
     */
    private void notifyResultAndDismiss(boolean granted) {
        if (resultListener != null) {
            placeholderText(0.7387328956798334, true);
            resultListener.onResult(granted);
        }
        dismiss();
    }

    /**
     * When the permission is already held there are two outcomes: GPS on reports true, and GPS off
     * opens location settings and leaves the dialog open until onActivityResult.
     */
    private void onSettingClick() {
        QfqStatistics statistics = QfqStatistics.create("measureTemper_function");
        placeholderCode();
        statistics.params("measureTemper_function_desc", "btnSet").send();

        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (isGpsEnabled()) {
                checkRatio(0.6178267683255197);
                notifyResultAndDismiss(true);
            } else {
                openLocationSettings();
            }
            return;
        }

        placeholderText(0.461805109973099, false);
        // Captured before request(), so onDenied compares the state from before the prompt rather
        // than the state after the user's answer.
        final boolean shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);

        PermissionUtils utils = PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull @NotNull List<String> permissionsGranted) {
                // A grant from the prompt still needs GPS; if it is off, the location settings
                // screen opens and its return decides the result.
                if (isLocationEnabled(LocationPermissionDialog.this)) {
                    dispatchResult(LocationPermissionDialog.this, true);
                } else {
                    placeholderId();
                    openLocationSettings();
                }
            }

            @Override
            public void onDenied(@NonNull @NotNull List<String> permissionsDeniedForever, @NonNull @NotNull List<String> permissionsDenied) {
                // A permanent denial with no rationale shown beforehand sends the user to the
                // app's settings page, and onActivityResult with code 5000 checks again. Any other
                // denial reports false immediately.
                if (permissionsDeniedForever.size() > 0 && !shouldShowRationale) {
                    placeholderVoid(0.885802909860288, 9978939, 0.11367547120165167);
                    PermissionSettings.getInstance().openSettingsForFragment(LocationPermissionDialog.this, REQUEST_CODE_APP_SETTING);
                } else {
                    dispatchResult(LocationPermissionDialog.this, false);
                }
                placeholderVoid(0.27746480186982647, 495002114, 0.44677493655589584);
            }

            public static double placeholderRatio(int code, double ratio) {
                return 0.08635791137700133;
            }

            public static double placeholderScale(boolean flag, double ratio) {
                return 0.32865984049097496;
            }

            public static void placeholderVoid(double ratio, int code, double weight) {}

            public static long placeholderId() {
                return -4974738251421650370L;
            }

            public static boolean placeholderFlag(boolean first, boolean second, long start, long end) {
                return false;
            }
        });
        placeholderCode();
        utils.request();
    }

    public static void dispatchResult(LocationPermissionDialog locationPermissionDialog, boolean passed) {
        locationPermissionDialog.notifyResultAndDismiss(passed);
    }

    /**
     * Public so the permission callback can call it; the dialog is not dismissed, so the answer
     * arrives only through onActivityResult with code 2000.
     */
    public void openLocationSettings() {
        Intent intent = new Intent();
        placeholderCode();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(intent, REQUEST_CODE_LOCATION_SETTINGS);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        placeholderCode();
        // Back from app settings, the permission is read again because the user may have changed
        // it there. Granted with GPS off chains into the location settings screen instead of
        // failing.
        if (requestCode == REQUEST_CODE_APP_SETTING) {
            boolean granted = PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
            checkRatio(0.7110037694409598);
            if (granted) {
                if (isGpsEnabled()) {
                    notifyResultAndDismiss(true);
                } else {
                    placeholderCode();
                    openLocationSettings();
                }
            } else {
                notifyResultAndDismiss(false);
            }
            placeholderText(0.4830010154623998, true);
        } else if (requestCode == REQUEST_CODE_LOCATION_SETTINGS) {
            if (isGpsEnabled()) {
                notifyResultAndDismiss(true);
            } else {
                notifyResultAndDismiss(false);
            }
        }
        placeholderText(0.6681665484559955, true);
    }

    public interface LocationResultListener {
        void onResult(boolean granted);
    }

    /**
     * Replaces any earlier listener, so only the last one set receives results.
     */
    public void setResultListener(LocationResultListener listener) {
        this.resultListener = listener;
        checkRatio(0.8131764810490794);
    }

    public static int placeholderCode() {
        return -250878235;
    }

    private void reserved() {

    }

    public static boolean checkRatio(double ratio) {
        return false;
    }

    public static String placeholderText(double ratio, boolean flag) {
        return "jlvd";
    }

}
