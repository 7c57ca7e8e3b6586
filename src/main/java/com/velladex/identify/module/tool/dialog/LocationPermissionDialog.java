/*
 * Asks for fine location access and then checks that the GPS provider is on, reporting one true or
 * false through notifyResult, which also dismisses the dialog. The grant button starts the flow
 * via requestPermission. If access is granted but GPS is off, it opens the location source
 * settings; a permanent denial opens the app settings page. Both screens come back through
 * onActivityResult: code 5000 re-checks the permission and GPS, and code 2000 re-checks GPS alone.
 */
package com.velladex.identify.module.tool.dialog;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.feature.PermissionSettings;

import org.jetbrains.annotations.NotNull;

import com.velladex.identify.R;

public class LocationPermissionDialog extends PermissionDialog {


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the app settings page, the permission may now be granted while GPS is still
        // off, so this can hand on to the location settings screen instead of reporting.
        if (requestCode == 5000) {
            if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                if (isGpsEnabled()) {
                    notifyResult(true);
                } else {
                    openLocationSettings();
                }
            } else {
                notifyResult(false);
            }
        } else if (requestCode == 2000) {
            if (isGpsEnabled()) {
                notifyResult(true);
            } else {
                notifyResult(false);
            }
        }
    }

    @Override
    public String getPermissionTip() {
        return getString(R.string.pub_identify_compass_location_permission_tip);
    }

    @Override
    public void requestPermission() {
        requestLocationPermission();
    }

    public void openLocationSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(intent, 2000);
    }

    public void requestLocationPermission() {
        // When the permission is already held, the system prompt is skipped and the flow goes
        // straight to the GPS check.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (isGpsEnabled()) {
                notifyResult(true);
            } else {
                openLocationSettings();
            }
            return;
        }

        // Captured before the request, so onDenied judges a forever-denied result against the
        // rationale state from before the system prompt ran.
        final boolean showRationale = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
        PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @NotNull List<String> granted) {
                        if (isGpsEnabled()) {
                            notifyResult(true);
                        } else {
                            openLocationSettings();
                        }
                    }

                    @Override
                    public void onDenied(@NonNull @NotNull List<String> deniedForever, @NonNull @NotNull List<String> denied) {
                        // permanently denied: let the user grant it from the settings screen
                        if (deniedForever.size() > 0 && !showRationale) {
                            PermissionSettings.getInstance().openSettingsForFragment(LocationPermissionDialog.this, 5000);
                        } else {
                            notifyResult(false);
                        }
                    }
                })
                .request();
    }

    private boolean isGpsEnabled() {
        // Only the GPS provider counts here, so network-based location alone still leads to the
        // settings screen or a false result.
        LocationManager lm = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
