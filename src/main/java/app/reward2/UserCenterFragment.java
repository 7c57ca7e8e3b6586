/*
 * Builds the user-center screen: a settings-style menu list, an optional banner ad slot, an
 * interstitial ad, and a panel of up to two server-provided task entries. onCreateView inflates
 * the layout, reads timing and placement values from saved state or arguments, then wires the
 * list, lets the subclass set up views, tries to show ads and requests tasks. Two flags,
 * advertEnabled and adReady, gate the banner and the interstitial. One Handler re-arms each flag
 * after its delay, and onDestroyView drops those pending callbacks. Subclasses supply the content
 * layout, cached menu items and view setup, and may hook item binding and unmatched clicks.
 */
package app.reward2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.UserStatusUtil;
import app.util.AppLinkLauncher;

import app.usercoin.AppContextProvider;
import app.usercoin.CoinManager;
import app.usercoin.CoinMenuItem;

import app.config4.StringDecoder;

import ads.reward.SdkFacade;

import app.service2.ServiceHolder;

import ads.mediation.FullScreenAdController;

import com.google.gson.reflect.TypeToken;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.reward.R;
import ads.display.AdDisplayHelper;
import app.reward.common.HttpRequest;
import app.core.reward.usercenter.holder.TaskViewHolder;
import app.reward.model.MenuItem;
import app.modules.usercenter.ui.setting.UserSettingV2Activity;
import app.core.reward.ui.RewardsActivity;

/**
 * Subclasses must implement setupViews, getContentLayoutId and loadCachedItems; the other hooks
 * have empty or default bodies.
 */
public abstract class UserCenterFragment extends QfqBaseFragment {
    /**
     * These four keys name values in both the fragment arguments and the saved state. Arguments
     * hold seconds, while saved state holds the already-converted milliseconds.
     */
    public static final String KEY_INTERVAL = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    public static final String KEY_DELAY = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    public static final String KEY_AD_PLACEMENT = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    public static final String KEY_AD_SECONDARY_PLACEMENT = StringDecoder.decrypt(new byte[]{}, new byte[]{});

    /**
     * Root view inflated in onCreateView; the local findViewById looks only inside it and returns
     * null until it is set.
     */
    private View contentView;
    /**
     * The adapter reads this field on every call, so swapping the list and then calling
     * notifyDataSetChanged replaces the displayed data.
     */
    private List<CoinMenuItem> items = new ArrayList<>();
    private RecyclerView.Adapter<TaskViewHolder> taskAdapter;
    /**
     * Banner cooldown in milliseconds, applied after each banner load by hideAdvertTemporarily.
     */
    private int intervalMillis = 0;
    /**
     * Interstitial cooldown in milliseconds; -1 means the interstitial is never re-armed once it
     * is off.
     */
    private int retryDelayMillis = 0;
    private String adPlacement;
    private String adSecondaryPlacement;

    /**
     * True when the banner may load; cleared right after a load and set again by the delayed
     * enableAdvert.
     */
    private boolean advertEnabled = true;
    /**
     * True when the interstitial may show; cleared before each show so repeated showAdvert calls
     * do not stack requests.
     */
    private boolean adReady = true;
    private Handler handler = new Handler();

