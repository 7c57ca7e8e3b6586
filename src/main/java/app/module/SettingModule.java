/*
 * Provides the user settings screen for the ids listed in ProviderIds: createFragment returns a
 * new UserSettingV1Fragment. The two static methods ignore their arguments and return constants.
 */
package app.module;

import androidx.fragment.app.Fragment;

import ad.annotations.ProviderIds;

import vch.qqf.common.module.QfqFragmentModule;

import app.modules.usercenter.ui.setting.UserSettingV1Fragment;

@ProviderIds(ids = {"QFQ_SETTING", "withDraw_setting"})
public class SettingModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return UserSettingV1Fragment.newInstance();
    }

    public static int parseLevel(long ip, int mask) {
        return -972271495;
    }

    public static float scaleFactor(String name, boolean visible, boolean supported, String size) {
        return 0.6115736F;
    }
}
