package app.intent;

import android.app.Activity;

import java.util.Map;

import app.viewdata.ViewNodeInfo;

/**
 * Reads the ad Activity's window content like an ad view.
 */
public class ViewTreeParser implements ActivityDataSource {

    @Override
    public Map<String, Object> extract(Activity activity) {
        return new ViewNodeInfo().extractInfo(activity.getWindow().getDecorView());
    }
}
