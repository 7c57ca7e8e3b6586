package app.subscriber;

import org.greenrobot.eventbus.ThreadMode;

/**
 * A subscriber method's description for {@link SimpleSubscriberInfo} (EventBus's SubscriberMethodInfo).
 */
public class AuthRequest {
    final String methodName;
    final ThreadMode threadMode;
    final Class<?> eventType;
    final int priority;
    final boolean sticky;

    public AuthRequest(String methodName, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
        this.methodName = methodName;
        this.threadMode = threadMode;
        this.eventType = eventType;
        this.priority = priority;
        this.sticky = sticky;
    }
}
