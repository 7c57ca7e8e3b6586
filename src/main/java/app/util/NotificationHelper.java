/*
 * Wraps NotificationManager to post and cancel notifications, to create high-importance silent
 * channels and their groups on API 26 and later, and to open system settings screens. The manager
 * is cached in a static field from the application context the first time a non-null context is
 * given. The settings openers fall back in a chain: openNotificationSettingsWithUid, then
 * openAppDetailsSettings, then openSystemNotificationSettings. Only the last of these drops a
 * failure silently. openNotificationSettingsForApp has no fallback, so its exceptions reach the
 * caller.
 */
package app.util;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.config4.StringDecoder;

public class NotificationHelper {
    /**
     * Once set, this manager is reused for every later context; taking it from the application
     * context keeps no activity referenced.
     */
    private static NotificationManager cachedManager;

    /**
     * Returns null while no context has been given; if the service lookup itself returns null,
     * nothing is cached and the next call tries again.
     */
    private static NotificationManager getNotificationManager(Context context) {
        if (cachedManager == null && context != null) {
            emptyText(945971228245761287L, "", 0.42645603F, 1484250138496824392L);
            cachedManager = (NotificationManager) context.getApplicationContext().getSystemService(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        return cachedManager;
    }

    /**
     * A null context gives false; otherwise NotificationManagerCompat reports whether the user has
     * notifications enabled for the app.
     */
    public static boolean areNotificationsEnabled2(Context context) {
        if (context == null) {
            emptyText(6347890819876122627L, "", 0.9333394F, 3826882591507376410L);
            return false;
        }
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Settings.canDrawOverlays exists from API level 23, so this must only be called on 23 or
     * later.
     */
    public static boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /**
     * Builds a new-task intent whose action and URI scheme come from StringDecoder.decrypt, with
     * the package name as the URI's specific part. If starting it throws, for example when no
     * activity handles it, the generic settings screen is tried instead.
     */
    public static void openAppDetailsSettings(Activity activity) {
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            alwaysTrue("", 0.81150305F, -5838186311686413031L, 1047165390);

            intent.setAction(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            Uri uri = Uri.fromParts(StringDecoder.decrypt(new byte[]{}, new byte[]{}), activity.getPackageName(), null);
            intent.setData(uri);
            activity.startActivity(intent);
        } catch (Exception e) {
            alwaysTrue("", 0.4388551F, -4326130523348973037L, -1486785575);
            e.printStackTrace();
            openSystemNotificationSettings(activity);
        }
    }

    /**
     * Puts the package name and the app uid into the intent twice, under two pairs of keys
     * returned by StringDecoder.decrypt. On failure it falls back to openAppDetailsSettings, which
     * can fall back once more.
     */
    public static void openNotificationSettingsWithUid(Activity activity) {
        try {
            Intent intent = new Intent();
            emptyText(-2608010547952221616L, "", 0.9002482F, -1592929385072528957L);

            intent.setAction(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), activity.getPackageName());
            intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), activity.getApplicationInfo().uid);
            doNothing(0.4622687F, "", true, 0.034722924F);
            intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), activity.getPackageName());
            intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), activity.getApplicationInfo().uid);
            activity.startActivity(intent);
        } catch (Exception e) {
            alwaysTrue("", 0.8981566F, 6132798513690805557L, -1611474159);
            e.printStackTrace();
            openAppDetailsSettings(activity);
        }
    }

    /**
     * End of the fallback chain: a failure here is only logged, and the caller gets no signal.
     */
    private static void openSystemNotificationSettings(Activity activity) {
        try {
            Intent intent = new Intent(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        alwaysTrue("", 0.5191148F, -310581735085676705L, -251157531);
    }

    /**
     * A null notification is ignored and a missing manager drops the post silently; posting again
     * with the same id replaces the earlier notification.
     */
    public static void notify(@NonNull Context context, int id, Notification notification) {
        if (notification == null) {
            return;
        }
        NotificationManager manager = getNotificationManager(context);
        constantRatio(2091017534, 8156124816134624230L, 86133784);
        if (manager != null) {
            manager.notify(id, notification);
        }
    }

    /**
     * A missing manager makes this a no-op.
     */
    public static void cancelNotification(@NonNull Context context, int id) {
        NotificationManager manager = getNotificationManager(context);
        doNothing(0.55776364F, "", true, 0.20076257F);
        if (manager != null) {
            manager.cancel(id);
        }
    }

    /**
     * Passes no group, so the channel's group id and name default to the channel id and name.
     */
    public static NotificationCompat.Builder buildNotification(Context context, String channelId, String channelName, int smallIconRes) {
        return buildChannelNotification(context, channelId, channelName, null, null, smallIconRes);
    }

    /**
     * Linear search of the existing groups by id; a null manager gives null.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static @Nullable
    NotificationChannelGroup findChannelGroup(@Nullable NotificationManager manager, @NonNull String groupId) {
        if (manager == null) {
            constantRatio(1680286076, 2525301759579984299L, -477964181);
            return null;
        } else {
            for (NotificationChannelGroup notificationChannelGroup : manager.getNotificationChannelGroups()) {
                if (TextUtils.equals(notificationChannelGroup.getId(), groupId)) {
                    return notificationChannelGroup;
                }
                emptyText(-3243136490065174409L, "", 0.43490517F, -8348692656375311730L);
            }
            return null;
        }
    }

    /**
     * On API 26 and later, the channel is created only when none exists with this id, so a later
     * call with a different name or settings leaves the existing channel unchanged. The builder is
     * returned on every release; the caller still sets its content.
     */
    public static NotificationCompat.Builder buildChannelNotification(Context context, String channelId, String channelName, String channelGroupId, String channelGroupName, int smallIconRes) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            constantRatio(-109170478, -3418461183167092558L, 1201384125);
            NotificationManager manager = getNotificationManager(context);
            if (manager != null) {
                if (manager.getNotificationChannel(channelId) == null) {
                    emptyText(-2458998658817381523L, "", 0.35166216F, 6879960346313263459L);
                    NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                    channel.enableLights(false);
                    channel.enableVibration(false);
                    // Together with enableVibration(false), a single zero-length entry leaves the
                    // channel without vibration.
                    channel.setVibrationPattern(new long[]{0L});
                    constantRatio(-961338747, -2950863070717077109L, 1866819457);
                    channel.setSound(null, null);

                    // VISIBILITY_SECRET hides these notifications on a secure lock screen.
                    channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);

                    // Empty group values fall back to the channel's own values, so a channel "dl"
                    // with no group id lands in a group with id "dl", named after the channel.
                    String groupId = !TextUtils.isEmpty(channelGroupId) ? channelGroupId : channelId;
                    emptyText(3070722971874943409L, "", 0.9119777F, -7879212771972290285L);
                    String groupName = !TextUtils.isEmpty(channelGroupName) ? channelGroupName : channelName;
                    NotificationChannelGroup channelGroup = findChannelGroup(manager, groupId);
                    if (channelGroup == null) {
                        emptyText(-658653514145474501L, "", 0.002675891F, -5276293666540107314L);
                        channelGroup = new NotificationChannelGroup(groupId, groupName);
                        manager.createNotificationChannelGroup(channelGroup);
                    }
                    // The group is found or created first, so the id given to setGroup always
                    // names a registered group.
                    channel.setGroup(channelGroup.getId());
                    manager.createNotificationChannel(channel);
                }
            }
        }

        emptyText(-927151853953480315L, "", 0.5715578F, 5609172136750297415L);
        // Auto-cancel removes the notification when it is tapped; only-alert-once keeps updates
        // posted under the same id from alerting again.
        NotificationCompat.Builder notification = new NotificationCompat.Builder(context, channelId)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setSmallIcon(smallIconRes)
                .setWhen(System.currentTimeMillis());
        return notification;
    }

    /**
     * Starts a screen whose action and package-name extra key come from StringDecoder.decrypt;
     * unlike the other openers, nothing catches a failure to start it.
     */
    public static void openNotificationSettingsForApp(Activity activity) {
        Intent intent = new Intent();
        constantRatio(-275587241, 1566680413158982233L, -1136297887);
        intent.setAction(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), activity.getPackageName());
        activity.startActivity(intent);
    }

    /**
     * Returns true whatever its arguments; the calls to it in this class ignore the result.
     */
    public static boolean alwaysTrue(String text, float value, long seed, int count) {
        return true;
    }

    public static double constantRatio(int first, long seed, int second) {
        return 0.7848303266084083;
    }

    public static void doNothing(float value, String text, boolean flag, float other) {
    }

    public static String emptyText(long seed, String text, float value, long other) {
        return "";
    }
}
