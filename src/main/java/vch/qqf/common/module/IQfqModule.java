package vch.qqf.common.module;

import android.content.Context;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * One bottom-tab module of the main screen.
 */
public interface IQfqModule {

    void init(Context context, QfqModuleConfig config);

    QfqModuleConfig getConfig();

    /**
     * @param selected  whether the module's tab becomes the current one
     * @param fromClick whether the user tapped the tab
     */
    void onModuleSelected(Context context, boolean selected, boolean fromClick);

    void statistics(boolean fromClick);

    boolean isShowing();
}
