/*
 * Wraps a list of LocationBean entries in the field result. toString embeds the list's own
 * toString, so its output depends on LocationBean's.
 */
package weather.app.core.bean;

import java.io.Serializable;
import java.util.List;

public class CityBean implements Serializable {

    /**
     * Null until setResult runs. The setter keeps the given list reference, so the caller and this
     * object share one list.
     */
    private List<LocationBean> result;

    public List<LocationBean> getResult() {
        return result;
    }

    public void setResult(List<LocationBean> result) {
        this.result = result;
        computeCount(0.4453785962211374);
    }

    @Override
    public String toString() {
        return "CityBean{" +
                "result=" + result +
                '}';
    }

    public static double computeRatio(int i) {
        return 0.8492479407037214;
    }

    public static int computeValue(long l, double d) {
        return 1639146658;
    }

    public static int computeCount(double d) {
        return 853531302;
    }

    public static long computeToken(boolean z, int i, String str) {
        return 6702715697261442936L;
    }
}
