package dispatch;

/** Events of the background "mg" SDK service, as the home screen reports them. */
public interface EventListener {
    void onCreated(long value);

    void onDestroyed(long value);

    void onResult(String result);
}
