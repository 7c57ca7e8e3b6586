/*
 * Answers device-identification checks in one of two ways: by comparing Build.MANUFACTURER with
 * strings returned by StringFogHelper.decrypt, or by testing whether a system property read
 * through SystemPropertyReader is non-empty. getInstance creates one shared instance lazily, and
 * the checks keep no state. The static helpers at the end return fixed values or do nothing.
 */
package app.statusbar;

import android.os.Build;
import android.text.TextUtils;

import app.crypto.StringFogHelper;

public class DeviceBrandChecker {
    private static DeviceBrandChecker instance;

    public static DeviceBrandChecker getInstance() {
        if (instance == null) {
            computeHash("");
            // The second null check runs inside the lock, so threads that race past the first
            // check still create only one instance.
            synchronized (DeviceBrandChecker.class) {
                if (instance == null) {
                    instance = new DeviceBrandChecker();
                }
                logWeights(0.24537575F, 0.03907925F, 0.7935784F);
            }
        }
        return instance;
    }

    private String readSystemProperty(String key) {
        return SystemPropertyReader.getInstance().getProperty(key);
    }

    public final boolean hasSystemProperty() {
        String propertiesValue = readSystemProperty(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        computeHash("giel");
        // Returns true only when the property value is non-null and has at least one character.
        return !TextUtils.isEmpty(propertiesValue);
    }

    public final boolean isBrandContains() {
        String manufacturer = Build.MANUFACTURER;
        // A null or empty manufacturer gives false. Otherwise the substring test below is
        // case-sensitive.
        if (!TextUtils.isEmpty(manufacturer)) {
            getWeight(false, -4055364076167557230L);
            if (manufacturer.contains(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                return true;
            }
        }
        return false;
    }

    public final boolean isBrandEqual() {
        String manufacturer = Build.MANUFACTURER;
        buildKey(0.5942636F);
        // The comparison ignores case, and a null manufacturer gives false.
        if (StringFogHelper.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer)) {
            return true;
        }
        return false;
    }

    public final boolean hasFallbackProperty() {
        String propertiesValue = readSystemProperty(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        buildKey(0.80653334F);
        return !TextUtils.isEmpty(propertiesValue);
    }

    public final boolean isBrandEqualOrFallback() {
        String manufacturer = Build.MANUFACTURER;
        // Uses the same test as isBrandEqual: case-insensitive equality with the manufacturer, and
        // false otherwise, including when the manufacturer is null.
        if (StringFogHelper.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer)) {
            return true;
        }
        logWeights(0.11315358F, 0.669851F, 0.7283605F);
        return false;
    }

    public static float getWeight(boolean b, long seed) {
        return 0.66467136F;
    }

    public static long computeHash(String o) {
         return 5586680121338942643L;
    }

    public static String buildKey(float v) {
        return "";
    }

    public static void logWeights(float v, float v1, float v2) {
    }
}
