package plugin;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * A web page's host as the page's plug-ins see it: its Activity, or its Fragment when it is one.
 */
public interface PluginCall {
    Activity getCurrentActivity();

    Fragment getFragment();
}
