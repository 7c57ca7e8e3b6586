package ad.factory;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程 Handler；持有者在销毁时 removeCallbacks(null) 清空，避免延迟任务引用已关闭的页面。
 */
public class SafeHandler extends Handler {
    public SafeHandler() {
        super(Looper.getMainLooper());
    }
}
