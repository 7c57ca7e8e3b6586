/*
 * Turns the ad configuration held by AdSdkManager into an AdInfo that names a channel, a unit id
 * and a render type for a numeric ad type, where 0, 1, 2, 3, 4, 5 and 7 map to the feed, splash,
 * banner, interaction, reward, fullscreen and interactionfull getters. loadAdUnitWithFallback is
 * the main entry point and tries several sources in turn: a cached splash config, the media
 * config, a switch channel, then the matching position bean, then platform-level flags and finally
 * type-level priority weights. Channel choice uses an ordered newPriority list whose read position
 * is kept in AdConfigStore, with a weighted random draw as the fallback. Unit id strings can hold
 * several ids, chosen by a rotation index that is also read from AdConfigStore. A few helpers
 * place a CaptchaCodeView over an ad container or the current activity's window and keep a show
 * count in MMKV.
 */
package ad.loader2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.tencent.mmkv.MMKV;

import app.AdSdkManager;
import app.crypto.StringFogHelper;
import app.ui.widget.CaptchaCodeView;
import ad.model.AdConfig2;
import ad.model.AdConfigResponse;
import ad.model.AdInfo;
import ad.model.SplashChannelInfo;
import ad.lifecycle.ActivityTracker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

/**
 * Stateless holder of static helpers; all mutable state lives in AdSdkManager's config objects,
 * AdConfigStore and MMKV.
 */
public class AdUnitPicker {
    /**
     * Builds an AdInfo from the platform-level bean whose channel equals platform. Returns null
     * when no bean matches or the type has no case (6 and anything above 7). A matched bean still
     * yields an AdInfo even when pickUnitId returns a null id.
     */
    private static AdInfo loadChannelUnit(String platform, int type) {
        AdConfigResponse.PlatformBean platformBean = null;
        // No null check on getAdConfig() here, so callers must make sure the config is loaded
        // first.
        List<AdConfigResponse.PlatformBean> list = AdSdkManager.getInstance().getAdConfig().getPlatform();
        if (list != null && list.size() > 0) {
            Iterator iterator = list.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                AdConfigResponse.PlatformBean item = (AdConfigResponse.PlatformBean) iterator.next();
                // item.getChannel() is dereferenced directly, so each platform bean must carry a
                // non-null channel; a null platform argument just matches nothing.
                if (item.getChannel().equals(platform)) {
                    platformBean = item;
                    break;
                }
            }
        }
        
        // Unlike loadPlatformUnit, this path splits multi-id strings through pickUnitId and keeps
        // the bean's render type for the chosen ad type.
        if (platformBean != null) {
            switch (type) {
                case 0:
                    return new AdInfo(pickUnitId(platform, platformBean.getFeed(), type), platform, platformBean.getFeedRenderType());
                case 1:
                    return new AdInfo(pickUnitId(platform, platformBean.getSplash(), type), platform, platformBean.getSplashRenderType());
                case 2:
                    return new AdInfo(pickUnitId(platform, platformBean.getBanner(), type), platform, platformBean.getBannerRenderType());
                case 3:
                    return new AdInfo(pickUnitId(platform, platformBean.getInteraction(), type), platform, platformBean.getInteractionRenderType());
                case 4:
                    return new AdInfo(pickUnitId(platform, platformBean.getReward(), type), platform, platformBean.getRewardRenderType());
                case 5:
                    return new AdInfo(pickUnitId(platform, platformBean.getFullscreen(), type), platform, platformBean.getFullscreenRenderType());
                case 7:
                    return new AdInfo(pickUnitId(platform, platformBean.getInteractionfull(), type), platform, platformBean.getInteractionfullRenderType());
            }
        }
        
