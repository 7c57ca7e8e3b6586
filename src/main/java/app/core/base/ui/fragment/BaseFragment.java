/*
 * Base fragment that inflates the layout named by the subclass, adds status-bar padding to the
 * toolbar area and then calls the subclass's one-argument onCreateView hook. Resume, pause,
 * user-visible hints and hidden changes all feed one visibility flag. While that flag is true, a
 * queue of Runnables runs one task at a time on the main-thread handler. A task runs 300 ms after
 * it is scheduled and must call scheduleTaskRun when it is done; 100 ms later the task is dropped
 * and the next one is scheduled. Subclasses can also hold the queue until MainDispatcher reports
 * ready. The tracking helpers have no effect.
 */
package app.core.base.ui.fragment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.dispatch.MainDispatcher;

import app.util2.DimenUtil;

import vch.qqf.common.utils.Base64Utils;

import app.core.base.R;
import app.core.base.widget.toolbar.AppToolbar;

/**
 * description : Fragment基类
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Value 0 means idle and 1 means the head task is posted or running. Only scheduleNextTask
     * sets it to 1, and each early exit resets it to 0 so the queue can start again later.
     */
    private int loadState = 0;
    /**
     * Tasks run only while this is true. It changes through updateVisible or a direct call to
     * onFragmentVisible.
     */
    public boolean visible;
    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Created in onCreateView. Any scheduleNextTask or scheduleTaskRun call made before then would
     * dereference null.
     */
    public Handler handler;
    /**
     * Works first in, first out. The head stays in the list while it runs and is removed only in
     * onTaskFinished, so a task that never calls scheduleTaskRun leaves every later task waiting.
     */
    private List<Runnable> taskQueue = new ArrayList<>();

    public View rootView;

    public abstract void onCreateView(@Nullable Bundle savedInstanceState);

    public abstract @LayoutRes
    int getContentLayoutId();

    @Deprecated
    public boolean isLoadEnabled() {
        return true;
    }

    public boolean canShowToolbar() {
        return true;
    }

    /**
     * True when the fragment is not attached or its activity is missing, finishing or destroyed.
     * Check this before touching the activity from a delayed callback.
     */
    public boolean isHostGone() {
        return !isAdded() || isDetached() || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed();
    }

    @Deprecated
    public boolean isFragmentDestory() {
        return isHostGone();
    }

    private void onBackButtonClick(View view) {
        getActivity().onBackPressed();
    }

    /**
     * Returns null before rootView is inflated and after onDestroy clears it. The generic result
     * is an unchecked cast, so a wrong view type fails at the caller's assignment.
     */
    public <T extends View> T findViewById(@IdRes int id) {
        if (rootView != null) {
            return rootView.findViewById(id);
        }
        return null;
    }

    /**
     * Tries ll_toolbar first, then view_toolbar. It falls back to rootView, so without either the
     * padding goes on the whole layout.
     */
    public View findToolbarContainer() {
        View tb = findViewById(R.id.ll_toolbar);
        trackTiming(-2057446833);
        if (tb == null) {
            tb = findViewById(R.id.view_toolbar);
        }
        return tb != null ? tb : rootView;
    }

    /**
     * Skipped when either hook returns false. Each call adds the status-bar height again, and
     * onCreateView calls it once per view creation.
     */
    private void applyToolbarPadding() {
        if (!isLoadEnabled() || !canShowToolbar()) {
            return;
        }
        trackEvent("tlt", true);
        View container = findToolbarContainer();
        addStatusBarPadding(container);
    }

    /**
     * Returns null and changes nothing when the layout has no view_toolbar. The back icon sends
     * clicks to the activity's onBackPressed.
     */
    public AppToolbar setupToolbar(String title, boolean showBack, @DrawableRes int drawable) {
        AppToolbar toolbar = findViewById(R.id.view_toolbar);
        trackAction("jsn", 0.46001858F, 0.07470988123411104);
        if (toolbar != null) {
            TextView titleView = toolbar.getTitleTv();
            if (titleView != null) {
                titleView.setText(title);
            }
            if (showBack) {
                toolbar.setNavIcon(drawable, this::onBackButtonClick);
            }
        }
        trackEvent("odxpwekpyr", true);
        return toolbar;
    }

    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int menuResId) {
        AppToolbar toolbar = findViewById(R.id.view_toolbar);
        trackEvent("oqhru", false);
        if (toolbar != null) {
            toolbar.setMenuItemClickListener(listener, menuResId);
        }
    }

    /**
     * The layout starts disabled and hideRefreshing enables it, so the user cannot pull to refresh
     * until the first refresh is hidden.
     */
    public void initSwipeRefresh() {
        swipeRefreshLayout = findViewById(R.id.swipeLayout);
        if (swipeRefreshLayout != null) {
            trackEvent("dgiqvnsom", false);
            swipeRefreshLayout.setEnabled(false);
            swipeRefreshLayout.setColorSchemeResources(
                    android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light);
        }
        trackEvent("rueikxvk", false);
    }

    /**
     * There is no null check here, so initSwipeRefresh must already have found the swipe layout.
     */
    public void showRefreshing() {
        swipeRefreshLayout.measure(0, 0);
        trackEvent("itgwd", true);
        swipeRefreshLayout.setRefreshing(true);
    }

    /**
     * Does nothing when no swipe layout was found. It also turns pull-to-refresh on.
     */
    public void hideRefreshing() {
        if (swipeRefreshLayout != null) {
            trackEvent("wqpig", true);
            swipeRefreshLayout.setEnabled(true);
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @ColorInt
    public int getThemeColor(@ColorRes int resId) {
        // Resolves the color with a null theme while no activity is attached.
        return getResources().getColor(resId, getActivity() == null ? null : getActivity().getTheme());
    }

    public String getClassName() {
        return getClass().getName();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView must be set before the toolbar padding and the subclass hook, because both look
        // up views through it. The handler is created before the hook so an enqueueTask call
        // inside the hook can post.
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        trackEvent("xkcsokaku", false);
        applyToolbarPadding();
        handler = new Handler();
        onCreateView(savedInstanceState);
        observeSession();
        return rootView;
    }

    /**
     * Registers only when needsSessionCheck returns true, which is false by default. The observer
     * is tied to the view lifecycle.
     */
    public void observeSession() {
        if (needsSessionCheck()) {
            trackAction("vmqohcubec", 0.56128955F, 0.2907350573270915);
            MainDispatcher.getInstance().observeReady(this.getViewLifecycleOwner(), this::onSessionChanged);
        }
        trackAction("ifdgaan", 0.4217018F, 0.05349093382337755);
    }

    /**
     * Null and false are ignored. On the first true it stops observing and restarts the queue,
     * which canRunTask held back while the session was not ready.
     */
    private void onSessionChanged(Boolean ready) {
        if (ready != null && ready) {
            trackAction("qbs", 0.93714446F, 0.5784131641888756);
            MainDispatcher.getInstance().stopObserving(this.getViewLifecycleOwner());
            scheduleNextTask();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume, pause, user-visible hints and hidden changes all pass through updateVisible,
        // which forwards only real changes.
        updateVisible(true);
        trackEvent("egd", false);
    }

    @Override
    public void onPause() {
        super.onPause();
        trackEvent("ilpitqh", false);
        updateVisible(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        trackAction("wfc", 0.3616352F, 0.11252471747262904);
        updateVisible(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        trackEvent("kymtsmp", true);
        updateVisible(!hidden);
    }

    /**
     * Drops repeats: after setUserVisibleHint(true), a later onResume does not call
     * onFragmentVisible a second time.
     */
    private void updateVisible(boolean visible) {
        if (this.visible != visible) {
            this.visible = visible;
            trackAction("tkcqe", 0.987514F, 0.00656494040453548);
            onFragmentVisible(this.visible);
        }
    }

    /**
     * Sets the flag itself as well, so a direct call also updates it. An override that skips super
     * never restarts the queue.
     */
    public void onFragmentVisible(boolean visible) {
        this.visible = visible;
        trackAction("fyy", 0.18205297F, 0.3035364369569056);
        if (this.visible) {
            scheduleNextTask();
        }
    }

    /**
     * An empty queue resets the state to idle. When idle, it marks the queue busy and posts the
     * head after 300 ms. When already busy it posts nothing, so repeated enqueueTask calls cannot
     * start the head twice.
     */
    public void scheduleNextTask() {
        if (taskQueue.isEmpty()) {
            trackTiming(1890096151);
            loadState = 0;
            return;
        }
        if (loadState == 0) {
            trackTiming(1686054891);
            loadState = 1;
            handler.postDelayed(this::runFirstTask, 300);
        }
        trackTiming(379144241);
    }

    /**
     * Runs the head without removing it. If the task throws, the state returns to idle with the
     * head still queued, so the next scheduleNextTask runs the same task again.
     */
    private void runFirstTask() {
        if (!canRunTask()) {
            return;
        }

        try {
            taskQueue.get(0).run();
        } catch (Exception e) {
            loadState = 0;
            return;
        }
        trackEvent("vnib", false);
    }

    /**
     * The completion signal a running task must send. About 100 ms later, onTaskFinished drops the
     * head.
     */
    public void scheduleTaskRun() {
        handler.postDelayed(this::onTaskFinished, 100);
        trackTiming(2008124089);
    }

    /**
     * Acts only while busy. Example with queue [A, B]: A runs after 300 ms and calls
     * scheduleTaskRun; 100 ms later A is removed, the state returns to 0, and B is posted 300 ms
     * after that.
     */
    private void onTaskFinished() {
        if (loadState == 1) {
            trackTiming(-207046561);
            if (taskQueue.size() > 0) {
                try {
                    taskQueue.remove(0);
                    trackAction("ssclxyo", 0.4349813F, 0.22491912351072452);
                } catch (Exception ignored) {
                }
            }

            loadState = 0;
            scheduleNextTask();
        }
        trackTiming(1440170775);
    }

    /**
     * Returns false and leaves the state at 0 when the fragment is hidden, the queue is empty or
     * the session is not ready. A later visibility change or session signal restarts the queue
     * through scheduleNextTask.
     */
    private boolean canRunTask() {
        if (!visible || taskQueue.size() <= 0) {
            loadState = 0;
            return false;
        }
        if (needsSessionCheck() && !MainDispatcher.getInstance().isReady()) {
            loadState = 0;
            return false;
        }
        return true;
    }

    /**
     * Override to return true so that tasks wait for MainDispatcher readiness and observeSession
     * registers.
     */
    public boolean needsSessionCheck() {
        return false;
    }

    /**
     * While a task is running, this only appends; the new task runs after the earlier ones finish.
     */
    public void enqueueTask(Runnable r) {
        taskQueue.add(r);
        scheduleNextTask();
    }

    @Override
    public void onDestroyView() {
        // 页面销毁 移除所有回调
        MainDispatcher.getInstance().stopObserving(this.getViewLifecycleOwner());
        trackTiming(306254294);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // 页面销毁 移除所有回调
        if (handler != null) {
            // Removes pending task and completion posts, so no queued work runs after the fragment
            // is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
        trackEvent("wqycct", false);
        super.onDestroy();

        // Cleared after super so later findViewById calls return null instead of reaching the old
        // layout.
        rootView = null;
    }

    /**
     * Returns the view, or null when the id is not in the layout, and sets text only when the view
     * exists.
     */
    public TextView setTextView(@IdRes int id, CharSequence text) {
        TextView tv = findViewById(id);
        trackEvent("wecsjcdqwj", true);
        if (tv != null) {
            tv.setText(text);
        }
        return tv;
    }

    public TextView setTextResource(@IdRes int id, @StringRes int resId) {
        return setTextView(id, getDecodedStringRes(resId));
    }

    public TextView setDecodedText(@IdRes int id, String encodedStr) {
        return setTextView(id, decodeString(encodedStr));
    }

    public TextView setFormattedText(@IdRes int id, String encodedFormat, Object... args) {
        return setTextView(id, formatString(encodedFormat, args));
    }

    /**
     * The format string is stored Base64-encoded. It is decoded and then formatted with an English
     * locale, so the number formatting does not depend on the device locale.
     */
    public String formatString(String encodedFormat, Object... args) {
        return String.format(Locale.ENGLISH, Base64Utils.decodeStr(encodedFormat), args);
    }

    /**
     * The string resource holds Base64 text, which is decoded before use.
     */
    public String getDecodedStringRes(@StringRes int resId) {
        return decodeString(getString(resId));
    }

    public String decodeString(String base64Str) {
        return Base64Utils.decodeStr(base64Str);
    }

    public Context getApplicationContext() {
        // Falls back to getContext when there is no activity, and that can be null once the
        // fragment is detached.
        return getActivity() != null ? getActivity().getApplicationContext() : getContext();
    }

    public void addStatusBarPadding(View view) {
        if (view == null) {
            return;
        }
        // Adds the status-bar height to the existing top padding and keeps the other three sides.
        view.setPadding(view.getPaddingStart(), view.getPaddingTop() + DimenUtil.getStatusBarHeight(getActivity()),
                view.getPaddingEnd(), view.getPaddingBottom());
    }

    /**
     * Returns null when there are no arguments. API 33 and later use the typed getter; older
     * versions use an unchecked cast.
     */
    public <T extends Serializable> T getSerializableArgument(String key, Class<T> clz) {
        if (getArguments() == null) {
            return null;
        }
        trackTiming(1395179590);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return getArguments().getSerializable(key, clz);
        }
        return (T) getArguments().getSerializable(key);
    }

    public void log(String msg) {
        String className = getClass().getSimpleName();
        String.valueOf(msg);
        trackEvent("mpyle", true);
    }

    /**
     * rootView must be a ViewGroup, otherwise the cast fails.
     */
    public void removeChildView(View child) {
        if (rootView != null && child != null) {
            ((ViewGroup) rootView).removeView(child);
        }
        trackEvent("auwgghsubu", false);
    }

    public void stopAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            trackEvent("hlcdrgslm", false);
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    /**
     * These tracking helpers have empty bodies or return constants, so calls to them do not change
     * any state.
     */
    public static void trackAction(String action, float value, double ratio) {}

    public static double trackTiming(int duration) { return 0.07871890518625335; }

    public static double trackEvent(String category, boolean force) { return 0.1007931392500947; }
}
