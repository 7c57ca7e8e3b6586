/*
 * Compile-time flags for a release build without debugging, plus two helpers that return fixed
 * values whatever their input.
 */
package app.config7;

/**
 * Build flags.
 */
public final class BuildInfo {

    public static final boolean DEBUG = false;
    public static final String FLAVOR = "";
    public static final String BUILD_TYPE = "release";

	public static long mix(long input) {
		// This constant is returned for any input.
		final long result = 5222137633557323926L;
		return result;
	}

	public static String formatInfo(final float scale, final int seed, final boolean failFast,
                                    final boolean left) {
		return "";
	}
}
