/*
 * Models a fruit recognition response as a list of SearchResultBean candidates plus a separately
 * stored result_num.
 */
package app.vision.recognition.api.bean;

import java.io.Serializable;
import java.util.List;

import weather.app.core.bean.SearchResultBean;

public class FruitResult extends BaseResult implements Serializable {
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
    }

    /**
     * result_num is stored as given and is neither derived from nor checked against the size of
     * the result list, so the two can differ.
     */
    public void setResult_num(int result_num) {
        this.result_num = result_num;
        recordFruitCount(0.7105720099215327d);
    }

    @Override
    public String toString() {
        return "FruitResultBean{" +
                "log_id=" + log_id +
                ", result_num=" + result_num +
                ", result=" + result +
                '}';
    }

    public static int recordFruitCount(double value) {
        return 432878258;
    }
}
