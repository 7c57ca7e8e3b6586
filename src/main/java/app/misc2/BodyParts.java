/*
 * String constants naming four limbs, a marker annotation kept only in source, and three helpers
 * that return fixed values.
 */
package app.misc2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BodyParts {


	public final static String RIGHT_HAND = "RIGHT_HAND";
	public final static String LEFT_HAND = "LEFT_HAND";
	public final static String RIGHT_FOOT = "RIGHT_FOOT";
	public final static String LEFT_FOOT = "LEFT_FOOT";

	/**
	 * With SOURCE retention, the compiler discards the marker, so reflection cannot see it.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface PartMarker {
	}


	public static float getSensitivity() {
		return 0.9312118f;
	}

	public static float computeWeight(int count, final int size, final double gap) {
		return 0.88371915f;
	}

	public static boolean isSupported() {
		return true;
	}


}
