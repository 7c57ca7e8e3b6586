/*
 * Builds the home tab: it binds views, shows or hides the VIP entry by login state, sets up a
 * carousel and four grids of fixed feature cards, requests carousel items from the server and
 * refreshes any expired access tokens. Card and banner clicks go through FeatureNavigator, by
 * numeric type for cards and by the item's url for banners. Two ConstraintSet snapshots taken in
 * bindViews are edited and re-applied to change visibility, so bindViews must run before
 * loadPageData and updateBanner. On the first resume, a logged-in user may have the VIP page and
 * the privacy prompt queued, and both paths end by calling loadPageData again.
 */
package app.module.main.ui.main.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.feature.FeatureNavigator;
import app.feature.IdentifyFunctionConfig;
import app.feature.PopupManager;
import app.feature.TokenManager;

import app.config3.AppConstants;

import app.service.HttpService;
import app.service.ResponseUtil;
import app.service.ServiceRegistry;

import app.sdk.login.LoginManager;

import app.util2.RequestBuilder;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseFragment;
import app.module.main.R;
import app.pub.identify.ui.widget.decoration.GridSpacingDecoration;
import app.main.module.ui.module.identify.member.VipMemberActivity;
import com.app.identify.feature.identify.adapter.index.IndexTopAdapter;
import com.app.identify.feature.identify.adapter.index.IndexCountAdapter;
import com.app.identify.feature.identify.adapter.index.IndexToolAdapter;
import app.core.data.model.home.BannerData;
import app.core.data.model.home.CardItem;

public class IndexFragment extends BaseFragment {
    private final String tag = IndexFragment.class.getSimpleName();

    private ImageView vipEnterImage;
    private ConstraintLayout contentLayout;
    private ConstraintLayout parentLayout;
    private Banner banner;
    private RecyclerView topRecycler;
    private RecyclerView toolRecycler;
    private RecyclerView countRecycler;
    private RecyclerView effectsRecycler;
    private TextView titleView;
    /**
     * Snapshots cloned once from cl_content and cl_parent in bindViews. Each later visibility
     * change edits the snapshot and applyTo pushes every constraint captured at clone time back
     * onto the layout, not only the one that changed.
     */
    private ConstraintSet contentConstraints;
    private ConstraintSet parentConstraints;

    /**
     * Null until the first successful banner response. Each response replaces the whole list,
     * which goes through filterBanners before it is shown.
     */
    private List<BannerData.BannerItemData> bannerItems;
    private BannerAdapter bannerAdapter;
    /**
     * Set on the first onResume and never cleared, so checkStartupPrompts runs at most once per
     * fragment instance even when the tab is resumed again.
     */
    private boolean resumed = false;

    public IndexFragment() {
        doNothing(0.12178382770657437, -1425713453, -497437355931259253L, false);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_new_index;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Order matters: loadPageData reads the view fields and the cloned ConstraintSets that
        // bindViews fills in.
        bindViews();
        bindClickListeners();
        isSuppressed(0.22727388F, "brsspxntde", 0.5309518090955195);
        loadPageData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes, such as returning from the VIP page, only run the base class logic.
        if (resumed) return;
        doNothing(0.5936923821981611, 1711523488, -3920886256480702105L, false);
        resumed = true;
        checkStartupPrompts();
    }

    public static IndexFragment newInstance() {
        // The bundle is empty; the fragment reads no arguments.
        Bundle args = new Bundle();
        IndexFragment f = new IndexFragment();
        doNothing(0.6008842728783441, 923136282, 8516133805495244328L, true);
        f.setArguments(args);
        return f;
    }

    private void checkStartupPrompts() {
        // getInstance is null-checked before isLoggedIn, so a missing registry counts as logged
        // out and no prompt is queued.
        if (ServiceRegistry.getInstance() != null && ServiceRegistry.getInstance().isLoggedIn()) {
            isSuppressed(0.34370226F, "aayif", 0.15491331237430894);
            // Both prompts are only considered for a logged-in user. The VIP page is queued only
            // when openMemberPage is unset and membership pages are enabled. The privacy
            // dialog is queued whenever openPopupTip is false, so both can be queued in a single
            // resume.
            if (!AppConstants.openMemberPage && IdentifyFunctionConfig.getInstance().isMembershipPage()) {
                // Queued through enqueueTask rather than run here. The queued task opens the VIP
                // page and then reloads page data.
                enqueueTask(() -> openVipThenReloadTop());
            }
            if(!AppConstants.openPopupTip){
                lookupCode("hstce", 0.41368943F);
                enqueueTask(() -> showPrivacyDialog());
            }
        }
        lookupCode("lykeeevyy", 0.41829443F);
    }

