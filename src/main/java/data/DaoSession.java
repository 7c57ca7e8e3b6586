package data;

import androidx.lifecycle.MutableLiveData;

/**
 * One-shot reload requests for the home identify page's ad: a true value asks the page in AI
 * mode (aiLiveData) or normal mode (normalLiveData) to load it again.
 */
public final class DaoSession {

    private static final DaoSession INSTANCE = new DaoSession();

    public final MutableLiveData<Boolean> aiLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> normalLiveData = new MutableLiveData<>();

    private DaoSession() {
    }

    public static DaoSession getInstance() {
        return INSTANCE;
    }
}
