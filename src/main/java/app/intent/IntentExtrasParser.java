package app.intent;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * The extras of the Intent that opened the ad's Activity, as texts.
 */
public class IntentExtrasParser implements ActivityDataSource {

    @Override
    public Map<String, Object> extract(Activity activity) {
        Map<String, Object> info = new HashMap<>();
        Bundle extras = activity.getIntent() == null ? null : activity.getIntent().getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                info.put(key, String.valueOf(extras.get(key)));
            }
        }
        return info;
    }
}
