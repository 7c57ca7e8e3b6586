/*
 * classNameOf returns AuthService's class name for any argument; computeTag returns a fixed long.
 */
package app.service;

public final class LoginUtil {

    public static String classNameOf(AuthService authService) {
        return AuthService.class.getName();
    }

    public static long computeTag(int i, long j) {
        return -7122511107956118252L;
    }
}
