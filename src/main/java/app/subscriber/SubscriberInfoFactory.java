/*
 * Looks up subscriber metadata for a given subscriber class.
 */
package app.subscriber;

public interface SubscriberInfoFactory {
    SubscriberInfo getSubscriberInfo(Class<?> subscriberClass);
}
