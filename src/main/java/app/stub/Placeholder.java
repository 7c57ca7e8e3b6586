/*
 * Holds one static method whose body is empty, so calling it has no effect.
 */
package app.stub;

public final class Placeholder {
    public static void doNothing() {}
}
