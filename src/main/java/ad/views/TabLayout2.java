/*
 * Builds a horizontal bottom tab bar with one inflated tab view per IQfqModule and keeps each
 * module told whether it is selected. setData resets the bar, reads the layout height and starting
 * index from SdkRegistry, and then adds one tab per module through addTab, which creates and
 * caches a TabHolder and paints it through bindTab. Icon, title or content clicks lead to
 * selectTab, which deselects the old module, selects the new one, repaints both tabs, calls the
 * listener and consumes that tab's dot. The modules list, the holders cache and currentIndex are
 * shared by all of these, so setData must run before any selection. Dots are bound from
 * onWindowFocusChanged, and popup badges are kept per index in badgeViews.
 */
package ad.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.util.ScreenUtils2;
import app.util.UserStatusUtil;

import app.config4.StringDecoder;

import module.ConfigHolder;
import module.SdkRegistry;

import app.update.PopupTip;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.reward.R;

public class TabLayout2 extends LinearLayout {
    /**
     * Replaced as a whole by setData, and each list position is also the key used in holders and
     * badgeViews.
     */
    private List<IQfqModule> modules = new ArrayList<>();
    private OnTabSelectedListener listener;
    /**
     * Seeded from SdkRegistry in setData and changed only at the end of a completed selectTab.
     */
    private int currentIndex = 0;

    private boolean isTall;

    /**
     * Tab views keyed by index; createHolder reuses an entry if one exists, so setData must clear
     * this before rebuilding.
     */
    private final SparseArray<TabHolder> holders = new SparseArray<>();
    /**
     * Created lazily by toggleBadge; while it is still null, every window focus gain rebinds the
     * dots.
     */
    private SparseArray<PopupTip> badgeViews;
    /**
     * Starts true and can only be turned off, by the first module whose ext map holds false under
     * the decoded key; it is never set back, even by a later setData, and it picks the layouts and
     * sizing used in createHolder and bindTab.
     */
    private boolean clipEnabled = true;

    public void setData(List<IQfqModule> list) {
        // Null or empty input leaves the current tabs, modules and selection untouched.
        if (null == list || list.isEmpty()) {
            return;
        }

        // The height must be recomputed before tabs are added, because onMeasure forces the bar to
        // tabHeight.
        isTall = SdkRegistry.getInstance().isTallLayout();
        currentIndex = SdkRegistry.getInstance().getCurrentIndex();
        updateTabHeight();

        modules = list;
        // This also removes the qfq_tab_layout content that the constructor inflated into this
        // view.
        removeAllViews();
        // Without this, createHolder would return holders built for the previous list at the same
        // indexes.
        holders.clear();

        for (int i = 0; i < list.size(); i++) {
            if (clipEnabled) {
                Map<String, Object> ext = list.get(i).getConfig().getExt();
                if (null != ext) {
                    Boolean clip = (Boolean) ext.get(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    if (null != clip && !clip) {
                        // Turning clipping off on the parent lets tabs that are drawn taller than
                        // the bar show outside its bounds, and the bar colour comes from a second
                        // ext entry.
                        clipEnabled = false;
                        ((ViewGroup) getParent()).setClipChildren(false);
                        setBackgroundColor(Color.parseColor(String.valueOf(ext.get(StringDecoder.decrypt(new byte[]{}, new byte[]{}))))
                        );
                    }
                }
            }

            // The starting module is told it is selected here directly, because selectTab would
            // return early since currentIndex already equals i; statistics are sent only for
            // premium users.
            if (currentIndex == i) {
                IQfqModule module = list.get(i);
                module.onModuleSelected(getContext(), true, false);
                if (UserStatusUtil.isPremium()) {
                    module.statistics(false);
                }
            }

            list.get(i).getConfig().setTmpPos(i);
            addTab(i);
        }
    }

    private void updateTabHeight() {
        // For example, a tall layout gives 72dp and a normal one 49dp, both converted to pixels.
        if (isTall) {
            tabHeight = ScreenUtils2.dpToPx(getContext(), 72);
        } else {
            tabHeight = ScreenUtils2.dpToPx(getContext(), 49);
        }
    }

    /**
     * An index outside modules makes createHolder return null, so nothing is added; views are
     * appended in call order, so tabs must be added in index order.
     */
    public void addTab(int index) {
        TabHolder holder = createHolder(index);
        if (holder != null) {
            bindTab(holder, index);
            addView(holder.root);
        }
    }

    private TabHolder createHolder(int index) {
        if (index < 0 || index >= modules.size()) {
            return null;
        }

        QfqModuleConfig config = modules.get(index).getConfig();

        TabHolder holder = holders.get(index);
        if (null == holder) {
            View view;
            // The protruding layout takes priority over the clip flag, and the two other layouts
            // are chosen only when the tab is not protruding.
            if (config.isProtruding()) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.qfq_protruding_item_tab, this, false);
            } else {
                if (clipEnabled) {
                    view = LayoutInflater.from(getContext()).inflate(R.layout.qfq_item_tab, this, false);
                } else {
                    view = LayoutInflater.from(getContext()).inflate(R.layout.qfq_no_clip_children_item_tab, this, false);
                }
            }
            holder = new TabHolder(view);

            holders.append(index, holder);
        }

