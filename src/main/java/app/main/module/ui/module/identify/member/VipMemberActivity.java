/*
 * Shows a VIP membership purchase screen: a promo banner, a coupon countdown, server-supplied
 * price options, payment channels for the chosen option, a feature list and canned user comments.
 * initView binds views and clicks, then init starts the timer and the requests that fill these
 * sections. Picking a price option rebuilds the price texts, the agreement text and the channel
 * list. A purchase goes through the privacy checkbox check, third-party auth, a pay-record POST
 * and a final login call, then the user detail is refreshed and the screen closes. Layout
 * visibility changes are staged on one shared ConstraintSet and applied to clParent.
 */
package app.main.module.ui.module.identify.member;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.mmkv.MMKV;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import util.AdvertModel;
import app.util2.RequestBuilder;

import app.feature.FeatureNavigator;
import app.feature.IdentifyFunctionConfig;
import app.feature.VipManager;

import progress.timer.ProgressListener;
import progress.timer.ProgressTimer;

import app.service.AuthService;
import app.service.HttpService;
import app.service.ServiceRegistry;

import web.config.WebPageConfig;

import app.pay.PayHandler;
import app.pay.PayManager;

import app.camera2.FileHelper;
import app.camera2.JsonUtils;

import span.GradientSpan;

import com.bumptech.glide.Glide;

import app.support.ChangeListener;

import com.google.gson.reflect.TypeToken;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseActivity;
import app.main.module.R;
import app.pub.identify.ui.widget.decoration.ListSpacingDecoration;
import app.core.identify.ui.identify.dialog.member.MemberPayDialog;
import com.landerex.identify.feature.identify.dialog.loading.LoadingDialog;
import gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.wdlbofpls7.membership.CommentAdapter;
import gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.wdlbofpls7.membership.FunctionAdapter;
import gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.wdlbofpls7.membership.MemberPayAdapter;
import gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.wdlbofpls7.membership.MemberPriceAdapter;
import app.feature.data.bean.vip.OptionListBean;
import app.feature.data.bean.vip.FunctionItemBean;
import app.feature.data.bean.vip.PriceItemBean;
import app.feature.data.bean.vip.PayChannelBean;
import app.feature.data.bean.vip.CommentBean;
import app.core.data.model.home.BannerData;

/**
 * Holds selection state for two lists: options with selectedOptionIndex, and channelItems with
 * selectedChannelIndex. It also keeps a one-shot flag that lets the retention dialog appear on
 * back only once.
 */
public class VipMemberActivity extends BaseActivity {
    private static final String TAG = VipMemberActivity.class.getSimpleName();

    /**
     * Set to true by showSubscribeDialog; once true, hasUnsubscribedSelection returns false, so a
     * later back press closes the screen instead of showing the dialog again.
     */
    private boolean paymentStarted;

    private ConstraintLayout clParent;
    private NestedScrollView scrollView;
    private ConstraintLayout couponLayout;
    private TextView couponContentView;
    private TextView subscribeContentView;
    private ImageView backView;
    private TextView titleView;
    private TextView couponMoneyView;
    private TextView mmView;
    private TextView ssView;
    private TextView millisView;
    private RecyclerView priceRecyclerView;
    private RecyclerView payRecyclerView;
    private CheckBox privacyCheckBox;
    private TextView subtractPriceView;
    private TextView openView;
    private RecyclerView functionRecyclerView;
    private LinearLayout bottomPriceLayout;
    private TextView priceView;
    private TextView priceDescView;
    private TextView buyView;
    private TextView contactView;
    private Banner banner;
    private RecyclerView commentRecyclerView;

    private MemberPriceAdapter priceAdapter;
    private MemberPayAdapter payAdapter;
    private FunctionAdapter functionAdapter;
    /**
     * Cloned from clParent in bindViews. Coupon, banner and subscribe-text visibility are written
     * here and only take effect on applyTo(clParent). Because applyTo pushes the whole set, every
     * visibility change must go through this one instance so that earlier staged values are kept.
     */
    private ConstraintSet constraintSet;

    private LoadingDialog loadingDialog;
    private MemberPayDialog memberPayDialog;

    /**
     * Index into options, which is the same list instance handed to priceAdapter, so both share
     * positions. Starts at 0 and is changed only by selectPrice.
     */
    private int selectedOptionIndex;
    /**
     * Index into channelItems; reset to 0 by updateChannels each time the price option changes.
     */
    private int selectedChannelIndex;

    /**
     * Filtered options from the last successful pay-options response; null until the first one
     * arrives, so readers check for null.
     */
    private List<PriceItemBean> options;
    private List<BannerData.BannerItemData> bannerItems;
    /**
     * Kept in a field so onDestroy can unregister it from the ProgressTimer singleton.
     */
    private ProgressListener progressListener;
    /**
     * Created lazily and cleared and refilled for each price option; it may stay null when no
     * option has a supported channel.
     */
    private List<PayChannelBean> channelItems;

    /**
     * Sets the two selection indexes to the first item and fills priceFunctionIds, whose order is
     * the order of rows in the feature list.
     */
    public VipMemberActivity() {
        this.selectedOptionIndex = 0;
        this.selectedChannelIndex = 0;
        this.paymentStarted = false;
        this.priceFunctionIds = new int[]{
                R.string.pub_identify_scan_count,
                R.string.pub_identify_word_identify,
                R.string.pub_identify_export_dpf,
                R.string.pub_identify_export_word,
                R.string.pub_identify_animal_identify,
                R.string.pub_identify_plant_identify,
                R.string.pub_identify_fruit_identify,
                R.string.pub_identify_car_identify,
                R.string.pub_identify_cartoon_pic,
                R.string.pub_identify_change_face,
        };
    }

