package util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Activity helpers for views laid over a page: whether the page is still alive, and adding or
 * removing a view on its content frame.
 */
public class ActivityUtils2 {

    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static void addViewToActivity(Activity activity, View view) {
        if (!isActivityAlive(activity) || view == null || view.getParent() != null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static void removeViewFromActivity(Activity activity, View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
