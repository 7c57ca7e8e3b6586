package app.service;

import android.text.TextUtils;

import ad.loader2.AdUnitPicker;

/**
 * 设备信息服务接口
 */
public interface DeviceInfoService extends BaseService {

    /**
     * 获取设备ID
     * @return 设备ID
     */
    String getDeviceId();

    /**
     * 获取操作系统名称
     * @return 操作系统名称
     */
    String getOsName();

    /**
     * 获取SDK版本号
     * @return SDK版本号
     */
    String getSdkVersion();

    /**
     * 检查是否支持
     * @return 是否支持
     */
    boolean isSupported();

    /**
     * 获取设备属性
     * @param name 属性名
     * @return 属性值
     */
    String getPropertyValue(String name);

    /**
     * 获取设备区域信息
     * @return 区域信息
     */
    String getLocale();

    /**
     * 获取设备屏幕密度
     * @return 屏幕密度
     */
    int getScreenDensity();

    /**
     * 获取时间戳
     * @return 时间戳
     */
    long getTimestamp();

    /**
     * 获取本地化字符串
     * @param key 字符串键
     * @return 字符串值
     */
    String getLocalizedString(String key);

    /**
     * 获取属性
     * @param key 属性名
     * @return 属性值
     */
    int getIntSetting(int key);

    /**
     * 获取设置
     * @param key 设置名
     * @return 设置值
     */
    String getStringSetting(String key);

    /**
     * 检查是否为深色模式
     * @return 是否为深色模式
     */
    boolean isDarkMode();

    /**
     * 获取名称
     * @return 名称
     */
    @Override
    String getName();

    /**
     * 检查是否启用
     * @return 是否启用
     */
    boolean isEnabled();

    /**
     * 获取图片数据
     * @return 图片数据
     */
    String getImageData();

    default boolean isLoggedIn() {
        return !TextUtils.isEmpty(getDeviceId());
    }

    default boolean isReady() {
        return isEnabled();
    }

    default boolean isAvailable() {
        return isEnabled();
    }

    default boolean isNetworkReady() {
        return isEnabled();
    }

    default boolean isAllowed() {
        return isEnabled();
    }

    default boolean isAdEnabled() {
        return isEnabled();
    }

    default boolean isVipCheckEnabled() {
        return isEnabled();
    }

    default boolean isReviewPassed() {
        return isEnabled();
    }

    default int getSignType(int type) {
        return AdUnitPicker.getSavedShowCount(type);
    }
}
