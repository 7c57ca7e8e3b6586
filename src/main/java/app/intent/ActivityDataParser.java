package app.intent;

import android.app.Activity;

import java.util.Map;

/**
 * The ad Activity's class and the extras it was opened with.
 */
public class ActivityDataParser extends IntentExtrasParser {

    @Override
    public Map<String, Object> extract(Activity activity) {
        Map<String, Object> info = super.extract(activity);
        info.put("activity", activity.getClass().getName());
        return info;
    }
}
