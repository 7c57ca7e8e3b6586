/*
 * Reads eCPM (price) data from ad objects of the com.bytedance openadsdk mediation layer. Six
 * typed getters each take one ad type and return its getShowEcpm() info, or null when the ad or
 * its mediation manager is missing. getBestEcpmRequestId and getEcpmValue instead take an
 * AdHolder, unwrap getAd(), choose a branch by instanceof and read getBestEcpm(), returning a
 * combined request id or the raw eCPM string. setAdSlotEcpmUserData stands apart and copies the
 * configured rit value into an AdSlot as JSON user data.
 */
package ad.loader2;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import ad.feed.AdHolder;
import ad.model.AdConfigResponse;
import app.AdSdkManager;
import app.crypto.StringFogHelper;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdEcpmUtils {

    /**
     * 获取开屏ecpm信息
     */
    @Nullable
    public static MediationAdEcpmInfo getSplashEcpmInfo(CSJSplashAd adObject) {
        // A null ad or a null mediation manager both leave the result null, so callers must
        // null-check; the next five getters repeat this pattern for their own ad type.
        MediationAdEcpmInfo mediationAdEcpmInfo = null;
        if (adObject != null) {
            final MediationBaseManager ecpmManager = adObject.getMediationManager();
            if (ecpmManager != null) {
                // getShowEcpm is used here and in the other typed getters, while the
                // AdHolder-based methods below read getBestEcpm instead.
                mediationAdEcpmInfo = ecpmManager.getShowEcpm();
            }
        }
        return mediationAdEcpmInfo;
    }

    /**
     * 获取信息流ecpm信息
     */
    @Nullable
    public static MediationAdEcpmInfo getFeedEcpmInfo(TTFeedAd adObject) {
        MediationAdEcpmInfo mediationAdEcpmInfo = null;
        if (adObject != null) {
            final MediationBaseManager ecpmManager = adObject.getMediationManager();
            if (ecpmManager != null) {
                mediationAdEcpmInfo = ecpmManager.getShowEcpm();
            }
        }
        return mediationAdEcpmInfo;
    }

    /**
     * 获取原生广告ecpm信息
     */
    @Nullable
    public static MediationAdEcpmInfo getNativeEcpmInfo(@Nullable TTNativeAd adObject) {
        MediationAdEcpmInfo mediationAdEcpmInfo = null;
        if (adObject != null) {
            final MediationBaseManager ecpmManager = adObject.getMediationManager();
            if (ecpmManager != null) {
                mediationAdEcpmInfo = ecpmManager.getShowEcpm();
            }
        }
        return mediationAdEcpmInfo;
    }

    /**
     * 获取激励广告ecpm信息
     */
    @Nullable
    public static MediationAdEcpmInfo getRewardEcpmInfo(TTRewardVideoAd adObject) {
        MediationAdEcpmInfo mediationAdEcpmInfo = null;
        if (adObject != null) {
            final MediationBaseManager ecpmManager = adObject.getMediationManager();
            if (ecpmManager != null) {
                mediationAdEcpmInfo = ecpmManager.getShowEcpm();
            }
        }
        return mediationAdEcpmInfo;
    }

    /**
     * 获取全屏广告ecpm信息
     */
    @Nullable
    public static MediationAdEcpmInfo getFullScreenEcpmInfo(TTFullScreenVideoAd adObject) {
        MediationAdEcpmInfo mediationAdEcpmInfo = null;
        if (adObject != null) {
            final MediationBaseManager ecpmManager = adObject.getMediationManager();
            if (ecpmManager != null) {
                mediationAdEcpmInfo = ecpmManager.getShowEcpm();
            }
        }
        return mediationAdEcpmInfo;
    }

    /**
     * 获取模板广告信息
     */
    @Nullable
    public static MediationAdEcpmInfo getExpressEcpmInfo(TTNativeExpressAd adObject) {
        MediationAdEcpmInfo mediationAdEcpmInfo = null;
        if (adObject != null) {
            final MediationBaseManager ecpmManager = adObject.getMediationManager();
            if (ecpmManager != null) {
                mediationAdEcpmInfo = ecpmManager.getShowEcpm();
            }
        }
        return mediationAdEcpmInfo;
    }

    /**
     * 获取最高收益请求ID
     * @return requestId，结构为 slotId + requestId
     */
    @Nullable
    public static String getBestEcpmRequestId(final Object adObject) {
        // Holds the request id first and may later be overwritten with slot id plus request id;
        // despite its name it is never the slot id alone.
        String slotId = null;
        AdHolder holder = null;
        // Anything that is not an AdHolder, null included since instanceof is false for null,
        // yields null before getAd() is touched.
        if (adObject instanceof AdHolder) {
            holder = (AdHolder<?>) adObject;
        }
        if (holder == null) {
            return null;
        }
        Object object = holder.getAd();
        MediationAdEcpmInfo ecpmInfo = null;
        // The first matching instanceof wins, so an object implementing more than one of these ad
        // types is read through the earliest branch; an ad of any other type leaves ecpmInfo null
        // and the method returns null.
        if (object instanceof TTFullScreenVideoAd) {
            TTFullScreenVideoAd fullScreenVideoAd = (TTFullScreenVideoAd) object;
            MediationBaseManager manager = fullScreenVideoAd.getMediationManager();
            if (manager != null) {
                ecpmInfo = manager.getBestEcpm();
            }
        }else if (object instanceof TTRewardVideoAd) {
            TTRewardVideoAd rewardVideoAd = (TTRewardVideoAd) object;
            MediationBaseManager manager = rewardVideoAd.getMediationManager();
            if (manager != null) {
                ecpmInfo = manager.getBestEcpm();
            }
        }else if (object instanceof TTNativeExpressAd) {
            TTNativeExpressAd expressAd = (TTNativeExpressAd) object;
            MediationBaseManager manager = expressAd.getMediationManager();
            if (manager != null) {
                ecpmInfo = manager.getBestEcpm();
            }
        }else if (object instanceof TTFeedAd) {
            TTFeedAd feedAd = (TTFeedAd) object;
            MediationBaseManager manager = feedAd.getMediationManager();
            if (manager != null) {
                ecpmInfo = manager.getBestEcpm();
            }
        }else if (object instanceof CSJSplashAd) {
            CSJSplashAd adObjectNative = (CSJSplashAd) object;
            final MediationBaseManager ecpmManager = adObjectNative.getMediationManager();
            if (ecpmManager != null) {
                ecpmInfo = ecpmManager.getBestEcpm();
            }
        }else if (object instanceof TTNativeAd) {
            TTNativeAd nativeAd = (TTNativeAd) object;
            final MediationBaseManager ecpmManager = nativeAd.getMediationManager();
            if (ecpmManager != null) {
                ecpmInfo = ecpmManager.getBestEcpm();
            }
        }
        // Worked case: slot id "s1" and request id "r9" give "s1r9". With an empty slot id the
        // bare "r9" comes back; with a null or empty request id that value is returned as is and
        // no prefix is added.
        if (ecpmInfo != null) {
            slotId = ecpmInfo.getRequestId();
            if (!TextUtils.isEmpty(slotId)) {
                final String slotPosId = ecpmInfo.getSlotId();
                if (!TextUtils.isEmpty(slotPosId)) {
                    slotId = slotPosId + slotId;
                }
            }
        }
        return slotId;
    }

    /**
     * 获取最高ecpm价格
     */
    public static String getEcpmValue(final AdHolder<?> holder) {
        // Returns null for a null holder, an unrecognised ad type, a missing mediation manager or
        // missing best-eCPM info; otherwise the string from getEcpm() is passed through unparsed.
        String ecpm = null;
        if (holder == null) {
            return ecpm;
        }
        Object adObj = holder.getAd();
        MediationAdEcpmInfo adEcpmInfo = null;
        if (adObj instanceof TTFullScreenVideoAd) {
            TTFullScreenVideoAd videoAd = (TTFullScreenVideoAd)adObj;
            MediationBaseManager mediationAdSlotManager = videoAd.getMediationManager();
            if (mediationAdSlotManager != null) {
                adEcpmInfo = mediationAdSlotManager.getBestEcpm();
                if (adEcpmInfo != null) {
                    ecpm = adEcpmInfo.getEcpm();
                }
            }
        } else if (adObj instanceof TTRewardVideoAd) {
            TTRewardVideoAd videoAd = (TTRewardVideoAd)adObj;
            MediationBaseManager mediationAdSlotManager = videoAd.getMediationManager();
            if (mediationAdSlotManager != null) {
                adEcpmInfo = mediationAdSlotManager.getBestEcpm();
                if (adEcpmInfo != null) {
                    ecpm = adEcpmInfo.getEcpm();
                }
            }
        } else if (adObj instanceof TTNativeExpressAd) {
            TTNativeExpressAd expressAd = (TTNativeExpressAd)adObj;
            MediationBaseManager mediationAdSlotManager = expressAd.getMediationManager();
            if (mediationAdSlotManager != null) {
                adEcpmInfo = mediationAdSlotManager.getBestEcpm();
                if (adEcpmInfo != null) {
                    ecpm = adEcpmInfo.getEcpm();
                }
            }
        } else if (adObj instanceof TTFeedAd) {
            TTFeedAd feedAd = (TTFeedAd)adObj;
            MediationBaseManager mediationAdSlotManager = feedAd.getMediationManager();
            if (mediationAdSlotManager != null) {
                adEcpmInfo = mediationAdSlotManager.getBestEcpm();
                if (adEcpmInfo != null) {
                    ecpm = adEcpmInfo.getEcpm();
                }
            }
        } else if (adObj instanceof TTNativeAd) {
            // Unlike getBestEcpmRequestId, TTNativeAd is tested before CSJSplashAd here, which
            // only matters for an object that is both.
            TTNativeAd nativeAd = (TTNativeAd) adObj;
            final MediationBaseManager ecpmManager = nativeAd.getMediationManager();
            if (ecpmManager != null) {
                adEcpmInfo = ecpmManager.getBestEcpm();
                if (adEcpmInfo != null) {
                    ecpm = adEcpmInfo.getEcpm();
                }
            }
        } else if (adObj instanceof CSJSplashAd) {
            CSJSplashAd splashAd = (CSJSplashAd) adObj;
            final MediationBaseManager ecpmManager = splashAd.getMediationManager();
            if (ecpmManager != null) {
                adEcpmInfo = ecpmManager.getBestEcpm();
                if (adEcpmInfo != null) {
                    ecpm = adEcpmInfo.getEcpm();
                }
            }
        }

        return ecpm;
    }

    /**
     * 将配置中的 rit 值写入 AdSlot 的 userData
     */
    public static void setAdSlotEcpmUserData(AdSlot adSlot) {
        // A null slot or an absent config returns without touching the slot.
        if (adSlot == null) {
            return;
        }
        AdConfigResponse.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig == null) {
            return;
        }
        // Only a positive rit value writes anything; zero or negative leaves any userData already
        // on the slot in place. Example: 150 is stored as the string "150".
        int ecpm = adConfig.getRitValue();
        if (ecpm > 0) {
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObj = new JSONObject();
            // Both keys and the first value come from StringFogHelper.decrypt. The two puts share
            // one try, so if the first throws the second is skipped, yet the object is still
            // appended and the slot gets an array holding one possibly incomplete object, such as
            // [{}].
            try {
                jsonObj.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                jsonObj.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), String.valueOf(ecpm));
            } catch (Throwable ign) {
            }
            jsonArray.put(jsonObj);
            adSlot.setUserData(jsonArray.toString());
        }
    }
}
