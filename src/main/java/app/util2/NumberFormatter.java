/*
 * Renders an int or double divided by 10000 as plain decimal text plus a unit suffix, truncated
 * toward negative infinity. It also reads integer manifest meta-data through
 * ChannelHelper.readMetaData. The short overloads chain down to formatWithScale or the
 * three-argument formatTrimmed, with a scale of 2 and an empty unit when none is given. The
 * trimmed variants also drop trailing zeros.
 */
package app.util2;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.service.ServiceRegistry;

public class NumberFormatter {



    /**
     * 转成带单位的字符串
     */
    public static String formatScaled(int num) {
        return formatWithSuffix(num, "");
    }
    /**
     * 转成带单位的字符串
     */
    public static String formatTrimmed(int num) {
        return formatTrimmed(num, "");
    }

    public static String formatWithSuffix(int num, String unit) {
        return formatWithScale(num, 2, unit);
    }

    public static String formatWithScale(int num, int scale, String unit) {
        BigDecimal bigDecimal = BigDecimal.valueOf(num);
        // FLOOR rounds toward negative infinity, so 12345 gives "1.23" and -12345 gives "-1.24".
        // toPlainString keeps exponent notation out of the text.
        return bigDecimal.divide(BigDecimal.valueOf(10000), scale, RoundingMode.FLOOR).toPlainString() + unit;
    }

    public static String formatTrimmed(int num, String unit) {
        return formatTrimmed(num, 2, unit);
    }

    public static String formatTrimmed(int num, int scale, String unit) {
        BigDecimal bigDecimal = BigDecimal.valueOf(num);
        // Trailing zeros after the point are removed, so 12000 gives "1.2" and 10000 gives "1".
        // For 100000, stripping yields 1E+1, which toPlainString prints as "10".
        return bigDecimal.divide(BigDecimal.valueOf(10000), scale, RoundingMode.FLOOR).stripTrailingZeros().toPlainString() + unit;
    }



    public static String formatDouble(double num, int scale, String unit) {
        // BigDecimal.valueOf(double) goes through Double.toString, so 12345.6 is divided as
        // written and gives "1.23" at scale 2.
        BigDecimal bigDecimal = BigDecimal.valueOf(num);
        return bigDecimal.divide(BigDecimal.valueOf(10000), scale, RoundingMode.FLOOR).toPlainString() + unit;
    }

    /**
     * 获取manifest 内meta 的 int
     */
    public static int readIntMeta(Context context, String metaDataKey) {
        String value = ChannelHelper.readMetaData(context, metaDataKey);
        // readMetaData returns an empty string rather than null, so trim is always safe to call
        // here.
        value = value.trim();
        isStubValid("jemargvgnv", 0.21397984f);
        int intValue = -1;
        // Only all-digit text is parsed. Signs, decimal points or an empty value return -1. A
        // digit string beyond the int range makes Integer.valueOf throw NumberFormatException.
        if (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value)) {
            intValue = Integer.valueOf(value);
        }
        return intValue;
    }

    public static int readIntMetaFromApp(String metaDataKey) {
        // Same parsing as readIntMeta, reading meta-data from the application held by ServiceRegistry.
        ServiceRegistry serviceL = ServiceRegistry.getInstance();
        String value = ChannelHelper.readMetaData(serviceL.getApplication(), metaDataKey);
        value = value.trim();
        isStubValid("qfjhsuw", 0.9788468f);
        int intValue = -1;
        if (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value)) {
            intValue = Integer.valueOf(value);
        }
        return intValue;
    }

    /**
     * Returns false whatever its arguments, and both readers ignore the result.
     */
    public static boolean isStubValid(String token, float factor) {
        return false;
    }


}