    /**
     * A null context is ignored. The activity is started with a plain Intent and no extras or
     * flags.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, VipMemberActivity.class);
        context.startActivity(intent);
    }

    /**
     * Must run before bindClicks and init, because every later method reads these fields without
     * null checks.
     */
    private void bindViews() {
        clParent = findViewById(R.id.cl_parent);
        scrollView = findViewById(R.id.nested_scroll_view);
        backView = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        couponMoneyView = findViewById(R.id.tv_coupon_money);
        mmView = findViewById(R.id.tv_mm);
        ssView = findViewById(R.id.tv_ss);
        millisView = findViewById(R.id.tv_millis);
        priceRecyclerView = findViewById(R.id.rv_price);
        payRecyclerView = findViewById(R.id.rv_pay);
        privacyCheckBox = findViewById(R.id.cb_privacy);
        subtractPriceView = findViewById(R.id.tv_subtract_price);
        openView = findViewById(R.id.tv_open);
        functionRecyclerView = findViewById(R.id.rv_vip_function);
        bottomPriceLayout = findViewById(R.id.ll_bottom_price);
        priceView = findViewById(R.id.tv_price);
        priceDescView = findViewById(R.id.tv_price_desc);
        buyView = findViewById(R.id.tv_buy);
        contactView = findViewById(R.id.tv_contact);
        banner = findViewById(R.id.banner);
        commentRecyclerView = findViewById(R.id.rv_comment);
        couponLayout = findViewById(R.id.cl_coupon);
        couponContentView = findViewById(R.id.tv_coupon_content);
        subscribeContentView = findViewById(R.id.tv_subscribe_content);

        // Cloning captures the constraints the inflated layout currently has. Staged visibility
        // changes are then layered on that snapshot.
        constraintSet = new ConstraintSet();
        constraintSet.clone(clParent);
    }

