/*
 * Caches two ad counters per ad type in MMKV as a JSON map of integers stamped with the save time
 * in seconds. saveCounts writes the entry, turning the count string into a stage code from 1 to 5
 * and parsing the media count leniently. loadConfigCache reads the entry back as string parameters
 * only when the remote template's brp value matches a fixed string and the entry is under a day
 * old. On any other path it returns an empty map.
 */
package ad.factory;

import com.tencent.mmkv.MMKV;

import ad.loader2.EmptyChecker;
import ad.model.AdConfigResponse;
import ad.model.AppConfig;

import app.AdSdkManager;
import app.crypto.StringFogHelper;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告计数缓存工具（基于 MMKV 存储）
 */
public class AdCache {

    /**
     * Key prefix; the full MMKV key is this prefix followed by the ad type, so each ad type keeps
     * its own entry and a save for one type never touches another.
     */
    private static final String cacheKeyPrefix = StringFogHelper.decrypt(new byte[]{}, new byte[]{});

    /**
     * 获取本地缓存的广告计数配置
     * @param adType 广告类型，作为缓存键后缀
     * @return 计数参数，无有效缓存时为空
     */
    public static Map<String, String> loadConfigCache(int adType) {
        // Starts empty and is filled only when every check below passes, so callers get an empty
        // map rather than null on any miss.
        Map<String, String> params = new HashMap<>();
        // The config can be absent, for example before it has been fetched; then no cache is read
        // at all.
        AdConfigResponse.AdConfigModel adConfigModel = AdSdkManager.getInstance().getAdConfig();
        if (adConfigModel != null) {
            AppConfig appConfig = adConfigModel.getTemplate();
            if (appConfig != null
                    && StringFogHelper.decrypt(new byte[]{}, new byte[]{}).equals(appConfig.getBrp())) {
                // Reads the JSON that saveCounts wrote for the same adType; a key that was never
                // written gives null.
                String adCountCache = MMKV.defaultMMKV().getString(cacheKeyPrefix + adType, null);
                Map<String, Integer> cacheMap = EmptyChecker.fromJson(adCountCache, new TypeToken<Map<String, Integer>>() {
                }.getType());
                if (cacheMap != null) {
                    // 最多缓存一天
                    Integer saveTime = cacheMap.get(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                    // Both sides are in seconds and the limit is 86400 (24 hours). For example,
                    // saved at 1000, the entry is still used at 87399 (age 86399) and ignored from
                    // 87400 on. A saveTime ahead of the clock gives a negative age and is kept.
                    if (saveTime != null && (System.currentTimeMillis() / 1000 - saveTime < 86400)) {
                        Integer adCount = cacheMap.get(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                        Integer adMediaCount = cacheMap.get(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                        // Both counters must be present; a partial entry contributes nothing
                        // rather than one value.
                        if (adCount != null && adMediaCount != null) {
                            params.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), adCount.toString());
                            params.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), adMediaCount.toString());
                        }
                    }
                }
            }
        }
        return params;
    }

    // 解析字符串为整数
    private static int parseIntSafe(String str) {
        try {
            // Parsing as a double accepts decimal text and truncates toward zero, so "3.7" becomes
            // 3 and "-2.5" becomes -2. Values beyond the int range clamp to Integer.MAX_VALUE or
            // MIN_VALUE. Null or non-numeric text throws, and the catch turns it into 0.
            return (int) Double.parseDouble(str);
        } catch (Exception e) {
            // 无法解析时按 0 处理
        }
        return 0;
    }

    /**
     * Overwrites the whole entry for adType with a fresh timestamp, so every save restarts the
     * one-day window that loadConfigCache checks.
     */
    public static void saveCounts(int adType, String adCountStr, String adMediaCount) {
        int adCount = toStageCode(adCountStr);
        int adMedia = parseIntSafe(adMediaCount);
        Map<String, Integer> cacheMap = new HashMap<>();
        cacheMap.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), adCount);
        cacheMap.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), adMedia);
        // Stored as int seconds, matching the Integer that loadConfigCache reads back for the age
        // check.
        cacheMap.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), (int) (System.currentTimeMillis() / 1000));
        String adCountCache = EmptyChecker.toJson(cacheMap);
        MMKV.defaultMMKV().putString(cacheKeyPrefix + adType, adCountCache);
    }

    /**
     * Checks adCountStr against four fixed strings in order, and the first match gives 1 to 4.
     * Anything else, including null, gives 5, because equals on a non-null string returns false
     * for a null argument.
     */
    private static int toStageCode(String adCountStr) {
        if (StringFogHelper.decrypt(new byte[]{}, new byte[]{}).equals(adCountStr)) {
            return 1;
        } else if (StringFogHelper.decrypt(new byte[]{}, new byte[]{}).equals(adCountStr)) {
            return 2;
        } else if (StringFogHelper.decrypt(new byte[]{}, new byte[]{}).equals(adCountStr)) {
            return 3;
        } else if (StringFogHelper.decrypt(new byte[]{}, new byte[]{}).equals(adCountStr)) {
            return 4;
        }
        return 5;
    }

    /**
     * Returns false on every call and reads no state.
     */
    public static boolean isDebugFlagOff() {
        return false;
    }
}
