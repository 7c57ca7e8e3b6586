/*
 * Creates the UserCenterFragment2 fragment with a bundle holding two integer arguments, both set
 * to 65, under decoded keys; no module configuration is read.
 */
package module;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.config4.StringDecoder;

import vch.qqf.common.module.QfqFragmentModule;

import app.reward2.UserCenterFragment2;

public class FixedFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        Bundle args = new Bundle();
        args.putInt(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 65);
        args.putInt(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 65);
        return UserCenterFragment2.newInstance(args);
    }

    public static void markStep() {}
}
