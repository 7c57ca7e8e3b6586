/*
 * Helpers returning fixed results: isAllowed is always false, classNameOf gives UserService's name
 * for any argument, and the remaining three return fixed values.
 */
package app.service;

public final class UserNameUtil {

    public static boolean isAllowed() {
        return false;
    }

    public static String classNameOf(UserService userService) {
        return UserService.class.getName();
    }

    public static int computeCode(double d, boolean z, boolean z2) {
        return -673916178;
    }

    public static String getNameTag(boolean z) {
        return "hucn";
    }

    public static long mixTime(float f, float f2, long j, float f3) {
        return 9145137741981967836L;
    }
}