    /**
     * The open and buy buttons both end in submitPurchase. The back icon shares its logic with
     * onBackPressed, apart from how it closes the screen.
     */
    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(backView, this::onBackClick);
        QfqFunctionUtil.setClickEvent(openView, this::onOpenClick);
        QfqFunctionUtil.setClickEvent(buyView, this::onBuyClick);
        QfqFunctionUtil.setClickEvent(contactView, this::showServiceContact);
    }

    /**
     * Order matters. constraintSet must already exist for initCoupon, and priceAdapter must exist
     * before the pay-options response is handled. updateChannels calls payAdapter with no null
     * check, so initPayList has to have run by the time that response arrives.
     */
    private void init() {
        initBanner();
        // Records a page-view statistics event each time the screen is set up.
        QfqStatistics.create("applymember_page").params("applymember_page", "applymember_page").send();
        titleView.setText(getResources().getString(R.string.pub_identify_member_center));
        updateCouponText();
        initCoupon();
        initPriceList();
        loadPayOptions();
        initPayList();
        updatePrivacyText(false);
        initFunctionList();
        initScrollListener();
        initCommentList();
    }

    /**
     * Registers a listener on the shared ProgressTimer and starts it with the coupon's remaining
     * time. It then shows or hides the coupon block. The listener may be called off the main
     * thread, so view updates are posted with runOnUiThread.
     */
    private void initCoupon() {
        progressListener = new ProgressListener() {
            @Override
            public void onProgress(String text) {
                if (StringUtils.isEmpty(text)) {
                    return;
                }
                try {
                    // The timer text is split on a divider string from resources. showTimes
                    // expects at least three parts, in the order minutes, seconds, milliseconds.
                    String[] split = text.split(getString(R.string.pub_identify_time_divider_symbol));
                    ThreadUtils.runOnUiThread(() -> showTimes(split));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            private void showTimes(String[] times) {
                mmView.setText(times[0]);
                ssView.setText(times[1]);
                millisView.setText(times[2]);
            }
        };
        ProgressTimer.getInstance().addListener(progressListener);

        // Default remaining time is 30 × 60 × 1000 = 1,800,000 ms. decodeLong returns 0 when the
        // key is absent, so a missing timestamp gives a huge timeDiff and a fresh 30-minute
        // countdown. Example: 600,000 ms stored and saved 200,000 ms ago gives totalTime 400,000.
        int couponRemainTime = MMKV.defaultMMKV().decodeInt("couponRemainTime", 30 * 60 * 1000);
        long couponCurrentTime = MMKV.defaultMMKV().decodeLong("couponCurrentTime");
        long timeDiff = Math.abs(System.currentTimeMillis() - couponCurrentTime);
        // If more time has passed than remained, the countdown restarts at the full 30 minutes
        // instead of going negative. Math.abs also treats a saved time in the future as elapsed
        // time.
        int totalTime = (timeDiff <= couponRemainTime) ? (int) (couponRemainTime - timeDiff) : 30 * 60 * 1000;
        ProgressTimer.getInstance().start(totalTime);

        // The coupon block is hidden when either the discount amount or the minimum-spend amount
        // is 0.
        if (IdentifyFunctionConfig.getInstance().getCouponAmount() == 0
                || IdentifyFunctionConfig.getInstance().getCouponConditionalAmount() == 0) {
            constraintSet.setVisibility(couponLayout.getId(), View.GONE);
        } else {
            constraintSet.setVisibility(couponLayout.getId(), View.VISIBLE);
        }
        constraintSet.applyTo(clParent);
    }

    /**
     * Builds the large coupon amount label and the coupon condition sentence from config values.
     * The amount label keeps its layout text if the formatted string has no currency symbol.
     */
    private void updateCouponText() {
        String content;
        String rmbSymbol = getResources().getString(R.string.pub_identify_rmb_symbol);
        String priceFormat = String.format(getResources().getString(R.string.pub_identify_coupon_money), IdentifyFunctionConfig.getInstance().getCouponAmountText());
        content = String.format(getResources().getString(R.string.pub_identify_coupon_content),
                IdentifyFunctionConfig.getInstance().getCouponConditionalAmountText(),
                IdentifyFunctionConfig.getInstance().getCouponAmountText());
        int rmbSymbolIndex = priceFormat.indexOf(rmbSymbol);
        if (rmbSymbolIndex != -1) {
            SpannableString spannableString = new SpannableString(priceFormat);
            // The size span starts one character after the symbol, so the symbol is assumed to be
            // one char long. Example: for the text "S10" with the symbol at index 0, the 43sp span
            // covers indices 1 to 3, which is "10".
            spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(43f)), rmbSymbolIndex + 1,
                    priceFormat.length(), 0);
            couponMoneyView.setText(spannableString);
        }
        couponContentView.setText(content);
    }

    private void initPriceList() {
        priceRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        priceRecyclerView.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(14), RecyclerView.HORIZONTAL, false));
        // Fits exactly three cards across the screen: width minus 30dp of side margin and 28dp for
        // two 14dp gaps, split by 3. Example: a 1080px screen at density 3 gives (1080 − 90 − 84)
        // / 3 = 302px per card.
        int itemW = (ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(30) - SizeUtils.dp2px(28)) / 3;
        priceAdapter = new MemberPriceAdapter(this, itemW);
        // Position clicks from the adapter go to selectPrice, which keeps selectedOptionIndex and
        // the selected flags in sync.
        priceAdapter.setListener(this::selectPrice);
        priceRecyclerView.setAdapter(priceAdapter);
    }

    private void initPayList() {
        payRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        payRecyclerView.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(5), RecyclerView.VERTICAL, false));
        // The adapter is built with false and reports row taps to selectChannel.
        payAdapter = new MemberPayAdapter(false);
        payAdapter.setCallback(this::selectChannel);
        payRecyclerView.setAdapter(payAdapter);
    }

    /**
     * Rebuilds the agreement text on the checkbox. A subscription option uses the template that
     * names both the VIP agreement and the auto-renewal agreement, and each named phrase becomes a
     * link. Called from init with false and from updatePriceView on every option change.
     */
    private void updatePrivacyText(boolean isSubscribe) {
        String privacyText = getString(R.string.pub_identify_vip_privacy);
        String renewalText = getString(R.string.pub_identify_automatic_renewal_agreement);
        String allText;
        if (isSubscribe) {
            allText = String.format(getString(R.string.pub_identify_vip_privacy_content2), privacyText, renewalText);
        } else {
            allText = String.format(getString(R.string.pub_identify_vip_privacy_content), privacyText);
        }
        SpannableString s = new SpannableString(allText);
        linkAgreement(s, allText, privacyText, ServiceRegistry.getPluginService().getBaseUrl() + "page/help/protocol_vip-scan");
        if (isSubscribe) {
            linkAgreement(s, allText, renewalText, ServiceRegistry.getPluginService().getBaseUrl() + "page/help/protocol_renew-scan");
        }
        // The checkbox needs LinkMovementMethod for its ClickableSpans to get taps. A transparent
        // highlight hides the pressed-link background.
        privacyCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
        privacyCheckBox.setHighlightColor(Color.TRANSPARENT);
        // 将 SpannableString设置到TextView中
        privacyCheckBox.setText(s);
    }

    /**
     * The full text is passed as privacyText and the phrase to link as text. Only the first
     * occurrence of the phrase is linked, and if the phrase is not found nothing is linked.
     */
    private void linkAgreement(SpannableString s, String privacyText, String text, String url) {
        int start = privacyText.indexOf(text);
        if (start != -1) {
            ClickableSpan clickableSpan = new ClickableSpan() {

                @Override
                public void onClick(@NonNull View widget) {
                    // Throttled for 500 ms, keyed on the checkbox id, so a quick double tap opens
                    // the agreement page once.
                    QfqFunctionUtil.throttle(privacyCheckBox.getId(), () -> openLink(url), 500);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Link text is drawn in the accent colour with no underline.
                    ds.setColor(getResources().getColor(R.color.pub_identify_ff328dff));//设置下划线文字颜色
                    ds.setAntiAlias(true);//设置是否抗锯齿
                    ds.setUnderlineText(false);//设置是否有下划线
                }

                private void openLink(String url) {
                    // Writes back the checkbox's current checked value before the agreement page
                    // opens, leaving the user's choice as it was.
                    privacyCheckBox.setChecked(privacyCheckBox.isChecked());
                    ServiceRegistry.getPluginService().registerPlugin(VipMemberActivity.this, new WebPageConfig().setUrl(url));
                }
            };
            s.setSpan(clickableSpan, start, start + text.length(), 0);
        }
    }

    /**
     * Fills the feature list with one row per string id in priceFunctionIds, in the same order;
     * the list is static and not tied to the selected option.
     */
    private void initFunctionList() {
        functionRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        functionAdapter = new FunctionAdapter(this);
        functionRecyclerView.setAdapter(functionAdapter);
        List<FunctionItemBean> functionList = new ArrayList<>();
        for (int stringId : priceFunctionIds) {
            functionList.add(new FunctionItemBean(getString(stringId)));
        }
        functionAdapter.setItems(functionList);
    }

    /**
     * Shows the loading dialog and requests the price options. On success it fills options, the
     * price cards and the first price view. On error only a non-empty message is toasted and
     * options is left as it was.
     */
    private void loadPayOptions() {
        showPayDialog();

        RequestBuilder.create(ServiceRegistry.getPluginService().getBaseUrl(), "pay/pay-options")
                .execute(new HttpService.ResponseCallback<OptionListBean>() {
                    @Override
                    public Class<OptionListBean> getClazz() {
                        return OptionListBean.class;
                    }

                    @Override
                    public void onSuccess(OptionListBean resultBean) {
                        dismissPayDialog();
                        if (resultBean != null && resultBean.getOptions() != null && resultBean.getOptions().size() > 0) {
                            // The same list object is reused and cleared, so priceAdapter, which
                            // was handed this instance, sees the new contents.
                            if (options == null) {
                                options = new ArrayList<>();
                            }
                            options.clear();
                            // The selected flag is set on the raw response list at
                            // selectedOptionIndex, before filtering.
                            resultBean.getOptions().get(selectedOptionIndex).setSelect(true);
                            options.addAll(resultBean.getOptions());
                            // CollectionUtils.filter removes, in place, every option that
                            // filterOption rejects. It runs before the list is given to the
                            // adapter.
                            CollectionUtils.filter(options, this::filterOption);
                            if (priceAdapter != null) {
                                priceAdapter.setItems(options);
                            }
                            // Guards the index against a filtered list that became shorter or
                            // empty. In that case the price texts and channels are not updated.
                            if (options != null && options.size() > 0 && selectedOptionIndex >= 0 && selectedOptionIndex < options.size()) {
                                updatePriceView(options.get(selectedOptionIndex));
                            }
                        }
                    }

                    private boolean filterOption(PriceItemBean option) {
                        // Keeps an option only if its type is 1 to 5 and it ends up with at least
                        // one channel. The option's channel list is changed as a side effect.
                        // Example: server channels [a, b] where PayManager knows only a become [a]
                        // and the option is kept. If no channel is known, the option is removed.
                        if (isValidMemberType(option.getType())) {
                            if (CollectionUtils.isEmpty(option.getChannels())) {
                                // 未返回支付渠道时使用本地支持的全部平台
                                option.setChannels(new ArrayList<>());
                                // With no channels from the server, every locally registered
                                // platform name is added. Null or empty names are skipped, and a
                                // name already in the list is not added twice.
                                CollectionUtils.forAllDo(PayManager.getInstance().getPlatforms(), (index, item) -> {
                                    String channel = item != null ? item.getPlatform() : null;
                                    if (!TextUtils.isEmpty(channel)) {
                                        if (!option.getChannels().contains(channel)) {
                                            option.getChannels().add(channel);
                                        }
                                    }
                                });
                            } else {
                                CollectionUtils.filter(option.getChannels(), s -> PayManager.getInstance().getChannel(s) != null);
                            }
                            if (!CollectionUtils.isEmpty(option.getChannels())) {
                                return true;
                            }
                        }
                        return false;
                    }

                    @Override
                    public void onError(String error) {
                        dismissPayDialog();
                        if (!StringUtils.isEmpty(error)) {
                            AdvertModel.showToast(error);
                        }
                    }
                });

    }

    /**
     * Accepts exactly the five type codes that updatePriceView maps to period titles; any other
     * type is filtered out of options.
     */
    public boolean isValidMemberType(int type) {
        return type == 1
                || type == 2
                || type == 3
                || type == 4
                || type == 5;
    }

    /**
     * Redraws price-dependent views for one option. A null subscribe object means a one-time
     * purchase: it shows a per-day average price and the period title. Otherwise it shows the full
     * amount and a renewal sentence. Both branches then apply the constraint set, set the discount
     * label and rebuild the channels.
     */
    private void updatePriceView(PriceItemBean option) {
        if (option == null) {
            return;
        }
        updatePrivacyText(option.getSubscribe() != null);
        if (option.getSubscribe() == null) {
            String amountToString = option.getAveragePrice();
            // The button label switches between renewal and first-time wording, based on whether
            // VIP is already active.
            openView.setText(String.format(getString(R.string.pub_identify_pay_content),
                    VipManager.getInstance().isVipActive() ? getString(R.string.pub_identify_renewal_immediately) : getString(R.string.pub_identify_open_immediately),
                    amountToString + getString(R.string.pub_identify_day_unit)));
            String description = String.format(getString(R.string.pub_identify_price), amountToString, getString(R.string.pub_identify_day_unit));
            SpannableString spannableString = new SpannableString(description);
            // The gradient covers the first amountToString.length() characters, which relies on
            // the price template starting with the amount. Example: for "0.5" the gradient spans 3
            // chars and the rest of the text is set at 15sp.
            spannableString.setSpan(new GradientSpan(getColor(R.color.pub_identify_ffffebc7),
                    getColor(R.color.pub_identify_ffe7c08a)), 0, amountToString.length(), 0);
            spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), amountToString.length(),
                    description.length(), 0);
            priceView.setText(spannableString);
            String oldAmountToString = option.getOriginalAmountToString();
            String title = "";
            // An unknown type leaves title empty; filterOption already drops types outside 1 to 5.
            switch (option.getType()) {
                case 1:
                    title = getString(R.string.pub_identify_one_day);
                    break;
                case 4:
                    title = getString(R.string.pub_identify_week);
                    break;
                case 2:
                    title = getString(R.string.pub_identify_month);
                    break;
                case 3:
                    title = getString(R.string.pub_identify_annual);
                    break;
                case 5:
                    title = getString(R.string.pub_identify_three_day);
                    break;
            }
            // The description pairs the period title with the original, undiscounted amount.
            String descContent = String.format(getString(R.string.pub_identify_current_memberType_desc), title, oldAmountToString);
            priceDescView.setText(descContent);

            // Only staged here; it becomes visible or hidden at the applyTo call after the
            // if/else.
            constraintSet.setVisibility(subscribeContentView.getId(), View.GONE);
        } else {
            openView.setText(String.format(getString(R.string.pub_identify_pay_content),
                    VipManager.getInstance().isVipActive() ? getString(R.string.pub_identify_renewal_immediately) : getString(R.string.pub_identify_open_immediately),
                    option.getAmountToString()));
            priceDescView.setText("");
            String description = String.format(getString(R.string.pub_identify_price), option.getAmountToString(), "");
            SpannableString spannableString = new SpannableString(description);
            spannableString.setSpan(new GradientSpan(getColor(R.color.pub_identify_ffffebc7),
                    getColor(R.color.pub_identify_ffe7c08a)), 0, option.getAmountToString().length(), 0);
            spannableString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), option.getAmountToString().length(),
                    description.length(), 0);
            priceView.setText(spannableString);
            constraintSet.setVisibility(subscribeContentView.getId(), View.VISIBLE);
            // Interval is taken from the subscribe object and passed as an integer argument to the
            // subscribe template. The renewal amount stays empty when the subscribe object has no
            // option.
            int intervalDays = option.getSubscribe().getSubscribeInterval();
            String amount = "";
            if (option.getSubscribe().getOption() != null) {
                PriceItemBean.SubscribeBean.OptionBean subscribeOption = option.getSubscribe().getOption();
                String subscribeIntervalUnit = "";
                // Maps the renewal period code to a unit string with the same codes as the title
                // switch above; any other code leaves the unit empty.
                switch (subscribeOption.getTypeX()) {
                    case 1:
                        subscribeIntervalUnit = getString(R.string.pub_identify_one_day_unit);
                        break;
                    case 4:
                        subscribeIntervalUnit = getString(R.string.pub_identify_week_unit);
                        break;
                    case 2:
                        subscribeIntervalUnit = getString(R.string.pub_identify_month_unit);
                        break;
                    case 3:
                        subscribeIntervalUnit = getString(R.string.pub_identify_year_unit);
                        break;
                    case 5:
                        subscribeIntervalUnit = getString(R.string.pub_identify_three_day_unit);
                        break;
                    default:
                        break;

                }
                amount = String.format(getString(R.string.pub_identify_price), formatAmount(subscribeOption.getAmountX()), subscribeIntervalUnit);
            }
            String subscribeContent = String.format(getString(R.string.pub_identify_subscribe_content), intervalDays, amount);
            subscribeContentView.setText(subscribeContent);
        }
        constraintSet.applyTo(clParent);
        // INVISIBLE is used instead of GONE, so the discount label keeps its space and the layout
        // does not shift between options with and without a difference.
        String priceDifference = option.getPriceDifference();
        if (!StringUtils.isEmpty(priceDifference)) {
            subtractPriceView.setVisibility(View.VISIBLE);
            subtractPriceView.setText(String.format(getString(R.string.pub_identify_subtract_price), priceDifference));
        } else {
            subtractPriceView.setVisibility(View.INVISIBLE);
        }

        // Each option change rebuilds the channel list and resets the chosen channel to the first
        // one.
        updateChannels(option);
    }

    /**
     * The "0.##" pattern drops trailing zeros and keeps at most two decimals with DecimalFormat's
     * default HALF_EVEN rounding: 30.0 gives "30", 12.5 gives "12.5", and 9.999 gives "10".
     */
    private String formatAmount(double amount) {
        DecimalFormat df = new DecimalFormat("0.##");
        // Using DecimalFormat.format method
        return df.format(amount);
    }

    /**
     * Builds channelItems from the option's channels, keeping only the two payment keys that pay()
     * accepts, in server order. Duplicates are not removed.
     */
    private void updateChannels(PriceItemBean option) {
        selectedChannelIndex = 0;
        if (channelItems != null) {
            channelItems.clear();
        }
        if (option.getChannels() != null) {
            for (int i = 0; i < option.getChannels().size(); i++) {
                String channel = option.getChannels().get(i);
                // Only the two PayHandler keys are turned into channel rows, even if filterOption
                // kept other channel names.
                if (!StringUtils.isEmpty(channel) && (channel.equals(PayHandler.Constants.KEY_PAY_TYPE) || channel.equals(PayHandler.Constants.KEY_ORDER_INFO))) {
                    if (channelItems == null) {
                        channelItems = new ArrayList<>();
                    }
                    channelItems.add(new PayChannelBean(channel));
                }
            }
        }
        // The first remaining channel is pre-selected, matching selectedChannelIndex = 0.
        if (channelItems != null && channelItems.size() > 0) {
            channelItems.get(selectedChannelIndex).setSelect(true);
        }
        // May pass null when no option has produced a supported channel yet.
        payAdapter.setItems(channelItems);
    }

    /**
     * Shows the sticky bottom price bar only while the in-page open button is mostly out of view.
     * Each scroll then re-checks which button should pulse.
     */
    private void initScrollListener() {
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {

            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Rect scrollBounds = new Rect();
                int height = openView.getHeight();
                // getLocalVisibleRect returns false when the button is fully scrolled out. When it
                // returns true, scrollBounds.top is how many pixels are clipped off the button's
                // top.
                boolean isOpenVisible = openView.getLocalVisibleRect(scrollBounds);
                if (isOpenVisible) {
                    int topDistance = scrollBounds.top;
                    // The bar is hidden while less than 30% of the button's height is clipped at
                    // the top. Example: with height 100px, top 20 hides the bar and top 40 shows
                    // it. A button clipped only at the bottom has top 0, so the bar is hidden.
                    if (topDistance == 0 || (topDistance > 0 && topDistance < (height * 0.3f))) {
                        // 开通按钮大部分可见时隐藏底部价格栏
                        bottomPriceLayout.setVisibility(View.GONE);
                    } else {
                        bottomPriceLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    bottomPriceLayout.setVisibility(View.VISIBLE);
                }
                refreshOpenAnimation();
            }
        });
    }

    /**
     * The comment list comes from a bundled asset, read and parsed with Gson on the main thread
     * during setup; no network is used.
     */
    private void initCommentList() {
        commentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        CommentAdapter commentAdapter = new CommentAdapter();
        commentRecyclerView.setAdapter(commentAdapter);
        String jsonData = FileHelper.readAssetText("data/memberCommentData.json");
        // The anonymous TypeToken subclass keeps the generic List<CommentBean> type, so Gson
        // builds CommentBean elements.
        List<CommentBean> beans = JsonUtils.fromJson(jsonData, new TypeToken<List<CommentBean>>() {
        }.getType());
        commentAdapter.setComments(beans);
    }

    /**
     * Ignores a tap on the current card or an out-of-range position. Otherwise it moves the
     * selected flag, refreshes just the two changed cards with a payload, and redraws prices and
     * channels for the new option.
     */
    private void selectPrice(int position) {
        if (position == selectedOptionIndex) {
            return;
        }
        if (priceAdapter.getItems() == null || position < 0 || position >= priceAdapter.getItems().size()) {
            return;
        }
        final List<PriceItemBean> items = priceAdapter.getItems();
        items.get(selectedOptionIndex).setSelect(false);
        // The payload lets the adapter do a partial rebind of the old card before the index moves.
        priceAdapter.notifyItemChanged(selectedOptionIndex, "更新选中");
        selectedOptionIndex = position;
        PriceItemBean option = items.get(position);
        option.setSelect(true);
        priceAdapter.notifyItemChanged(selectedOptionIndex, "更新选中");
        updatePriceView(option);
    }

    /**
     * Same flag-moving pattern as selectPrice, for channels. It only updates the selection;
     * submitPurchase reads selectedChannelIndex later.
     */
    private void selectChannel(int position) {
        if (position == selectedChannelIndex) {
            return;
        }
        if (channelItems == null || position < 0 || position >= channelItems.size()) {
            return;
        }
        channelItems.get(selectedChannelIndex).setSelect(false);
        payAdapter.notifyItemChanged(selectedChannelIndex, "更新选中");
        selectedChannelIndex = position;
        channelItems.get(selectedChannelIndex).setSelect(true);
        payAdapter.notifyItemChanged(selectedChannelIndex, "更新选中");
    }

    /**
     * Mirrors onBackPressed, but closes with finish() instead of the default back handling.
     */
    private void onBackClick() {
        if (hasUnsubscribedSelection()) {
            showSubscribeDialog();
        } else {
            finish();
        }
    }

    private void onOpenClick() {
        submitPurchase();
    }

    private void onBuyClick() {
        submitPurchase();
    }

    /**
     * Returns null when options has not loaded or the index is out of range, so callers must check
     * before using the result.
     */
    private PriceItemBean getSelectedOption() {
        if (options == null || selectedOptionIndex < 0 || selectedOptionIndex >= options.size()) {
            return null;
        }
        PriceItemBean option = options.get(selectedOptionIndex);
        if (option == null) {
            return null;
        }
        return option;
    }

    /**
     * True only when options have loaded, the retention dialog has not been shown yet, and the
     * selected option is a one-time purchase, not a subscription.
     */
    private boolean hasUnsubscribedSelection() {
        if (options != null && !options.isEmpty() && !paymentStarted) {
            return options.get(selectedOptionIndex) != null
                    && options.get(selectedOptionIndex).getSubscribe() == null;
        }
        return false;
    }

    /**
     * Stops quietly if there is no option or no valid channel. If the agreement box is unchecked
     * it toasts which agreement or agreements must be accepted, chosen by subscription type.
     * Otherwise it logs the purchase tap and starts pay().
     */
    private void submitPurchase() {
        PriceItemBean option = getSelectedOption();
        if (null == option) {
            return;
        }
        if (channelItems == null || channelItems.isEmpty() || selectedChannelIndex < 0 || selectedChannelIndex >= channelItems.size()) {
            return;
        }

        PayChannelBean channelBean = channelItems.get(selectedChannelIndex);
        if (channelBean == null) {
            return;
        }

        if (!privacyCheckBox.isChecked()) {
            if (option.getSubscribe() == null) {
                AdvertModel.showToast(String.format(getString(R.string.pub_identify_check_privacy_tip), getString(R.string.pub_identify_vip_privacy)));
            } else {
                AdvertModel.showToast(String.format(getString(R.string.pub_identify_check_privacy_tip2),
                        getString(R.string.pub_identify_vip_privacy),
                        getString(R.string.pub_identify_automatic_renewal_agreement)));
            }
            return;
        }
        QfqStatistics.create("applymember_page").params("applymember_page", "purchaseBtn")
                .send();
        // Throttled for 500 ms under one key, so taps on both the open and the buy button within
        // that window start only one payment.
        QfqFunctionUtil.throttle("openMember", () -> pay(channelBean, option), 500);
    }

    /**
     * Accepts only the two supported channel keys; any other value gets a toast and stops. It logs
     * in with the third-party service named for the channel, using the account's user id. On
     * success the returned data is used as the open id for the pay record.
     */
    private void pay(PayChannelBean channelBean, PriceItemBean option) {
        String type = channelBean.getPayChannel();
        if (!TextUtils.equals(type, PayHandler.Constants.KEY_PAY_TYPE) && !TextUtils.equals(type, PayHandler.Constants.KEY_ORDER_INFO)) {
            AdvertModel.showToast(Base64Utils.decodeStr("5pqC5LiN5pSv5oyB6K+l5pSv5LuY5pa55byP"));
            return;
        }
        String authId = ServiceRegistry.getAccountService().getConfig().getUserId();
        String thirdType = TextUtils.equals(type, PayHandler.Constants.KEY_PAY_TYPE) ? "wechat" : "alipay";
        ServiceRegistry.getAuthService()
                .login(this, authId, thirdType, new AuthService.AuthResultCallback() {
                    @Override
                    public void onAuthResult(boolean success, String data) {
                        if (success) {
                            // Subscriptions are sent with paysource "app-subscribe" and one-time
                            // purchases with "app".
                            createPayRecord(option.getAmount(), type, data, option.getSubscribe() != null ? "app-subscribe" : "app");
                        } else {
                            AdvertModel.showToast(data);
                        }
                    }
                });
    }

    /**
     * POSTs the pay record, then passes the server's order data to the auth service to finish the
     * payment. On success it waits 2 s and then refreshes VIP status, which closes the screen. The
     * loading dialog stays up through that wait.
     */
    private void createPayRecord(double amount, String type, String openId, String paysource) {
        showPayDialog();
        RequestBuilder requestBuilder = RequestBuilder.post(ServiceRegistry.getPluginService().getBaseUrl(), "pay/pay-record")
                .addParam("paysource", paysource)
                .addParam("applicationType", 3)
                .addParam("amount", String.valueOf(amount));

        // The channel parameter is PayManager's mapping of the local channel key.
        RequestBuilder tempRequest = requestBuilder.addParam("channel", PayManager.getInstance().getChannel(type));
        // The auth result goes into a different field per channel: openId for KEY_PAY_TYPE,
        // thirdAppId for KEY_ORDER_INFO. An empty value is not sent.
        if (!TextUtils.isEmpty(openId) && TextUtils.equals(type, PayHandler.Constants.KEY_PAY_TYPE)) {
            tempRequest.addParam("openId", openId);
        }
        if (!TextUtils.isEmpty(openId) && TextUtils.equals(type, PayHandler.Constants.KEY_ORDER_INFO)) {
            tempRequest.addParam("thirdAppId", openId);
        }
        tempRequest.execute(new HttpService.ResponseCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject dataObject) {
                        if (dataObject != null) {
                            // Missing addPayRecordResult or data objects give a null dataJson,
                            // which is still passed on to loginWithParams.
                            JSONObject tempJson = dataObject.optJSONObject("addPayRecordResult");
                            JSONObject dataJson = tempJson != null ? tempJson.optJSONObject("data") : null;
                            ServiceRegistry.getAuthService().loginWithParams(VipMemberActivity.this, type, dataJson,
                                    null, new AuthService.LoginCallback() {

                                        @Override
                                        public void onLoginResult(boolean success, String token, String msg) {
                                            if (success) {
                                                AdvertModel.showToast("开通成功");
                                                // The delay keeps the success toast on screen before
                                                // refreshUi closes the activity.
                                                rootView.postDelayed(() -> refreshUi(), 2000);
                                            } else {
                                                dismissPayDialog();
                                                if (!StringUtils.isEmpty(msg)) {
                                                    AdvertModel.showToast(msg);
                                                }
                                            }
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        dismissPayDialog();
                        if (!StringUtils.isEmpty(msg)) {
                            AdvertModel.showToast(msg);
                        } else {
                            AdvertModel.showToast("请求失败");
                        }
                    }
                });
    }

    /**
     * Created once and reused. It is not shown if the fragment manager is destroyed or the dialog
     * is already added, so the startup request and a payment request never stack two dialogs.
     */
    private void showPayDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        if (loadingDialog.isAdded()) {
            return;
        }
        loadingDialog.showDialog(getSupportFragmentManager());
    }

    /**
     * Safe to call repeatedly; it only dismisses a dialog that is currently added.
     */
    private void dismissPayDialog() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void refreshUi() {
        checkPaymentResult();
    }

    /**
     * Creates the retention dialog once, with a dismiss callback that closes the activity. It is
     * shown only for a one-time option. paymentStarted is set even when the dialog is not shown,
     * so the next back press exits. The early returns leave the flag unchanged.
     */
    private void showSubscribeDialog() {
        if (memberPayDialog == null) {
            memberPayDialog = new MemberPayDialog();
            memberPayDialog.setCallback(this::onDialogDismiss);
        }
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        if (memberPayDialog.isAdded()) {
            return;
        }
        PriceItemBean option = getSelectedOption();
        if (option != null && option.getSubscribe() == null) {
            memberPayDialog.showWithInfo(getSupportFragmentManager(), option);
        }
        paymentStarted = true;
    }

    private void onDialogDismiss() {
        finish();
    }

    /**
     * Refreshes the user's VIP detail, then hides the loading dialog and closes the screen
     * whatever the success flag is.
     */
    private void checkPaymentResult() {
        VipManager.getInstance().requestUserDetail(new ChangeListener() {
            @Override
            public void onChanged(boolean success) {
                dismissPayDialog();
                finish();
            }
        });
    }

    /**
     * The adapter starts with bannerItems, which is still null here. Images arrive later via
     * loadBannerItems and refreshBanner. Glide loads each picture only when its URL is non-empty.
     */
    private void initBanner() {
        // 轮播图
        banner.setAdapter(new BannerImageAdapter<BannerData.BannerItemData>(bannerItems) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerData.BannerItemData data, int position, int size) {
                if (data != null && !StringUtils.isEmpty(data.getPic())) {
                    Glide.with(VipMemberActivity.this).load(data.getPic()).into(holder.imageView);
                }
            }
        })
                .setIndicator(new CircleIndicator(this))
                .setBannerRound2(SizeUtils.dp2px(10));
        banner.setIndicatorSelectedColorRes(R.color.pub_identify_ffffffff)
                .setIndicatorNormalColorRes(R.color.pub_identify_ffd8d8d8)
                .setIndicatorSelectedWidth(SizeUtils.dp2px(7))
                .setIndicatorNormalWidth(SizeUtils.dp2px(6))
                .setIndicatorHeight(SizeUtils.dp2px(7));

        // Requests the carousel list for position 5.
        loadBannerItems(5);
    }

    private void loadBannerItems(int chartId) {
        RequestBuilder.create(ServiceRegistry.getPluginService().getBaseUrl(), "application/carousel-chart-list")
                .addParam("position", chartId)
                .execute(new HttpService.ResponseCallback<BannerData>() {
                    @Override
                    public Class<BannerData> getClazz() {
                        return BannerData.class;
                    }

                    @Override
                    public void onSuccess(BannerData data) {
                        // A null response leaves the banner as it is; there is no error callback.
                        if (data != null) {
                            bannerItems = data.getList();
                            refreshBanner();
                        }
                    }
                });
    }

    /**
     * Passes the list through filterBanners, then shows the banner and sets its data only when
     * items remain; otherwise the banner is hidden through the shared constraint set.
     */
    private void refreshBanner() {
        FeatureNavigator.getInstance().filterBanners(this, bannerItems);
        if (bannerItems != null && bannerItems.size() > 0) {
            constraintSet.setVisibility(banner.getId(), View.VISIBLE);
            if (banner != null) {
                banner.setDatas(bannerItems);
            }
        } else {
            constraintSet.setVisibility(banner.getId(), View.GONE);
        }
        constraintSet.applyTo(clParent);
    }

    /**
     * Opens the plugin service's guide screen for contacting support.
     */
    private void showServiceContact() {
        ServiceRegistry.getPluginService().showPluginGuide(this);
    }

    /**
     * Picks which button pulses: the buy button while the bottom bar is visible, with the open
     * button's pulse cancelled, otherwise the open button. The null check on getAnimation keeps
     * each scroll event from restarting an animation that is already running.
     */
    private void refreshOpenAnimation() {
        // 底部价格显示时，
        if (buyView != null && bottomPriceLayout != null && bottomPriceLayout.getVisibility() == View.VISIBLE) {
            if (buyView.getAnimation() == null) {
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.pub_identify_4_scale_10_to_11);
                animation.setDuration(500);
                // Infinite repeat in REVERSE mode makes the 500 ms scale animation grow and shrink
                // as a continuous pulse.
                animation.setRepeatCount(Animation.INFINITE);
                animation.setRepeatMode(Animation.REVERSE);
                buyView.startAnimation(animation);
            }
            if (openView != null && openView.getAnimation() != null) {
                openView.getAnimation().cancel();
                openView.setAnimation(null);
            }
            return;
        }
        if (openView != null) {
            if (openView.getAnimation() == null) {
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.pub_identify_4_scale_10_to_11);
                animation.setDuration(500);
                animation.setRepeatCount(Animation.INFINITE);
                animation.setRepeatMode(Animation.REVERSE);
                openView.startAnimation(animation);
            }
        }
    }

    /**
     * Cancels and clears both pulses so onResume, through refreshOpenAnimation, can start them
     * again from scratch.
     */
    private void stopAnimations() {
        if (openView != null && openView.getAnimation() != null) {
            openView.getAnimation().cancel();
            openView.setAnimation(null);
        }

        if (buyView != null && buyView.getAnimation() != null) {
            buyView.getAnimation().cancel();
            buyView.setAnimation(null);
        }
    }

    /**
     * Before leaving with a one-time option selected, the retention dialog is shown once; a later
     * back press goes to the default handling.
     */
    @Override
    public void onBackPressed() {
        if (hasUnsubscribedSelection()) {
            showSubscribeDialog();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The timer is a shared singleton, so the listener is removed and the timer stopped before the
     * activity is gone. The remaining coupon time is not written back here.
     */
    @Override
    public void onDestroy() {
        ProgressTimer.getInstance().removeListener(progressListener);
        ProgressTimer.getInstance().stop();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        stopAnimations();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshOpenAnimation();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        bindViews();
        bindClicks();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_vch_member;
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }

    /**
     * Declared here but filled in the constructor; initFunctionList turns each id into one feature
     * row.
     */
    private int[] priceFunctionIds;


}