    /**
     * Sets up the menu list, preferring the subclass's cached items. Only when that cache is null
     * or empty does it observe CoinManager's live menu, so a cached list is never replaced by
     * later live updates.
     */
    private void initRecyclerView() {
        CoinManager coinManager = CoinManager.getInstance();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        taskAdapter = new RecyclerView.Adapter<TaskViewHolder>() {
            @Override
            public int getItemCount() {
                return items.size();
            }

            @NonNull
            @Override
            public TaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Every row uses getItemLayoutId, so a subclass can change the row layout without
                // touching the adapter.
                return new TaskViewHolder(LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull TaskViewHolder holder, int position) {
                CoinMenuItem item = items.get(position);
                holder.bind(item.title, item.iconRes, item.extra);
                // The arrow icon and the route text are mutually exclusive: an empty route shows
                // the icon with blank text, and a non-empty route hides the icon and shows the
                // route.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.route) ? View.VISIBLE : View.GONE);
                holder.setText(R.id.moreTv, TextUtils.isEmpty(item.route) ? "" : item.route);
                // The listener captures the position from bind time, so it reports the index the
                // row had when it was last bound.
                holder.itemView.setOnClickListener(view -> handleItemClick(coinManager, position, item, view));
                // Runs after the default binding, so a subclass can override any view set above.
                bindExtraItem(holder, item);
            }

            // Resolves one menu click. A registered item listener gets first refusal, and
            // returning true consumes the click. Otherwise the item key picks a built-in action,
            // and unknown keys go to onItemClicked.
            private void handleItemClick(CoinManager coinManager, int position, CoinMenuItem item, View v) {
                CoinManager.OnItemActionListener itemListener = coinManager.getItemListener();
                if (itemListener != null) {
                    if (itemListener.onItemSelected(position, item)) {
                        return;
                    }
                }
                // 将菜单项 key 映射为分支序号
                String key = item.key;
                int index = -1;
                // Switches on the hash first and then confirms with equals, so a different key
                // with the same hash still ends at -1. Any key matching no case falls to the
                // default branch.
                switch (key.hashCode()) {
                    case -1809083359:
                        if (key.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                            index = 0;
                        }
                        break;
                    case -991716523:
                        if (key.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                            index = 5;
                        }
                        break;
                    case -940242166:
                        if (key.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                            index = 1;
                        }
                        break;
                    case -517618225:
                        if (key.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                            index = 8;
                        }
                        break;
                    case -314498168:
                        if (key.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                            index = 3;
                        }
                        break;
                    case -191501435:
                        if (key.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                            index = 2;
                        }
                        break;
                    case 351608024:
                        if (key.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                            index = 6;
                        }
                        break;
                    case 975786506:
                        if (key.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                            index = 4;
                        }
                        break;
                    case 1434631203:
                        if (key.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                            index = 7;
                        }
                        break;
                    default:
                        break;
                }
                switch (index) {
                    case 0:
                    case 1:
                        // Indexes 0 and 1 share the same action.
                        AppLinkLauncher.startBrowser(getActivity());
                        break;
                    case 2:
                        AppLinkLauncher.openPrivacyPolicy(getActivity());
                        break;
                    case 3:
                        AppLinkLauncher.openTerms(getActivity());
                        break;
                    case 4:
                        AppLinkLauncher.openFeedback(getActivity());
                        break;
                    case 5:
                        AppLinkLauncher.openSessionInfo(getActivity());
                        break;
                    case 6:
                        // 800 毫秒内连续点击 7 次触发
                        if (System.currentTimeMillis() - lastClickTime > 800) {
                            // More than 800 ms since the previous click starts a new run at 1 and
                            // also fires the prompt. Only a click inside the window skips the
                            // prompt and advances the count. Example: one click, then six more
                            // each within 800 ms of the one before, takes the count 1→7, runs the
                            // SDK report and resets to 0. The window is measured between
                            // consecutive clicks, not over the whole run.
                            clickCount = 1;
                            ServiceHolder.getInstance().onPrompt(getActivity(), true);
                        } else {
                            clickCount++;
                            if (clickCount == 7) {
                                clickCount = 0;
                                AppLinkLauncher.reportSdkInfo(getActivity());
                            }
                        }
                        // Updated on every click, including the first of a run, so the next gap is
                        // measured from this click.
                        lastClickTime = System.currentTimeMillis();
                        break;
                    case 7:
                        Intent intent2 = new Intent(getContext(), UserSettingV2Activity.class);
                        startActivity(intent2);
                        break;
                    case 8:
                        Intent intent = new Intent(getContext(), RewardsActivity.class);
                        startActivity(intent);
                        break;
                    // Reached by any key not matched above, including one that only matched by
                    // hash.
                    default:
                        onItemClicked(item.key);
                        break;
                }
            }
        };
        // The adapter is attached before data arrives, so it first reports the initial empty list.
        recyclerView.setAdapter(taskAdapter);
        ArrayList<CoinMenuItem> itemsFast = loadCachedItems();
        if (itemsFast != null && !itemsFast.isEmpty()) {
            items = itemsFast;
            taskAdapter.notifyDataSetChanged();
        } else {
            // Tied to the view lifecycle, so the observer is dropped when the view is destroyed
            // and added again by the next initRecyclerView.
            coinManager.getMenuItems().observe(getViewLifecycleOwner(), this::updateItems);
        }
    }

