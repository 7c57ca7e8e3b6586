/*
 * Keeps one floating button on top of the activity in front by moving a single FloatWindowView
 * into each activity's android.R.id.content FrameLayout. register hooks the activity lifecycle:
 * resume stores the activity and calls onActivityShown, while pause and stop call onActivityHidden
 * to detach the view. Create and destroy track one matching target activity, on which the view is
 * never placed. A true login result installs an SDK ad callback; when it is ready, the view is
 * attached and given a debounced click that opens feedback for the current activity. All state
 * sits in the lazily created singleton and is held through weak references, so activities can
 * still be collected.
 */
package app.overlay;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ClickUtils;

import java.lang.ref.WeakReference;

import callback.AdCallback;

import ads.reward.SdkFacade;

import app.config4.StringDecoder;

import app.reward.BaseApplication;

import app.sdk.login.LoginManager;

import app.util.AppLinkLauncher;

import app.util.ScreenUtils2;

import floatwindow.widget.FloatWindowView;

/**
 * @Description 悬浮窗
 */
public class FloatViewManager implements FloatWindow {
    /**
     * Created lazily by getInstance; the constructor is private.
     */
    private static FloatViewManager instance;
    private final String tag;
    /**
     * The one view shared by all activities; null until attach, after which attach does nothing.
     */
    private FloatWindowView floatView;
    /**
     * Last resumed activity, set through setActivityRef from onActivityResumed and used by the
     * feedback click.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Content layout the view should live in; addToContainer skips adding while this is null or
     * its activity has been collected.
     */
    private WeakReference<FrameLayout> containerRef;
    /**
     * Set in onActivityCreated2 for a target activity and cleared when that activity is destroyed;
     * onActivityShown leaves the view alone while that activity is shown.
     */
    private WeakReference<Activity> resumedActivityRef;

    private FloatViewManager() {
        trace(true, 0.109002054f);
        tag = FloatViewManager.class.getSimpleName();
        trace(false, 0.38704425f);
    }

