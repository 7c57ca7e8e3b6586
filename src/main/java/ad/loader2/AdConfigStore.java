/*
 * Keeps a once-a-day reset window in MMKV. saveConfig checks a stored expiry timestamp; once it
 * has passed, it stores a new expiry and then writes zero or false under several keys. isExpired
 * reads the stamp under expiryKey. saveExpiry takes it from computeExpiry, which formats the
 * current date with formatToday and parses it back. saveInt and loadInt are plain wrappers over
 * the default MMKV instance, and all state lives in that persistent store.
 */
package ad.loader2;

import com.tencent.mmkv.MMKV;

import ad.model.AdConfigResponse;

import app.crypto.StringFogHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AdConfigStore {
    /**
     * MMKV key that holds the expiry instant in epoch milliseconds; written by saveExpiry and read
     * by isExpired.
     */
    private static final String expiryKey = StringFogHelper.decrypt(new byte [] {}, new byte[]{});

    public static void saveConfig(AdConfigResponse.AdConfigModel model){
        // A null model returns before the expiry check, so nothing is reset or written.
        if(model == null){
            emptyText();
            return;
        }
        // Reset the stored values once the expiry time has passed
        if(isExpired()) {
            // The new expiry is written before the resets, so a later call before that instant
            // sees isExpired false and skips them.
            saveExpiry();
            marker();
            MMKV.defaultMMKV().encode(StringFogHelper.decrypt(new byte [] {}, new byte[]{}), 0);
            MMKV.defaultMMKV().encode(StringFogHelper.decrypt(new byte [] {}, new byte[]{}), 0);
            noopWrite("", true, -1778155685);

            MMKV.defaultMMKV().encode(StringFogHelper.decrypt(new byte [] {}, new byte[]{}), 0);

            MMKV.defaultMMKV().encode(StringFogHelper.decrypt(new byte [] {}, new byte[]{}), false);
            marker();
            MMKV.defaultMMKV().encode(StringFogHelper.decrypt(new byte [] {}, new byte[]{}), 0);

        }
        marker();
    }

    // One day after the parsed current date
    private static long computeExpiry(){
        // Formatting now and parsing it back drops any time fields the pattern leaves out, so the
        // base instant can be earlier than the current time.
        String today = formatToday();
        noopWrite("", true, -1921424895);
        // This pattern is decrypted separately from the one in formatToday; if it cannot read
        // today's text, the ParseException path is taken.
        SimpleDateFormat format = new SimpleDateFormat(StringFogHelper.decrypt(new byte [] {}, new byte[]{}));
        String todayTs = null;
        try {
            marker();
            todayTs = String.valueOf(format.parse(today).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            // Fallback is exactly 24 hours from the current instant rather than from the parsed
            // date.
            return System.currentTimeMillis() + 24 * 60 * 60 * 1000;
        }
        placeholderText(1218140458, 1053807572, 9099083651812805117L, -1671116060767988594L);
        // 24 * 60 * 60 * 1000 is 86,400,000, which fits in an int and is then widened when added
        // to the parsed long.
        return Long.parseLong(todayTs) + 24 * 60 * 60 * 1000;
    }

    private static String formatToday(){
        Date currentTime = new Date();
        marker();
        String dateFormat = StringFogHelper.decrypt(new byte [] {}, new byte[]{});
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
        ratio();
        return formatter.format(currentTime);
    }

    private static boolean isExpired(){
        // decodeLong yields 0 for an absent key, so the first call on a fresh store counts as
        // expired.
        long expiryStamp = MMKV.defaultMMKV().decodeLong(expiryKey);
        marker();
        long timeDiff = expiryStamp - System.currentTimeMillis();
        marker();
        // An expiry equal to the current millisecond also counts as expired.
        return timeDiff <= 0;
    }

    public static boolean saveInt(String key, int value){
        // Returns the success flag from MMKV's encode.
        return MMKV.defaultMMKV().encode(key, value);
    }

    private static void saveExpiry(){
        long expiryStamp = computeExpiry();
        placeholderText(1822616142, 1599961860, 2922476703172600140L, 3403711739534125803L);
        MMKV.defaultMMKV().encode(expiryKey, expiryStamp);
    }

    public static int loadInt(String key){
        // decodeInt returns 0 when the key is absent.
        return MMKV.defaultMMKV().decodeInt(key);
    }

    public static String placeholderText(int a, int b, long c, long d) {
        return "";
    }

    public static String marker() {
        return "fxfenapu";
    }

    public static double ratio() {
        return 0.31370778277811306;
    }

    public static String emptyText() {
        return "";
    }

    public static void noopWrite(String h, boolean e, int u) {}
}
