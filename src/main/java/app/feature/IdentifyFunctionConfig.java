package app.feature;

import com.google.gson.Gson;

import org.json.JSONObject;

import java.math.BigDecimal;

import app.service.ConfigService;
import app.service.ServiceRegistry;
import weather.app.core.bean.AdConfig2;

/**
 * The identify features' remote switches (per-feature ad config, member entry, membership page,
 * coupon amounts, rare-goods limit), fetched from the config service and kept for the session.
 */
public class IdentifyFunctionConfig {

    private static final IdentifyFunctionConfig INSTANCE = new IdentifyFunctionConfig();

    private AdConfig2 config;
    private boolean openMemberBtn;
    private boolean membershipPage;
    private double couponAmount;
    private double couponConditionalAmount;
    private double rareGoodsLimit;
    private boolean homepageAd;

    public static IdentifyFunctionConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Asks the config service for the app config and keeps the values it carries.
     */
    public void fetchConfig() {
        ConfigService configService = ServiceRegistry.getConfigService();
        if (configService == null) {
            return;
        }
        configService.fetchConfig(this::applyConfig);
    }

    private void applyConfig(JSONObject response) {
        if (response == null) {
            return;
        }
        JSONObject adConfig = response.optJSONObject("adConfig");
        if (adConfig != null) {
            config = new Gson().fromJson("{\"adConfig\":" + adConfig + "}", AdConfig2.class);
        }
        openMemberBtn = response.optBoolean("openMemberBtn", openMemberBtn);
        membershipPage = response.optBoolean("membershipPage", membershipPage);
        couponAmount = response.optDouble("couponAmount", couponAmount);
        couponConditionalAmount = response.optDouble("couponConditionalAmount", couponConditionalAmount);
        rareGoodsLimit = response.optDouble("rareGoodsLimit", rareGoodsLimit);
        homepageAd = response.optBoolean("homepageAd", homepageAd);
    }

    public AdConfig2 getConfig() {
        return config;
    }

    public boolean isOpenMemberBtn() {
        return openMemberBtn;
    }

    public boolean isMembershipPage() {
        return membershipPage;
    }

    public double getCouponAmount() {
        return couponAmount;
    }

    public double getCouponConditionalAmount() {
        return couponConditionalAmount;
    }

    public String getCouponAmountText() {
        return BigDecimal.valueOf(couponAmount).stripTrailingZeros().toPlainString();
    }

    public String getCouponConditionalAmountText() {
        return BigDecimal.valueOf(couponConditionalAmount).stripTrailingZeros().toPlainString();
    }

    public double getRareGoodsLimit() {
        return rareGoodsLimit;
    }

    /**
     * Whether the home identify page shows its feed ad.
     */
    public boolean isHomepageAd() {
        return homepageAd;
    }
}