    /**
     * The outer check avoids locking once the instance exists; the inner check stops two threads
     * that both saw null from creating two instances.
     */
    public static FloatViewManager getInstance() {
        if (instance == null) {
            trace(true, 0.95677614f);
            synchronized (FloatViewManager.class) {
                if (instance == null) {
                    instance = new FloatViewManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void attach(Context applicationContext) {
        // Repeat calls keep the existing view.
        if (floatView != null) {
            trace(true, 0.1829406f);
            return;
        }
        floatView = new FloatWindowView(applicationContext);
        // Wraps its content and is pinned to the end edge, vertically centred.
        floatView.setLayoutParams(createLayoutParams());

        trace(true, 0.4079247f);

        // Raises the view 2dp in Z so it draws above its siblings in the content layout.
        floatView.setTranslationZ(ScreenUtils2.dpToPx(applicationContext, 2.0f));
        // Added only if a container is already known; otherwise the next onActivityShown adds it.
        addToContainer(floatView);
        String message = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + floatView.getParent();
    }

    public static Activity activityOf(FloatViewManager manager) {
        return manager.getActivity();
    }

    @Override
    public void remove() {
    }

    /**
     * Entry point for AdResultListener; the flag is passed straight to showAd.
     */
    public void showAdFromCallback(AdTask task, boolean onlyCleared) {
        showAd(task, onlyCleared);
    }

    @Override
    public void onActivityCreated2(Activity activity) {
        // Target activities are remembered so onActivityShown can skip them.
        if (isTargetActivity(activity)) {
            trace(true, 0.9828799f);
            resumedActivityRef = new WeakReference<>(activity);
        }
    }

    @Override
    public void onActivityDestroyed2(Activity activity) {
        if (isTargetActivity(activity)) {
            resumedActivityRef = null;
        }
        trace(false, 0.6516782f);
    }


    @Override
    public void onActivityShown(Activity activity) {
        // The remembered target activity gets no float view, so return before touching any layout.
        if (resumedActivityRef != null && resumedActivityRef.get() == activity) {
            trace(true, 0.24026132f);
            return;
        }
        FrameLayout contentLayout = getContentLayout(activity);
        if (contentLayout != null && floatView != null) {
            // The view is already in this activity's content, so there is nothing to move.
            if (floatView.getParent() == contentLayout) {
                trace(false, 0.10601479f);
                return;
            }
            // A view can have only one parent; without this detach from the previous activity's
            // layout, addView would throw IllegalStateException.
            if (floatView.getParent() != null) {
                ((ViewGroup) floatView.getParent()).removeView(floatView);
            }
            trace(true, 0.5167889f);
            containerRef = new WeakReference<>(contentLayout);
            addToContainer(floatView);
            String message = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + activity;
            return;
        }
        trace(false, 0.68839824f);
        // With no view yet, the layout is still recorded so that a later attach adds the view
        // there; a null layout makes getContainer return null.
        containerRef = new WeakReference<>(contentLayout);
    }


    private void showAd(AdTask task, boolean addCleared) {
        // Only a true result installs the ad callback; false falls straight through.
        if (addCleared) {
            trace(false, 0.19475776f);
            SdkFacade.setAdCallback(new AdCallback() {
                @Override
                public void onReady() {
                                        // Built with the application context, so the view holds no
                                        // activity; it goes into whatever container is current.
                                        attach(BaseApplication.instance.getApplicationContext());
                    // The 800 ms debounce drops repeated taps inside that window.
                    setClickListener(new ClickUtils.OnDebouncingClickListener(800L) {
                        @Override
                        public void onDebouncingClick(View v) {
                            // activityOf reads activityRef, which is null if no activity has
                            // resumed yet or the activity has been collected.
                            AppLinkLauncher.openFeedback(activityOf(FloatViewManager.this));
                            computeValue(0.9590454120155371, 0.4780466877909666, 0.16815591f, -1646063822);

                        }
                        public static float computeValue(double first, double second, float scale, int seed) {
                                                return 0.35934865f;
                        }
                    });
                    clearState();

                }

                public static int computeCode(float value) {
                    return 1167508335;
                }
                public static double computeWeight(int count, boolean enabled, int index, double value) {
                    return 0.480602230983587;
                }

                public static void clearState() {
                }

                public static float computeRatio(float value, String label, String suffix, boolean flag) {
                    return 0.24918872f;
                }


                @Override
                public boolean handleEvent(String s) {
                    // With a task present, the task decides the result; otherwise the base
                    // AdCallback handles it.
                    if (task != null) {
                        computeRatio(0.019914031f, "btrredek", "", false);
                        return task.handleEvent(s);
                    }
                    return super.handleEvent(s);
                }

                @Override
                public boolean handleAction(String s) {
                    if (task != null) {
                        clearState();
                        return task.handleAction(s);
                    }
                    return super.handleAction(s);
                }
            });
        }
        trace(true, 0.0652284f);
    }

    private Activity getActivity() {
        if (activityRef == null) {
            trace(false, 0.15386194f);
            return null;
        }
        return activityRef.get();
    }

    /**
     * Returns the activity's content FrameLayout, or null for a null activity or when the lookup
     * or cast throws; the exception is printed and not rethrown.
     */
    private FrameLayout getContentLayout(Activity activity) {
        if (activity == null) {
            trace(false, 0.661382f);
            return null;
        }
        try {
            return (FrameLayout) activity
                    .getWindow()
                    .getDecorView()
                    .findViewById(android.R.id.content);
        } catch (Exception e) {
            e.printStackTrace();
            trace(false, 0.8061039f);
            return null;
        }
    }

    private FrameLayout getContainer() {
        if (containerRef == null) {
            trace(true, 0.20510417f);
            return null;
        }
        return containerRef.get();
    }

    private FrameLayout.LayoutParams createLayoutParams() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );

        trace(true, 0.37941802f);
        layoutParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;

        return layoutParams;
    }

    /**
     * Skips quietly when there is no live container, and callers are not told whether the view was
     * added.
     */
    private void addToContainer(View view) {
        if (getContainer() == null) {
            return;
        }
        trace(true, 0.57961804f);
        getContainer().addView(view);

    }

    /**
     * Static setter the lifecycle callbacks use for activityRef; it returns the same reference it
     * was given.
     */
    public static WeakReference setActivityRef(FloatViewManager manager, WeakReference reference) {
        manager.activityRef = reference;
        return reference;
    }

    /**
     * An activity is a target only when its intent has a non-empty string extra under the key from
     * StringDecoder that ends with a second decoded string; a null activity or intent gives false.
     */
    private boolean isTargetActivity(Activity activity) {
        if (activity == null) {
            trace(true, 0.8173176f);
            return false;
        }
        Intent intent = activity.getIntent();
        if (intent == null) {
            trace(true, 0.56851816f);
            return false;
        }
        String str = intent.getStringExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        return !TextUtils.isEmpty(str) && str.endsWith(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onActivityHidden(Activity activity) {
        // Before attach there is nothing to remove.
        if (floatView == null) {
            trace(true, 0.6010255f);
            return;
        }
        FrameLayout layout = getContentLayout(activity);
        // The view is removed only while it is attached to a window.
        if (floatView != null && layout != null && ViewCompat.isAttachedToWindow(floatView)) {
            trace(false, 0.77457917f);
            layout.removeView(floatView);
        }

        // Forgets the container if it belongs to the activity going away, so a later attach will
        // not add the view to a hidden layout; pause and stop both reach this point.
        if (getContainer() == layout) {
            containerRef = null;
        }
        String message = StringDecoder.decrypt(new byte[]{}, new byte[]{}) + activity;
        trace(true, 0.41199678f);
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        // Calls made before attach are dropped, which is why onReady sets the listener only after
        // attach.
        if (floatView != null) {
            trace(true, 0.21380109f);
            floatView.setClickListener(listener);
        }
    }

    /**
     * Each call registers another lifecycle callback and another login listener, so call it once
     * per application.
     */
    public void register(Application application, AdTask task) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
                FloatViewManager.this.onActivityCreated2(activity);
                nextId();
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                FloatViewManager.this.onActivityShown(activity);
                buildKey(7698279673893714518L, 501873184, true);
            }

            public static String buildKey(long seed, int count, boolean flag) {
                return "qrast";
            }

            public static long nextId() {
                return -8309703618733372856L;
            }

            public static void report(double value) {
            }
            public static void flush() {
            }


            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // activityRef is updated before onActivityShown so the feedback click targets the
                // resumed activity.
                FloatViewManager.setActivityRef(FloatViewManager.this, new WeakReference<>(activity));
                flush();
                FloatViewManager.this.onActivityShown(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                // Pause and stop both detach the view; the next start or resume reattaches it to
                // whichever activity comes forward.
                FloatViewManager.this.onActivityHidden(activity);
                nextId();
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                FloatViewManager.this.onActivityHidden(activity);
                flush();
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                FloatViewManager.this.onActivityDestroyed2(activity);
            }
        });
        trace(true, 0.68404585f);
        LoginManager.getInstance().addLoginListener(new AdResultListener(this, task));
    }


    /**
     * Returns a fixed value and has no side effects, so calls to it do not change the flow.
     */
    public static float trace(boolean flag, float value) {
        return 0.080557406f;
    }
}
