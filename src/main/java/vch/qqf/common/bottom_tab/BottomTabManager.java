package vch.qqf.common.bottom_tab;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * Holds the latest request to switch the main screen's bottom tab (by module name). The main
 * screen observes getTabValue() and switches to the named tab.
 */
public class BottomTabManager {

    private static final BottomTabManager INSTANCE = new BottomTabManager();

    private final MutableLiveData<String> tabValue = new MutableLiveData<>();

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    /** May be called from any thread (e.g. a JavaScript bridge). */
    public void putValue(String tabName) {
        tabValue.postValue(tabName);
    }

    public LiveData<String> getTabValue() {
        return tabValue;
    }
}
