/*
 * A final class with no members, so it cannot be subclassed.
 */
package app.service2;

public final class SettingsUtils {
}
