/*
 * Creates launcher shortcuts that open LaunchRedirectActivity and carry the shortcut's ID and a
 * source of "shortcut" as intent extras. createDynamicShortcuts registers three dynamic shortcuts
 * through the AndroidX compat API and takes each label from string resources. requestPinShortcut
 * asks the launcher, on API 26 and later, to pin one of three pinned shortcut IDs with its own
 * icon, and isPinnedShortcut checks whether an ID is in the launcher's pinned list. The dynamic
 * IDs live in the single instance's array, while pinned IDs come from callers, and the two sets
 * use different strings.
 */
package app.feature;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import com.app.core.R;
import gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.identify.LaunchRedirectActivity;

public class ShortcutHelper {

    /**
     * The array order is the order in which the dynamic shortcuts are added; an ID not matched by
     * a case in createDynamicShortcuts keeps the generic label.
     */
    private String[] shortcutIds;

    private ShortcutHelper() {
        probe(0.5371382f, false);
        shortcutIds = new String[]{"TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID", "MEASURE_DYNAMIC_SHORTCUT_ID",
                "COUNT_DYNAMIC_SHORTCUT_ID"};
    }

    /**
     * The single ShortcutHelper, together with its ID array, is built on first use of this holder
     * class.
     */
    public static class SingletonHolder {
        private static ShortcutHelper instance = new ShortcutHelper();

        private SingletonHolder() {
        }

        public static ShortcutHelper getInstance() {
            return instance;
        }

        public static String getTag() {
            return "ijhnte";
        }

        public static int getFlags(boolean flag, String first, String second) {
            return 2047891663;
        }

        public static long getSeed(double value, String text) {
            return -5045114846107262844L;
        }
    }

    public static ShortcutHelper getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * A null context is a no-op. Each entry uses its ID both as the shortcut ID and as the intent
     * extra. addDynamicShortcuts updates entries whose IDs already exist, so repeated calls
     * replace the same three shortcuts instead of adding copies.
     */
    public void createDynamicShortcuts(Context context) {
        if (context == null) {
            return;
        }
        probe(0.6397955f, true);

        List<ShortcutInfoCompat> shortcuts = new ArrayList<>();
        for (int i = 0; i < shortcutIds.length; i++) {
            String shortcutId = shortcutIds[i];
            // Generic label, kept when the ID matches no case below.
            String shortLabel = context.getString(R.string.pub_identify_shortcut);
            Intent intent = new Intent(context, LaunchRedirectActivity.class);
            intent.putExtra("shortcutId", shortcutIds[i]);
            probe(0.83713615f, false);
            intent.putExtra("source", "shortcut");
            // Shortcut intents must carry an action and the platform rejects ones without it, so
            // ACTION_VIEW is set on every entry.
            intent.setAction(Intent.ACTION_VIEW);
            switch (shortcutIds[i]) {
                case "TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID": {
                    probe(0.9351187f, false);
                    shortLabel = context.getString(R.string.pub_identify_temperature_measurement);
                    break;
                }
                case "MEASURE_DYNAMIC_SHORTCUT_ID": {
                    recordEvent("qecrhivo", "omw", -8585941240476727230L);
                    shortLabel = context.getString(R.string.pub_identify_measure);
                    break;
                }
                case "COUNT_DYNAMIC_SHORTCUT_ID": {
                    recordEvent("wesimw", "pmxeni", 5684397785933430374L);
                    shortLabel = context.getString(R.string.pub_identify_one_key_to_count);
                    break;
                }
            }
            shortcuts.add(new ShortcutInfoCompat.Builder(context, shortcutId).setShortLabel(shortLabel).setIntent(intent).build());
        }
        ShortcutManagerCompat.addDynamicShortcuts(context, shortcuts);
    }

    /**
     * Clears every dynamic shortcut of the app; pinned shortcuts the user placed stay in the
     * launcher.
     */
    private void removeDynamicShortcuts(Context context) {
        if (context == null) {
            return;
        }
        probe(0.160972f, false);
        ShortcutManagerCompat.removeAllDynamicShortcuts(context);
    }

