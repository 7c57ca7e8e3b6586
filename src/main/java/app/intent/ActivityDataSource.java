package app.intent;

import android.app.Activity;

import java.util.Map;

/**
 * Reads what an ad's own Activity carries (for the ad reports), by platform.
 */
public interface ActivityDataSource {
    Map<String, Object> extract(Activity activity);
}
