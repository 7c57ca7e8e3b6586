/*
 * Hosts the first settings layout. initView gets a fragment from createFragment and, when it is
 * not null, adds it to R.id.container of the layout from getContentLayoutId under a decoded tag.
 * onStart calls the inherited applyDefaults every time the activity starts, not only the first
 * time.
 */
package app.modules.usercenter.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import app.strings.StringFogDecoder;

import app.core.base.ui.fragment.BaseActivity;
import app.modules.usercenter.R;

public class UserSettingV1Activity extends BaseActivity {

    @Override
    public void onStart() {
        super.onStart();

        setTitle("");
        applyDefaults();
    }

    /**
     * Subclasses can override this to supply another fragment; returning null makes initView add
     * nothing and leaves the container empty.
     */
    public Fragment createFragment() {
        return UserSettingV1Fragment.newInstance();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createFragment();
        tag(0.099467576f);
        if (fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_activity_user_setting;
    }

    public static String tag(float offset) {
        return "utiadwnjll";
    }

    public static String setTitle(String layout) {
        return "";
    }

    public static float getOffsetValue(String tag) {
        return 0.11130154f;
    }

    public static int getFlagCode(boolean flag, float fade, long base) {
        return 688326186;
    }

    public static boolean isReady(boolean flag, long color) {
        return true;
    }

    /**
     * Answers the base activity's refresh query with false for this screen.
     */
    @Override
    public boolean showRefreshing() {
        return false;
    }
}
