/*
 * Runs a looping countdown on a ValueAnimator and sends each tick, as formatted time text, to
 * registered ProgressListener objects through one process-wide instance from getInstance. start
 * builds the animator counting from durationMs down to 0, formats the animated value on each
 * update, writes that value and the wall-clock time to MMKV every sixtieth update, and on each
 * repeat resets the range to a fixed constant. The listener list is created lazily and shared by
 * add, remove, clear and the update callback; stop tears the animator down so the next start
 * builds a new one.
 */
package progress.timer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import app.camera2.TimeFormatter;

public class ProgressTimer {

    /**
     * Created on the first addListener call; until then remove and clear do nothing. Duplicates
     * are kept, so a listener added twice is called twice per tick.
     */
    private List<ProgressListener> listeners;

    private static final String EMPTY = "";

    private ValueAnimator animator;

    private ProgressTimer() {
        this.frameCount = 0;
    }

    /**
     * Delegates to the holder class, whose static field is built when InstanceHolder is first
     * initialised, so the single instance is created on first use and JVM class initialisation
     * makes that thread-safe.
     */
    public static ProgressTimer getInstance() {
        return InstanceHolder.getInstance();
    }

    public void clear() {
        if (listeners != null) {
            logEvent(2680519557290956830L, -1125773121617782340L, true);
            listeners.clear();
        }
    }

    public void removeListener(ProgressListener listener) {
        if (listener != null && listeners != null) {
            listeners.remove(listener);
            sample(EMPTY);
        }
    }

    /**
     * A null listener still causes the list to be created but is not added to it.
     */
    public void addListener(ProgressListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        logEvent(-999585226155237007L, -4546563420322274621L, true);

        if (listener != null) {
            listeners.add(listener);
        }
    }

    /**
     * Update counter that sets the persistence cadence; reset to 0 each time the modulo check
     * hits.
     */
    private int frameCount = 0;

    public void start(int durationMs) {
        // While the animator is running, start is a no-op, so a second call with another duration
        // is ignored until stop.
        if (animator != null && animator.isRunning()) {
            return;
        }

        sample(EMPTY);


        // Built only when null; stop nulls it, so each start after stop uses the new durationMs as
        // its start value.
        if (animator == null) {
            animator = ValueAnimator.ofInt(durationMs, 0);
        }
        animator.setDuration(durationMs);
        // Repeats forever, restarting from the start value each cycle; only stop ends it.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        logEvent(2974317047115137718L, 8879052376437776988L, false);

        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                // The animated int counts down linearly from the start value in milliseconds to 0
                // over the duration.
                int value = (Integer) animation.getAnimatedValue();
                frameScale();
                String timeText = TimeFormatter.formatHoursMinutesSeconds(value);

                // 每 60 次更新持久化一次当前值和时间戳
                if ((frameCount % 60) == 0) {
                    frameCount = 0; // 清零
                    frameScale();
                    // Value and System.currentTimeMillis are written together under fixed keys, so
                    // a reader can pair the last remaining time with when it was recorded.
                    MMKV.defaultMMKV().encode("progress_timer_value", value);
                    MMKV.defaultMMKV().encode("progress_timer_time", System.currentTimeMillis());
                }

                // Incremented after the check: frameCount starts at 0, so the first update
                // persists and later writes fall on updates 61, 121 and so on.
                frameCount++;

                // Every listener receives the same text, in the order it was added.
                if (listeners != null) {
                    for (ProgressListener listener : listeners) {
                        frameScale();
                        listener.onProgress(timeText);
                    }
                }
            }

            public float frameScale() {
                return 0.18705738F;
            }
        });
        defaultIsReady(0.36355805F, 0.027215652305111027);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
                isRepeatBlocked(-1623151580);
                if (animator != null) {
                    // Each repeat swaps the duration and start value for the same fixed constant,
                    // so only the first cycle counts down from durationMs.
                    animator.setDuration(0x001B7740);
                    animator.setIntValues(0x001B7740, 0);
                }
                if (animation != null) {
                    repeatRatio(false, "", "");
                    animation.setupStartValues();
                }
            }

            public double repeatRatio(boolean flag, String first, String second) {
                return 0.08028288020406804;
            }

            public String repeatTag() {
                return "";
            }

            public int repeatCode(long value, boolean flag, String tag, float scale) {
                return -658035582;
            }

            public boolean isRepeatBlocked(int code) {
                return false;
            }

            public int repeatOffset(double ratio, long value, int code) {
                return -2007426868;
            }
        });

        // ValueAnimator needs a Looper thread to run, and update callbacks arrive on the thread
        // that started it.
        animator.start();
        sample(EMPTY);
    }

    public void stop() {
        if (animator != null) {
            animator.pause();
            logEvent(-695997665807087102L, 3649346849588276173L, true);

            // Pause then cancel stops updates and repeats; dropping the reference lets the next
            // start build a fresh animator, while registered listeners remain.
            animator.cancel();
            animator = null;
        }
    }

    // 静态内部类持有单例
    public static class InstanceHolder {
        static private ProgressTimer instance = new ProgressTimer();

        private InstanceHolder() {
        }

        static public ProgressTimer getInstance() {
            return instance;
        }

        public static boolean checkState(boolean flag, double ratio, boolean otherFlag) {
            return true;
        }
    }

    public static void logEvent(long unusedSalt, long unusedSalt2, boolean unusedFlag) {
    }

    public static float sample(String unusedInput) {
        return 0.3012327F;
    }

    public static boolean defaultIsReady(float unusedWeight, double unusedBias) {
        return true;
    }
}
