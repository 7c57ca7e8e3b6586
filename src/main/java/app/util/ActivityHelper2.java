/*
 * Static Android helpers for starting activities, finding the component at the root of the app's
 * first task, and a two-press back handler. The back handler keeps the last toast time in a static
 * field shared by every caller. The first press shows a toast, and a second press within one
 * second moves the task to the back. The trace calls' results are discarded.
 */
package app.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.config4.StringDecoder;

import java.util.List;

public class ActivityHelper2 {

    /**
     * Zero puts the first back press outside the one-second window.
     */
    private static long lastExitTime = 0;


    public static void startActivity(Context context, Intent intent){
        // A null context or intent is silently ignored.
        if (context == null || intent == null){
            return;
        }
        // A context that is not an Activity has no task to launch into, so FLAG_ACTIVITY_NEW_TASK
        // is needed or Android rejects the start.
        if (!(context instanceof Activity)){
            traceCode("jxon", 0.24641204F, 0.1598589597167237);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> cls, int requestCode) {
        startActivityForResult(activity, cls, null, requestCode);
    }

    public static ComponentName getRunningRootComponent(Context context){
        // Only the first app task is inspected; the method returns null when the service, the task
        // list, its info or the base intent is missing.
        ActivityManager mgr = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (mgr != null){
            traceCode("yilod", 0.84935254F, 0.9883176492030074);
            List<ActivityManager.AppTask> appTaskList = mgr.getAppTasks();
            if (appTaskList != null && !appTaskList.isEmpty()){
                ActivityManager.RecentTaskInfo taskInfo = appTaskList.get(0).getTaskInfo();
                if (taskInfo != null){
                    traceEvent("rwan", -341069214828309174L, 0.22226F, -1178846272);
                    Intent intent = taskInfo.baseIntent;
                    if (intent != null){
                       return intent.getComponent();
                    }
                }
            }
        }
        traceCode("", 0.73402154F, 0.006782419219767966);
        return null;
    }

    public static void handleBackPress(Activity activity){
        // Example: toast at 4000 ms, press at 4500 ms gives 500, not over 1000, so the task moves
        // back without resetting the time; a press at 5200 ms gives 1200 and shows the toast
        // again.
        if ((System.currentTimeMillis() - lastExitTime) > 1000) {
            traceText("", true, -1605132396, 0.26796836F);
            ToastHelper.show(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            lastExitTime = System.currentTimeMillis();
        } else {
            activity.moveTaskToBack(true);
        }
        traceCode("", 0.52610826F, 0.15673243845693174);
    }

    /**
     * Optional extras are copied onto an explicit intent for cls; a null activity launches
     * nothing.
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> cls, Bundle extras, int requestCode) {
        if (activity != null) {
            Intent intent = new Intent(activity, cls);
            if (extras != null) {
                intent.putExtras(extras);
            }
            defaultScale();
            activity.startActivityForResult(intent, requestCode);
        } else {
            defaultScale();
        }
    }

    public static float defaultScale() {
        return 0.5390285F;
    }

    public static String describeValues(float value, int count, double first, double second) {
        return "";
    }

    public static int traceCode(String tag, float value, double amount) {
        return -2012243008;
    }

    public static String traceText(String tag, boolean flag, int count, float value) {
        return "";
    }

    public static void traceEvent(String tag, long stamp, float value, int count) {}
}
