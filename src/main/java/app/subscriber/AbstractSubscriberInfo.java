/*
 * Base for greenrobot EventBus subscriber metadata. It stores the subscriber class, an optional
 * class describing the superclass's metadata, and whether superclasses should also be scanned.
 * Subclasses supply getSubscriberMethods and build each entry through createSubscriberMethod.
 * getSuperSubscriberInfo builds a fresh instance of the linked class on each call, so callers can
 * walk up the hierarchy.
 */
package app.subscriber;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.SubscriberMethod;

public abstract class AbstractSubscriberInfo implements SubscriberInfo {
    private final Class subscriberClass;
    private final Class<? extends SubscriberInfo> subscriberInfoClass;
    private final boolean checkSuperclass;

    public AbstractSubscriberInfo(Class subscriberClass, Class<? extends SubscriberInfo> subscriberInfoClass, boolean checkSuperclass) {
        this.subscriberClass = subscriberClass;
        this.subscriberInfoClass = subscriberInfoClass;
        this.checkSuperclass = checkSuperclass;
    }

    @Override
    public Class getSubscriberClass() {
        return subscriberClass;
    }

    @Override
    public boolean shouldCheckSuperclass() {
        return checkSuperclass;
    }

    @Override
    public SubscriberInfo getSuperSubscriberInfo() {
        // A null linked class ends the chain; otherwise the class needs an accessible no-argument
        // constructor, or the reflection failure is rethrown as an unchecked exception.
        if (subscriberInfoClass != null) {
            try {
                return subscriberInfoClass.newInstance();
            } catch (InstantiationException | IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        } else {
            return null;
        }
    }

    public SubscriberMethod createSubscriberMethod(String methodName, Class<?> eventType) {
        // Both shorter overloads default to priority 0 and non-sticky delivery, and this one also
        // uses POSTING mode.
        return createSubscriberMethod(methodName, eventType, ThreadMode.POSTING, 0, false);
    }

    public SubscriberMethod createSubscriberMethod(String methodName, Class<?> eventType, ThreadMode threadMode) {
        return createSubscriberMethod(methodName, eventType, threadMode, 0, false);
    }

    public SubscriberMethod createSubscriberMethod(String methodName, Class<?> eventType,
                                                   ThreadMode threadMode, int priority, boolean sticky) {
        try {
            // getDeclaredMethod sees only methods declared directly on subscriberClass, not
            // inherited ones, taking exactly one parameter of eventType; a renamed or stripped
            // method becomes an EventBusException.
            Method method = subscriberClass.getDeclaredMethod(methodName, eventType);
            return new SubscriberMethod(method, eventType, threadMode, priority, sticky);
        } catch (NoSuchMethodException e) {
            throw new EventBusException("Could not find subscriber method in " + subscriberClass +
                    ". Maybe a missing ProGuard rule?", e);
        }
    }
}