    /**
     * Hook run at the end of every row bind; empty by default.
     */
    public void bindExtraItem(TaskViewHolder holder, CoinMenuItem item) {
    }

    /**
     * Receives keys of items that matched no built-in action; empty by default.
     */
    public void onItemClicked(String key) {
    }

    /**
     * A non-empty result is shown right away and disables live menu updates; null or empty falls
     * back to observing CoinManager.
     */
    public abstract ArrayList<CoinMenuItem> loadCachedItems();

    public @LayoutRes
    int getItemLayoutId() {
        return R.layout.layout_usercenter_setting_item;
    }

    /**
     * A null emission is ignored, so the list keeps its previous contents.
     */
    private void updateItems(@Nullable List<CoinMenuItem> menuItems) {
        if (menuItems == null) return;
        items = menuItems;
        taskAdapter.notifyDataSetChanged();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must come first, because every later step looks up views through contentView.
        contentView = inflater.inflate(getContentLayoutId(), container, false);
        // Timing and placement values are read before showAdvert so the first ad uses them.
        onCreateView(savedInstanceState);
        initRecyclerView();
        setupViews();
        showAdvert();
        // Runs on every view creation, so the task panel is rebuilt when the view is recreated.
        loadTasks();
        return contentView;
    }

    public abstract void setupViews();

    public abstract int getContentLayoutId();

    /**
     * Searches only the inflated content view, not the activity; returns null before onCreateView.
     */
    public <T extends View> T findViewById(int id) {
        if (contentView != null) {
            return contentView.findViewById(id);
        }
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes pending re-enable callbacks so they do not fire after the view is gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        // Each time the fragment becomes visible the ads are retried; the flags decide whether
        // anything actually loads.
        if (isVisible) {
            showAdvert();
        }
    }

