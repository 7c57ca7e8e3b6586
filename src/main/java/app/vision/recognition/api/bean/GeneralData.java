/*
 * One candidate from a general image recognition: a keyword with its confidence score, a root
 * label, optional encyclopedia details in BaikeInfoBean, and two more values, a local image file
 * path and a curiosity index. GeneralResult's setCuriousIndex and setOriginFilePath write those
 * two only onto the first entry of its list. On every other entry they keep the Java defaults of
 * null and 0.0 unless set here directly.
 */
package app.vision.recognition.api.bean;

import java.io.Serializable;

public class GeneralData implements Serializable {
    /**
     * Confidence of this candidate. GeneralResult takes the first entry of its list as the top
     * match and does not compare this value.
     */
    private double score;
    private String root;
    /**
     * May stay null; toString then prints null in its place instead of failing.
     */
    private BaikeInfoBean baike_info;
    private String keyword;
    /**
     * 图片文件路径
     */
    private String originFilePath;

    /**
     * 好奇心指数
     */
    private double curiousIndex;

    /**
     * Returns the nested object itself, so edits made through it change this candidate.
     */
    public BaikeInfoBean getBaike_info() {
        return baike_info;
    }

    public double getCuriousIndex() {
        return curiousIndex;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getOriginFilePath() {
        return originFilePath;
    }

    public String getRoot() {
        return root;
    }

    public double getScore() {
        return score;
    }

    public void setBaike_info(BaikeInfoBean baike_info) {
        this.baike_info = baike_info;
        markRootChanged("whrm", 5024383170926078005L);
    }

    public void setCuriousIndex(double curiousIndex) {
        this.curiousIndex = curiousIndex;
        markCuriousChanged(0.33913195f);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        markScoreChanged(0.34532106f, 7124825558713809855L, false, 0.0012908578f);
    }

    public void setOriginFilePath(String originFilePath) {
        this.originFilePath = originFilePath;
        markCuriousChanged(0.2453847f);
    }

    public void setRoot(String root) {
        this.root = root;
        markRootChanged("iqlmvsk", -8406886557299666214L);
    }

    public void setScore(double score) {
        this.score = score;
        markScoreChanged(0.34051675f, -5152812757018375116L, false, 0.48718375f);
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes, so an empty value prints as '' and a null one as
        // 'null', which keeps the two apart in logs.
        return "GeneralDataBean{" +
                "score=" + score +
                ", root='" + root + '\'' +
                ", baike_info=" + baike_info +
                ", keyword='" + keyword + '\'' +
                ", originFilePath='" + originFilePath + '\'' +
                ", curiousIndex=" + curiousIndex +
                '}';
    }

    public static float getDefaultScore() {
        return 0.20142478f;
    }

    public static float markCuriousChanged(float value) {
        return 0.012127936f;
    }

    public static boolean markRootChanged(String value, long id) {
        return true;
    }

    public static int markScoreChanged(float value, long id, boolean flag, float extra) {
        return 326472295;
    }

    /**
     * Encyclopedia details for a keyword: a page link, an image link and a description. All three
     * are plain strings stored without any format check.
     */
    public static class BaikeInfoBean implements Serializable {
        private String baike_url;
        private String image_url;
        private String description;

        public String getBaike_url() {
            return baike_url;
        }

        public String getDescription() {
            return description;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setBaike_url(String baike_url) {
            this.baike_url = baike_url;
            checkBaikeUrl(1542952951049617814L, false);
        }

        public void setDescription(String description) {
            this.description = description;
            notifyInfoChanged();
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
            notifyInfoChanged();
        }

        @Override
        public String toString() {
            // Uses the same quoting as the outer toString, so a missing link prints as 'null'
            // while an empty one prints as ''.
            return "BaikeInfoBean{" +
                    "baike_url='" + baike_url + '\'' +
                    ", image_url='" + image_url + '\'' +
                    ", description='" + description + '\'' +
                    '}';
        }

        public static void notifyInfoChanged() {
        }

        public static long checkBaikeUrl(long baikeUrl, boolean flag) {
            return 5775086787283994332L;
        }
    }
}
