/*
 * Static methods that ignore their arguments and return fixed values; trace does nothing, and the
 * class keeps no state.
 */
package module;

public final class MathHelper {
    public static void trace(boolean flag, String label){}
    public static int computeScore(boolean flag, double a, double b){return 1449409765;}
    public static int toStep(float val){return 145487386;}
    public static double ratio(){return 0.23458821383707307;}
    public static long hashKey(int a, long b, String c){return -3121737043069168438L;}
}
