/*
 * Shows a full-screen membership purchase dialog for one price item. It fills the price, discount
 * and per-day labels from a PriceItemBean, lists that item's supported pay channels in a
 * two-column grid, and shows a countdown fed by the shared ProgressTimer. showWithInfo must set
 * the price item before the view is created, because onViewCreated dismisses the dialog when the
 * item is missing. A pay click requires the privacy checkbox, authorizes with the selected
 * channel, posts a pay record and opens payment with the returned data. Two seconds after a
 * successful payment it rechecks VIP status and closes through the CloseListener.
 */
package app.core.identify.ui.identify.dialog.member;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

import util.AdvertModel;
import app.util2.RequestBuilder;

import app.feature.VipManager;

import progress.timer.ProgressListener;
import progress.timer.ProgressTimer;

import app.service.AuthService;
import app.service.HttpService;
import app.service.PluginService;
import app.service.ServiceRegistry;

import web.config.WebPageConfig;

import app.pay.PayHandler;
import app.pay.PayManager;

import app.support.CloseListener;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

import org.jetbrains.annotations.NotNull;

import app.core.identify.R;
import app.pub.identify.ui.widget.decoration.GridSpacingDecoration;
import com.landerex.identify.feature.identify.dialog.loading.LoadingDialog;
import gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.wdlbofpls7.membership.MemberPayAdapter;
import weather.app.core.dialog.BaseDialogFragment;
import app.feature.data.bean.vip.PriceItemBean;
import app.feature.data.bean.vip.PayChannelBean;

import app.sdk.login.LoginManager;

/**
 * 会员选择支付渠道
 */
