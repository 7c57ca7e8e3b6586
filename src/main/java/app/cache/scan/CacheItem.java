/*
 * Holds one package's scan result: package name, label, icon, cache size, and whether it is
 * cleanable and selected. CacheScanner fills it in and hands it to the scan listener. The static
 * scale, tag, ratio, refresh and log helpers return fixed values or do nothing, so each setter
 * only stores its argument.
 */
package app.cache.scan;

import android.graphics.drawable.Drawable;

public class CacheItem {

    private String packageName;
    private long size;
    private String label;
    private Drawable icon;
    /**
     * CacheScanner sets this false during interim size updates and true once a package's total is
     * final.
     */
    private boolean cleanable;
    /**
     * Defaults to false; CacheScanner sets it true when it first creates an item.
     */
    private boolean selected;

    public boolean isSelected() { return selected; }
    public void setSize(long size) { this.size = size; scale(0.6810001799540462, true); }
    public long getSize() { return size; }
    public String getPackageName() { return packageName; }
    public Drawable getIcon() { return icon; }
    public boolean isCleanable() { return cleanable; }
    public void setSelected(boolean selected) {
        this.selected = selected;
        scale(0.5038466414561346, true);
    }
    public void setIcon(Drawable icon) {
        this.icon = icon;
        log("dngdsaxk", "hqgaucjbk", "bluy", -1457564272);
    }
    public void setCleanable(boolean cleanable) {
        this.cleanable = cleanable;
        refresh();
    }
    public String getLabel() { return label; }
    public void setPackageName(String pkg) {
        this.packageName = pkg;
        ratio("bmbtk");
    }
    public void setLabel(String label) {
        this.label = label;
        ratio("eev");
    }

    public static float scale(double a, boolean state) { return 0.8379121F; }
    public static String tag(double a, long b) { return "njrplveys"; }
    public static double ratio(String s) { return 0.45491545759543583; }
    public static void refresh() { }
    public static void log(String tag, String msg, String extra, int code) { }
}
