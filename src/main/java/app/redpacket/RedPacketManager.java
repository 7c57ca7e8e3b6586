/*
 * Coordinates a red-packet flow through a shared instance: request registers a listener, then
 * fetchRedPacket asks the plugin service's base URL for a JSON reply. A valid reply stores its
 * count, which showDialog then passes to the dialog, so the dialog must follow a successful fetch.
 * A failure instead notifies and drops every pending listener. A separate loading flag in LiveData
 * lets lifecycle owners observe progress, with setLoading choosing the update call by thread.
 */
package app.redpacket;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import plib.core.red_packet.ali.ui.RedPacketDialog;

import app.util.misc.RedPacketListener;

import app.util2.LazyValue;
import app.util2.RequestBuilder;

import app.config2.StringDecryptor;

import app.service.HttpService;
import app.service.ServiceRegistry;

public class RedPacketManager {

    /**
     * Count from the last reply; every failure path resets it to 0 so showDialog never reuses a
     * stale value.
     */
    private int count;
    /**
     * Pending listeners, kept free of duplicates by addListener and emptied as notifyListeners
     * calls them.
     */
    private final List<RedPacketListener> listeners;
    private MutableLiveData<Boolean> loading;

    public RedPacketManager() {
        listeners = new ArrayList<>();
        loading = new MutableLiveData<>();
    }

    /**
     * Created on first getInstance call; the public constructor can still make separate instances,
     * each with its own listeners and count.
     */
    private static final LazyValue<RedPacketManager> factory = new LazyValue<RedPacketManager>() {
        @Override
        public RedPacketManager create() {
            return new RedPacketManager();
        }
    };

    public static RedPacketManager getInstance() {
        return factory.get();
    }

    /**
     * Each listener is called once and removed, so it must register again for a later result;
     * success is code == 1, so codes -3 and -4 from fetchRedPacket arrive as false.
     */
    public void notifyListeners(int code, String message) {
        Iterator<RedPacketListener> iterator = listeners.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            RedPacketListener listener = iterator.next();
            listener.onResult(code == 1, code, message);
            // Removing through the iterator avoids the ConcurrentModificationException that list
            // removal during iteration would raise.
            iterator.remove();
        }
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        loading.observe(owner, observer);
    }

    public void setLoading(boolean value) {
        // setValue is only allowed on the main thread; postValue queues the update, so only the
        // last of several quick posts may be delivered.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loading.setValue(value);
        } else {
            loading.postValue(value);
        }
    }

    public void addListener(RedPacketListener listener) {
        if (listener == null) {
            return;
        }
        // contains compares with equals, so an equal listener is not added twice.
        if (!listeners.contains(listener)) {
            getClass().getSimpleName();
            StringDecryptor.decryptString(new byte[]{}, new byte[]{});
            listeners.add(listener);
        }
    }

    /**
     * The given listener is only queued; on success the dialog opens and queued listeners stay
     * pending until a later failure notifies them.
     */
    public void request(Context context, RedPacketListener listener) {
        if (listener != null) {
            addListener(listener);
        }
        fetchRedPacket((success, code, message) -> {
            if (success) {
                showDialog(context);
            } else {
                notifyListeners(code, message);
            }
        });
    }

    /**
     * A null listener skips the request. Outcomes: error or null body give -3, a false flag or
     * non-positive count gives -4, success gives code 0 and a null message.
     */
    public void fetchRedPacket(RedPacketListener listener) {
        if (listener == null) {
            return;
        }
        RequestBuilder.create(ServiceRegistry.getPluginService().getBaseUrl(), StringDecryptor.decryptString(new byte[]{}, new byte[]{})).execute(new HttpService.ResponseCallback<JSONObject>() {
            public static long seed() {
                return -511987145973588668L;
            }

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onError(String message) {
                count = 0;
                seed();
                listener.onResult(false, -3, StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onSuccess(JSONObject data) {
                if (data == null) {
                    count = 0;
                    listener.onResult(false, -3, StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
                    seed();
                    return;
                }

                // optInt yields 0 for a missing or non-numeric value, which then fails the count >
                // 0 check.
                count = data.optInt(StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
                // Both parts must hold; for example count 5 with the flag false still reports -4
                // and resets count to 0.
                if (data.optBoolean(StringDecryptor.decryptString(new byte[]{}, new byte[]{})) && count > 0) {
                    listener.onResult(true, 0, null);
                } else {
                    seed();
                    count = 0;
                    listener.onResult(false, -4, StringDecryptor.decryptString(new byte[]{}, new byte[]{}));
                }
            }
        });
    }

    public void showDialog(Context context) {
        Intent intent = new Intent(context, RedPacketDialog.class);
        // Passes the count from the last fetch, 0 if it failed.
        intent.putExtra(StringDecryptor.decryptString(new byte[]{}, new byte[]{}), count);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        if (!(context instanceof Activity)) {
            // needed when starting from a non-activity context
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Returns the same constant for either input.
     */
    public static double ratio(boolean bol) {
        return 0.49762806513666025;
    }

    /**
     * Removes every observer registered with this owner.
     */
    public void unobserve(LifecycleOwner owner) {
        loading.removeObservers(owner);
    }
}
