/*
 * Subscriber metadata built from an array of AuthRequest descriptors, each resolved to a reflected
 * method on request; passing null upward means it never links to superclass info.
 */
package app.subscriber;

import org.greenrobot.eventbus.SubscriberMethod;

/**
 * Uses reflection to find the method at runtime.
 */
public class SimpleSubscriberInfo extends AbstractSubscriberInfo {

    private final AuthRequest[] methodInfos;

    public SimpleSubscriberInfo(Class subscriberClass, boolean shouldCheckSuperclass, AuthRequest[] methodInfos) {
        super(subscriberClass, null, shouldCheckSuperclass);
        this.methodInfos = methodInfos;
    }

    @Override
    public synchronized SubscriberMethod[] getSubscriberMethods() {
        // Builds a new array on every call, one entry per descriptor in the same order; an empty
        // descriptor array yields an empty result.
        int length = methodInfos.length;
        SubscriberMethod[] methods = new SubscriberMethod[length];

        for (int i = 0; i < length; i++) {
            AuthRequest info = methodInfos[i];
            methods[i] = createSubscriberMethod(info.methodName, info.eventType, info.threadMode,
                    info.priority, info.sticky);
        }

        return methods;
    }

}
