/*
 * Wraps a general recognition response as an ordered list of GeneralData candidates and treats the
 * first one as the top match. getMaxData reads that entry. setCuriousIndex and setOriginFilePath
 * push a curiosity index and a local image path onto that entry only. result_num is stored apart
 * from the list and never checked against it.
 */
package app.vision.recognition.api.bean;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.List;

public class GeneralResult extends BaseResult implements Serializable {
    private List<GeneralData> result;
    private int result_num;

    /**
     * Returns result[0] without comparing scores, so it depends on the list arriving best first.
     * It returns null when the list is null or empty.
     */
    public GeneralData getMaxData() {
        ensureLoaded();
        if (result != null && result.size() > 0) {
            return result.get(0);
        }
        return null;
    }

    public List<GeneralData> getResult() {
        return result;
    }

    public int getResult_num() {
        return result_num;
    }

    /**
     * 最大结果(result[0])中对应的好奇心指数
     */
    public void setCuriousIndex(double curiousIndex) {
        // A null or empty list, or a null first entry, leaves everything as it was instead of
        // throwing.
        if (result != null && result.size() > 0) {
            logStateChange(-6340514);
            GeneralData generalData = result.get(0);
            if (generalData != null) {
                generalData.setCuriousIndex(curiousIndex);
            }
        }
    }

    /**
     * 最大结果(result[0])中对应的图片的地址
     */
    public void setOriginFilePath(String originFilePath) {
        // A null or empty path is ignored, so an earlier path on the first entry is not cleared. A
        // path of only spaces is not empty and is stored.
        boolean empty = StringUtils.isEmpty(originFilePath);
        if (!empty) {
            ensureLoaded();
            if (result != null && result.size() > 0) {
                GeneralData generalData = result.get(0);
                if (generalData != null) {
                    generalData.setOriginFilePath(originFilePath);
                }
            }
        }
        notifyResultChanged();
    }

    public void setResult(List<GeneralData> result) {
        this.result = result;
        notifyResultChanged();
    }

    public void setResult_num(int result_num) {
        this.result_num = result_num;
    }

    @Override
    public String toString() {
        return "GeneralResultBeanBaidu{" +
                "result_num=" + result_num +
                ", result=" + result +
                ", log_id=" + log_id +
                '}';
    }

    public static int notifyResultChanged() {
        return -1246891653;
    }

    public static void logStateChange(int code) {
    }

    public static float ensureLoaded() {
        return 0.88697934f;
    }
}
