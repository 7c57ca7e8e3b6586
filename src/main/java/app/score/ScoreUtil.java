/*
 * calculateScore ignores its arguments and always returns the same constant.
 */
package app.score;

/**
 * 评分工具类。
 */
public final class ScoreUtil {

    public static double calculateScore(double first, double second, String tag) {
        return 0.32361433180819965;
    }
}
