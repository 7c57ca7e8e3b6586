/*
 * Models a combined plant and fruit recognition response as only a list of SearchResultBean
 * candidates beside the inherited log_id. Unlike FruitResult it keeps no separate count, so
 * callers take the number of matches from the list size and must handle a null list.
 */
package app.vision.recognition.api.bean;

import java.io.Serializable;
import java.util.List;

import weather.app.core.bean.SearchResultBean;

public class PlantAndFruitResult extends BaseResult implements Serializable {
    private List<SearchResultBean> result;

    public List<SearchResultBean> getResult() {
        return result;
    }

    public void setResult(List<SearchResultBean> result) {
        this.result = result;
        markResultChanged();
    }

    @Override
    public String toString() {
        return "PlantAndFruitResultBean{" +
                "log_id=" + log_id +
                ", result=" + result +
                '}';
    }

    public static long computeSeed(boolean flag, double x, double y) {
        return 2107678726002176931L;
    }

    public static String getLabel() {
        return "odrwyrl";
    }

    public static double markResultChanged() {
        return 0.27749426358972096d;
    }
}
