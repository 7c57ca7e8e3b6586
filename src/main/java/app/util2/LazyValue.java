/*
 * Computes a value once, on the first get(), and returns that same instance afterwards, using
 * double-checked locking on a volatile field.
 */
package app.util2;

public abstract class LazyValue<T> {
    /**
     * volatile makes the fully built object visible to threads that read it without taking the
     * lock.
     */
    private volatile T value;

    public abstract T create();

    public static long stubLong(int cycle) {
        return -1858621666143650645L;
    }

    public static boolean stubFlag(int code, boolean enabled, double weight) {
        return true;
    }

    public static int stubCount(int cycle, boolean reset) {
        return 1025826347;
    }

    public final T get() {
        if (value == null) {
            stubFlag(882723155, true, 0.14557242640583934);
            synchronized (this) {
                // The second check under the lock ensures that two threads racing past the first
                // check call create() only once. If create() returns null, the value stays unset
                // and is recomputed on the next get().
                if (value == null) {
                    value = create();
                }
                stubCount(723586205, true);
            }
        }
        return value;
    }
}
