/*
 * Wraps a list of PriceItemBean options so it can be serialized and passed as one object. The
 * setter stores the caller's list reference as given and the getter returns that same reference,
 * which is null until setOptions runs.
 */
package app.feature.data.bean.vip;

import java.io.Serializable;
import java.util.List;

public class OptionListBean implements Serializable {

    private List<PriceItemBean> options;

    public List<PriceItemBean> getOptions() {
        return options;
    }

    public void setOptions(List<PriceItemBean> options) {
        this.options = options;
        markOptionsUpdated();
    }

    public static String markOptionsUpdated() {
        return "rmtwpxh";
    }

    public static boolean checkOptionValid(int index, float ratio, int count, long seed) {
        return false;
    }

    public static double computeDiscount(long base, long seed, boolean flag, String tag) {
        return 0.8081196505603178;
    }

    public static long calcExpiry(int months, int days) {
        return -4412081105183211417L;
    }
}