public class MemberPayDialog extends BaseDialogFragment {
    private final static String TAG = MemberPayDialog.class.getSimpleName();
    /**
     * Static, so it is shared by every instance. initOrDismiss creates it on the main looper, and
     * in this class it is used only to delay the VIP status check after a successful payment.
     */
    private static Handler mainHandler;
    private PriceItemBean memberInfo;
    private TextView tvMinutes, tvSeconds, tvMillis, tvOpen;
    private RecyclerView rvPay;
    private ImageView ivClose;
    private List<PayChannelBean> channels;
    private MemberPayAdapter channelAdapter;
    /**
     * Index into channels of the highlighted pay channel. showWithInfo resets it to 0 and
     * onChannelSelected moves it, keeping one item selected at a time.
     */
    private int selectedIndex = 0;
    private LoadingDialog progressDialog;
    private TextView tvPrice, tvOriginalPrice, tvOriginalPrice2, tvSubtractPrice, tvTitle, tvAveragePrice, tvDiscount, tvMemberTypeDesc;
    private CheckBox cbPrivacy;
    private CloseListener callback;//退出弹窗回调监听
    /**
     * Kept in a field so that onDismiss can remove this same instance from the singleton
     * ProgressTimer.
     */
    private ProgressListener listener;
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_member_center_quit_tip;
    }
    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        QfqStatistics.create("applymember_page").params("applymember_page", "show").send();
        findViews();
        setupListeners();
        initOrDismiss();
    }
    /**
     * Looks up every widget in rootView, which the base class provides for the layout from
     * getLayoutId. Most later methods use these fields without null checks.
     */
    private void findViews() {
        ivClose = rootView.findViewById(R.id.iv_close);
        tvMemberTypeDesc = rootView.findViewById(R.id.tv_member_type_desc);
        tvMinutes = rootView.findViewById(R.id.tv_mm);
        tvSeconds = rootView.findViewById(R.id.tv_ss);
        tvMillis = rootView.findViewById(R.id.tv_millis);
        rvPay = rootView.findViewById(R.id.rv_pay);
        tvOpen = rootView.findViewById(R.id.tv_open);
        tvPrice = rootView.findViewById(R.id.tv_price);
        tvAveragePrice = rootView.findViewById(R.id.tv_average_price);
        tvDiscount = rootView.findViewById(R.id.tv_discount);
        tvTitle = rootView.findViewById(R.id.tv_title);
        tvOriginalPrice = rootView.findViewById(R.id.tv_original_price);
        tvOriginalPrice2 = rootView.findViewById(R.id.tv_original_price2);
        tvSubtractPrice = rootView.findViewById(R.id.tv_subtract_price);
        cbPrivacy = rootView.findViewById(R.id.cb_privacy2);
    }
    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClick);//关闭
        // Receives the countdown as one string and splits it on a divider resource into minutes,
        // seconds and millis. For example, if the divider were ':', the string '04:59:87' would
        // fill the three fields with '04', '59' and '87'.
        listener = new ProgressListener() {
            @Override
            public void onProgress(String time) {
                if (!StringUtils.isEmpty(time)) {
                    try {
                        // getString needs an attached fragment, so the try block catches the
                        // failure when the timer ticks after the dialog has detached.
                        String[] split = time.split(getString(R.string.pub_identify_time_divider_symbol));
                        // The timer callback may arrive off the main thread, so the text updates
                        // are posted to the UI thread.
                        ThreadUtils.runOnUiThread(() -> {
                            tvMinutes.setText(split[0]);
                            tvSeconds.setText(split[1]);
                            tvMillis.setText(split[2]);
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        // Registered each time the view is created. onDismiss removes it, so the singleton timer
        // stops calling into this dialog's views once it is closed.
        ProgressTimer.getInstance().addListener(listener);//添加监听
        QfqFunctionUtil.setClickEvent(tvOpen, this::onPayClick);//支付
    }
    @Override
    public void onDismiss(@NonNull @NotNull DialogInterface dialog) {
        // The null check covers a dismiss that happens before setupListeners has run.
        if (listener != null) ProgressTimer.getInstance().removeListener(listener);//移除监听
        super.onDismiss(dialog);
    }
    /**
     * The dialog cannot render without a price item and a context, so it closes itself in that
     * case. refreshPriceInfo relies on these two checks for its unguarded memberInfo and
     * getContext calls, and the handler is created only on this path.
     */
    private void initOrDismiss() {
        if (Objects.isNull(memberInfo) || Objects.isNull(getContext())) {
            dismiss();
            return;
        }
        mainHandler = new Handler(Looper.getMainLooper());
        refreshPriceInfo();
        setupRecyclerView();
        setupPrivacyText();
    }
    /**
     * Paired with onResume so that the infinite blink does not keep running while the dialog is
     * not in the foreground.
     */
    @Override
    public void onPause() {
        stopBlinkAnimation();//停止动画
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
        startBlinkAnimation();//开始动画
    }
    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists by onStart, so the window is stretched to full screen here,
        // with a transparent background so that only the layout's own views are visible.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }

    /*============================================展示 ====================================================*/
    /**
     * 打开弹窗
     *
     * @param mm 会员信息
     */
    public void showWithInfo(FragmentManager fm, PriceItemBean mm) {
        // memberInfo must be set before showDialog because onViewCreated reads it. cbPrivacy is
        // null until the view has been created, so the box is ticked here only when views from an
        // earlier show already exist.
        memberInfo = mm;
        // Reset so that the first channel is marked when loadChannels runs.
        selectedIndex = 0;
        super.showDialog(fm);
        if (cbPrivacy != null) cbPrivacy.setChecked(true);
    }
    /**
     * 设置回调接口
     */
    public void setCallback(CloseListener listener) {
        this.callback = listener;
    }
    /*============================================动画 ====================================================*/
    private void stopBlinkAnimation() {
        // Cancels only the animation tvOpen currently holds. startBlinkAnimation attaches a new
        // one on the next resume.
        if (tvOpen != null && tvOpen.getAnimation() != null) {
            tvOpen.getAnimation().cancel();
        }
    }
    private void startBlinkAnimation() {
        if (tvOpen == null) return;
        // A new animation is loaded on each resume. A 500 ms duration with infinite reverse repeat
        // makes tvOpen pulse between the resource's two scales, completing one grow-and-shrink
        // cycle per second.
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.pub_identify_4_scale_10_to_11);
        animation.setDuration(500);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        tvOpen.startAnimation(animation);
    }
    /*============================================点击事件 ====================================================*/
    private void onCloseClick() {
        QfqStatistics.create("applymember_page").params("applymember_popup", "closeBtn").send();
        dismiss();
    }
    private void onPayClick() {
        // The agreement checkbox gates every purchase. The toast formats the agreement name into
        // the prompt text.
        if (!cbPrivacy.isChecked()) {
            AdvertModel.showToast(String.format(getString(R.string.pub_identify_check_privacy_tip), getString(R.string.pub_identify_vip_privacy)));
            return;
        }
        QfqStatistics.create("applymember_page").params("applymember_popup", "purchaseBtn").send();
        // The purchase event is sent before these guards, so it counts clicks even when no payment
        // starts.
        if (memberInfo == null) return;
        // Stops here on an empty channel list, for example when the price item names no supported
        // channel, or on an index outside the list.
        if (channels == null || channels.isEmpty() || selectedIndex < 0 || selectedIndex >= channels.size()) {
            return;
        }
        PayChannelBean channelBean = channels.get(selectedIndex);
        if (channelBean == null) return;
        String payChannel = channelBean.getPayChannel();//支付渠道
        PayManager.getInstance().getChannel(payChannel);
        // Only the two known channel keys start a payment, and each maps to its own payType string
        // for authorization. The info returned on success goes into the pay record as openId or
        // thirdAppId, depending on the channel.
        if (TextUtils.equals(payChannel, PayHandler.Constants.KEY_PAY_TYPE) || TextUtils.equals(payChannel, PayHandler.Constants.KEY_ORDER_INFO)) {
            String appId = ServiceRegistry.getInstance().getConfig().getAppId();
            String payType = TextUtils.equals(payChannel, PayHandler.Constants.KEY_PAY_TYPE) ? "wechat" : "alipay";
            // Authorization runs against the host activity. On failure, the returned info string
            // is shown as the message.
            ServiceRegistry.getAuthService().authorize(getActivity(), appId, payType, (ok, info) -> {
                if (ok) {
                    submitPayRecord(memberInfo.getAmount(), payChannel, info);
                } else {
                    AdvertModel.showToast(info);
                }
            });
        } else {
            // Any other channel key only shows a fixed toast message.
            AdvertModel.showToast(Base64Utils.decodeStr("5pqC5LiN5pSv5oyB6K+l5pSv5LuY5pa55byP"));
        }
    }
    /*============================================ ====================================================*/
    private void setupRecyclerView() {
        // Channels appear in a two-column grid with 5 dp spacing. The adapter's click callback
        // routes the tapped position to onChannelSelected.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        rvPay.setLayoutManager(layoutManager);
        rvPay.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(5), 2, false));
        channelAdapter = new MemberPayAdapter(true);
        channelAdapter.setCallback(position -> {
            onChannelSelected(position);
        });
        rvPay.setAdapter(channelAdapter);
        // Runs after the adapter is created, because loadChannels hands the list to
        // channelAdapter.
        loadChannels();
    }
    /**
     * Builds channels from the price item's keys, keeping only non-empty keys equal to one of the
     * two supported constants, in the item's order and with duplicates kept. An existing list is
     * cleared first so that reopening does not append twice. For keys [KEY_PAY_TYPE, "x",
     * KEY_ORDER_INFO], the list holds two beans, and the one at selectedIndex (0 after
     * showWithInfo) is marked selected.
     */
    private void loadChannels() {
        if (channels != null) {
            channels.clear();
        }
        if (memberInfo == null) return;
        if (memberInfo.getChannels() != null) {
            for (String info : memberInfo.getChannels()) {
                if (StringUtils.isEmpty(info)) continue;
                if (info.equals(PayHandler.Constants.KEY_PAY_TYPE) || info.equals(PayHandler.Constants.KEY_ORDER_INFO)) {
                    if (channels == null) {
                        channels = new ArrayList<>();
                    }
                    channels.add(new PayChannelBean(info));
                }
            }
        }
        if (channels != null && channels.size() > 0) channels.get(selectedIndex).setSelect(true);
        // The adapter receives the same list object, which is null when no key has ever matched.
        channelAdapter.setItems(channels);
    }
    /**
     * Keeps a single selection: it clears the old item, then marks the new one, refreshing both
     * rows with a payload so the adapter can update them partially. Going from 0 to 1 refreshes
     * only rows 0 and 1. Tapping the current item or an out-of-range position changes nothing.
     */
    private void onChannelSelected(int position) {
        if (position == selectedIndex) return;
        if (channels == null || position < 0 || position >= channels.size()) return;
        channels.get(selectedIndex).setSelect(false);
        channelAdapter.notifyItemChanged(selectedIndex, "更新选中");
        selectedIndex = position;
        channels.get(selectedIndex).setSelect(true);
        channelAdapter.notifyItemChanged(selectedIndex, "更新选中");
    }
    /**
     * Formats the agreement name into the sentence, then makes only the first occurrence of that
     * name clickable and coloured, without an underline. If the name is not found, the text is set
     * with no link.
     */
    private void setupPrivacyText() {
        String privacy = getString(R.string.pub_identify_vip_privacy);
        String fullText = String.format(getString(R.string.pub_identify_vip_privacy_content), getString(R.string.pub_identify_vip_privacy));
        SpannableString spannableString = new SpannableString(fullText);
        int startIndex = fullText.indexOf(privacy);
        if (startIndex != -1) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Cancelling the view's pending input keeps the tap on the link from also
                    // toggling the checkbox. The throttle, keyed by the checkbox id, drops
                    // repeated taps within 500 ms.
                    widget.cancelPendingInputEvents();
                    QfqFunctionUtil.throttle(cbPrivacy.getId(), () -> {
                        openProtocol();
                    }, 500L);
                }
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(getResources().getColor(R.color.pub_identify_ff328dff));
                    ds.setUnderlineText(false);
                    ds.setAntiAlias(true);
                }
            };
            spannableString.setSpan(clickableSpan, startIndex, startIndex + privacy.length(), 0);
        }
        // LinkMovementMethod is needed for the ClickableSpan to receive taps, and the transparent
        // highlight hides the press colour.
        cbPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        cbPrivacy.setHighlightColor(Color.TRANSPARENT);
        cbPrivacy.setText(spannableString);
    }
    private void openProtocol() {
        PluginService pluginService = ServiceRegistry.getPluginService();
        // The agreement page address is a plugin parameter whose key is the plugin id followed by
        // a fixed path. It is then opened as a web page through the plugin service.
        String privacyUrl = pluginService.getPluginParam(pluginService.getPluginId() + "page/help/protocol_vip-scan");
        pluginService.registerPlugin(getContext(), new WebPageConfig().setUrl(privacyUrl));
    }

    /**
     * The member type picks the period words: types 1, 2, 3, 4 and 5 use the one-day, month,
     * annual, week and three-day strings. Any other type leaves the description and original-price
     * texts null, which clears those labels, and leaves tvPrice with whatever text it already had.
     */
    private void refreshPriceInfo() {
        String descStr = null;
        String oldPriceStr = null;
        String priceStr = null;
        String finalTextContent = null;
        SpannableString sp = null;
        switch (memberInfo.getType()) {
            case 1:
                //会员类型描述
                descStr = String.format(getContext().getString(R.string.pub_identify_member_type_desc), getContext().getString(R.string.pub_identify_one_day));
                //原价
                oldPriceStr = String.format(getContext().getString(R.string.pub_identify_daily_price), memberInfo.getOriginalAmountToString(), getContext().getString(R.string.pub_identify_one_day_unit));
                //售价
                priceStr = memberInfo.getAmountToString();
                finalTextContent = String.format(getContext().getString(R.string.pub_identify_vip_price), priceStr, getContext().getString(R.string.pub_identify_one_day_unit));
                sp = new SpannableString(finalTextContent);
                break;
            case 2:
                //会员类型描述
                descStr = String.format(getContext().getString(R.string.pub_identify_member_type_desc), getContext().getString(R.string.pub_identify_month));
                //原价
                oldPriceStr = String.format(getContext().getString(R.string.pub_identify_daily_price), memberInfo.getOriginalAmountToString(), getContext().getString(R.string.pub_identify_month_unit));
                //售价
                priceStr = memberInfo.getAmountToString();
                finalTextContent = String.format(getContext().getString(R.string.pub_identify_vip_price), priceStr, getContext().getString(R.string.pub_identify_month_unit));
                sp = new SpannableString(finalTextContent);
                break;
            case 3:
                //会员类型描述
                descStr = String.format(getContext().getString(R.string.pub_identify_member_type_desc), getContext().getString(R.string.pub_identify_annual));
                //原价
                oldPriceStr = String.format(getContext().getString(R.string.pub_identify_daily_price), memberInfo.getOriginalAmountToString(), getContext().getString(R.string.pub_identify_year_unit));
                //售价
                priceStr = memberInfo.getAmountToString();
                finalTextContent = String.format(getContext().getString(R.string.pub_identify_vip_price), priceStr, getContext().getString(R.string.pub_identify_year_unit));
                sp = new SpannableString(finalTextContent);
                break;
            case 4:
                //会员类型描述
                descStr = String.format(getContext().getString(R.string.pub_identify_member_type_desc), getContext().getString(R.string.pub_identify_week));
                //原价
                oldPriceStr = String.format(getContext().getString(R.string.pub_identify_daily_price), memberInfo.getOriginalAmountToString(), getContext().getString(R.string.pub_identify_week_unit));
                //售价
                priceStr = memberInfo.getAmountToString();
                finalTextContent = String.format(getContext().getString(R.string.pub_identify_vip_price), priceStr, getContext().getString(R.string.pub_identify_week_unit));
                sp = new SpannableString(finalTextContent);
                break;
            case 5:
                //会员类型描述
                descStr = String.format(getContext().getString(R.string.pub_identify_member_type_desc), getContext().getString(R.string.pub_identify_three_day));
                //原价
                oldPriceStr = String.format(getContext().getString(R.string.pub_identify_daily_price), memberInfo.getOriginalAmountToString(), getContext().getString(R.string.pub_identify_three_day_unit));
                //售价
                priceStr = memberInfo.getAmountToString();
                finalTextContent = String.format(getContext().getString(R.string.pub_identify_vip_price), priceStr, getContext().getString(R.string.pub_identify_three_day_unit));
                sp = new SpannableString(finalTextContent);
                break;
            default:
                break;
        }
        //会员类型描述
        tvMemberTypeDesc.setText(descStr);
        //日均价格
        String dailyAveragePrice = memberInfo.getAveragePrice();
        //更新平均价格
        tvAveragePrice.setText(String.format(getContext().getString(R.string.pub_identify_average_rice_of_day), dailyAveragePrice));
        //更新标题内容
        String content = String.format(getContext().getString(R.string.pub_identify_average_rice_of_day_title), dailyAveragePrice);
        SpannableString ssContent = new SpannableString(content);
        // The highlight assumes the average price starts at character 4 of the formatted title.
        // For an average of '0.33', it colours characters 4 to 8.
        ssContent.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.pub_identify_fff41914)), 4, 4 + dailyAveragePrice.length(), 0);
        tvTitle.setText(ssContent);
        // The sale price is coloured and enlarged to 24 sp from character 3 for its own length, so
        // the price resource must place the price at offset 3. For priceStr '19.9', the spans
        // cover characters 3 to 7.
        if (sp != null && !StringUtils.isEmpty(priceStr)) {
            //设置售价颜色
            sp.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.pub_identify_ffec2324)), 3, 3 + priceStr.length(), 0);
            AbsoluteSizeSpan securitySpan = new AbsoluteSizeSpan(SizeUtils.sp2px(24));
            sp.setSpan(securitySpan, 3, 3 + priceStr.length(), 0);
            tvPrice.setText(sp);
        }
        //设置原价，修改原价
        tvOriginalPrice.setText(oldPriceStr);
        tvOriginalPrice2.setText(oldPriceStr);
        // The button wording depends on the current VIP state (renew or open), and the per-day
        // price with its day unit is appended.
        tvOpen.setText(String.format(getContext().getString(R.string.pub_identify_pay_content), VipManager.getInstance().isVipActive() ? getContext().getString(R.string.pub_identify_renewal_immediately) : getContext().getString(R.string.pub_identify_open_immediately), memberInfo.getAveragePrice() + getString(R.string.pub_identify_day_unit)));
        //设置折扣
        if (memberInfo.getOriginalAmount() != 0) {
            BigDecimal discountBigDecimal = new BigDecimal(memberInfo.getAmount());
            BigDecimal originalBigDecimal = new BigDecimal(memberInfo.getOriginalAmount());
            discountBigDecimal = discountBigDecimal.divide(originalBigDecimal, 2, RoundingMode.DOWN).multiply(BigDecimal.TEN);
            String str = discountBigDecimal.setScale(0, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
            String content2 = String.format(getContext().getString(R.string.pub_identify_discount), str);
            SpannableString ssContent2 = new SpannableString(content2);
            AbsoluteSizeSpan securitySpan = new AbsoluteSizeSpan(SizeUtils.sp2px(21));
            // Enlarges the number, which the discount resource must place starting at character 1.
            ssContent2.setSpan(securitySpan, 1, 1 + str.length(), 0);
            tvDiscount.setVisibility(View.VISIBLE);
            tvDiscount.setText(ssContent2);
        } else {
            tvDiscount.setVisibility(View.INVISIBLE);
        }
        //直降
        String contentp = String.format(getContext().getString(R.string.pub_identify_straight_drop_content), memberInfo.getPriceDifference());
        SpannableString ssContentp = new SpannableString(contentp);
        AbsoluteSizeSpan securitySpan = new AbsoluteSizeSpan(SizeUtils.sp2px(22));
        // Enlarges everything from character 2 to the end, which covers the price difference and
        // any text after it.
        ssContentp.setSpan(securitySpan, 2, contentp.length(), 0);
        tvSubtractPrice.setText(ssContentp);
    }
    /**
     * Shows loading, then posts a pay record with the amount and with the channel mapped through
     * PayManager. A non-empty extraId from authorization is sent as openId for KEY_PAY_TYPE or as
     * thirdAppId for KEY_ORDER_INFO. On success, payment opens with addPayRecordResult.data, or
     * with null when that object is absent.
     */
    private void submitPayRecord(double amount, String channel, String extraId) {
        showProgress();
        if (LoginManager.getInstance() != null && LoginManager.getInstance().getConfig() != null) {
            LoginManager.getInstance().getConfig().setRequest(null);
        }
        // 公共参数
        RequestBuilder builder = RequestBuilder
                .create(ServiceRegistry.getPluginService().getPluginPath(), "pay/pay-record")
                .addParam("paysource", "app")
                .addParam("applicationType", 3)
                .addParam("amount", String.valueOf(amount))
                .addParam("channel", PayManager.getInstance().getChannel(channel));
        // 渠道参数
        if (!TextUtils.isEmpty(extraId) && TextUtils.equals(channel, PayHandler.Constants.KEY_PAY_TYPE)) {
            builder.addParam("openId", extraId);
        }
        if (!TextUtils.isEmpty(extraId) && TextUtils.equals(channel, PayHandler.Constants.KEY_ORDER_INFO)) {
            builder.addParam("thirdAppId", extraId);
        }
        // Loading is dismissed on a request error and on a failed payment. On a successful payment
        // it is not dismissed here.
        builder.execute(new HttpService.ResponseCallback<JSONObject>() {
            @Override
            public void onError(String error) {
                dismissProgress();
                if (!StringUtils.isEmpty(error)) {
                    AdvertModel.showToast(error);
                } else {
                    AdvertModel.showToast("请求失败");
                }
            }
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }
            @Override
            public void onSuccess(JSONObject result) {
                if (Objects.nonNull(result)) {
                    JSONObject addPayRecordResult = result.optJSONObject("addPayRecordResult");
                    JSONObject data = addPayRecordResult != null ? addPayRecordResult.optJSONObject("data") : null;
                    ServiceRegistry.getAuthService().openPayment(getActivity(), channel, data, null, new AuthService.LoginCallback() {
                        @Override
                        public void onLoginResult(boolean success, String accessToken, String errorMsg) {
                            if (success) {
                                AdvertModel.showToast("开通成功");
                                // Waits two seconds after the success toast before rechecking VIP
                                // status, which then closes the dialog.
                                if (mainHandler != null)
                                    mainHandler.postDelayed(() -> {
                                        observeLogin();//刷新会员状态
                                    }, 2000);
                            } else {
                                dismissProgress();
                                if (!StringUtils.isEmpty(errorMsg)) {
                                    AdvertModel.showToast(errorMsg);
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    private void observeLogin() {
        // Closes the dialog once VipManager answers, whatever status it reports.
        VipManager.getInstance().checkVipStatus(vipActive -> {
            closeWithCallback(vipActive);
        });
    }


    private void closeWithCallback(boolean status) {
        // The CloseListener, if one was set, is notified before this dialog dismisses.
        if (callback != null) {
            callback.close();
        }
        dismiss();
    }
    /**
     * Reuses one LoadingDialog and shows it only while this fragment is attached, its child
     * manager is not destroyed, and the loading dialog is not already added, so repeated calls do
     * not stack dialogs.
     */
    private void showProgress() {
        if (progressDialog == null) {
            progressDialog = new LoadingDialog();
        }
        if (isAdded() && !getChildFragmentManager().isDestroyed()) {
            if (!progressDialog.isAdded()) {
                progressDialog.showDialog(getChildFragmentManager());
            }
        }
    }


    private void dismissProgress() {
        // Safe to call when loading was never shown, because the null and isAdded checks skip the
        // dismiss.
        if (progressDialog != null && progressDialog.isAdded()) {
            progressDialog.dismiss();
        }
    }
}
