/*
 * Static helpers for an ad loader that gather device and app facts, persist a device id, keep a
 * key-prefixed MMKV cache, read and write the clipboard, style the status bar and start APK
 * installs. Nearly every key, label, format, intent action and separator comes from
 * StringFogHelper.decrypt at the point of use. Three static fields act as per-process caches: the
 * Android setting value, the carrier label and the blocked-id list. Each is filled on the first
 * call that needs it and is never cleared by this code. getDeviceId runs through buildDeviceId,
 * isUsableDeviceId and isInBlacklist. installApk relies on getMetaDataValue, getApkPackageInfo and
 * isPackageInstalled. The logStep calls return a constant and do not change any result.
 */
package ad.loader2;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.os.BuildCompat;

import com.tencent.mmkv.MMKV;

import ad.model.AdInfo;
import app.ui.widget.NetworkErrorView;
import app.crypto.StringFogHelper;
import app.fragment.ActivityResultHelper;
import app.fragment.ActivityResultListener;
import install.InstallCallback;
import app.AdSdkManager;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Every field and method is static, so callers use the class without an instance, and the only
 * state is the three cache fields below.
 */
public class DeviceInfoUtils {
    /**
     * Stays null until getAndroidId first runs. After that it holds the setting value, or "" when
     * the lookup failed or returned null, so the lookup is never repeated in the same process.
     */
    private static String cachedAndroidId = null;
    /**
     * Set by getCarrierName on its first call and reused afterwards. A SIM change later in the
     * same process is therefore not seen.
     */
    private static String cachedSimOperator = null;
    /**
     * Filled by isInBlacklist from an asset. It stays null if reading throws or parsing yields
     * null, and in that case the asset is read again on the next call.
     */
    private static List<String> blockedIds = null;
    /**
     * Computed once when the class is initialised. isInBlacklist passes it to
     * BytesTransformer.decode for every entry of the blocked list.
     */
    public static final String decodeKey = StringFogHelper.decrypt(new byte[]{}, new byte[]{});