        return holder;
    }

    private void bindTab(TabHolder holder, int index) {
        if (index < 0 || index >= modules.size()) {
            return;
        }

        IQfqModule module = modules.get(index);
        QfqModuleConfig config = module.getConfig();

        String imageUrl;
        boolean useTint = config.isUseIconTint();
        // The showing module gets the selected look; if tinting is on and there is no selected
        // image, the normal image is loaded and tinted with the selected colour instead.
        if (module.isShowing()) {
            imageUrl = config.getSelectedImg();
            if (useTint && TextUtils.isEmpty(imageUrl)) {
                holder.icon.setImageTintList(ColorStateList.valueOf(parseColor(config.getSelectedColor())));
            } else {
                holder.icon.setImageTintList(null);
            }

            if (TextUtils.isEmpty(imageUrl)) {
                imageUrl = config.getNormalImg();
            }

            holder.title.setTextColor(parseColor(config.getSelectedColor()));
        } else {
            imageUrl = config.getNormalImg();
            // Unselected tabs use the normal image, tinted with the normal colour only when
            // useIconTint is set.
            holder.icon.setImageTintList(useTint ? ColorStateList.valueOf(parseColor(config.getNormalColor())) : null);
            holder.title.setTextColor(parseColor(config.getNormalColor()));
        }

        // In no-clip mode the showing tab is 66dp high with 16dp text and a 48x44dp icon, while
        // other tabs wrap content with 12dp text and a 32dp square icon; the ConstraintSet cached
        // in TabHolder is edited and applied back.
        if (!clipEnabled) {
            ConstraintSet constraints;
            ViewGroup.LayoutParams layoutParams = holder.root.getLayoutParams();
            if (module.isShowing()) {
                layoutParams.height = ScreenUtils2.dpToPx(getContext(), 66);
                holder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);

                constraints = holder.constraints;
                if (null != constraints) {
                    constraints.constrainWidth(holder.icon.getId(), ScreenUtils2.dpToPx(getContext(), 48));
                    constraints.constrainHeight(holder.icon.getId(), ScreenUtils2.dpToPx(getContext(), 44));
                }
            } else {
                layoutParams.height = ConstraintSet.WRAP_CONTENT;
                holder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);

                int wh = ScreenUtils2.dpToPx(getContext(), 32);
                constraints = holder.constraints;
                if (null != constraints) {
                    constraints.constrainWidth(holder.icon.getId(), wh);
                    constraints.constrainHeight(holder.icon.getId(), wh);
                }
            }
            holder.root.setLayoutParams(layoutParams);
            if (null != constraints) {
                // The cast holds because TabHolder creates constraints only when the root is a
                // ConstraintLayout.
                constraints.applyTo((ConstraintLayout) holder.root);
            }
        }

        // The image is loaded after the tint is chosen, and icon_default_tab is passed as the
        // fallback drawable.
        QfqImageUtil.load(holder.icon, imageUrl, 0, 0, 0, R.drawable.icon_default_tab);

        // Protruding tabs take clicks on the icon and the title separately, while other tabs take
        // them on the content view; each bind replaces the listeners and captures this index.
        if (config.isProtruding()) {
            holder.root.setBackgroundColor(Color.TRANSPARENT);
            holder.icon.setOnClickListener(v -> onIconClick(index, v));
            holder.title.setOnClickListener(v -> onTextClick(index, v));
        } else {
            if (clipEnabled) {
                holder.root.setBackgroundResource(R.drawable.bg_bottom_tab_view);
            }
            holder.content.setOnClickListener(v -> onContentClick(index, v));
        }

        holder.title.setText(config.getTitle());
    }

    /**
     * Only tabs already cached in holders are repainted; unknown indexes are ignored.
     */
    private void refreshTab(int index) {
        TabHolder holder = holders.get(index);
        if (null == holder) {
            return;
        }

        bindTab(holder, index);
    }

    private void onIconClick(int index, View v) {
        onTabClicked(index);
    }

    private void onTextClick(int index, View v) {
        onTabClicked(index);
    }

    private void onContentClick(int index, View v) {
        onTabClicked(index);
    }

    /**
     * All three click routes end here, so a click is handled as selectTab with isClick true.
     */
    private void onTabClicked(int index) {
        selectTab(index, true);
    }

    /**
     * Runs after a selection: if a dot tag is set, it hides the dot and clears the tag on the
     * shared ConfigHolder so later binds skip it, hides any named badge, and stores locked holders
     * as JSON.
     */
    private void updateDot(int index, QfqModuleConfig config) {
        ConfigHolder configHolder = SdkRegistry.getInstance().findConfig(config.getUrl(), config.getName());
        if (null == configHolder || !configHolder.cacheable || !config.isShowTabDot()) {
            return;
        }

        if (null != configHolder.tag) {
            setDotState(index, GONE);
            configHolder.tag = null;
        }

        if (!TextUtils.isEmpty(configHolder.name)) {
            toggleBadge(index, configHolder, false);
        }

        if (configHolder.locked) {
            // The preference key is a decoded prefix plus the title, or the url when the title is
            // empty.
            String key = TextUtils.isEmpty(configHolder.title) ? configHolder.url : configHolder.title;
            QfqPreferencesUtil.putString(getContext(), StringDecoder.decrypt(new byte[]{}, new byte[]{}) + key, QfqStringUtil.toJson(configHolder));
        }
    }

    /**
     * Binds the dot and the badge for one tab from the ConfigHolder that SdkRegistry finds for the
     * module's url and name.
     */
    private void bindDot(int index, TabHolder holder) {
        QfqModuleConfig config = modules.get(index).getConfig();
        ConfigHolder configHolder = SdkRegistry.getInstance().findConfig(config.getUrl(), config.getName());

        if (null != holder && null != holder.root) {
            // Later tabs get lower z, for example tab 0 at 0 and tab 3 at -3, so earlier tabs draw
            // on top where they overlap; this runs even when there is no dot.
            holder.root.setZ(-index);
        }

        if (null == configHolder || !config.isShowTabDot()) { return; }

        String tag = configHolder.tag;
        if (null != tag) {
            holder.dot.setText(tag);

            ConstraintSet constraints = holder.constraints;
            if (null != constraints) {
                constraints.setVisibility(holder.dot.getId(), View.VISIBLE);
                constraints.applyTo((ConstraintLayout) holder.root);
            }

            if (!StringUtils.isEmpty(configHolder.subtitle)) {
                try {
                    // subtitle is used as a drawable resource name; a result of 0 means no match,
                    // and lookup errors are printed and skipped.
                    int drawable = QfqResourceUtil.getDrawableId(getContext(), configHolder.subtitle);
                    if (0 != drawable) {
                        holder.dot.setBackground(getResources().getDrawable(drawable));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (!StringUtils.isEmpty(configHolder.icon)) {
                try {
                    // icon is used as an animation resource name and is started on the dot only
                    // when it resolves to a non-zero id.
                    int aniId = QfqResourceUtil.getAnimId(getContext(), configHolder.icon);
                    if (0 != aniId) {
                        Animation animation = AnimationUtils.loadAnimation(getContext(), aniId);
                        if (null != animation) {
                            holder.dot.startAnimation(animation);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        ConstraintSet constraints = holder.constraints;
        if (null != constraints) {
            // For closable holders a decoded dimension ratio is set with height 0, so the ratio
            // sets the height; otherwise the ratio is cleared and the height wraps its content.
            if (configHolder.closable) {
                constraints.setDimensionRatio(holder.dot.getId(), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                constraints.constrainHeight(holder.dot.getId(), 0);
            } else {
                constraints.setDimensionRatio(holder.dot.getId(), "");
                constraints.constrainHeight(holder.dot.getId(), ConstraintSet.WRAP_CONTENT);
            }
            constraints.applyTo((ConstraintLayout) holder.root);
        }

        if (!TextUtils.isEmpty(configHolder.name)) {
            // The badge is shown 500 ms later through the dot view's message queue.
            holder.dot.postDelayed(() -> {
                showTip(index, configHolder);
            }, 500L);
        }
    }

    public void setDotState(int index, int visibility) {
        TabHolder holder = holders.get(index);
        if (null != holder) {
            // A running dot animation is cancelled only when the dot is being hidden.
            if (visibility != View.VISIBLE && holder.dot.getAnimation() != null) {
                holder.dot.getAnimation().cancel();
            }

            ConstraintSet constraints = holder.constraints;
            if (null != constraints) {
                // Any value other than VISIBLE, including INVISIBLE, is applied as GONE.
                constraints.setVisibility(holder.dot.getId(), View.VISIBLE == visibility ? View.VISIBLE : View.GONE);
                constraints.applyTo((ConstraintLayout) holder.root);
            }
        }
    }

    private void showTip(int index, ConfigHolder configHolder) {
        toggleBadge(index, configHolder,true);
    }

    /**
     * Creates one PopupTip per index from the holder's enabled flag and name; hiding removes it
     * from the map so the next show builds a new one, and the map stays non-null after first use,
     * which stops further rebinding on focus.
     */
    public void toggleBadge(int index, ConfigHolder configHolder, boolean show) {
        TabHolder holder = holders.get(index);
        if (null == holder) {
            return;
        }

        if (null == badgeViews) {
            badgeViews = new SparseArray<>();
        }

        PopupTip badge = badgeViews.get(index);
        if (null == badge) {
            // A badge that already exists keeps its first text, even if a different configHolder
            // is passed in later.
            badge = new PopupTip(getContext(), configHolder.enabled).setTipText(configHolder.name);
            badgeViews.put(index, badge);
        }

        if (show) {
            badge.showAt(holder.root);
        } else {
            badge.hide();
            badgeViews.remove(index);
        }
    }

    /**
     * Public entry with the same behaviour as a click when isClick is true.
     */
    public void selectPage(int page, boolean isClick) {
        selectTab(page, isClick);
    }

    private void selectTab(int index, boolean isClick) {
        IQfqModule module = modules.get(index);

        QfqModuleConfig config = module.getConfig();
        // A tab with no title and no images ignores selection entirely.
        boolean noState = TextUtils.isEmpty(config.getTitle()) &&
                TextUtils.isEmpty(config.getNormalImg()) && TextUtils.isEmpty(config.getSelectedImg());
        if (noState) {
            return;
        }

        boolean isPremium = UserStatusUtil.isPremium();

        // With action 1 the module is only told it was activated without being selected, and
        // currentIndex and the tab look stay unchanged; statistics are sent only for a click by a
        // premium user.
        if (1 == config.getAction()) {
            module.onModuleSelected(getContext(), false, isClick);
            if (isClick && isPremium) {
                module.statistics(true);
            }
            return;
        }

        // Selecting the current tab again does nothing and does not call the listener.
        if (currentIndex == index) {
            return;
        }
        // The old module is deselected and repainted before the new one is selected, because
        // bindTab reads isShowing to choose each tab's look.
        modules.get(currentIndex).onModuleSelected(getContext(), false, false);
        refreshTab(currentIndex);
        module.onModuleSelected(getContext(), true, isClick);
        if (listener != null) {
            listener.onTabSelected(index);
        }

        if (isClick && isPremium) {
            module.statistics(true);
        }

        refreshTab(index);
        // This is updated after the listener call, so getCurPageIndex still returns the previous
        // index inside onTabSelected.
        currentIndex = index;

        updateDot(index, config);
    }

    public int getCurPageIndex() {
        return currentIndex;
    }

    /**
     * Same as selectPage with isClick false, so no statistics are sent.
     */
    public void setCurPosition(int position) {
        selectTab(position, false);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return listener;
    }

    public int getTabSize() {
        return null == modules ? 0 : modules.size();
    }

    public IQfqModule getModule(int index) {
        // Returns null for negative indexes, indexes past the end, or an empty list.
        if (null != modules && modules.size() > 0 && index < modules.size() && index > -1) {
            return modules.get(index);
        }
        return null;
    }

    public IQfqModule findModuleByName(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }

        // The first module whose config name matches is returned, and modules with a null config
        // are skipped.
        for (IQfqModule module : modules) {
            QfqModuleConfig config = module.getConfig();
            if (null != config && name.equals(config.getName())) {
                return module;
            }
        }

        return null;
    }

    /**
     * An empty or unparseable colour becomes Color.TRANSPARENT instead of throwing.
     */
    private int parseColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return Color.TRANSPARENT;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return Color.TRANSPARENT;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is forced to exactly tabHeight pixels whatever the parent asks for, while the
        // width spec is passed through unchanged.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(tabHeight, MeasureSpec.EXACTLY));
    }

    /**
     * Set by updateTabHeight, at 49dp from the constructor since isTall starts false, and again in
     * setData.
     */
    private int tabHeight;

    public TabLayout2(Context context) {
        this(context, null);
    }

    public TabLayout2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayout2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public TabLayout2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // This content lasts only until setData calls removeAllViews.
        LayoutInflater.from(context).inflate(R.layout.qfq_tab_layout, this);
        updateTabHeight();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);

        // Dots are rebound on each focus gain until a badge map exists, using indexes 0 to size-1,
        // which match the keys that setData creates.
        if (hasWindowFocus && null == badgeViews) {
            for (int i = 0; i < holders.size(); i++) {
                bindDot(i, holders.get(i));
            }
        }
    }

    /**
     * Holds the views looked up by id in one inflated tab.
     */
    public static class TabHolder {
        public View root;
        public ImageView icon;
        public TextView title;
        public View content;

        public TextView dot;
        /**
         * Cloned once from the inflated layout, so later edits build up on this copy and reach the
         * view only through applyTo.
         */
        public ConstraintSet constraints;

        public TabHolder(View view) {
            root = view;
            icon = view.findViewById(R.id.iv_icon);
            title = view.findViewById(R.id.tv_name);
            content = view.findViewById(R.id.content);

            dot = view.findViewById(R.id.view_dot);

            if (view instanceof ConstraintLayout) {
                constraints = new ConstraintSet();
                constraints.clone((ConstraintLayout) root);
            }
        }
    }

    /**
     * Called with the new index before currentIndex is updated, and only when the selection
     * actually changes.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }
}
