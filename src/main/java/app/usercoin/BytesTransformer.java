package app.usercoin;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import java.lang.ref.WeakReference;

import app.reward.model.RedPacketConfig;

/**
 * 金币页面导航：记住当前页面，从它打开其它页面，并持有红包配置。
 */
public class BytesTransformer {
    public static final int REQUEST_CODE = 1001;

    public final MutableLiveData<RedPacketConfig> redPacketConfig = new MutableLiveData<>();
    private WeakReference<Activity> current;
    private Class<? extends Activity> lastPage;

    public void attachActivity(Activity activity) {
        current = new WeakReference<>(activity);
    }

    public void detachActivity(Activity activity) {
        if (current != null && current.get() == activity) {
            current = null;
        }
    }

    public void launchPage(Class<? extends Activity> page) {
        Activity activity = current == null ? null : current.get();
        lastPage = page;
        if (activity == null || activity.isFinishing()) return;
        activity.startActivity(new Intent(activity, page));
    }

    public void launchPageForResult(Class<? extends Activity> page) {
        lastPage = page;
        Activity activity = current == null ? null : current.get();
        if (activity == null || activity.isFinishing()) return;
        activity.startActivityForResult(new Intent(activity, page), REQUEST_CODE);
    }

    /** 从给定页面重新打开上一次导航的页面并等待结果 */
    public void navigateForResult(Activity activity, int requestCode) {
        if (activity == null || lastPage == null) return;
        activity.startActivityForResult(new Intent(activity, lastPage), requestCode);
    }

    public void release() {
        current = null;
        lastPage = null;
    }
}