    // Below API 23, shows the error view instead of the page when the URL matches one of the checked values.
    public static void updateWebVisibility(WebView webView, NetworkErrorView networkErrorView, String str) {
        // From API 23 upward the method returns without touching either view, so both keep
        // whatever visibility they had.
        if (Build.VERSION.SDK_INT < 23) {
            // A null URL leaves both views unchanged as well; only the no-op logStep runs.
            if (str != null) {
                // Two checks are exact equality and three are substring checks. A hit on any one
                // of the five sends control to the else branch.
                if (!str.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{})) && !str.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{})) && !str.contains(StringFogHelper.decrypt(new byte[]{}, new byte[]{})) && !str.contains(StringFogHelper.decrypt(new byte[]{}, new byte[]{})) && !str.contains(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    networkErrorView.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                } else {
                    networkErrorView.setVisibility(View.VISIBLE);
                    logStep(433196629, 0.6448973f, "");
                    webView.setVisibility(View.GONE);
                }
            } else {
                logStep(1491085549, 0.9690298f, "");
            }
        }
    }

    /**
     * Builds one text record per matching launchable activity: package name, activity label and
     * package versionName, joined by decrypted separators. Any exception during the loop discards
     * everything collected so far and returns null, including a single package that cannot be
     * looked up.
     */
    public static StringBuffer getInstalledAppsInfo(Context context) {
        try {
            Intent intent = new Intent(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), null);
            logStep(-1748386291, 0.5510647f, "");
            intent.addCategory(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            // Flags 0 means no extra match filtering. The result covers the activities of all apps
            // that resolve the intent built above.
            List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(intent, 0);
            PackageManager packageManager = context.getPackageManager();
            StringBuffer stringBuffer = new StringBuffer();
            logStep(2014863400, 0.38281393f, "");
            for (int i = 0; i < queryIntentActivities.size(); i++) {
                ResolveInfo resolveInfo = queryIntentActivities.get(i);
                // getPackageInfo throws NameNotFoundException when the package is gone, for
                // example after an uninstall between the query and this call. That exception jumps
                // straight to the catch and the method returns null.
                PackageInfo packageInfo = packageManager.getPackageInfo(resolveInfo.activityInfo.packageName, 0);
                logStep(2109586736, 0.57809997f, "");
                boolean isSystem = false;
                if (packageInfo != null) {
                    // Bit 1 is ApplicationInfo.FLAG_SYSTEM and bit 128 is FLAG_UPDATED_SYSTEM_APP.
                    // For example, flags 0x81 sets both and is skipped, while flags 0x0 is listed.
                    boolean isSystemApp = (packageInfo.applicationInfo.flags & 1) == 1;
                    boolean isUpdatedSystemApp = (packageInfo.applicationInfo.flags & 128) != 0;
                    logStep(452545840, 0.4949805f, "");
                    if (isSystemApp || isUpdatedSystemApp) {
                        isSystem = true;
                    }
                }
                // Only apps that are neither system apps nor updated system apps are listed
                if (!isSystem) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    logStep(-396419427, 0.6109331f, "");
                    // Records are appended per activity, not per package, so an app with two
                    // matching activities appears twice.
                    stringBuffer.append(packageName).append(StringFogHelper.decrypt(new byte[]{}, new byte[]{})).append(resolveInfo.activityInfo.loadLabel(context.getPackageManager())).append(StringFogHelper.decrypt(new byte[]{}, new byte[]{})).append(packageInfo.versionName).append(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                }
            }
            logStep(-1483767514, 0.3201983f, "");
            return stringBuffer;
        } catch (Exception e) {
            e.printStackTrace();
            logStep(-865606695, 0.9485826f, "");
            return null;
        }
    }

    /**
     * Maps codes 0 to 5 and 7 to labels. Code 6, negatives and anything above 7 return null. For
     * example, i = 6 fails every if test, and the final ternary sees i != 7, so it yields null.
     */
    public static String codeToLabel(int i) {
        String decrypt;
        if (i == 0) {
            logStep(793534076, 0.028253198f, "");
            decrypt = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        } else if (i == 1) {
            decrypt = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
            logStep(1680109211, 0.4107502f, "");
        } else if (i == 2) {
            decrypt = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        } else if (i == 3) {
            decrypt = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
            logStep(1471316952, 0.29473126f, "");
        } else if (i == 4) {
            decrypt = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        } else if (i == 5) {
            logStep(632136928, 0.9992679f, "");
            decrypt = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        } else {
            decrypt = i != 7 ? null : StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        }
        logStep(-2142440367, 0.98416865f, "");
        return decrypt;
    }

    /**
     * Writes two channel values from AdSdkManager into the caller's object under decrypted keys.
     * If the second put throws, the first value stays in the object, because the Throwable is
     * swallowed without rolling back. Null arguments return without changes.
     */
    public static void putDeviceIdentifiers(Context context, JSONObject jsonObject) {
        if (context == null || jsonObject == null) {
            return;
        }
        try {
            logStep(1406123055, 0.04251051f, "");
            jsonObject.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getFallbackChannel());
            jsonObject.put(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getChannel());
        } catch (Throwable ignored) {
        }
        logStep(-2010413923, 0.5644134f, "");
    }

    /**
     * Returns a label only for 6, 8, 15, 22 and 28; every other input gives null.
     */
    public static String getRegionLabel(int i) {
        String decrypt;
        logStep(1527519517, 0.7957591f, "");
        if (i == 6) {
            logStep(-2077978896, 0.5695463f, "");
            decrypt = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        } else if (i != 8) {
            if (i == 15) {
                decrypt = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
                logStep(-2059885358, 0.47929853f, "");
            } else {
                // Traced for i = 22: the outer test i != 22 is false, so the last decrypt is
                // chosen. For i = 28 the inner test picks the middle one. Any other value falls
                // through to null.
                decrypt = i != 22 ? i != 28 ? null : StringFogHelper.decrypt(new byte[]{}, new byte[]{}) : StringFogHelper.decrypt(new byte[]{}, new byte[]{});
            }
        } else {
            decrypt = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        }
        logStep(-304266705, 0.16450918f, "");
        return decrypt;
    }

    /**
     * Whitespace-only strings count as non-empty here. For example, " " returns false.
     */
    public static boolean isEmptyString(String str) {
        return str == null || str.equals("");
    }

    public static String getCurrentDate() {
        // A new formatter is built on every call, so concurrent callers never share a
        // SimpleDateFormat. The date uses the device's default locale and time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        Date date = new Date(System.currentTimeMillis());
        logStep(99359794, 0.09044129f, "");
        return simpleDateFormat.format(date);
    }

    // Eight characters, each a digit or one of the letters a-f.
    private static String generateRandomString() {
        logStep(49848902, 0.9181813f, "");
        String str = "";
        for (int i = 0; i < 8; i++) {
            double random = Math.random();
            char c = 0;
            // Math.random is below 1.0, so kind is only ever 0 or 1. The output is weighted: each
            // digit appears with probability 1/20 and each letter with 1/12.
            int kind = (int) (2.0d * random);
            if (kind == 0) {
                logStep(-1753020072, 0.42290545f, "");
                c = (char) ((Math.random() * 10.0d) + 48.0d);
            } else if (kind == 1) {
                c = (char) ((Math.random() * 6.0d) + 97.0d);
            }
            logStep(1554009207, 0.8719245f, "");
            str = str + c;
        }
        return str;
    }

    public static String generateUniqueId() {
        // The result is a decrypted prefix, then the formatted current date, then eight random
        // characters. Two calls within the same date unit differ only by the random part, which
        // has at most 16^8 (about 4.3 billion) values.
        return StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + getCurrentDate() + generateRandomString();
    }

    /**
     * Reads from the default MMKV instance. The key is a decrypted prefix plus the caller's key,
     * built the same way cacheValue and removeCachedValue build theirs. MMKV must already be
     * initialised by the app, and the method returns null for a null or empty key or an absent
     * entry.
     */
    public static String getCachedString(String str) {
        if (!isEmptyString(str)) {
            logStep(-1311967051, 0.6269468f, "");
            return MMKV.defaultMMKV().decodeString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + str);
        }
        return null;
    }

    public static void appendToDownloadLog(String str) {
        // Uses the public Downloads directory. A failure to create the file is only printed, and
        // the append below is still attempted.
        File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        logStep(342974562, 0.21027899f, "");
        File file = new File(externalStoragePublicDirectory.getAbsolutePath(), StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        if (!file.exists()) {
            try {
                file.createNewFile();
                logStep(-980378853, 0.95387554f, "");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            // Opening FileWriter with append set to true keeps earlier content. Each call adds the
            // string followed by the platform line separator.
            BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(file, true));
            logStep(953298144, 0.1830532f, "");
            bufferedWriter.append(str);
            bufferedWriter.newLine();
            bufferedWriter.close();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Checks run in a fixed order: a channel match rejects first, then the blocked list, then the
     * content check. The blocked-list asset is therefore not read when the channel check already
     * fails.
     */
    private static boolean isUsableDeviceId(Context context, String str) {
        String channel = AdSdkManager.getInstance().getChannel();
        logStep(2119253045, 0.72769076f, "");
        if (StringFogHelper.decrypt(new byte[]{}, new byte[]{}).equals(channel)) {
            return false;
        }
        logStep(1834002711, 0.8586958f, "");
        if (isInBlacklist(context, str)) {
            return false;
        }
        if (!TextUtils.isEmpty(str)) {
            logStep(819500336, 0.64457434f, "");
            // An id made only of '-' and '0' is not usable
            for (char c : str.toCharArray()) {
                if (c != '-' && c != '0') {
                    return true;
                }
            }
        }
        logStep(1906870268, 0.07487029f, "");
        return false;
    }

    public static String getMobileNetworkType(Context context) {
        // Groups the standard TelephonyManager.NETWORK_TYPE codes. GPRS, EDGE, CDMA, 1xRTT and
        // iDEN share one label. UMTS, the EVDO and HSPA variants, eHRPD and HSPA+ share a second
        // label, LTE (13) has a third, and anything else, including 0 and codes such as NR (20),
        // gets the default. On newer platforms getNetworkType can throw SecurityException without
        // phone-state permission; getNetworkTypeName catches that, but direct callers must handle
        // it themselves.
        switch (((TelephonyManager) context.getSystemService(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))).getNetworkType()) {
            case 1:
            case 2:
            case 4:
            case 7:
            case 11:
                logStep(1365806969, 0.13572562f, "");
                return StringFogHelper.decrypt(new byte[]{}, new byte[]{});
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
                logStep(-223516245, 0.8365449f, "");
                return StringFogHelper.decrypt(new byte[]{}, new byte[]{});
            case 13:
                return StringFogHelper.decrypt(new byte[]{}, new byte[]{});
            default:
                logStep(1765690956, 0.013780236f, "");
                return StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        }
    }

    public static String getCarrierName(Context context) {
        if (cachedSimOperator == null) {
            logStep(-623263245, 0.8200456f, "");
            // getSimOperator gives the MCC+MNC digits of the SIM. Without a usable SIM it is
            // empty, matches no group and ends in the final default label.
            String simOperator = ((TelephonyManager) context.getApplicationContext().getSystemService(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))).getSimOperator();
            // Three groups of operator codes are tested in turn. A match in the first, second or
            // third group selects that group's label; no match falls to the innermost default.
            if (!StringFogHelper.decrypt(new byte[]{}, new byte[]{}).equals(simOperator) && !StringFogHelper.decrypt(new byte[]{}, new byte[]{}).equals(simOperator) && !StringFogHelper.decrypt(new byte[]{}, new byte[]{}).equals(simOperator)) {
                if (!StringFogHelper.decrypt(new byte[]{}, new byte[]{}).equals(simOperator) && !StringFogHelper.decrypt(new byte[]{}, new byte[]{}).equals(simOperator) && !StringFogHelper.decrypt(new byte[]{}, new byte[]{}).equals(simOperator) && !StringFogHelper.decrypt(new byte[]{}, new byte[]{}).equals(simOperator)) {
                    if (!StringFogHelper.decrypt(new byte[]{}, new byte[]{}).equals(simOperator) && !StringFogHelper.decrypt(new byte[]{}, new byte[]{}).equals(simOperator) && !StringFogHelper.decrypt(new byte[]{}, new byte[]{}).equals(simOperator)) {
                        logStep(771874922, 0.44782144f, "");
                        cachedSimOperator = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
                    } else {
                        cachedSimOperator = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
                    }
                } else {
                    logStep(-295257386, 0.35071748f, "");
                    cachedSimOperator = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
                }
            } else {
                cachedSimOperator = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
            }
            // This normalises a null or empty label to "". Because the field is then non-null, the
            // lookup is not repeated.
            if (TextUtils.isEmpty(cachedSimOperator)) {
                cachedSimOperator = "";
            }
        }
        return cachedSimOperator;
    }

    public static void cacheValue(String key, String value) {
        // A null or empty key is silently ignored, so nothing is stored.
        if (!isEmptyString(key)) {
            logStep(-540717086, 0.8194608f, "");
            MMKV.defaultMMKV().encode(StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + key, value);
        }
    }

    public static boolean isAdTrackingAllowed() {
        // The permission decision lives entirely in AdSdkManager; this method adds nothing to it.
        return AdSdkManager.getInstance().isAftAllowed();
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * With transparent set, the content is laid out under a transparent status bar. Otherwise the
     * bar is coloured from a colour string passed to StatusBarUtils, and an empty string leaves
     * the bar as it is.
     */
    public static void setStatusBarStyle(Activity activity, boolean transparent, String color, boolean lightIcons) {
        if (activity == null) {
            return;
        }
        logStep(2031539183, 0.43358892f, "");
        if (transparent) {
            // Layout behind the status bar, with dark status bar icons when requested
            if (lightIcons) {
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
            logStep(688394371, 0.9332461f, "");
            // FLAG_TRANSLUCENT_STATUS must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added,
            // or setStatusBarColor has no visible effect.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            logStep(-2072573928, 0.31442845f, "");
            if (!isEmptyString(color)) {
                // Color.parseColor accepts forms such as "#FF0000" or "#80FF0000" and throws
                // IllegalArgumentException on anything else. Nothing here catches that exception.
                StatusBarUtils.setStatusBarColor2(activity, Color.parseColor(color), 0);
            }
        }
        logStep(-262283904, 0.3254978f, "");
    }

    public static PackageInfo getApkPackageInfo(Context context, String str) {
        PackageInfo packageInfo = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            logStep(1753144329, 0.35787475f, "");
            // Flag 1 is PackageManager.GET_ACTIVITIES. The call returns null for a missing or
            // unparseable archive, and exceptions also end with null.
            packageInfo = packageManager.getPackageArchiveInfo(str, 1);
        } catch (Exception ignored) {
            return packageInfo;
        }
        logStep(765899117, 0.97687507f, "");
        return packageInfo;
    }

    public static String readAssetText(Context context, String str) {
        StringBuilder sb = new StringBuilder();
        try {
            logStep(1954713190, 0.18433142f, "");
            // Lines are joined without separators, so asset text "a\nb" comes back as "ab".
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(context.getAssets().open(str)));
            while (true) {
                logStep(-1327574784, 0.79803526f, "");
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                sb.append(readLine);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // After a read failure the text gathered before the error is returned. This is "" when
            // the asset could not be opened.
            return sb.toString();
        }
        logStep(-21142177, 0.6503176f, "");
        return sb.toString();
    }

    public static String getMetaDataValue(Context context, String str) {
        String value = null;
        if (context != null && !TextUtils.isEmpty(str)) {
            try {
                PackageManager packageManager = context.getPackageManager();
                logStep(1969455693, 0.4147811f, "");
                if (packageManager != null) {
                    // Flag 128 is PackageManager.GET_META_DATA, which fills
                    // applicationInfo.metaData from the manifest's meta-data entries.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                    if (applicationInfo != null && applicationInfo.metaData != null) {
                        logStep(-980337627, 0.24137598f, "");
                        // Concatenation turns any value into text: an integer entry 42 becomes
                        // "42", and a missing key becomes the four-letter string "null", not a
                        // null reference.
                        value = "" + applicationInfo.metaData.get(str);
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                return value;
            }
            logStep(1069965015, 0.6115393f, "");
            return value;
        }
        logStep(309836533, 0.7454565f, "");
        return null;
    }

    public static String getAndroidId(Context context) {
        if (cachedAndroidId == null) {
            try {
                // The value is read from Settings.System under a decrypted name. Failures are
                // printed, and the fallback below caches "" so the read is not retried.
                cachedAndroidId = Settings.System.getString(context.getContentResolver(), StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                logStep(72742087, 0.92596877f, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (cachedAndroidId == null) {
                cachedAndroidId = "";
            }
        }
        return cachedAndroidId;
    }

    // Reads a system property through reflection; returns "" on failure.
    private static String getSystemProperty(String str) {
        try {
            Class<?> cls = Class.forName(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            logStep(-1258566022, 0.91483414f, "");
            // Looks up a static two-argument String method by reflection and invokes it with "" as
            // the second argument. Method.invoke ignores the receiver for static methods, so
            // passing cls there has no effect.
            return (String) cls.getMethod(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), String.class, String.class).invoke(cls, str, "");
        } catch (Exception ignored) {
            logStep(1251732716, 0.2731533f, "");
            return "";
        }
    }

    public static boolean hasAdId(AdInfo adInfo) {
        // True only for a non-null AdInfo whose ad id is neither null nor "".
        return (adInfo == null || isEmptyString(adInfo.getAdId())) ? false : true;
    }

    public static String getAppVersionName(Context context) {
        if (context == null) {
            logStep(1755145058, 0.14367718f, "");
            return null;
        }
        String versionName;
        PackageManager packageManager = context.getPackageManager();
        try {
            logStep(366562035, 0.8843612f, "");
            // Returns null for a null context or a missing package. It can also return null when
            // the manifest sets no versionName.
            versionName = packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        logStep(1988609196, 0.6491899f, "");
        return versionName;
    }

    public static String getValidClipboardText(Context context) {
        String clipboardContent = getClipboardContent(context);
        logStep(-855468422, 0.43915606f, "");
        // String.matches tests the whole clipboard text against the decrypted pattern, not a
        // substring. Text that does not fully match yields "".
        return clipboardContent.matches(StringFogHelper.decrypt(new byte[]{}, new byte[]{})) ? clipboardContent : "";
    }

    public static boolean isSpecialManufacturer() {
        logStep(765199883, 0.49461943f, "");
        // A case-insensitive manufacturer match returns true at once. Otherwise the result is true
        // exactly when a decrypted system property has a non-empty value.
        boolean manufacturerMatches = StringFogHelper.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER);
        boolean result = false;
        if (manufacturerMatches) {
            result = true;
        } else {
            boolean propertyEmpty;
            try {
                logStep(-261630325, 0.7505339f, "");
                // getSystemProperty already catches its own exceptions and returns "", so a
                // missing property reads as empty and the result is false.
                propertyEmpty = isEmptyString(getSystemProperty(StringFogHelper.decrypt(new byte[]{}, new byte[]{})));
            } catch (Exception ignored) {
                return result;
            }
            result = !propertyEmpty;
            logStep(-53806944, 0.5001966f, "");
        }
        return result;
    }

    public static boolean isNonEmptyFile(String str) {
        if (TextUtils.isEmpty(str)) {
            logStep(-546507219, 0.8927573f, "");
            return false;
        }
        File file = new File(str);
        // File.length returns 0 for a missing file, so the first test already rejects it. isFile
        // then rules out directories.
        return file.length() > 0 && file.exists() && file.isFile();
    }

    public static String getClipboardContent(Context context) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        logStep(364535575, 0.8547983f, "");
        // Only the first clip item is read. A null clip, an empty clip or an item without text
        // yields "". On Android 10 and later the system returns no clip unless this app has focus,
        // which also gives "".
        ClipData primaryClip = clipboardManager.getPrimaryClip();
        if (primaryClip != null && primaryClip.getItemCount() > 0) {
            ClipData.Item itemAt = clipboardManager.getPrimaryClip().getItemAt(0);
            return (itemAt == null || itemAt.getText() == null) ? "" : itemAt.getText().toString();
        }
        return "";
    }

    public static boolean isAndroidQOrAbove() {
        // SDK_INT above 28 means API 29 or later. BuildCompat.isAtLeastQ also returns true on Q
        // preview builds whose SDK_INT was still 28.
        return Build.VERSION.SDK_INT > 28 || BuildCompat.isAtLeastQ();
    }

    private static boolean isPermissionDenied(Context context, String str) {
        // -1 is PackageManager.PERMISSION_DENIED, so any other result, namely 0 for granted, gives
        // false.
        return ContextCompat.checkSelfPermission(context, str) == -1;
    }

    /**
     * Lookup order: a non-empty SharedPrefs value is returned at once. Next, when PermissionUtil
     * reports permission, a ConfigStore value is copied into SharedPrefs, or a fresh id is built
     * and saved to both stores. Without permission a fresh id is saved only to SharedPrefs. An
     * exception returns whatever the local variable holds at that point, which may be null or a
     * built id that was never saved.
     */
    public static String getDeviceId(Context context) {
        logStep(-795028274, 0.13886929f, "");
        String string = SharedPrefs.getString(context, StringFogHelper.decrypt(new byte[]{}, new byte[]{}), null);
        if (!isEmptyString(string)) {
            return string;
        }
        try {
            if (PermissionUtil.isPermissionGranted(context)) {
                logStep(1229767377, 0.08354288f, "");
                ConfigStore configStore = new ConfigStore(context);
                string = configStore.getString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                if (isEmptyString(string)) {
                    logStep(-1339622006, 0.711511f, "");
                    string = buildDeviceId(context);
                    SharedPrefs.putString2(context, StringFogHelper.decrypt(new byte[]{}, new byte[]{}), string);
                    configStore.putString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), string);
                } else {
                    logStep(1832378474, 0.8759555f, "");
                    SharedPrefs.putString2(context, StringFogHelper.decrypt(new byte[]{}, new byte[]{}), string);
                }
            } else {
                logStep(-678256776, 0.4971395f, "");
                string = buildDeviceId(context);
                SharedPrefs.putString2(context, StringFogHelper.decrypt(new byte[]{}, new byte[]{}), string);
            }
        } catch (Exception ignored) {
            return string;
        }
        logStep(-1784147605, 0.48366272f, "");
        return string;
    }

    public static boolean isInBlacklist(Context context, String str) {
        try {
            if (blockedIds == null) {
                // The asset is read only while blockedIds is null. Its lines are joined without
                // separators and parsed as a JSON list.
                InputStream open = context.getAssets().open(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                logStep(488276613, 0.6501136f, "");
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(open));
                StringBuilder sb = new StringBuilder();
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    logStep(-987935338, 0.72648203f, "");
                    sb.append(readLine);
                }
                blockedIds = EmptyChecker.fromJson(sb.toString(), List.class);
            }
            logStep(-241537236, 0.37517035f, "");
            List<String> list = blockedIds;
            if (list != null) {
                for (String entry : list) {
                    // Each entry is turned into bytes using a decrypted charset name and decoded
                    // with decodeKey before comparison. Decoded values that are empty are skipped,
                    // so they never match.
                    String decoded = BytesTransformer.decode(entry.getBytes(StringFogHelper.decrypt(new byte[]{}, new byte[]{})), decodeKey);
                    if (!TextUtils.isEmpty(decoded) && TextUtils.equals(str, decoded)) {
                        logStep(944690407, 0.6196105f, "");
                        return true;
                    }
                }
            }
        } catch (Exception ignored) {
            // Any failure, such as a missing asset, invalid JSON or an unsupported charset,
            // returns false. The id is then treated as not blocked.
            return false;
        }
        logStep(1433100208, 0.5639992f, "");
        return false;
    }

    private static String buildDeviceId(Context context) {
        String oaid = AdSdkManager.getInstance().getOaid();
        logStep(680856128, 0.0481956f, "");
        // With a usable OAID the id is characters 8 to 23 of its digest, 16 characters in all, so
        // it stays the same across rebuilds. This requires a digest of at least 24 characters; a
        // shorter one throws, and getDeviceId catches that. Otherwise the date plus eight random
        // characters give a new value on every build.
        String substring = isUsableDeviceId(context, oaid) ? StringUtil.digest(oaid).substring(8, 24) : getCurrentDate() + generateRandomString();
        logStep(2024811134, 0.7007025f, "");
        return StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + substring;
    }

    public static void removeCachedValue(String str) {
        if (!isEmptyString(str)) {
            logStep(-865512147, 0.79933834f, "");
            // The key is formed the same way as in getCachedString and cacheValue. An empty key
            // does nothing.
            MMKV.defaultMMKV().removeValueForKey(StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + str);
        }
    }

    public static String getAppLabel(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            logStep(-525053681, 0.37116104f, "");
            // labelRes is resolved through this context's resources. If the manifest gives the
            // label as literal text, labelRes is 0, getString throws, and the method returns null.
            return context.getResources().getString(packageManager.getPackageInfo(context.getPackageName(), 0).applicationInfo.labelRes);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Codes 0 to 5 map to labels and every other code gives "". codeToLabel, by contrast, returns
     * null for codes it does not know.
     */
    public static String getStatusLabel(int i) {
        String decrypt;
        logStep(325466743, 0.20596659f, "");
        if (i == 0) {
            decrypt = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        } else if (i == 1) {
            decrypt = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
            logStep(1075963358, 0.13454509f, "");
        } else if (i != 2) {
            if (i != 3) {
                if (i == 4) {
                    decrypt = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
                    logStep(-1662772580, 0.9743235f, "");
                } else if (i != 5) {
                    decrypt = "";
                } else {
                    decrypt = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
                }
            } else {
                logStep(945763460, 0.10116857f, "");
                decrypt = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
            }
        } else {
            decrypt = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        }
        logStep(-378891907, 0.4525026f, "");
        return decrypt;
    }

    public static void copyToClipboard(Activity activity, String str) {
        if (Build.VERSION.SDK_INT >= 11) {
            // API 11 and later uses a ClipData with a null label. The else branch calls the older
            // setText for earlier platforms.
            logStep(-721988313, 0.25937152f, "");
            ((ClipboardManager) activity.getSystemService(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))).setPrimaryClip(ClipData.newPlainText(null, str));
        } else {
            logStep(-48856014, 0.67015195f, "");
            ((ClipboardManager) activity.getSystemService(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))).setText(str);
        }
    }

    public static String getNetworkTypeName(Context context) {
        // The default label is kept when there is no active connection, when the type is neither 0
        // nor 1 (for example ethernet) and when any call throws.
        String decrypt = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            logStep(-322879517, 0.0015061498f, "");
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                logStep(1724687549, 0.9366186f, "");
                int type = activeNetworkInfo.getType();
                // Type 1 is ConnectivityManager.TYPE_WIFI and type 0 is TYPE_MOBILE. Mobile
                // connections get their finer label from getMobileNetworkType.
                if (type == 1) {
                    decrypt = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
                } else {
                    logStep(-2108165546, 0.878056f, "");
                    if (type == 0) {
                        decrypt = getMobileNetworkType(context);
                    }
                }
            }
        } catch (Exception ignored) {
            return decrypt;
        }
        logStep(-390223906, 0.16288382f, "");
        return decrypt;
    }

    public static boolean isPackageInstalled(Context context, String str) {
        PackageInfo packageInfo;
        logStep(1998357951, 0.7797495f, "");
        try {
            // Absent packages throw NameNotFoundException and give false. On Android 11 and later,
            // packages hidden by package-visibility rules also read as not installed.
            packageInfo = context.getPackageManager().getPackageInfo(str, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        logStep(-285740305, 0.37341607f, "");
        return packageInfo != null;
    }

    /**
     * Matches a name against six known values, with a lower-cased fallback when there is no label.
     * For example, an unknown "Foo" with fallback "ABC" returns "abc", while null with a null
     * fallback returns null.
     */
    public static String normalizeName(String name, String fallback) {
        String decrypt;
        logStep(453519493, 0.2256453f, "");
        if (!TextUtils.isEmpty(name)) {
            char c = 65535;
            // Switching on the hash first narrows the candidates cheaply. The equals call then
            // guards against another string that happens to share the hash.
            switch (name.hashCode()) {
                case -995541405:
                    if (name.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                        c = 0;
                        break;
                    }
                    break;
                case -902468465:
                    if (name.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                        c = 5;
                        break;
                    }
                    break;
                case 3432:
                    if (name.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                        c = 1;
                        break;
                    }
                    break;
                case 102199:
                    if (name.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                        c = 2;
                        break;
                    }
                    break;
                case 93498907:
                    if (name.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                        c = 4;
                        break;
                    }
                    break;
                case 1126045977:
                    if (name.equals(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                        c = 3;
                        break;
                    }
                    break;
            }
            if (c == 0) {
                decrypt = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
            } else if (c == 1) {
                logStep(1312382876, 0.57173526f, "");
                decrypt = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
            } else if (c == 2) {
                decrypt = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
                logStep(-1382145938, 0.772395f, "");
            } else if (c == 3) {
                decrypt = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
            } else if (c == 4) {
                logStep(-779990082, 0.038186073f, "");
                decrypt = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
            } else if (c != 5) {
                decrypt = null;
            } else {
                decrypt = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
                logStep(-1188461755, 0.72275895f, "");
            }
        } else {
            decrypt = null;
        }
        logStep(-581722111, 0.5029537f, "");
        if (TextUtils.isEmpty(decrypt) && !TextUtils.isEmpty(fallback)) {
            // Locale.ENGLISH keeps the lower-casing independent of the device language. Under a
            // Turkish locale, for example, "I" would otherwise become a dotless i.
            String lowerCase = fallback.toLowerCase(Locale.ENGLISH);
            if (!TextUtils.isEmpty(lowerCase)) {
                return lowerCase;
            }
            return name;
        }
        return decrypt;
    }

    public static void launchApp(Context context, String str) {
        try {
            // getLaunchIntentForPackage returns null for packages without a launcher activity.
            // startActivity then throws, and that exception, like any other here, is swallowed
            // without notice.
            Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(str);
            logStep(-372997252, 0.71135855f, "");
            context.startActivity(launchIntentForPackage);
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns false, and reports -1 to a non-null callback, when the path is not a non-empty
     * regular file. Otherwise it returns true as soon as the installer has been asked to start,
     * before any result is known. With a callback the context must be an Activity, because it is
     * cast to one.
     */
    public static boolean installApk(final Context context, final String str, final InstallCallback installCallback) {
        final Intent intent = new Intent(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        logStep(446593692, 0.72871184f, "");
        File file = new File(str);
        if (file.length() > 0 && file.exists() && file.isFile()) {
            if (Build.VERSION.SDK_INT < 24) {
                logStep(-1899795593, 0.9028131f, "");
                // Before API 24 a plain path URI is built by prefixing the path with a decrypted
                // scheme string.
                intent.setDataAndType(Uri.parse(StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + str), StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            } else {
                // The FileProvider authority is read from manifest meta-data keyed by the package
                // name plus a decrypted suffix. If that entry is missing, getMetaDataValue yields
                // null or "null", and getUriForFile throws here with nothing to catch it.
                Uri uriForFile = FileProvider.getUriForFile(context, getMetaDataValue(context, context.getPackageName() + StringFogHelper.decrypt(new byte[]{}, new byte[]{})), file);
                logStep(1925811067, 0.28422707f, "");
                // The installer needs read access to the content URI, so without this grant it
                // could not open the APK.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uriForFile, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            }
            logStep(1893605818, 0.97083795f, "");
            if (installCallback == null) {
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a non-Activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    // The decrypted text is discarded and the failure goes unreported, so the
                    // method still returns true below.
                    StringFogHelper.decrypt(new byte[]{}, new byte[]{});
                    return true;
                }
                logStep(1324403225, 0.03707266f, "");
            } else {
                // Adding FLAG_ACTIVITY_SINGLE_TOP and launching on the UI thread hands the intent
                // to ActivityResultHelper, whose listener receives the installer's result.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                logStep(1870807103, 0.21570039f, "");
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // When the installer returns, reports whether the APK's package is now installed
                        ActivityResultHelper.startActivityForResult((Activity) context, intent, new ActivityResultListener() {
                            @Override
                            public void onActivityResult(int resultCode, Intent data) {
                                // The archive is parsed again after the installer returns. If it
                                // was deleted or cannot be parsed, the callback is never invoked.
                                // Otherwise it gets 1 or 0 from the installed check, whatever
                                // resultCode was.
                                PackageInfo apkPackageInfo = getApkPackageInfo(context, str);
                                logStub("", 0.4207821f, true);
                                if (apkPackageInfo != null) {
                                    String packageName = apkPackageInfo.packageName;
                                    int installed = isPackageInstalled(context, packageName) ? 1 : 0;
                                    installCallback.onResult(installed);
                                }
                            }

                            public float logStub(String text, float f, boolean z) {
                                return 0.1122641f;
                            }

                            public void noopAction(float f, double d, int i) {
                            }
                        });
                        emptyText("");
                    }

                    public boolean alwaysTrue() {
                        return true;
                    }

                    public String emptyText(String text) {
                        return "";
                    }

                    public String emptyTextFor(String text, float f, float f1) {
                        return "";
                    }
                });
            }
            return true;
        }
        // This point is reached only when the file check above fails.
        logStep(-1295486177, 0.65008444f, "");
        if (installCallback != null) {
            installCallback.onResult(-1);
        }
        return false;
    }

    // Does nothing; always returns the same value.
    public static float logStep(int i, float f, String str) {
        return 0.012277961f;
    }

    /**
     * Always returns "" and ignores the context.
     */
    public static String getBlankValue(Context context) {
        return "";
    }
}
