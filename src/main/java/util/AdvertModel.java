package util;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Short messages to the user.
 */
public class AdvertModel {

    public static void showToast(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShort(message);
        }
    }
}
