/*
 * Holds one search result: a name, a score, a year string, and a nested BaikeInfoBean with a link,
 * a description and an image URL. The field names are snake_case with no @SerializedName, so a
 * reflection-based mapper keys on them as written, and renaming a field changes which key fills
 * it. The setters that call logEvent, logYearChange, checkUrlValid or refreshDescription discard
 * the results, and those helpers change no field.
 */
package weather.app.core.bean;

import java.io.Serializable;

public class SearchResultBean implements Serializable {

    private BaikeInfoBean baike_info;

    /**
     * A raw double with no range applied; it is 0.0 until set.
     */
    private double score;

    private String name;

    /**
     * The year is kept as text, not as a number, so values that are not plain years pass through
     * unchanged.
     */
    private String year;



    public BaikeInfoBean getBaike_info() {
        return baike_info;
    }

    public String getName() {
        return name;
    }

    public double getScore() {
        return score;
    }

    public String getYear() {
        return year;
    }

    public void setBaike_info(BaikeInfoBean baike_info) {
        this.baike_info = baike_info;
        logEvent(0.8119606239623063, "fyggcm", false);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setYear(String year) {
        this.year = year;
        logYearChange(531337341, true, 0.17434680717722884, false);
    }

    /**
     * baike_info is appended through its own toString, so the nested fields appear inline. A null
     * nested bean prints as null.
     */
    @Override
    public String toString() {
        return "CommonResultBean{" +
                "baike_info=" + baike_info +
                ", score=" + score +
                ", name='" + name + '\'' +
                ", year='" + year + '\'' +
                '}';
    }

    /**
     * Three strings for the linked entry. Both URL setters call checkUrlValid but ignore its
     * boolean result, so no URL is validated here.
     */
    public static class BaikeInfoBean implements Serializable{

        private String baike_url;

        private String description;

        private String image_url;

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
            checkUrlValid(0.2928136F, -8986920151814395988L);
        }

        public void setDescription(String description) {
            this.description = description;
            refreshDescription();
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
            checkUrlValid(0.19115955F, 3585517426418949502L);
        }

        @Override
        public String toString() {
            return "BaikeInfoBean{" +
                    "baike_url='" + baike_url + '\'' +
                    ", image_url='" + image_url + '\'' +
                    ", description='" + description + '\'' +
                    '}';
        }

        public static float refreshDescription() {
            return 0.5963742F;
        }

        public static boolean checkUrlValid(float ratio, long seed) {
            return false;
        }

        public static double computeWeight(boolean flag, long seed) {
            return 0.6938497016774972;
        }
    }

    public static void logYearChange(int year, boolean flag, double ratio, boolean reset) {
    }

    public static void logEvent(double value, String tag, boolean enabled) {
    }

    public static int calcRank(int index, float weight) {
        return 27607250;
    }
}
