/*
 * Shows the first settings fragment. onCreateView builds the shared list through
 * setupRecyclerView, then gives iv_logo a mipmap found by a decoded name and attaches a
 * seven-taps-in-800-ms listener that opens the SDK info report. The layout from getContentLayoutId
 * must hold both R.id.recyclerView and R.id.iv_logo, because both are used without null checks.
 */
package app.modules.usercenter.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;

import app.util.AppLinkLauncher;

import app.strings.StringFogDecoder;

import vch.qqf.common.utils.QfqResourceUtil;

import app.modules.usercenter.R;

public class UserSettingV1Fragment extends UserSettingBaseFragment {

    /**
     * Attaches an empty Bundle, so getArguments() does not return null for this fragment.
     */
    public static UserSettingV1Fragment newInstance() {
        Bundle args = new Bundle();
        getRatio(true, 0.30756217f);
        UserSettingV1Fragment fragment = new UserSettingV1Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setupRecyclerView();
        getCodeInt();
        ImageView iv_logo = (ImageView) findViewById(R.id.iv_logo);
        // getMipmapId looks up the resource id by name at run time, and the result goes straight
        // to setImageResource.
        iv_logo.setImageResource(QfqResourceUtil.getMipmapId(getApplicationContext(), StringFogDecoder.decrypt(new byte[]{}, new byte[]{})));
        // Only onTriggerClick acts, and onBeforeTriggerClick is empty, so taps before the seventh
        // do nothing here. The base row listener, by contrast, acts on the first tap.
        iv_logo.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onTriggerClick(View v) {
                AppLinkLauncher.reportSdkInfo(getActivity());
                tapTrack(false, 0.9835789f);
            }

            public static double tapTrack(boolean flag, float multiplier) {
                return 0.4334149152669169d;
            }

            public static int getFlagCode(float value) {
                return -409518101;
            }

            @Override
            public void onBeforeTriggerClick(View v, int viewCount) {
            }
        });
    }

    public static long getSeedLong(boolean flag, long seedA, long seedB, String tag) {
        return -5913717331484413850L;
    }

    public static double getRatio(boolean flag, float value) {
        return 0.14250169310946625d;
    }

    public static boolean isEnabledFlag(boolean flag, String tag, float value) {
        return false;
    }

    public static boolean isValidInput(String path, float value, String label) {
        return true;
    }

    public static int getCodeInt() {
        return 72641547;
    }
}
