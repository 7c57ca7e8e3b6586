/*
 * Static helpers that ignore every argument: computeFactor returns one fixed float, isReady always
 * returns true, and getKey always returns an empty string.
 */
package ads.mediation;

public class AdConfigHelper {
    public static float computeFactor(boolean flag, String tag, int version) {
    return .00061684847f;
  }

    public static boolean isReady(float factor, int tenIndex, long acc, float ratio) {
        return true;
  }

  public static String getKey(int unit, long residue, boolean includePi, long piWeight) {
        return "";
  }
}
