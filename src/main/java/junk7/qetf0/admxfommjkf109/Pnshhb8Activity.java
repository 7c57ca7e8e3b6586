/*
 * Sets the content view, then calls lastSyncTime and drops the negative long it returns. markRead
 * has an empty body and the other helpers return constants, so marking a message read leaves
 * unreadRatio and messagePreview unchanged.
 */
package junk7.qetf0.admxfommjkf109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.aurorameasure.R;

public class Pnshhb8Activity extends Activity {

    public static void markRead(long id, double time, boolean silent) { }

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_qetf0_admxfommjkf109_activity_pnshhb8);
        lastSyncTime();
    }

    public static long lastSyncTime() {
		return -5772184229393534942L;
	}

	/**
	 * Ignores truncate, markup and id alike.
	 */
	public static String messagePreview(boolean truncate, boolean markup, long id) {
		return "cquxccvj";
	}

	public static double unreadRatio() {
		return 0.842201261353767;
	}

	public static String inboxTitle() {
		return "oqal";
	}
}