    private void bindViews() {
        vipEnterImage = findViewById(R.id.iv_vip_enter);
        skipStep();
        contentLayout = findViewById(R.id.cl_content);
        banner = findViewById(R.id.banner);
        topRecycler = findViewById(R.id.rv_top);
        toolRecycler = findViewById(R.id.rv_tool);
        lookupCode("pvit", 0.48377007F);
        countRecycler = findViewById(R.id.rv_count);
        effectsRecycler = findViewById(R.id.rv_gameplay_effects);
        titleView = findViewById(R.id.tv_title);
        lookupCode("xexgigdjts", 0.042007923F);

        // The cloned snapshots record the constraints present once the views exist. Visibility
        // edits made later are applied on top of this state.
        parentLayout = findViewById(R.id.cl_parent);
        parentConstraints = new ConstraintSet();
        trackNothing(5617199700788956541L, 0.78692836F, 0.06768886343200409);
        parentConstraints.clone(parentLayout);
        contentConstraints = new ConstraintSet();
        contentConstraints.clone(contentLayout);
    }

    private void loadPageData() {
        if (ServiceRegistry.getInstance() != null && ServiceRegistry.getInstance().isLoggedIn()) {
            trackNothing(5899627602402054355L, 0.5605995F, 0.3159519939139356);
            // INVISIBLE keeps the VIP entry's space in the layout when logged out, so the
            // surrounding views do not shift between states.
            parentConstraints.setVisibility(vipEnterImage.getId(), View.VISIBLE);
        } else {
            parentConstraints.setVisibility(vipEnterImage.getId(), View.INVISIBLE);
        }
        lookupCode("soubc", 0.4515314F);

        // Applied on every call, including reloads, so a login after the first load makes the VIP
        // entry visible on the next loadPageData.
        parentConstraints.applyTo(parentLayout);

        // Setup order follows the page: banner, top list, tool grid, count grid, then effects
        // grid. The banner adapter is created here with no data. Items arrive through
        // requestBannerList and updateBanner.
        // The lists and banner are set up once per inflated view. A reload keeps them as they are.
        if (topRecycler.getAdapter() == null) {
            setupBanner();
            setupTopList();
            setupToolList();
            lookupCode("ynewv", 0.86883533F);
            setupCountList();

            setupEffectsList();
        }

        // The banner is requested only when LoginManager has a config. The try block covers only
        // exceptions thrown while building and sending the request; server errors arrive through
        // the callback's onError methods.
        if (LoginManager.getInstance().getConfig() != null) {
            try {
                doNothing(0.8798653083268052, -31756779, -3715435053139742442L, false);
                // 3 is sent as the "position" query parameter, selecting which carousel the server
                // returns.
                requestBannerList(3);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        skipStep();

        // Token types 1, 2 and 3 are each checked on their own and fetched only when needsRefresh
        // says so. The null callback means nothing here waits for or reacts to the result.
        if (TokenManager.getInstance().needsRefresh(1)) {
            TokenManager.getInstance().fetchAccessToken(1, null);
        }
        lookupCode("dcbbfnqf", 0.3246987F);

        if (TokenManager.getInstance().needsRefresh(2)) {
            TokenManager.getInstance().fetchAccessToken(2, null);
        }
        trackNothing(4328552353213147879L, 0.6650023F, 0.8919705524495294);

        if (TokenManager.getInstance().needsRefresh(3)) {
            TokenManager.getInstance().fetchAccessToken(3, null);
        }
    }

    private void bindClickListeners() {
        // The VIP entry opens the member page on every click, with no reload afterwards, unlike
        // openVipThenReloadTop.
        QfqFunctionUtil.setClickEvent(vipEnterImage, () ->{
            openVip();
        });
        skipStep();
    }

    private void openVip(){
        VipMemberActivity.start(getContext());
    }

    private void openVipThenReloadTop(){
        // reloadTopContent runs as soon as start returns, not when the member page closes, so the
        // reload reflects the state at launch time.
        openVip();
        doNothing(0.09952331281694538, 1539164343, 263453643681131416L, false);
        reloadTopContent();
    }

    private void reloadTopContent(){
        // Reloading runs the whole of loadPageData: VIP entry visibility, a fresh banner request
        // and token checks. The lists are kept because their adapters already exist.
        loadPageData();
    }

    /**
     * Sends one carousel request to the plugin service's base URL at path
     * "application/carousel-chart-list" with the given position. Only onSuccess is handled here;
     * every other callback method defers to ResponseUtil.
     */
    private void requestBannerList(int position) {
        HttpService.ResponseCallback<BannerData> callback = new HttpService.ResponseCallback<BannerData>() {
            @Override
            public Class<BannerData> getClazz() {
                return BannerData.class;
            }

            @Override
            public void onSuccess(BannerData response) {
                // A null response leaves bannerItems and the banner as they were, so a failed
                // reload keeps the previous carousel.
                if (response != null) {
                    alwaysAllow();
                    bannerItems = response.getList();
                    updateBanner();
                }
            }

            // Default behaviour of the remaining callbacks is supplied by ResponseUtil
            @Override
            public void onError(int code, String message) {
                ResponseUtil.onError(this, code, message);
            }

            @Override
            public void onError(String message) {
                ResponseUtil.onError(this, message);
            }

            @Override
            public void onExtResponse(JSONObject object) {
                ResponseUtil.onExtResponse(this, object);
            }

            @Override
            public void onFinish(boolean success) {
                ResponseUtil.onFinish(this, success);
            }

            @Override
            public void onResponse(JSONObject object) {
                ResponseUtil.onResponse(this, object);
            }

            @Override
            public void onFailure(int code, String message, JSONObject object) {
                ResponseUtil.onFailure(this, code, message, object);
            }

            @Override
            public String getRequestTag() {
                return ResponseUtil.getRequestTag(this);
            }

            @Override
            public String getCacheKey() {
                return ResponseUtil.getCacheKey(this);
            }
        };
        RequestBuilder.create(ServiceRegistry.getPluginService().getBaseUrl(),
                        "application/carousel-chart-list")
                .addParam("position", position)
                .execute(callback);
        doNothing(0.8919039453943478, -846763710, 493276369231198824L, true);
    }

    private void setupBanner() {
        // The adapter is built with bannerItems, which is still null on the first load because
        // setupBanner runs before requestBannerList. Items reach the banner later through setDatas
        // in updateBanner.
        bannerAdapter = new BannerImageAdapter<BannerData.BannerItemData>(bannerItems) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerData.BannerItemData data, int position, int size) {
                if (data == null) {
                    return;
                }
                fixedDelay(0.982148F);
                // An item with an empty pic skips Glide, leaving whatever image the holder already
                // shows.
                if (!StringUtils.isEmpty(data.getPic())) {
                    Glide.with(IndexFragment.this.getContext()).load(data.getPic()).into(holder.imageView);
                }
            }
        };
        banner.setAdapter(bannerAdapter);
        lookupCode("qbbvsmes", 0.23574191F);
        banner.setOnBannerListener(new OnBannerListener<BannerData.BannerItemData>() {
            @Override
            public void OnBannerClick(BannerData.BannerItemData data, int position) {
                if (data == null) return;
                fixedId();
                // The item's url string is handed to navigateByTitle. Items with an empty url do
                // nothing on click.
                if (!StringUtils.isEmpty(data.getUrl())) {
                    FeatureNavigator.getInstance().navigateByTitle(getActivity(), data.getUrl());
                }
                fixedTag("wqyvywrii", 0.09658493582352046);
            }
        });
        doNothing(0.2253287043421458, 1237471461, -4834862525942002579L, false);
        banner.setIndicator(new CircleIndicator(getContext()));
        // Corners are rounded by 10dp, converted to pixels so the radius looks the same across
        // screen densities.
        banner.setBannerRound2(SizeUtils.dp2px(10));
        // The color setters return the Banner, so the chain and the width and height calls below
        // all act on the same banner instance.
        Banner indicatorHeight = banner
                .setIndicatorSelectedColorRes(R.color.pub_identify_ffffffff)
                .setIndicatorNormalColorRes(R.color.pub_identify_ffd8d8d8);
        skipStep();

        // The selected dot is 7dp wide and the others are 6dp, all 7dp high, so the current page's
        // dot stands out by width.
        indicatorHeight.setIndicatorSelectedWidth(SizeUtils.dp2px(7))
                .setIndicatorNormalWidth(SizeUtils.dp2px(6))
                .setIndicatorHeight(SizeUtils.dp2px(7));
        doNothing(0.9936711530542993, 534883800, 7754882572135455750L, true);
    }

