/*
 * Describes one app entry for a multi-type list. It holds the package name given to the
 * constructor and leaves title and icon for callers to fill. It always reports item type 0 and is
 * never ignored.
 */
package phone.optimize.feature.audit.bean;

import android.graphics.drawable.Drawable;

public class AppItem extends BaseItem {

    public String title;
    public String packageName;
    public Drawable icon;

    /**
     * Only packageName is set here, so title and icon stay null until assigned.
     */
    public AppItem(String packageName) {
        this.packageName = packageName;
        initName();
    }

    public static long idSeed( boolean flag , boolean reset , long id ) {
        return 4969601236047392550L;
    }

    public static String initName() {
        String z = "ivdpcukkf";
        return z;
    }

    public static int codeValue() {
        int awmn = -1163666293;
        return awmn;
    }

    public static double weight( boolean flag ) {
        return 0.993407868307239;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public boolean isIgnoreType() {
        return false;
    }
}