        return null;
    }
    
    /**
     * Picks a channel for the type from the priority bean whose getType() equals type, then
     * resolves its unit through loadChannelUnit. The ordered newPriority list is tried first, and
     * the weighted map is used only once that list yields no channel.
     */
    private static AdInfo loadPriorityUnit(int type) {
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        AdConfigResponse.PriorityBean priority = findPriorityBean(config.getPriority(), type);
        AdInfo unit = null;
        if (priority != null) {
            // The save key is a fixed prefix followed by the type, so each ad type keeps its own
            // position in the newPriority list.
            String platform = pickNewPriorityId(priority, StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + type);
            if (platform == null) {
                platform = pickWeightedKey(buildWeightMap(priority));
            }
            // An empty channel name is treated like no choice and leaves the result null.
            if (platform != null && !platform.equals("")) {
                unit = loadChannelUnit(platform, type);
            }
        }
        return unit;
    }
    
    /**
     * Only types 4 and 5 are counted, under a key made of a fixed prefix plus the type, so the two
     * types keep separate counters.
     */
    public static void saveShowCount(int type) {
        if (type == 5 || type == 4) {
            String key = StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + type;
            int count = getSavedShowCount(type);
            // A stored negative value is written back unchanged instead of being increased. For
            // example, a stored 3 becomes 4 and a stored -1 stays -1.
            if (count >= 0) {
                count++;
            }
            MMKV.defaultMMKV().encode(key, count);
        }
    }
    
    /**
     * Looks up the platform bean for channel and returns its raw unit string for the type, with
     * render type 0. Unlike loadChannelUnit, the string is not split or rotated, and an empty
     * string gives null instead of an AdInfo with a null id.
     */
    public static AdInfo loadPlatformUnit(int type, String platform) {
        AdConfigResponse.PlatformBean platformBean = null;
        // Each guard calls getAdConfig() again, so a config swapped between calls could be read in
        // two different states.
        if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            Iterator iterator = AdSdkManager.getInstance().getAdConfig().getPlatform().iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                AdConfigResponse.PlatformBean next = (AdConfigResponse.PlatformBean) iterator.next();
                if (next.getChannel().equals(platform)) {
                    platformBean = next;
                    break;
                }
            }
        }
        AdInfo adInfo = null;
        if (platformBean != null) {
            if (type == 4) {
                if (!DeviceInfoUtils.isEmptyString(platformBean.getReward())) {
                    adInfo = new AdInfo(platformBean.getReward(), platform, 0);
                }
            } else if (type == 0) {
                if (!DeviceInfoUtils.isEmptyString(platformBean.getFeed())) {
                    adInfo = new AdInfo(platformBean.getFeed(), platform, 0);
                }
            } else if (type == 3) {
                if (!DeviceInfoUtils.isEmptyString(platformBean.getInteraction())) {
                    adInfo = new AdInfo(platformBean.getInteraction(), platform, 0);
                }
            } else if (type == 5) {
                if (!DeviceInfoUtils.isEmptyString(platformBean.getFullscreen())) {
                    adInfo = new AdInfo(platformBean.getFullscreen(), platform, 0);
                }
            } else if (type == 1) {
                if (!DeviceInfoUtils.isEmptyString(platformBean.getSplash())) {
                    adInfo = new AdInfo(platformBean.getSplash(), platform, 0);
                }
            } else if (type == 2) {
                if (!DeviceInfoUtils.isEmptyString(platformBean.getBanner())) {
                    adInfo = new AdInfo(platformBean.getBanner(), platform, 0);
                }
            } else if (type == 7) {
                if (!DeviceInfoUtils.isEmptyString(platformBean.getInteractionfull())) {
                    adInfo = new AdInfo(platformBean.getInteractionfull(), platform, 0);
                }
            }
        }
        return adInfo;
    }
    
    /**
     * Resolves a unit for a configured position. When the position has priority2020 weights, a
     * channel is drawn from them and the unit comes from the position's own per-channel fields.
     * Without those weights it defers to the type-level priority in loadPriorityUnit.
     */
    private static AdInfo loadPositionUnit(AdConfigResponse.PositionBean positionBean, int type) {
        AdInfo unit;
        AdConfigResponse.PriorityBean priorityTemp = positionBean.getPriority2020();
        if (priorityTemp != null) {
            Map<String, String> priority = buildWeightMap(priorityTemp);
            String platform = pickWeightedKey(priority);
            String id = null;
            int renderType = 0;
            // Each branch compares against a channel name from StringFogHelper.decrypt, and the
            // first equal name wins. A channel that matches no branch leaves id null and
            // renderType 0.
            if (platform != null) {
                if (platform.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    id = pickUnitId(platform, positionBean.getCsj(), type);
                    renderType = positionBean.getCsjRenderType();
                } else if (platform.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    id = pickUnitId(platform, positionBean.getGdt(), type);
                    renderType = positionBean.getGdtRenderType();
                } else if (platform.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    id = pickUnitId(platform, positionBean.getOfficial(), type);
                    renderType = positionBean.getOfficialRenderType();
                } else if (platform.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    id = pickUnitId(platform, positionBean.getKs(), type);
                    renderType = positionBean.getKsRenderType();
                } else if (platform.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    id = pickUnitId(platform, positionBean.getOw(), type);
                    renderType = positionBean.getOwRenderType();
                }
            }
            // For the two channels named in this test the AdInfo is built even when id is null.
            // For every other channel, or a null draw, a missing position id falls back to the
            // platform-level unit from loadChannelUnit.
            if (platform == null || !platform.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{})) && !platform.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                if (id == null) {
                    unit = loadChannelUnit(platform, type);
                } else {
                    unit = new AdInfo(id, platform, renderType);
                }
            } else {
                unit = new AdInfo(id, platform, renderType);
            }
        } else {
            unit = loadPriorityUnit(type);
        }
        // Board name, token and description are copied only when a board name is present, so a
        // token or description without a name is dropped. The inner name check repeats the outer
        // one.
        if (!DeviceInfoUtils.isEmptyString(positionBean.getBoardName()) && unit != null) {
            if (!DeviceInfoUtils.isEmptyString(positionBean.getBoardName())) {
                unit.setAdModuleName(positionBean.getBoardName());
            }
            if (!DeviceInfoUtils.isEmptyString(positionBean.getBoardToken())) {
                unit.setAdModule(positionBean.getBoardToken());
            }
            if (!DeviceInfoUtils.isEmptyString(positionBean.getDesc())) {
                unit.setDesc(positionBean.getDesc());
            }
        }
        return unit;
    }
    
    /**
     * Returns the first position whose code equals positionId, or null for a null or empty list or
     * no match. Codes are dereferenced, so each bean needs a non-null code.
     */
    private static AdConfigResponse.PositionBean findPositionBean(List<AdConfigResponse.PositionBean> list, String positionId) {
        if (list != null && list.size() > 0) {
            for (AdConfigResponse.PositionBean item : list) {
                if (item.getCode().equals(positionId)) {
                    return item;
                }
            }
        }
        return null;
    }
    
    /**
     * Uses the media config from AdSdkManager only for types 1 and 4, and gives every other type
     * null. The third AdInfo argument here is the type itself, not a render type read from config.
     */
    public static AdInfo loadDefaultUnit(int type) {
        AdConfig2 defaultConfig = AdSdkManager.getInstance().getMediaConfig();
        if (defaultConfig == null) {
            return null;
        }
        AdInfo adInfo = null;
        if (type == 1) {
            adInfo = new AdInfo(defaultConfig.getSplash(), StringFogHelper.decrypt(new byte[]{}, new byte[]{}), 1);
        } else if (type == 4) {
            adInfo = new AdInfo(defaultConfig.getReward(), StringFogHelper.decrypt(new byte[]{}, new byte[]{}), 4);
        }
        return adInfo;
    }
    
    /**
     * Reads the stored rotation index for a channel and type pair. The key is a prefix plus
     * platform plus type, and an empty platform gives index 0 without reading the store. This
     * class only reads that key and never advances it.
     */
    private static int loadRotationIndex(String platform, int type) {
        if (DeviceInfoUtils.isEmptyString(platform)) {
            return 0;
        }
        String key = StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + platform + type;
        return AdConfigStore.loadInt(key);
    }
    
    /**
     * Returns the first priority bean whose type matches, or null when the list is null, empty or
     * has no match.
     */
    private static AdConfigResponse.PriorityBean findPriorityBean(List<AdConfigResponse.PriorityBean> list, int type) {
        if (list != null && list.size() > 0) {
            for (AdConfigResponse.PriorityBean bean : list) {
                if (bean.getType() == type) {
                    return bean;
                }
            }
        }
        return null;
    }
    
    /**
     * Returns null for an empty string, and returns the string unchanged when it lacks the
     * separator StringFogHelper.decrypt produces. Otherwise it splits the string and picks the
     * entry at the stored rotation index for platform and type.
     */
    private static String pickUnitId(String platform, String unitIdString, int type) {
        List<String> unitIds;
        if (DeviceInfoUtils.isEmptyString(unitIdString)) {
            return null;
        } else if (!unitIdString.contains(StringFogHelper.decrypt(new byte[]{(byte) 0x40}, new byte[]{}))) {
            return unitIdString;
        } else {
            unitIds = Arrays.asList(unitIdString.split(StringFogHelper.decrypt(new byte[]{}, new byte[]{})));
        }
        
        if (unitIds.size() > 0) {
            int index = loadRotationIndex(platform, type);
            // The index is clamped rather than wrapped. A negative value picks the first id, and
            // any value past the end picks the last; with three ids and a stored index of 5, the
            // third id is returned.
            if (index < 0) {
                index = 0;
            }
            if (index >= unitIds.size()) {
                return unitIds.get(unitIds.size() - 1);
            } else {
                return unitIds.get(index);
            }
        }
        return null;
    }
    
    /**
     * Places a CaptchaCodeView centred horizontally inside the given container, raised with
     * translationZ 50 so it draws above siblings at lower elevation. Any error while creating or
     * adding the view is swallowed, so the caller gets no signal that it failed.
     */
    public static void addCoverView(ViewGroup adparent) {
        if (adparent != null) {
            try {
                Context context = adparent.getContext();
                CaptchaCodeView codeView = new CaptchaCodeView(context);
                layoutCenter(codeView);
                codeView.setTranslationZ(50f);
                adparent.addView(codeView);
            } catch (Throwable t) {}
        }
    }
    
    /**
     * Builds an AdInfo for one of two channels from the position's top_un or csj_un field, with
     * render type 0. Any other channel, or an empty unit field, gives null. Board name, token and
     * description are each copied on their own when non-empty.
     */
    public static AdInfo loadTopUnit(AdConfigResponse.PositionBean positionBean, String platform) {
        if (DeviceInfoUtils.isEmptyString(platform)) {
            return null;
        }
        String unitId = null;
        if (platform.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
            unitId = positionBean.getTop_un();
        } else if (platform.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
            unitId = positionBean.getCsj_un();
        }
        AdInfo adInfo = null;
        if (!DeviceInfoUtils.isEmptyString(unitId)) {
            adInfo = new AdInfo(unitId, platform, 0);
            if (!DeviceInfoUtils.isEmptyString(positionBean.getBoardName())) {
                adInfo.setAdModuleName(positionBean.getBoardName());
            }
            if (!DeviceInfoUtils.isEmptyString(positionBean.getBoardToken())) {
                adInfo.setAdModule(positionBean.getBoardToken());
            }
            if (!DeviceInfoUtils.isEmptyString(positionBean.getDesc())) {
                adInfo.setDesc(positionBean.getDesc());
            }
        }
        return adInfo;
    }
    
    /**
     * Serves only type 0 requests against positions whose own type is 0. Any other request type
     * returns null at once, and a non-zero position type also returns null. A missing position
     * leaves the result null.
     */
    public static AdInfo loadAdUnit(String position, int type) {
        AdInfo adUnit = null;
        if (type != 0) {
            return null;
        } else if (AdSdkManager.getInstance().getAdConfig() == null) {
            return null;
        } else {
            AdConfigResponse.PositionBean positionBean = findPositionBean(AdSdkManager.getInstance().getAdConfig().getPosition(), position);
            if (positionBean != null) {
                if (positionBean.getType() == 0) {
                    adUnit = loadTopUnit(positionBean, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    return null;
                }
            }
        }
        return adUnit;
    }
    
    /**
     * Returns the id of the platform bean whose channel equals platform, or null when the config,
     * the list or a match is missing.
     */
    public static String getPlatformId(String platform) {
        AdConfigResponse.PlatformBean platformBean = null;
        if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            Iterator iterator = AdSdkManager.getInstance().getAdConfig().getPlatform().iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                AdConfigResponse.PlatformBean item = (AdConfigResponse.PlatformBean) iterator.next();
                if (item.getChannel().equals(platform)) {
                    platformBean = item;
                    break;
                }
            }
        }
        if (platformBean != null) {
            return platformBean.getId();
        }
        return null;
    }
    
    /**
     * Picks one entry uniformly at random. The caller must pass a non-empty list, because
     * Random.nextInt throws for a bound of 0.
     */
    private static String pickRandomItem(List<String> platforms) {
        if (platforms.size() == 1) {
            return platforms.get(0);
        }
        int index = new Random().nextInt(platforms.size());
        // nextInt(size) always returns a value below size, so this test always passes and the null
        // return below is never reached.
        if (index < platforms.size()) {
            return platforms.get(index);
        }
        return null;
    }
    
    /**
     * Returns a random alternative channel other than platform, drawn from the fixed set that
     * getOtherChannels allows. Returns null when platform is empty or no alternative is
     * configured.
     */
    public static String pickChannel(String platform) {
        if (DeviceInfoUtils.isEmptyString(platform)) {
            return null;
        }
        List<String> platforms = getOtherChannels(platform);
        if (platforms.size() == 0) {
            return null;
        }
        return pickRandomItem(platforms);
    }
    
    /**
     * Builds the unit for one switch channel named by StringFogHelper.decrypt. The platform bean
     * is looked up by that name and its unit is chosen for the type with pickUnitId, and the
     * result is tagged with a source string. The same name is passed to pickUnitId as the rotation
     * channel, so rotation keys follow that channel.
     */
    public static AdInfo loadSwitchUnit(int type) {
        String platform = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        AdInfo adInfo = null;
        if (config == null) {
            return null;
        }
        List<AdConfigResponse.PlatformBean> list = config.getPlatform();
        if (list == null || list.isEmpty()) {
            return null;
        }
        Iterator iterator = list.iterator();
        
        AdConfigResponse.PlatformBean platformBean = null;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            AdConfigResponse.PlatformBean item = (AdConfigResponse.PlatformBean) iterator.next();
            // The equals call runs on the decrypted name, so a bean with a null channel does not
            // throw here, unlike the other lookups in this class.
            if (StringFogHelper.decrypt(new byte[]{}, new byte[]{}).equals(item.getChannel())) {
                platformBean = item;
                break;
            }
        }
        
        if (platformBean == null) {
            return null;
        } else {
            if (type == 0) {
                adInfo = new AdInfo(pickUnitId(platform, platformBean.getFeed(), type), platform, platformBean.getFeedRenderType());
            } else if (type == 1) {
                adInfo = new AdInfo(pickUnitId(platform, platformBean.getSplash(), type), platform, platformBean.getSplashRenderType());
            } else if (type == 2) {
                adInfo = new AdInfo(pickUnitId(platform, platformBean.getBanner(), type), platform, platformBean.getBannerRenderType());
            } else if (type == 3) {
                adInfo = new AdInfo(pickUnitId(platform, platformBean.getInteraction(), type), platform, platformBean.getInteractionRenderType());
            } else if (type == 4) {
                adInfo = new AdInfo(pickUnitId(platform, platformBean.getReward(), type), platform, platformBean.getRewardRenderType());
            } else if (type == 5) {
                adInfo = new AdInfo(pickUnitId(platform, platformBean.getFullscreen(), type), platform, platformBean.getFullscreenRenderType());
            } else if (type == 7) {
                adInfo = new AdInfo(pickUnitId(platform, platformBean.getInteractionfull(), type), platform, platformBean.getInteractionfullRenderType());
            }
            // Types without a branch leave adInfo null, so no source is set and null is returned.
            if (adInfo != null) {
                adInfo.setSource(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            }
            return adInfo;
        }
    }
    
    /**
     * Adds a CaptchaCodeView to the decor view of the activity ActivityTracker reports as current,
     * laid out by layoutTopCenter and raised with translationZ 50. Nothing is added when there is
     * no activity, no window, or the decor view is not a ViewGroup, and any error is swallowed.
     */
    public static void addOverlayToWindow() {
        try {
            Activity activity = ActivityTracker.getInstance().getCurrentActivity();
            if (activity != null) {
                Window window = activity.getWindow();
                if (window != null) {
                    CaptchaCodeView codeView = new CaptchaCodeView(activity);
                    layoutTopCenter(codeView);
                    codeView.setTranslationZ(50f);
                    View rootView = window.getDecorView();
                    if (rootView instanceof ViewGroup) {
                        ((ViewGroup) rootView).addView(codeView);
                    }
                }
            }
        } catch (Throwable t) {}
    }
    
    /**
     * Maps channel names to weight strings for pickWeightedKey. When at least one of the seven
     * weights is positive, only channels with positive weights are included, each with its own
     * weight as text. When none is positive, every channel with a weight of zero is added with a
     * fixed value from StringFogHelper.decrypt instead.
     */
    private static HashMap<String, String> buildWeightMap(AdConfigResponse.PriorityBean priorityBean) {

        final HashMap<String, String> map = new HashMap<String, String>();
        // The two branches split on whether any weight is positive. In the second branch a
        // negative weight leaves that channel out entirely.
        if (priorityBean.getCsj() > 0 || priorityBean.getGdt() > 0 || priorityBean.getDk() > 0 || priorityBean.getOfficial() > 0 || priorityBean.getTo() > 0 || priorityBean.getKs() > 0 || priorityBean.getOw() > 0) {
            if (priorityBean.getCsj() > 0) {
                map.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), priorityBean.getCsj() + "");
            }
            if (priorityBean.getGdt() > 0) {
                map.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), priorityBean.getGdt() + "");
            }
            if (priorityBean.getDk() > 0) {
                map.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), priorityBean.getDk() + "");
            }
            if (priorityBean.getOfficial() > 0) {
                map.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), priorityBean.getOfficial() + "");
            }
            if (priorityBean.getTo() > 0) {
                map.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), priorityBean.getTo() + "");
            }
            if (priorityBean.getKs() > 0) {
                map.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), priorityBean.getKs() + "");
            }
            if (priorityBean.getOw() > 0) {
                map.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), priorityBean.getOw() + "");
            }
            // Channel names that decrypt to the same string share one key, so a later put
            // overwrites an earlier weight.
            return map;
        } else {
            if (priorityBean.getCsj() >= 0) {
                map.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            }
            if (priorityBean.getGdt() >= 0) {
                map.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            }
            if (priorityBean.getDk() >= 0) {
                map.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            }
            if (priorityBean.getOfficial() >= 0) {
                map.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            }
            if (priorityBean.getTo() >= 0) {
                map.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            }
            if (priorityBean.getKs() >= 0) {
                map.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            }
            if (priorityBean.getOw() >= 0) {
                map.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            }
            return map;
        }
    }
    
    /**
     * Centres the view horizontally, and -2 means WRAP_CONTENT for both dimensions. With a 1080 px
     * screen and a getCalWidth() of 600, leftMargin is (1080 - 600) / 2 = 240. The margin assumes
     * the parent spans the full screen width and takes effect only in a FrameLayout-style parent.
     */
    private static void layoutCenter(CaptchaCodeView sb) {
        if (sb != null) {
            Context context = sb.getContext();
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-2, -2);
            if (context != null) {
                int width = ScreenUtils2.getScreenWidth(context);
                int left = (width - sb.getCalWidth()) / 2;
                lp.leftMargin = left;
            }
            sb.setLayoutParams(lp);
        }
    }
    
    /**
     * Centres the view horizontally as in layoutCenter and sets the top margin 100 px below the
     * vertical centre. With a 1920 px screen height and a getCalHeight() of 400, topMargin is 100
     * + (1920 - 400) / 2 = 860.
     */
    private static void layoutTopCenter(CaptchaCodeView sb) {
        if (sb != null) {
            Context context = sb.getContext();
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-2, -2);
            if (context != null) {
                int width = ScreenUtils2.getScreenWidth(context);
                int height = ScreenUtils2.getScreenHeight(context);
                int endY = 100;
                endY += (height - sb.getCalHeight()) / 2;
                lp.topMargin = endY;
                int left = (width - sb.getCalWidth()) / 2;
                lp.leftMargin = left;
            }
            sb.setLayoutParams(lp);
        }
    }
    
    /**
     * Walks the newPriority array one step per call and maps each entry to a channel name through
     * getRenderTypeName. The stored position is advanced only while it is inside the array, so
     * once all entries are used it returns null and the caller falls back to weights. For example,
     * with [2, 1] the calls yield the channels for 2 and then 1, and the third call returns null.
     */
    private static String pickNewPriorityId(AdConfigResponse.PriorityBean priorityBean, String savekey) {
        int position;
        int priority;
        int idLen;
        String channel = null;
        int[] priorityArray = priorityBean.getNewPriority();
        if (priorityArray != null && priorityArray.length > 0) {
            idLen = priorityArray.length;
            int pos = AdConfigStore.loadInt(savekey);
            if (pos < idLen) {
                priority = priorityBean.getNewPriority()[pos];
                // An entry with no mapping in getRenderTypeName still uses up its slot and returns
                // null for this call.
                channel = getRenderTypeName(priority);
                position = (pos + 1);
                AdConfigStore.saveInt(savekey, position);
            }
        }
        return channel;
    }
    
    /**
     * Draws a key at random with chance in proportion to its weight plus one. The loop runs from 0
     * to weight inclusive, so each key gets weight + 1 tickets in the pool. With {A:"2", B:"0"}
     * the pool is A, A, A, B, so A wins 3 times in 4 and a zero-weight key can still be drawn.
     */
    public static String pickWeightedKey(Map<String, String> weightMap) {
        if (weightMap.size() > 0) {
            Set<String> keys = weightMap.keySet();
            List<String> poolKeys = new ArrayList<String>();
            for (String key : keys) {
                String value = weightMap.get(key);
                // A null value throws NullPointerException here, and a value that is not an
                // integer makes parseInt throw NumberFormatException, so every value must be
                // numeric text.
                Objects.requireNonNull(value);
                int weight = Integer.parseInt(value);
                for (int i = 0; i <= weight; i++) {
                    poolKeys.add(key);
                }
            }
            // A single negative weight below -1 adds no tickets for that key. If the pool ends up
            // empty, nextInt throws.
            int index = (new Random()).nextInt(poolKeys.size());
            return poolKeys.get(index);
        } else {
            return null;
        }
    }
    
    /**
     * Returns the position's originality style for the channel with probability weight / 100, and
     * 0 otherwise. Math.random() * 100 cast to int gives 0 to 99, so a weight of 30 returns the
     * style on 30 draws out of 100, and a weight of 100 or more always returns it. Here unitId is
     * matched against position codes, and getAdConfig() and getOriginalities() are used without
     * null checks.
     */
    public static int getOriginalityStyle(String unitId, String platform) {
        AdConfigResponse.PositionBean positionBean = findPositionBean(AdSdkManager.getInstance().getAdConfig().getPosition(), unitId);
        int style = 0;
        if (positionBean != null) {
            int weight = 0;
            if (platform != null) {
                if (platform.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    style = positionBean.getOriginalities().getCsjStyle();
                    weight = positionBean.getOriginalities().getCsj();
                } else if (platform.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    style = positionBean.getOriginalities().getGdtStyle();
                    weight = positionBean.getOriginalities().getGdt();
                } else if (platform.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    style = positionBean.getOriginalities().getDkStyle();
                    weight = positionBean.getOriginalities().getDk();
                } else if (platform.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    style = positionBean.getOriginalities().getOfficialStyle();
                    weight = positionBean.getOriginalities().getOfficial();
                } else if (platform.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    style = positionBean.getOriginalities().getToStyle();
                    weight = positionBean.getOriginalities().getTo();
                } else if (platform.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    style = positionBean.getOriginalities().getKsStyle();
                    weight = positionBean.getOriginalities().getKs();
                } else if (platform.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    style = positionBean.getOriginalities().getOwStyle();
                    weight = positionBean.getOriginalities().getOw();
                }
            }
            // A zero or negative weight, an unknown channel and a null platform all return 0
            // without drawing a random number.
            if (weight > 0) {
                if (weight > (int) (Math.random() * 100)) {
                    return style;
                }
            }
        }
        return 0;
    }
    
    /**
     * Tries each source in a fixed order and returns the first non-null result. The order is the
     * cached splash config (type 1 only), the media config (types 1 and 4), the switch channel
     * when switchTo is 1, and then the position bean for unitId. When no position matches,
     * platform-level enable flags are checked before type-level priority. Moving a step changes
     * which config wins whenever several are present.
     */
    public static AdInfo loadAdUnitWithFallback(String unitId, int type) {
        AdInfo adInfo = loadCachedSplash(type);
        if (adInfo != null) {
            return adInfo;
        }
        adInfo = loadDefaultUnit(type);
        if (adInfo != null) {
            return adInfo;
        }
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config == null) {
            return null;
        }
        // The switch result is tagged with a source string again after loadSwitchUnit has already
        // set one, so this value overrides it.
        if (config.getSwitchTo() == 1) {
            adInfo = loadSwitchUnit(type);
            if (adInfo != null) {
                adInfo.setSource(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                return adInfo;
            }
        }
        AdConfigResponse.PositionBean bean = findPositionBean(AdSdkManager.getInstance().getAdConfig().getPosition(), unitId);
        if (bean != null) {
            // The top_un flag is checked before the csj_un flag, so a position that enables both
            // always uses the first channel, and loadPositionUnit runs only when neither is
            // enabled.
            if (bean.getTop_unEnable() > 0) {
                adInfo = loadTopUnit(bean, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            } else if (bean.getCsj_unEnable() > 0) {
                adInfo = loadTopUnit(bean, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            } else {
                adInfo = loadPositionUnit(bean, type);
            }
        } else {
            // A non-null top_un flag object blocks the csj_un branch, even when the flags it holds
            // leave this type disabled.
            if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getTop_unEnable() != null) {
                AdConfigResponse.UnitedEnable unitedEnable = AdSdkManager.getInstance().getAdConfig().getTop_unEnable();
                if (isUnitEnabled(type, unitedEnable)) {
                    adInfo = loadPlatformUnit(type, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                }
            } else if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null && isUnitEnabled(type, AdSdkManager.getInstance().getAdConfig().getCsj_unEnable())) {
                adInfo = loadPlatformUnit(type, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            }
            // Priority-based selection is the last resort when no position is configured. It is
            // not applied after a position was found but gave null.
            if (adInfo == null) {
                adInfo = loadPriorityUnit(type);
            }
        }
        return adInfo;
    }
    
    /**
     * Collects the channels, other than platform, whose names match one of three names from
     * StringFogHelper.decrypt. The order follows the platform list, and a repeated channel is
     * added more than once, which raises its chance in pickRandomItem.
     */
    private static List<String> getOtherChannels(String platform) {
        List<String> result = new ArrayList<String>();
        if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            List<AdConfigResponse.PlatformBean> list = AdSdkManager.getInstance().getAdConfig().getPlatform();
            for (AdConfigResponse.PlatformBean item : list) {
                if (item.getChannel().equals(platform)) {
                    continue;
                }
                if (item.getChannel().equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{})) || item.getChannel().equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    result.add(item.getChannel());
                } else if (item.getChannel().equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    result.add(item.getChannel());
                }
            }
        }
        return result;
    }
    
    /**
     * Resolves a unit for a channel the caller has already chosen. It uses the position's
     * per-channel fields when positionId matches a position, and the platform-level fields
     * otherwise. An empty platform returns null before the config is touched.
     */
    public static AdInfo loadUnitForPosition(String positionId, String platform, int type) {
        if (TextUtils.isEmpty(platform)) {
            return null;
        }
        AdConfigResponse.PositionBean positionBean = findPositionBean(AdSdkManager.getInstance().getAdConfig().getPosition(), positionId);
        AdInfo unit;
        if (positionBean != null) {
            unit = loadPositionChannelUnit(positionBean, platform, type);
        } else {
            unit = loadChannelUnit(platform, type);
        }
        return unit;
    }
    
    /**
     * Maps a numeric newPriority entry to a channel name for pickNewPriorityId. Only 1 to 5, 8 and
     * 10 are mapped, and any other value gives null.
     */
    private static String getRenderTypeName(int renderType) {
        switch (renderType) {
            case 1: {
                return StringFogHelper.decrypt(new byte[]{}, new byte[]{});
            }
            case 2:
                return StringFogHelper.decrypt(new byte[]{}, new byte[]{});
            case 3:
                return StringFogHelper.decrypt(new byte[]{}, new byte[]{});
            case 4:
                return StringFogHelper.decrypt(new byte[]{}, new byte[]{});
            case 5:
                return StringFogHelper.decrypt(new byte[]{}, new byte[]{});
            case 8:
                return StringFogHelper.decrypt(new byte[]{}, new byte[]{});
            case 10:
                return StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        }
        return null;
    }
    
    /**
     * Picks the unit from the position's field for the named channel and copies board name, token
     * and description when each is non-empty. Returns null when the channel matches no branch or
     * its field yields no id.
     */
    private static AdInfo loadPositionChannelUnit(AdConfigResponse.PositionBean positionBean, String platform, int type) {
        int renderType = 0;
        String unitId = null;
        if (StringFogHelper.decrypt(new byte[]{}, new byte[]{}).equals(platform)) {
            unitId = pickUnitId(platform, positionBean.getCsj(), type);
            renderType = positionBean.getCsjRenderType();
        } else if (StringFogHelper.decrypt(new byte[]{}, new byte[]{}).equals(platform)) {
            unitId = pickUnitId(platform, positionBean.getGdt(), type);
            renderType = positionBean.getGdtRenderType();
        } else if (StringFogHelper.decrypt(new byte[]{}, new byte[]{}).equals(platform)) {
            // This branch sets no render type, so a unit from getDk() always carries render type
            // 0.
            unitId = pickUnitId(platform, positionBean.getDk(), type);
        } else if (StringFogHelper.decrypt(new byte[]{}, new byte[]{}).equals(platform)) {
            unitId = pickUnitId(platform, positionBean.getOfficial(), type);
            renderType = positionBean.getOfficialRenderType();
        } else if (StringFogHelper.decrypt(new byte[]{}, new byte[]{}).equals(platform)) {
            unitId = pickUnitId(platform, positionBean.getKs(), type);
            renderType = positionBean.getKsRenderType();
        } else if (StringFogHelper.decrypt(new byte[]{}, new byte[]{}).equals(platform)) {
            unitId = pickUnitId(platform, positionBean.getOw(), type);
            renderType = positionBean.getOwRenderType();
        }
        AdInfo info = null;
        if (unitId != null) {
            info = new AdInfo(unitId, platform, renderType);
            if (!DeviceInfoUtils.isEmptyString(positionBean.getBoardName())) {
                info.setAdModuleName(positionBean.getBoardName());
            }
            if (!DeviceInfoUtils.isEmptyString(positionBean.getBoardToken())) {
                info.setAdModule(positionBean.getBoardToken());
            }
            if (!DeviceInfoUtils.isEmptyString(positionBean.getDesc())) {
                info.setDesc(positionBean.getDesc());
            }
        }
        return info;
    }
    
    /**
     * Uses the splash unit from the config returned by getHuaweiSdkConfig, and only for type 1.
     * Every other type, or a missing config, gives null, which lets loadAdUnitWithFallback move
     * on.
     */
    public static AdInfo loadCachedSplash(int type) {
        SplashChannelInfo info = AdSdkManager.getInstance().getHuaweiSdkConfig();
        AdInfo adInfo = null;
        if (info == null) {
            return null;
        }
        if (type == 1) {
            adInfo = new AdInfo(info.getSplash(), StringFogHelper.decrypt(new byte[]{}, new byte[]{}), 1);
        }
        return adInfo;
    }
    
    /**
     * Returns -1 for any type other than 4 or 5 without reading storage. For those two types it
     * returns the stored count, which MMKV's decodeInt reports as 0 when the key has never been
     * written.
     */
    public static int getSavedShowCount(int type) {
        if (type != 5 && type != 4) {
            return -1;
        }
        String key = StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + type;
        return MMKV.defaultMMKV().decodeInt(key);
    }
    
    /**
     * Checks the enable flag for the type, where only a positive value counts as enabled. Types
     * with no case, such as 6, always count as disabled.
     */
    private static boolean isUnitEnabled(int type, AdConfigResponse.UnitedEnable unitedEnable) {
        boolean result = false;
        switch (type) {
            case 0:
                result = unitedEnable.getFeedEnable() > 0;
                break;
            case 1:
                result = unitedEnable.getSplashEnable() > 0;
                break;
            case 2:
                result = unitedEnable.getBannerEnable() > 0;
                break;
            case 3:
                result = unitedEnable.getInteractionEnable() > 0;
                break;
            case 4:
                result = unitedEnable.getRewardEnable() > 0;
                break;
            case 5:
                result = unitedEnable.getFullscreenEnable() > 0;
                break;
            case 7:
                result = unitedEnable.getInteractionfullEnable() > 0;
                break;
        }
        return result;
    }

    // Helpers that do no work and only return fixed values.
    public static String emptyText(float value) {
        return "";
    }

    public static double fixedRatio(double d, String s, boolean z, long l) {
        return 0.3554694150712756;
    }

    public static void doNothing() {}

    public static void idle() {}

    public static float fixedScale(int i) {
        return 0.526031F;
    }
}