    /**
     * Restored state is taken as already in milliseconds. Arguments are in seconds with a
     * 60-second floor. With no arguments, fixed defaults are used.
     */
    public void onCreateView(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Values read back here are the ones written by onSaveInstanceState, so they are not
            // scaled again.
            intervalMillis = savedInstanceState.getInt(KEY_INTERVAL);
            retryDelayMillis = savedInstanceState.getInt(KEY_DELAY);
            adPlacement = savedInstanceState.getString(KEY_AD_PLACEMENT);
            adSecondaryPlacement = savedInstanceState.getString(KEY_AD_SECONDARY_PLACEMENT);
        } else {
            Bundle bundle = getArguments();
            if (bundle != null) {
                // Example: 30 becomes max(30,60)*1000 = 60000 ms, and 120 becomes 120000 ms. A
                // missing key reads as 0 and also gives 60000.
                intervalMillis = Math.max(bundle.getInt(KEY_INTERVAL), 60) * 1000;
                // A -1 default here distinguishes "no interstitial delay" from a real value.
                retryDelayMillis = bundle.getInt(KEY_DELAY, -1);
                adPlacement = bundle.getString(KEY_AD_PLACEMENT);
                adSecondaryPlacement = bundle.getString(KEY_AD_SECONDARY_PLACEMENT);
                // A present delay gets the same 60-second floor and conversion. -1 turns the
                // interstitial off from the start, and scheduleAdRefresh never re-arms it because
                // the delay is negative.
                if (retryDelayMillis != -1) {
                    retryDelayMillis = Math.max(retryDelayMillis, 60) * 1000;
                } else {
                    adReady = false;
                }
            } else {
                // Without arguments both cooldowns are 60 seconds and the interstitial stays
                // enabled.
                intervalMillis = 60000;
                retryDelayMillis = 60000;
                adPlacement = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                adSecondaryPlacement = StringDecoder.decrypt(new byte[]{}, new byte[]{});
            }
        }
    }

    /**
     * Loads the banner and/or shows the interstitial. Nothing happens unless the fragment is
     * added, the view exists, the ad container is in the layout and the user is premium.
     */
    private void showAdvert() {
        try {
            if (isAdded() && contentView != null && findViewById(R.id.advertIv) != null &&
                    UserStatusUtil.isPremium()) {
                // After a banner load the slot is locked for intervalMillis, so visibility changes
                // within that time do not reload it.
                if (advertEnabled) {
                    FrameLayout frameLayout = (FrameLayout) this.findViewById(R.id.advertIv);
                    frameLayout.setVisibility(View.VISIBLE);
                    AdDisplayHelper.showAdInGroup(getActivity(), frameLayout, adPlacement, null);
                    hideAdvertTemporarily();
                }
                // isVisible comes from the base class; the interstitial needs both visibility and
                // the adReady flag.
                if (isVisible && adReady) {
                    // Cleared before the request so a second call during loading cannot start
                    // another one.
                    adReady = false;
                    AdDisplayHelper.showInteraction(getActivity(), 2, adSecondaryPlacement, true, new FullScreenAdController.FullScreenAdListener() {
                        @Override
                        public void onAdShow() {
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onDismiss() {
                            // Dismiss and error both start the retry delay, so either outcome
                            // re-arms the interstitial after retryDelayMillis unless the delay is
                            // -1.
                            scheduleAdRefresh();
                        }

                        @Override
                        public void onError(int code, String message) {
                            scheduleAdRefresh();
                        }
                    });
                }
            }
        } catch (Exception e) {
            // Any failure while showing ads is printed and swallowed, so view creation and
            // visibility changes carry on.
            e.printStackTrace();
        }
    }

    /**
     * State for the repeated-tap counter in handleItemClick; kept across clicks for the fragment's
     * lifetime.
     */
    private long lastClickTime = 0;
    private long clickCount = 0;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Stores milliseconds, which the restore branch of onCreateView reads back without
        // conversion.
        outState.putInt(KEY_INTERVAL, intervalMillis);
        outState.putInt(KEY_DELAY, retryDelayMillis);
        outState.putString(KEY_AD_PLACEMENT, adPlacement);
        outState.putString(KEY_AD_SECONDARY_PLACEMENT, adSecondaryPlacement);
        super.onSaveInstanceState(outState);
    }

    /**
     * Fetches the task list for premium users and fills taskPnl with at most two entries.
     */
    private void loadTasks() {
        // Non-premium users get no request, so taskPnl keeps whatever the layout defines.
        if (!UserStatusUtil.isPremium()) return;
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpRequest.get(AppContextProvider.getBaseUrl(), StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                .setParams(params)
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        super.onSuccess(response);
                        // A response arriving after the fragment is detached is ignored, so no
                        // views are touched.
                        if (response == null || !isAdded()) return;
                        JSONObject data = response.optJSONObject(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                        if (data != null && data.has(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                            ArrayList<MenuItem> menuArrayList = (ArrayList<MenuItem>) QfqStringUtil.fromJson(data.opt(StringDecoder.decrypt(new byte[]{}, new byte[]{})).toString(), new TypeToken<ArrayList<MenuItem>>() {
                            }.getType());
                            // An empty or unparsable list returns before the panel is cleared, so
                            // existing entries stay.
                            if (menuArrayList == null || menuArrayList.isEmpty()) return;
                            LinearLayout taskPnl = (LinearLayout) findViewById(R.id.taskPnl);
                            // Cleared before refilling so that repeated loads do not append
                            // duplicates.
                            taskPnl.removeAllViews();
                            Iterator<MenuItem> iterator = menuArrayList.iterator();
                            while (iterator.hasNext()) {
                                MenuItem menuItem = iterator.next();
                                // Checked before each item, so at most two entries are added.
                                // Skipped items do not count toward the two.
                                if (taskPnl.getChildCount() >= 2) {
                                    break;
                                }
                                int action = menuItem.action;
                                // App-link items whose target package is already installed are not
                                // shown, and the next item takes the slot.
                                if (action == ACTION_APP_LINK) {
                                    if (menuItem.actionSetting != null && SdkFacade.isPackageInstalled(getActivity(), menuItem.actionSetting.packageName, StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                                        continue;
                                    }
                                }
                                View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_usercenter_task_item, null);
                                ((TextView) itemView.findViewById(R.id.titleTv)).setText(menuItem.title);
                                ((TextView) itemView.findViewById(R.id.descTv)).setText(menuItem.desc);
                                ((TextView) itemView.findViewById(R.id.moreTv)).setText(action == ACTION_APP_LINK ?
                                        StringDecoder.decrypt(new byte[]{23, -65, 120, -17, 78, -70, 26, -91, 117, -30, 124, -111}, new byte[]{}) :
                                        StringDecoder.decrypt(new byte[]{-45, -96, -65, -18, -71, -72, -46, -108, -111, -20, -88, -128}, new byte[]{}));
                                // The icon is loaded from the item's icon field, which the parsed
                                // MenuItem supplies.
                                QfqImageUtil.load((ImageView) itemView.findViewById(R.id.imageIv), menuItem.icon);
                                itemView.setOnClickListener(v -> {
                                    // Without actionSetting a click does nothing, not even the
                                    // click report.
                                    if (menuItem.actionSetting == null) {
                                        return;
                                    }
                                    switch (action) {
                                        case ACTION_APP_LINK:
                                            SdkFacade.showDialog(getActivity(), menuItem.actionSetting.url, menuItem.actionSetting.name, "", StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                                            break;
                                        case ACTION_SHOW:
                                            SdkFacade.handleAction(1, menuItem.actionSetting.url, null, getActivity());
                                            break;
                                        case ACTION_OPEN:
                                            AppLinkLauncher.openTitledPage(getActivity(), menuItem.actionSetting.url, menuItem.title);
                                            break;
                                    }
                                    // Sent for every click that has actionSetting, including
                                    // actions matching no case above. The key is a fixed prefix
                                    // plus the item id.
                                    reportClick(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + menuItem.id, "");
                                });
                                // The view is inflated with a null parent, so taskPnl's default
                                // layout params apply when it is added.
                                taskPnl.addView(itemView);
                            }
                        }
                    }
                });
    }

    /**
     * Sends a click report as a GET request; the callback adds no handling, so the result is
     * ignored.
     */
    private void reportClick(String key, String data) {
        // An empty or null key sends nothing.
        if (!TextUtils.isEmpty(key)) {
            JSONObject params = new JSONObject();
            try {
                params.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), key);
                params.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), data);
            } catch (Exception e) {
                e.printStackTrace();
            }
            HttpRequest.get(AppContextProvider.getBaseUrl(), StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                    .setParams(params)
                    .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    });
        }
    }

    /**
     * Task action codes: 4 opens a dialog via SdkFacade, 7 hands the URL to
     * SdkFacade.handleAction, and 6 opens a titled page.
     */
    private static final int ACTION_APP_LINK = 0x4;
    private static final int ACTION_OPEN = 0x6;
    private static final int ACTION_SHOW = 0x7;

    // 启用广告请求
    private void enableAdvert() {
        advertEnabled = true;
    }

    // 暂停广告位加载，并在一段时间后重新启用广告
    private void hideAdvertTemporarily() {
        advertEnabled = false;
        // The flag is restored only by this callback; onDestroyView removes it if still pending.
        handler.postDelayed(this::enableAdvert, intervalMillis);
    }

    // 启用广告刷新标识
    private void enableAdRefresh() {
        adReady = true;
    }

    // 暂停插屏广告，并在延迟后重新允许展示
    private void scheduleAdRefresh() {
        // A negative delay means no interstitial retry; adReady keeps its current value.
        if (retryDelayMillis < 0) return;
        adReady = false;
        handler.postDelayed(this::enableAdRefresh, retryDelayMillis);
    }
}
