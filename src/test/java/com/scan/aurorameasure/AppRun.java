package com.scan.aurorameasure;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * Runs the app under Robolectric as Android would: the manifest's Application is already created by
 * Robolectric; {@link #launch()} starts the launcher, and {@link #runUntil} lets the app's own code go on,
 * creating each Activity it starts, handing results back to the Activity that asked for them, and
 * advancing the clock when nothing else happens. Every screen reached is printed.
 */
public final class AppRun {
    /** One Activity on the back stack. */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final Activity caller;
        final Intent intent;
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, Activity caller, Intent intent, int requestCode) {
            this.controller = controller;
            this.caller = caller;
            this.intent = intent;
            this.requestCode = requestCode;
        }
    }

    private final List<Screen> stack = new ArrayList<>();
    private final java.util.Map<String, Integer> answers = new java.util.HashMap<>();
    private final java.util.Map<String, Runnable> answerActions = new java.util.HashMap<>();
    private final List<String> reached = new ArrayList<>();
    private boolean followClosing;
    /** The run of the previous test: its screens close when a new run starts, as the process of a new start is fresh. */
    private static AppRun current;

    public AppRun() {
        if (current != null) {
            current.closeAll();
        }
        current = this;
        // A new start is a new process, whose ad SDK has not started: a fresh manager and no SDK info.
        try {
            java.lang.reflect.Field instance = app.AdSdkManager.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        vch.qqf.common.service.QfqService.getInstance().setSdkInfo(null);
        // ... and MMKV and utilcode start on its app, as SplashInitializer does once per process.
        com.tencent.mmkv.MMKV.initialize(app());
        com.blankj.utilcode.util.Utils.init(app());
    }

    /**
     * Starts the ad SDK with LoginManager's request, the call LoginManager.startSdk makes (in the app's own run that
     * call stops at the main-process check, whose system-service name is hidden); returns the first answer heard.
     */
    public String startAdSdk() {
        List<String> heard = new ArrayList<>();
        ads.mediation.AdSdk.init(app(), app.sdk.login.LoginManager.getInstance().getConfig().getOrCreateRequest(app()),
                new ads.mediation.StatusCallback() {
                    @Override public void onReady() { heard.add("ready"); }
                    @Override public void onFailure(int code, String message) { heard.add("failure " + code + " " + message); }
                });
        runUntil(() -> !heard.isEmpty(), 20);
        return heard.isEmpty() ? null : heard.get(0);
    }

    public Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Creates the manifest's content providers, as Android does when the app's process starts. */
    public void startProcess() {
        try {
            android.content.pm.ProviderInfo[] providers = app().getPackageManager().getPackageInfo(app().getPackageName(),
                    android.content.pm.PackageManager.GET_PROVIDERS).providers;
            for (android.content.pm.ProviderInfo info : providers) {
                Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(android.content.ContentProvider.class))
                        .create(info);
            }
        } catch (ReflectiveOperationException | android.content.pm.PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the launcher Activity that the manifest names, in a started process. */
    public Activity launch() {
        startProcess();
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return start(intent, null, -1);
    }

    /** Starts one Activity from an intent, as its real caller would. */
    public Activity start(Intent intent, Activity caller, int requestCode) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            stack.add(new Screen(controller, caller, intent, requestCode));
            reached.add(type.getName());
            System.out.println("screen: " + type.getName());
            controller.setup();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The Activity on top of the back stack, or null when the app has closed. */
    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    /** The live Activity of the given class, or null. */
    public <T extends Activity> T find(Class<T> type) {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).controller.get();
            if (type.isInstance(activity)) {
                return type.cast(activity);
            }
        }
        return null;
    }

    public List<String> reached() {
        return reached;
    }

    public boolean closed() {
        return stack.isEmpty();
    }

    /**
     * The next start of this screen is not created: its caller gets {@code resultCode} back at once, as
     * when the screen returns it. For screens that cannot open here (their texts are hidden strings).
     */
    public void answer(Class<? extends Activity> screen, int resultCode) {
        answer(screen, resultCode, () -> { });
    }

    /** As {@link #answer(Class, int)}, doing first what the screen itself does before it returns. */
    public void answer(Class<? extends Activity> screen, int resultCode, Runnable screenAction) {
        answers.put(screen.getName(), resultCode);
        answerActions.put(screen.getName(), screenAction);
    }

    /**
     * From now on a screen that starts another and finishes at once (startActivity then finish())
     * hands its start on, as Android does: the started screen is created after the closing one goes.
     */
    public void followStartsOfClosingScreens() {
        followClosing = true;
    }

    /** Clicks a view of the top Activity, as a user would. */
    public void click(int viewId) {
        View view = top().findViewById(viewId);
        if (view == null) {
            throw new AssertionError("no view " + viewId + " on " + top());
        }
        view.performClick();
        step();
    }

    /** Lets the app go on until the condition holds or {@code seconds} of app time have passed. */
    public boolean runUntil(BooleanSupplier condition, int seconds) {
        for (int tick = 0; tick < seconds * 10; tick++) {
            if (step()) {
                tick--;
            }
            if (condition.getAsBoolean()) {
                return true;
            }
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            pauseForWorkers();
        }
        return condition.getAsBoolean();
    }

    /** Runs what is due: started Activities are created, finished ones hand their result back. */
    private boolean step() {
        ShadowLooper.idleMainLooper();
        boolean progressed = false;
        List<Intent> handedOn = new ArrayList<>();
        for (int i = stack.size() - 1; i >= 0; i--) {
            Screen screen = stack.get(i);
            Activity activity = screen.controller.get();
            if (activity.isFinishing() || activity.isDestroyed()) {
                stack.remove(i);
                ShadowActivity shadow = shadowOf(activity);
                ShadowActivity.IntentForResult started = followClosing ? shadow.getNextStartedActivityForResult() : null;
                if (started != null && started.intent.getComponent() != null) {
                    handedOn.add(started.intent);
                }
                if (!activity.isDestroyed()) {
                    screen.controller.pause().stop().destroy();
                }
                if (screen.requestCode >= 0 && screen.caller != null && !screen.caller.isDestroyed()) {
                    shadowOf(screen.caller).receiveResult(screen.intent, shadow.getResultCode(), shadow.getResultIntent());
                }
                progressed = true;
            }
        }
        for (Intent intent : handedOn) {
            start(intent, null, -1);
        }
        Activity top = top();
        if (top != null) {
            ShadowActivity.IntentForResult next = shadowOf(top).getNextStartedActivityForResult();
            if (next != null && next.intent.getComponent() != null) {
                Integer answer = answers.get(next.intent.getComponent().getClassName());
                if (answer != null) {
                    answerActions.get(next.intent.getComponent().getClassName()).run();
                    System.out.println("screen answered: " + next.intent.getComponent().getClassName() + " -> " + answer);
                    shadowOf(top).receiveResult(next.intent, answer, null);
                    return true;
                }
                start(next.intent, top, next.requestCode);
                progressed = true;
            }
        }
        ShadowLooper.idleMainLooper();
        return progressed;
    }

    private static void pauseForWorkers() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Closes every screen still open (a test's end), so that nothing of it goes on into the next test. */
    public void closeAll() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).controller.get();
            try {
                if (!activity.isDestroyed()) {
                    stack.get(i).controller.pause().stop().destroy();
                }
            } catch (RuntimeException e) {
                System.out.println("close " + activity + ": " + e);
            }
        }
        stack.clear();
    }

    /** Advances the app's clock. */
    public void idle(Duration duration) {
        ShadowLooper.idleMainLooper(duration.toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
        step();
    }

    /** Shows the fragment that the tab module registered under this name builds, as a tab selection does. */
    public androidx.fragment.app.Fragment tab(androidx.fragment.app.FragmentActivity host, String json) {
        vch.qqf.common.dto.QfqModuleConfig config = new com.google.gson.Gson().fromJson(json, vch.qqf.common.dto.QfqModuleConfig.class);
        vch.qqf.common.module.QfqFragmentModule module;
        try {
            module = (vch.qqf.common.module.QfqFragmentModule) registry.HttpResult.get(config.getName()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        module.init(host, config);
        module.onModuleSelected(host, true, true);
        runUntil(() -> false, 1);
        androidx.fragment.app.Fragment fragment = host.getSupportFragmentManager()
                .findFragmentByTag(module.getClass().getName() + config.getName());
        org.junit.Assert.assertNotNull(json, fragment);
        return fragment;
    }

    public static android.view.View item(android.view.View root, int recyclerId, int position) {
        androidx.recyclerview.widget.RecyclerView list = root.findViewById(recyclerId);
        list.scrollToPosition(position);
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        org.junit.Assert.assertNotNull("no item " + position, holder);
        return holder.itemView;
    }

    public <T extends Activity> T open(Runnable tap, Class<T> screen) {
        idle(Duration.ofSeconds(1));
        tap.run();
        org.junit.Assert.assertTrue(reached().toString(), runUntil(() -> screen.isInstance(top()), 10));
        return screen.cast(top());
    }

    public void close(Activity activity) {
        activity.finish();
        runUntil(() -> top() != activity, 5);
    }

    /**
     * A device with a back camera and the camera and storage permissions granted, and these Baidu tokens in place,
     * in TokenManager's form: the app server's Baidu/GetAccessToken call cannot pass EncryptionInterceptor here
     * (its header name is a hidden string).
     */
    public void cameraWithTokens(String... tokenKeys) {
        shadowOf(app()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        android.hardware.Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();
        info.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK;
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, info);
        for (String key : tokenKeys) {
            app.vision.recognition.api.bean.AccessToken token = new app.vision.recognition.api.bean.AccessToken();
            token.setExpiresIn(2592000);
            token.setAccess_token("24.local." + key);
            com.tencent.mmkv.MMKV.defaultMMKV().encode(key, com.blankj.utilcode.util.GsonUtils.toJson(token));
        }
    }
}
