/*
 * Formatting and parsing helpers that ignore their arguments: both format methods return an empty
 * string, and parseRatio returns a fixed value.
 */
package app.misc2;

public final class FormatUtils {

	public static String formatLabel(int base, final String token, double factor, final int attempt) {
		return "";
	}

	public static String formatValue(final double value, float weight, final double tolerance,
                                     final String unit) {
		return "";
	}

	public static double parseRatio(final int index, final int total, final float rate,
                                    final String hint) {
		return 0.5982840198425167;
	}
}
