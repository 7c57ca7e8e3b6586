/*
 * Holds shared constants: integer request codes from 1000 to 12500, result codes 65 and 66, flags
 * 1 and 2, statuses 257 and 258, and fourteen TEXT strings. Each TEXT string is produced once,
 * during class initialization, by StringFogHelper.decrypt. The int fields are compile-time
 * constants, so Java copies their values into the code that uses them, and changing one needs that
 * code recompiled. The TEXT fields are not, so reading any of them runs the class initializer and
 * every decrypt call in it.
 */
package config2;

import app.crypto.StringFogHelper;

public class Constants {

    /**
     * An exception thrown from decrypt here fails class initialization. Later uses of Constants in
     * the same process then get NoClassDefFoundError.
     */
    public static final String TEXT_1 = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
    /**
     * Every request code value is distinct, and none equals a result, flag or status value, so a
     * switch mixing these groups has no clashing cases.
     */
    public static final int REQUEST_CODE_12500 = 12500;
    public static final int REQUEST_CODE_12400 = 12400;
    public static final int REQUEST_CODE_12300 = 12300;
    public static final String TEXT_2 = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
    public static final int REQUEST_CODE_12100 = 12100;
    public static final int REQUEST_CODE_12000 = 12000;

    public static final String TEXT_3 = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
    public static final int REQUEST_CODE_11600 = 11600;
    public static final int REQUEST_CODE_11500 = 11500;
    public static final String TEXT_4 = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
    public static final int REQUEST_CODE_11400 = 11400;
    public static final int REQUEST_CODE_11300 = 11300;
    public static final int REQUEST_CODE_11200 = 11200;
    public static final int REQUEST_CODE_11100 = 11100;
    public static final int REQUEST_CODE_11000 = 11000;

    public static final String TEXT_5 = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
    public static final int REQUEST_CODE_9400 = 9400;
    public static final int REQUEST_CODE_9100 = 9100;

    public static final String TEXT_6 = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
    public static final int REQUEST_CODE_8400 = 8400;
    public static final int REQUEST_CODE_8100 = 8100;
    public static final int REQUEST_CODE_8000 = 8000;
    public static final int REQUEST_CODE_5800 = 5800;
    public static final int REQUEST_CODE_5400 = 5400;
    public static final int REQUEST_CODE_5300 = 5300;
    public static final int REQUEST_CODE_5200 = 5200;

    public static final String TEXT_7 = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
    public static final int REQUEST_CODE_3400 = 3400;
    /**
     * 3301 and 3300, like 3001/3000, 2301/2300 and 2201/2200, are separate codes, so a case for
     * one does not match its neighbour.
     */
    public static final int REQUEST_CODE_3301 = 3301;
    public static final int REQUEST_CODE_3300 = 3300;
    public static final int REQUEST_CODE_3200 = 3200;
    public static final int REQUEST_CODE_3100 = 3100;
    public static final int REQUEST_CODE_3001 = 3001;
    public static final int REQUEST_CODE_3000 = 3000;

    public static final String TEXT_8 = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
    public static final int REQUEST_CODE_2400 = 2400;
    public static final int REQUEST_CODE_2301 = 2301;
    public static final int REQUEST_CODE_2300 = 2300;
    public static final int REQUEST_CODE_2201 = 2201;
    public static final int REQUEST_CODE_2200 = 2200;
    public static final int REQUEST_CODE_2100 = 2100;

    public static final String TEXT_9 = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
    public static final int REQUEST_CODE_2000 = 2000;
    public static final int REQUEST_CODE_1400 = 1400;
    public static final int REQUEST_CODE_1100 = 1100;

    public static final String TEXT_10 = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
    public static final int REQUEST_CODE_1000 = 1000;

    public static final String TEXT_11 = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
    public static final int RESULT_CODE_66 = 66;
    public static final int RESULT_CODE_65 = 65;

    public static final String TEXT_12 = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
    public static final int FLAG_2 = 2;
    public static final int FLAG_1 = 1;

    public static final String TEXT_13 = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
    public static final int STATUS_258 = 258;
    public static final int STATUS_257 = 257;

    public static final String TEXT_14 = StringFogHelper.decrypt(new byte[]{}, new byte[]{});


    /**
     * decode ignores both arguments and returns an empty string. getEmptyText returns the same,
     * and logMetrics has an empty body, so calls to these three change no state.
     */
    public static String decode(String emptyStr, float ad) {
        return "";
    }

    public static String getEmptyText() {
        return "";
    }

    public static void logMetrics(double d1, double d2, double d3, int i1) {
    }
}
