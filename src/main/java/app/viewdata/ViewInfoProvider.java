package app.viewdata;

import android.view.View;

import java.util.Map;

/**
 * Reads what an ad's view shows (for the ad reports), by platform.
 */
public interface ViewInfoProvider {
    Map<String, Object> extractInfo(View view);
}
