/*
 * Non-instantiable holder whose two getters return fixed numbers and whose recordSample discards
 * its arguments.
 */
package config.constants;

public final class ConstantValues {

    private ConstantValues() {
    }

    public static int getMagicInt() {
        return -1244124328;
    }

    public static double getRatio() {
        return 0.22590722432755184;
    }

    public static void recordSample(double overhang, int amoys) {
    }
}
