package advert;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * The outcome of a WeChat sign-in started from the app (true when it went through), for the screen that waits
 * on it.
 */
public class UserManager {

    private static final UserManager INSTANCE = new UserManager();

    private final MutableLiveData<Boolean> loginResult = new MutableLiveData<>();

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        loginResult.observe(owner, observer);
    }

    public void unbind(LifecycleOwner owner) {
        loginResult.removeObservers(owner);
    }
}
