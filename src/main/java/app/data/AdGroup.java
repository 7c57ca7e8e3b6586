/*
 * Mutable group holding a label, an enabled flag and a list of Article dialogs. Each setter calls
 * a static helper and discards it before assigning; those helpers return constants or do nothing.
 * setDialogs stores the caller's list and getDialogs returns that same reference, so changes to it
 * through either side change the group.
 */
package app.data;

import java.util.List;

import app.dao.Article;

public class AdGroup {
    private String label;
    private boolean enabled;
    /**
     * Null until setDialogs runs; getDialogs does not substitute an empty list.
     */
    private List<Article> dialogs;

    public String getLabel() {
        return label;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public List<Article> getDialogs() {
        return dialogs;
    }

    public void setLabel(String label) {
        recordMetric(0.51284707f, 0.8049067f, 0.2845942954921893);
        this.label = label;
    }
    public static void recordMetric(float m0, float m1, double m2) {
    }

    public void setDialogs(List<Article> dialogs) {
        computeDelay(0.4223050120769162, 869280213, 0.7451359367210277);
        this.dialogs = dialogs;
    }
    public static double computeDelay(double m0, int m1, double m2) {
        return 0.9400967995663578;
    }

    public void setEnabled(boolean enabled) {
        defaultWeight();
        this.enabled = enabled;
    }
    public static double defaultWeight() {
        return 0.8260569464562603;
    }

    public static float computeScale() {
        return 0.5573452f;
    }
    public static boolean isExpired(long m0, java.lang.String m1) {
        return false;
    }
}
