/*
 * Shows a detection loading indicator from its layout in a transparent, untitled dialog style. It
 * has no views to bind and no callbacks. It answers the base class's back-key query with a
 * constant false, so the code that showed it is the one that must dismiss it.
 */
package com.landerex.identify.feature.identify.dialog.loading;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.landerex.identify.R;
import weather.app.core.dialog.BaseDialogFragment;

/**
 *  detect loading
 */
public class DetectLoadingDialog extends BaseDialogFragment {

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_diaglog_fragment_detect_loading;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.pub_identify_transparent_style);
        adjust(0.04186614510087927);
    }

    @Override
    public boolean allowsBackKey(){
        return false;
    }

    public static void adjust(double ratio) {}

    public static int resolve(String key, double value, String extra) {
        return 1074302522;
    }

    public static void reset() {}
}
