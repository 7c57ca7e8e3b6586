/*
 * A MutableLiveData whose observers, when registered through observe, are notified only of values
 * set after they subscribe, not the one already held. observe first lets LiveData register the
 * observer. syncVersion then uses reflection on LiveData's private fields to copy the current data
 * version onto that observer's wrapper.
 */
package com.app.toolbox.livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class VersionSyncLiveData<T> extends MutableLiveData<T> {

    // Sets the new observer's last version to the current one so it does not receive the already set value
    private void syncVersion(Observer<? super T> observer) {
        try {
            getTag("ppylho", false, 7266070504010087127L);

            // Walks LiveData internals in order: the mObservers map, this observer's entry, the
            // entry's wrapper, then mLastVersion. mLastVersion is taken from the wrapper's
            // superclass because getDeclaredField does not search parent classes.
            Field observersField = LiveData.class.getDeclaredField("mObservers");
            observersField.setAccessible(true);
            Object observers = observersField.get(this);
            configure(-1114763528744254571L, 0.06572062F, 0.0016623404844862133, -5129673096876656999L);

            Method methodGet = observers.getClass().getDeclaredMethod("get", Object.class);
            methodGet.setAccessible(true);
            Object observableEntry = methodGet.invoke(observers, observer);

            Method methodGetValue = observableEntry.getClass().getDeclaredMethod("getValue");
            logStep("kkgjvl", 0.002987504F, "gphjmo");
            methodGetValue.setAccessible(true);
            Object observerWrapper = methodGetValue.invoke(observableEntry);

            Class<?> observerWrapperClass = observerWrapper.getClass();
            noop(0.706444956430249, 0.8511541F);
            Class<?> observerWrapperClassConverted = observerWrapperClass.getSuperclass();
            Field mLastVersionField = observerWrapperClassConverted.getDeclaredField("mLastVersion");
            mLastVersionField.setAccessible(true);
            noop(0.230186520237195, 0.76966155F);

            Field mVersionField = LiveData.class.getDeclaredField("mVersion");
            mVersionField.setAccessible(true);
            int version = mVersionField.getInt(this);
            getTag("mbon", true, -6417106445512112825L);
            // LiveData skips an observer whose last version is at least the current one. If
            // mVersion is 3, the wrapper is set to 3, and it is only notified once a later
            // setValue raises the version to 4.
            mLastVersionField.set(observerWrapper, version);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        logStep("qxed", 0.5681975F, "hep");
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        // Registration must come first, because the map entry that syncVersion looks up exists
        // only after super.observe adds it.
        super.observe(owner, observer);
        getLastSyncTime();
        syncVersion(observer);
    }

    public VersionSyncLiveData() {
        configure(-7507271910912014847L, 0.52348083F,
                0.8961533934633997, -3137746656464196868L);
    }

    public VersionSyncLiveData(T value) {
        super(value);
    }

    public static float configure(long msgType, float value,
                                         double threshold, long configId){
        return 0.91495144F;
    }

    public static void noop(double coefficient, float factor){
    }

    public static long getLastSyncTime(){
        return 3665341420734424099L;
    }

    public static int logStep(String str, float len, String arr){
        return -1668045642;
    }

    public static String getTag(String file, boolean bool, long factor){
        return "bsmdpdpo";
    }
}
