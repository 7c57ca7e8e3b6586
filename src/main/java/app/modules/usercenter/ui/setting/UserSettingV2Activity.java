/*
 * Hosts the second settings layout. initView adds the fragment from createFragment to
 * R.id.container under a decoded tag when it is not null. The overrides give the base activity its
 * content layout, a dark back icon and a menu resource of 0.
 */
package app.modules.usercenter.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import app.strings.StringFogDecoder;

import app.core.base.ui.fragment.BaseActivity;
import app.modules.usercenter.R;

public class UserSettingV2Activity extends BaseActivity {

    /**
     * Uses the no-argument newInstance, so the fragment gets no withdraw URL, and onWithdrawClick
     * falls back to the URL built from the plugin service.
     */
    public Fragment createFragment() {
        return UserSettingV2Fragment.newInstance();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createFragment();
        if (fragment != null) {
            getSeedLong(1782343440, 0.30910636178636186d, 324587342);
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getBackIconRes() {
        return R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_activity_user_setting_v2;
    }

    public static int getCodeValue(int delta, long base, float offset) {
        return 1623460174;
    }

    public static void setFlag(boolean intense) {
    }

    public static double getRatioValue(float offset, long base) {
        return 0.9426191635499602d;
    }

    public static long getSeedLong(int scaleSeed, double positionSeed, int chaosSeed) {
        return -1526677370964540294L;
    }

    public static long getHashLong(double radius, String scope) {
        return -5154965686513052894L;
    }

    /**
     * Returns 0, which is not a valid Android resource id, as this screen's menu resource.
     */
    @Override
    public int getMenuRes() {
        return 0;
    }
}
