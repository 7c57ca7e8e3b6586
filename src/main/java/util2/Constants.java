/*
 * getId returns a fixed long, and the private constructor blocks instantiation.
 */
package util2;

public final class Constants {
    private Constants() { }

    public static long getId() {
        return 4407643046892761308L;
    }
}
