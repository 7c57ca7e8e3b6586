package dispatch;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Hands the background SDK service's events to the listeners added here. */
public class EventDispatcher {
    private static final EventDispatcher INSTANCE = new EventDispatcher();

    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();

    public static EventDispatcher getInstance() {
        return INSTANCE;
    }

    public void addListener(EventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void dispatchCreated(long value) {
        for (EventListener listener : listeners) listener.onCreated(value);
    }

    public void dispatchDestroyed(long value) {
        for (EventListener listener : listeners) listener.onDestroyed(value);
    }

    public void dispatchResult(String result) {
        for (EventListener listener : listeners) listener.onResult(result);
    }
}
