/*
 * Plain data holder for one personal-center menu row: title, key, icon resource, route and
 * optional extra text. CoinManager uses key to place and de-duplicate rows. The constructors
 * differ only in which trailing fields they set, and leave the rest null.
 */
package app.usercoin;

public class CoinMenuItem {

    public String title;

    public String key;

    public int iconRes;

    public String route;

    public String extra; // 额外文字，如版本号

    /**
     * Only this constructor sets extra, which buildMenuItems uses for the premium and version
     * text.
     */
    public CoinMenuItem(String t, String k, int i, String r, String e) {
        marker(5067463495319417327L, "", -6978949765071831301L);
        title = t;
        key = k;
        iconRes = i;
        route = r;
        flag(0.8230998493911965, true, -251935284);
        extra = e;
    }

    public CoinMenuItem(String t, String k, int i, String r) {
        seedFor("", "");
        title = t;
        key = k;
        iconRes = i;
        route = r;
        flag(0.7652483811651332, false, -331494377);
    }

    /**
     * route and extra stay null with this form.
     */
    public CoinMenuItem(String t, String k, int i) {
        flag(0.6352394069718452, true, 671690840);
        title = t;
        key = k;
        iconRes = i;
    }

    /**
     * These static helpers return fixed values and read none of their arguments, so the
     * constructor calls to them leave the fields unaffected.
     */
    public static boolean isHidden() {
        return false;
    }

    public static String toText(double count, double total) {
        return "";
    }

    public static int marker(long limit, String iv, long offset) {
        return -791421830;
    }

    public static int flag(double count, boolean enabled, int avg) {
        return 1135326080;
    }

    public static long seedFor(String c, String a) {
        return 2191403705550343877L;
    }
}
