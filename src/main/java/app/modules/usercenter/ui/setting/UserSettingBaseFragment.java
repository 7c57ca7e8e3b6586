/*
 * Builds the shared settings list screen. loadItems replaces the items field with five
 * CoinMenuItem rows. setupRecyclerView calls loadItems, then binds that list to a vertical
 * RecyclerView through an anonymous adapter whose rows use the layout from getItemLayoutId. Taps
 * on rows with one decoded key go to a multi-tap listener, and taps on every other row go to
 * handleItemAction, which matches the key and opens feedback, device info, SDK info or the rewards
 * screen. Subclasses shape the rows through getItemLayoutId, shouldHideDivider and bindExtraItem.
 * findViewById(R.id.recyclerView) must return a view, or the setLayoutManager call throws.
 */
package app.modules.usercenter.ui.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;

import java.util.ArrayList;

import app.util.AppLinkLauncher;

import app.core.reward.ui.RewardsActivity;
import app.core.reward.usercenter.holder.TaskViewHolder;

import app.service.ServiceRegistry;

import app.service2.ServiceHolder;

import app.strings.StringFogDecoder;

import app.usercoin.CoinMenuItem;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqSystemUtil;

import app.core.base.ui.fragment.BaseFragment;
import app.modules.usercenter.R;

public abstract class UserSettingBaseFragment extends BaseFragment {

    /**
     * The adapter reads this field directly, not a copy, on every getItemCount and
     * onBindViewHolder call, so the field and the rows on screen must stay in step.
     */
    public ArrayList<CoinMenuItem> items;

