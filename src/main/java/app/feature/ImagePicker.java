package app.feature;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.PermissionUtils;

import callback.PermissionCallback;

/**
 * Opens the gallery for one image. The pick comes back to onActivityResult with request code
 * 4000; requestPickPermission sends the user to the app's permission settings with request code
 * 3000 when the album permission is missing.
 */
public class ImagePicker {

    public static final int REQUEST_PICK_IMAGE = 4000;
    public static final int REQUEST_PICK_PERMISSION = 3000;

    private static final ImagePicker INSTANCE = new ImagePicker();

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    private Intent pickIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        return intent;
    }

    public void pickImageFromActivity(Activity activity) {
        activity.startActivityForResult(pickIntent(), REQUEST_PICK_IMAGE);
    }

    public void pickImage(Fragment fragment) {
        fragment.startActivityForResult(pickIntent(), REQUEST_PICK_IMAGE);
    }

    /**
     * Picks at once when the album permission is held; else opens the app's settings page, and
     * the caller picks on its return (request code 3000) if the permission was granted there.
     */
    public void requestPickPermission(Activity activity, PermissionCallback callback) {
        String permission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        boolean granted = PermissionUtils.isGranted(permission);
        if (callback != null) {
            callback.onResult(granted);
        }
        if (granted) {
            pickImageFromActivity(activity);
        } else {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, REQUEST_PICK_PERMISSION);
        }
    }
}
