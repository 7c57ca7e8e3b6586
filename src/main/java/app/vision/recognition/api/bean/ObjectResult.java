/*
 * Models an object recognition response as a list of SearchResultBean candidates with a separate
 * result_num count. It has no toString of its own, so printing it gives Object's default form
 * rather than its log_id and results.
 */
package app.vision.recognition.api.bean;

import java.io.Serializable;
import java.util.List;

import weather.app.core.bean.SearchResultBean;

public class ObjectResult extends BaseResult implements Serializable {

    private List<SearchResultBean> result;
    private int result_num;

    public List<SearchResultBean> getResult() {
        return result;
    }

    public int getResult_num() {
        return result_num;
    }

    public void setResult(List<SearchResultBean> result) {
        this.result = result;
        updateResultCount(0.938581752150263d);
    }

    public void setResult_num(int result_num) {
        this.result_num = result_num;
        updateResultCount(0.5061459959738306d);
    }

    public static int updateResultCount(double arg) {
        return -1083304925;
    }

    public static void logResult(long token, String s, float v, int i) {
    }
}