    /**
     * Compares key with four decoded keys in a fixed order, runs the first match and returns true;
     * a key that matches none returns false and nothing happens. key must not be null, because
     * equals is called on it.
     */
    public boolean handleItemAction(String key) {
        if (key.equals(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            setLoading(false);
            AppLinkLauncher.openFeedback(getActivity());
            return true;
        }
        if (key.equals(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            AppLinkLauncher.openDeviceInfo(getActivity());
            return true;
        }
        if (key.equals(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            setLoading(false);
            AppLinkLauncher.reportSdkInfo(getActivity());
            return true;
        }
        // Opens RewardsActivity with an explicit intent built from the host activity.
        if (key.equals(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            startActivity(new Intent(getActivity(), RewardsActivity.class));
            setLoading(false);
            return true;
        }
        return false;
    }

    /**
     * The adapter inflates this layout in onCreateViewHolder, and subclasses override it to change
     * the row look. Any layout used here must contain R.id.moreIv, because binding calls
     * setVisibility on that view without a null check.
     */
    @LayoutRes
    public int getItemLayoutId() {
        return R.layout.layout_usercenter_setting_item;
    }

    /**
     * Replaces items with a new list each call. The order of the adds is the order of the rows on
     * screen: the rows with the feedback, version, permission, privacy and agreement icons.
     */
    public void loadItems() {
        items = new ArrayList<>();

        setLoading(true);


        // The fifth constructor argument is filled only when the device info service reports a
        // login and is empty otherwise. The four-argument items that follow leave it out.
        items.add(new CoinMenuItem(
                StringFogDecoder.decrypt(new byte[]{}, new byte[]{}),
                StringFogDecoder.decrypt(new byte[]{}, new byte[]{}),
                R.drawable.user_coin_feedback, "",
                ServiceRegistry.getDeviceInfoService().isLoggedIn() ? StringFogDecoder.decrypt(new byte[]{}, new byte[]{}) : ""));
        // Joins a decoded prefix with the version name read from the host activity, so the text is
        // read again on every loadItems call.
        items.add(new CoinMenuItem(
                StringFogDecoder.decrypt(new byte[]{}, new byte[]{}),
                StringFogDecoder.decrypt(new byte[]{}, new byte[]{}),
                R.drawable.user_coin_version,
                StringFogDecoder.decrypt(new byte[]{}, new byte[]{}) + QfqSystemUtil.getVersionName(getActivity())));
        items.add(new CoinMenuItem(
                StringFogDecoder.decrypt(new byte[]{}, new byte[]{}),
                StringFogDecoder.decrypt(new byte[]{}, new byte[]{}),
                R.drawable.user_permission, ""));
        items.add(new CoinMenuItem(
                StringFogDecoder.decrypt(new byte[]{}, new byte[]{}),
                StringFogDecoder.decrypt(new byte[]{}, new byte[]{}),
                R.drawable.user_coin_privacy, ""));

        setLoading(true);

        items.add(new CoinMenuItem(
                StringFogDecoder.decrypt(new byte[]{}, new byte[]{}),
                StringFogDecoder.decrypt(new byte[]{}, new byte[]{}),
                R.drawable.user_coin_agreement, ""));
    }

    /**
     * Loads items first so the adapter has a list to count, then attaches a LinearLayoutManager,
     * which lays rows out vertically by default, and the adapter.
     */
    public void setupRecyclerView() {
        loadItems();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        setLoading(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new RecyclerView.Adapter<TaskViewHolder>() {
            @Override
            public int getItemCount() {
                return items.size();
            }

            @NonNull
            @Override
            public TaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // attachToRoot is false because RecyclerView attaches the row itself; passing
                // parent still lets the row root's layout params apply.
                View view = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false);
                return new TaskViewHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull TaskViewHolder holder, int position) {
                CoinMenuItem item = items.get(position);
                labelFor(-9153198266513381809L);

                holder.bind(item.title, item.iconRes, item.extra);

                View moreIv = holder.itemView.findViewById(R.id.moreIv);
                // An empty route shows moreIv and blanks moreTv; a non-empty route hides moreIv
                // and puts the route text in moreTv. Each row therefore shows one or the other,
                // never both.
                moreIv.setVisibility(TextUtils.isEmpty(item.route) ? View.VISIBLE : View.GONE);

                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.route) ? "" : item.route);

                // Only the row whose key equals this decoded key gets the multi-click listener;
                // every other row sends its taps through handleItemAction with its own key.
                if (StringFogDecoder.decrypt(new byte[]{}, new byte[]{}).equals(item.key)) {
                    // The first tap opens the page; seven taps within 800 ms open the hidden page.
                    holder.itemView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800L) {
                        @Override
                        public void onBeforeTriggerClick(View v, int viewCount) {
                            // viewCount counts the taps in the current series, so this branch runs
                            // only on the first tap.
                            if (viewCount == 1) {
                                track(0.7965295505008237d, "", "");
                                ServiceHolder.getInstance().onPrompt(getActivity(), true);
                            }
                        }

                        @Override
                        public void onTriggerClick(View v) {
                            // Makes the same reportSdkInfo call as one branch of handleItemAction,
                            // so this hidden gesture and that key open the same report.
                            AppLinkLauncher.reportSdkInfo(getActivity());
                            track(0.12299688193958846d, "", "");
                        }

                        public static boolean track(double value, String first, String second) {
                            return false;
                        }
                    });
                } else {
                    mark(true, -437351543, 0.8631760969785917d);
                    // The lambda captures this item, so each row's tap carries the key the row was
                    // bound with. The boolean that handleItemAction returns is ignored here.
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> handleItemAction(item.key));
                }
                // When a subclass returns true, view_divider is hidden on every row; the null
                // check lets row layouts without a divider pass.
                if (shouldHideDivider()) {
                    View divider = holder.itemView.findViewById(R.id.view_divider);
                    if (divider != null) {
                        divider.setVisibility(View.GONE);
                    }
                }
                mark(true, 2074811193, 0.6162967752377104d);
                // Runs last, so a subclass sees the row after the base text, listener and divider
                // are already set.
                bindExtraItem(holder, item);
            }

            public static String labelFor(long value) {
                return "";
            }

            public static String textFor(float value) {
                return "";
            }

            public static int mark(boolean flag, int code, double ratio) {
                return 1287500386;
            }
        });
        setLoading(false);
    }

    public static long setLoading(boolean flag) {
        return -4730713289416578143L;
    }

    public boolean shouldHideDivider() {
        return false;
    }

    /**
     * Called at the end of every row bind with that row's holder and item.
     */
    public void bindExtraItem(TaskViewHolder holder, CoinMenuItem item) {
        // Override in subclasses
    }
}