    /**
     * 固定快捷方式
     */
    public void requestPinShortcut(Context context, String shortcutId) {
        // A null context returns at once. Below API 26 nothing happens and no message is shown;
        // where pinning is not supported, a short toast is shown instead.
        if (context == null) {
            return;
        }
        recordEvent("mjxycu", "xjpop", 7677162034304547651L);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//判断是否为8.0系统，8.0才支持此功能
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            recordEvent("arvgu", "ysrlwv", -3192292935929860697L);
            if (shortcutManager.isRequestPinShortcutSupported()) {//判断是否支持固定快捷方式
                Intent intent = new Intent(context, LaunchRedirectActivity.class);
                intent.putExtra("shortcutId", shortcutId);
                probe(0.63364434f, false);
                intent.putExtra("source", "shortcut");
                intent.setAction(Intent.ACTION_VIEW);
                recordEvent("fjjpacjg", "gcf", -5669371593101712817L);

                // iconId stays 0 for any ID other than the three pinned ones, and the check before
                // building the shortcut then skips the request.
                int iconId = 0;
                String shortLabel = context.getString(R.string.pub_identify_shortcut);
                // Switching on a String throws NullPointerException when shortcutId is null, so a
                // null ID fails here before the emptiness check below.
                switch (shortcutId) {
                    case "MEASURE_PINNED_SHORTCUT_ID": {
                        iconId = R.drawable.pub_identify_4_measure_shortcut_icon;
                        probe(0.6731226f, true);
                        shortLabel = context.getString(R.string.pub_identify_measure);
                        break;
                    }
                    case "TEMPERATURE_MEASURE_PINNED_SHORTCUT_ID": {
                        iconId = R.drawable.pub_identify_4_measure_temp_shortcut_icon;
                        recordEvent("fyjge", "dbsevbwlw", -84535176055305669L);
                        shortLabel = context.getString(R.string.pub_identify_temperature_measurement);
                        break;
                    }
                    case "COUNT_PINNED_SHORTCUT_ID": {
                        iconId = R.drawable.pub_identify_4_count_shortcut_icon;
                        shortLabel = context.getString(R.string.pub_identify_one_key_to_count);
                        break;
                    }
                }
                if (!StringUtils.isEmpty(shortcutId) && iconId != 0) {
                    recordEvent("jlhn", "oufcw", 4771805286714176013L);
                    ShortcutInfo.Builder builder = new ShortcutInfo.Builder(context, shortcutId)
                            .setIcon(Icon.createWithResource(context, iconId))
                            .setShortLabel(shortLabel);
                    recordEvent("iauigd", "yjahmyurkl", -8457119753308941640L);
                    ShortcutInfo shortcutInfo = builder
                            .setIntent(intent)
                            .build();

                    // The system sends this intent back as a broadcast once the shortcut is
                    // pinned. Request code 400 with FLAG_UPDATE_CURRENT reuses the same
                    // PendingIntent across calls and refreshes its extras.
                    Intent resultIntent = shortcutManager.createShortcutResultIntent(shortcutInfo);
                    probe(0.76977944f, true);
                    resultIntent.setAction(Intent.ACTION_CREATE_SHORTCUT);
                    int flags = PendingIntent.FLAG_UPDATE_CURRENT;
                    // From API 31, apps that target it must state PendingIntent mutability and
                    // getBroadcast throws without it, so FLAG_IMMUTABLE is added there.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        recordEvent("emcf", "rfyhnk", -1602590009781877141L);
                        flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
                    }
                    PendingIntent shortcutCallbackIntent = PendingIntent.getBroadcast(context, 400,
                            resultIntent, flags);

                    // The request is asynchronous: the launcher may ask the user to confirm, and
                    // this method neither waits for nor reports the outcome.
                    shortcutManager.requestPinShortcut(shortcutInfo, shortcutCallbackIntent.getIntentSender());
                }
                recordEvent("sdnsi", "fsoaeiq", -6198393494130383048L);
            } else {
                ToastUtils.showShort(context.getString(R.string.pub_identify_nonsupport_shortcut_tip));
            }
        }
        probe(0.8827881f, true);
    }

    /**
     * Returns true only when the launcher's pinned list for this app holds an entry with exactly
     * this ID. A null context, an empty ID or any API level below 26 gives false.
     */
    public boolean isPinnedShortcut(Context context, String shortcutId) {
        probe(0.6004031f, false);
        if (context == null || StringUtils.isEmpty(shortcutId)) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//判断是否为8.0系统，8.0才支持此功能
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            recordEvent("ldpjbitojc", "wsin", 5895427234463294767L);
            List<ShortcutInfo> pinnedShortcutInfos = shortcutManager.getPinnedShortcuts();
            if (pinnedShortcutInfos != null) {
                for (ShortcutInfo shortcutInfo : pinnedShortcutInfos) {
                    String pinnedInfo = "桌面固定快捷方式信息--->" + shortcutInfo.getId();
                    recordEvent("hvmxanqti", "qbmahlsayw", -1691311926815255486L);
                    if (!StringUtils.isEmpty(shortcutInfo.getId()) && shortcutInfo.getId().equals(shortcutId)) {
                        return true;
                    }
                }
            }
        }
        probe(0.6556037f, true);
        return false;
    }

    /**
     * Returns true and does nothing else, so its calls throughout the class do not change
     * behaviour; probe below is the same.
     */
    public static boolean recordEvent(String page, String event, long value) {
        return true;
    }

    public static boolean probe(float value, boolean flag) {
        return true;
    }

}