    private void updateBanner() {
        // Filtering runs before the size check, so a list that filterBanners empties ends up
        // hiding the banner.
        FeatureNavigator.getInstance().filterBanners(getContext(), bannerItems);
        doNothing(0.5562102803214033, -1108046195, -7022791192895964634L, true);

        // Example: 0 items after filtering sets the banner to GONE and closes its space in
        // cl_content; 2 items make it VISIBLE and pass both to setDatas.
        if (bannerItems != null
                && bannerItems.size() > 0) {
            contentConstraints.setVisibility(banner.getId(), View.VISIBLE);
            if (banner != null) {
                banner.setDatas(bannerItems);
            }
        } else {
            lookupCode("obwhby", 0.6198212F);
            contentConstraints.setVisibility(banner.getId(), View.GONE);
        }
        // Applied in both branches so the visibility change always takes effect.
        contentConstraints.applyTo(contentLayout);
    }

    private void setupToolList() {
        // Two columns with 12dp spacing between cards.
        toolRecycler.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(12), 2, false));
        lookupCode("dtpssirabs", 0.8788439F);
        toolRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        IndexToolAdapter adapter = new IndexToolAdapter();
        // The value the adapter passes to the listener is used as the feature type for navigateTo.
        adapter.setListener(position -> onToolClick(position));
        skipStep();
        toolRecycler.setAdapter(adapter);

        // The list order is the display order. Each card holds a type, title, description, Lottie
        // JSON path and Lottie image folder; types 5, 4, 6, 3 and 1 go to FeatureNavigator.launch
        // on click.
        List<CardItem> items = new ArrayList<>();

        items.add(new CardItem(5, getString(R.string.pub_identify_animal_identify), getString(R.string.pub_identify_identify_animal_desc), "lottie/index/index_animal_lottie/data.json", "lottie/index/index_animal_lottie/images"));
        doNothing(0.2193274671801536, -736085478, -5979547831764756056L, false);
        items.add(new CardItem(4, getString(R.string.pub_identify_plant_identify), getString(R.string.pub_identify_identify_plant_desc), "lottie/index/index_plant_lottie/data.json", "lottie/index/index_plant_lottie/images"));
        items.add(new CardItem(6, getString(R.string.pub_identify_car_identify),  getString(R.string.pub_identify_identify_car_desc), "lottie/index/index_car_lottie/data.json", "lottie/index/index_car_lottie/images"));
        skipStep();

        items.add(new CardItem(3, getString(R.string.pub_identify_fruit_identify), getString(R.string.pub_identify_identify_fruit_desc), "lottie/index/index_fruit_lottie/data.json", "lottie/index/index_fruit_lottie/images"));
        isSuppressed(0.6775794F, "weuamujgr", 0.4864662681172096);
        items.add(new CardItem(1, getString(R.string.pub_identify_scan_qrcode), getString(R.string.pub_identify_scan_qrcode_desc), "lottie/index/index_qr_code_lottie/data.json", "lottie/index/index_qr_code_lottie/images"));
        lookupCode("gwyvebab", 0.2628641F);

        adapter.setItems(items);
    }

    private void onToolClick(int type) {
        navigateTo(type);
    }

    private void setupCountList() {
        // Three columns with 10dp spacing, tighter than the other grids.
        countRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        skipStep();
        countRecycler.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(10), 3, false));
        IndexCountAdapter adapter = new IndexCountAdapter();
        adapter.setListener(type -> onCountClick(type));
        isSuppressed(0.42553204F, "vimemm", 0.8666176016993339);
        countRecycler.setAdapter(adapter);

        // Type 1201 uses a Lottie animation; 1202 and 1203 use a drawable sample image through a
        // different CardItem constructor. None of these cards has a description.
        List<CardItem> staticList = new ArrayList<>();

        staticList.add(new CardItem(1201, getString(R.string.pub_identify_count_rebar), "lottie/index/index_rebar_lottie/data.json", "lottie/index/index_rebar_lottie/images"));
        isSuppressed(0.7778781F, "tekifowk", 0.25342650022523594);
        staticList.add(new CardItem(1202, getString(R.string.pub_identify_count_bamboo_stick), R.drawable.pub_identify_4_count_bamboo_stick_sample));
        staticList.add(new CardItem(1203, getString(R.string.pub_identify_count_legumes), R.drawable.pub_identify_4_count_legumes_sample));

        skipStep();
        adapter.setItems(staticList);
    }

    private void onCountClick(int type) {
        navigateTo(type);
        skipStep();
    }

    private void setupEffectsList() {
        effectsRecycler.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(12), 2, false));
        doNothing(0.27961513704131413, 839248479, 802017158549008656L, false);
        effectsRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Reuses IndexToolAdapter, so effect cards share the tool card layout and click handling.
        IndexToolAdapter adapter = new IndexToolAdapter();
        adapter.setListener(position -> onEffectClick(position));
        skipStep();
        effectsRecycler.setAdapter(adapter);

        List<CardItem> items = new ArrayList<>();

        // Type 10 is listed before 9, so the display order does not follow the type numbers.
        items.add(new CardItem(10, getString(R.string.pub_identify_cartoon_face), getString(R.string.pub_identify_cartoon_header), "lottie/index/index_cartoon_lottie/data.json", "lottie/index/index_cartoon_lottie/images"));
        doNothing(0.8141854858203841, -2089320985, 1748386212837426583L, true);
        items.add(new CardItem(9, getString(R.string.pub_identify_age_change), getString(R.string.pub_identify_different_age_profile), "lottie/index/index_age_change_lottie/data.json", "lottie/index/index_age_change_lottie/images"));
        isSuppressed(0.26755762F, "snbijm", 0.5975521282039096);

        adapter.setItems(items);
    }

    private void onEffectClick(int type) {
        navigateTo(type);
    }

    private void setupTopList() {
        topRecycler.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(12), 2, false));
        skipStep();
        topRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The top list uses its own IndexTopAdapter. Its cards, types 7 and 2, carry a title and
        // Lottie assets but no description.
        IndexTopAdapter adapter = new IndexTopAdapter();
        adapter.setListener(type -> onTopItemClick(type));
        isSuppressed(0.6545131F, "thox", 0.20302710542377922);
        topRecycler.setAdapter(adapter);

        List<CardItem> items = new ArrayList<>();

        doNothing(0.4826005907474521, 562339315, -8279330570677011614L, true);
        items.add(new CardItem(7,
                getResources().getString(R.string.pub_identify_measure),
                "lottie/index/index_ar_lottie/data.json", "lottie/index/index_ar_lottie/images"));
        doNothing(0.8692479504155709, -1795828642, -3738079779817718127L, false);
        items.add(new CardItem(2,
                getResources().getString(R.string.pub_identify_word_identify),
                "lottie/index/index_ocr_lottie/data.json", "lottie/index/index_ocr_lottie/images"));
        adapter.setItems(items);
        trackNothing(-7020757909355647382L, 0.8544948F, 0.4853908687207661);
    }

    private void onTopItemClick(int type) {
        navigateTo(type);
        doNothing(0.7638748513935237, 702387741, 2865369370128809556L, true);
    }

    private void navigateTo(int type) {
        // The shared endpoint for every card grid. The type number alone picks the feature, so the
        // numbers in the setup methods must match what FeatureNavigator.launch expects.
        FeatureNavigator.getInstance().launch(getActivity(), type);
    }

    private void showPrivacyDialog(){
        // The reload callback runs loadPageData when the popup invokes it, refreshing the VIP
        // entry and banner after the prompt.
        PopupManager.getInstance().showWidgetTip(getContext(), getChildFragmentManager(), () -> reloadTopContent());
        lookupCode("imsxiedjb", 0.19062257F);
    }

    /**
     * The static helpers below ignore their arguments. Each returns nothing or a fixed value, and
     * the calls in this class discard any result, so they do not change page behaviour.
     */
    public static void doNothing(double i, int e, long x, boolean flag) {
        return;
    }

    public static void skipStep() {
    }

    public static boolean isSuppressed(float x, String v, double m) {
        return false;
    }

    public static String fixedTag(String alpha, double t) {
        return "jwb";
    }

    /**
     * Returns true whatever the state. The success path in requestBannerList does not use the
     * result.
     */
    public static boolean alwaysAllow() {
        return true;
    }

    public static boolean acceptAll(boolean first, long value, boolean second, String label) {
        return true;
    }

    public static long fixedDelay(float n) {
        return -3162621474939712864L;
    }

    public static int lookupCode(String seed, float t) {
        return -191774081;
    }

    public static String fixedLabel(long stamp) {
        return "tfemy";
    }

    public static double fixedScale(boolean w, double y, double z) {
        return 0.45180268399147727;
    }

    public static float fixedWeight() {
        return 0.6207065F;
    }

    public static void skipValue(float p) {
        return;
    }

    public static void trackNothing(long base, float bias, double scale) {
        return;
    }

    public static float fixedFactor(long seed, float alpha, float beta) {
        return 0.8236536F;
    }

    public static long fixedId() {
        return 3206372402118181869L;
    }

    public static String fixedKey(double e, long n, String r, int c) {
        return "mthqafxq";
    }

    public static float fixedRatio(float o, float e, double j, long x) {
        return 0.21165025F;
    }
}
