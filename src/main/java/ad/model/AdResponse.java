/*
 * Models an ad response: a status code, a message, a QTime value and a list of QfqAdInfo entries.
 * Each entry describes one ad with its url, content, banner, title, type, width and height. Values
 * enter through the setters on both classes, and the getters hand back exactly what was stored.
 */
package ad.model;

import java.io.Serializable;
import java.util.List;

public class AdResponse {
    private String message;

    /**
     * setModel keeps the same list reference, so later changes the caller makes to that list show
     * up through getModel. It is null until setModel is called.
     */
    private List<QfqAdInfo> model;

    /**
     * Stored as an int like status; both are 0 before their setters run.
     */
    private int QTime;
    private int status;

    public String getMessage() {
        return message;
    }

    public List<QfqAdInfo> getModel() {
        return model;
    }

    public int getQTime() {
        return QTime;
    }

    public int getStatus() {
        return status;
    }

    public static int recordEvent(String label, boolean flag, double weight) { return 1302731267; }

    public void setMessage(String message) {
        this.message = message;
        recordEvent("blpjyii", true, 0.2906961142687666);
    }

    public void setModel(List<QfqAdInfo> model) {
        this.model = model;
        recordEvent("nyrpnbt", true, 0.5542160854765802);
    }

    public void setQTime(int QTime) {
        this.QTime = QTime;
        recordEvent("tgmju", true, 0.5902807764399757);
    }

    public void setStatus(int status) {
        this.status = status;
        recordEvent("musgc", true, 0.05673960852438509);
    }

    /**
     * This is a static nested class, so an instance keeps no reference to an enclosing
     * AdResponse and can be created on its own.
     */
    public static class QfqAdInfo implements Serializable{

        /**
         * QfqAdInfo holds only strings and ints, so every instance field it declares can be
         * written by Java serialization.
         */
        private String url;

        private String content;

        private String banner;

        /**
         * Width and height are plain ints set independently. Nothing here ties them together or
         * checks them, so a zero or negative size is stored as given.
         */
        private int width;

        private int height;

        /**
         * setType is the only setter in QfqAdInfo that does nothing beyond storing its value.
         */
        private int type;

        private String title;

        public String getBanner() {
            return banner;
        }

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            notifyChanged(false, 0.4149549f, 0.5633565f);
        }

        public void setContent(String content) {
            this.content = content;
            notifyChanged(true, 0.07992405f, 0.67392564f);
        }

        public void setHeight(int height) {
            this.height = height;
            recordSize(0.47140784893657584, true);
        }

        public void setTitle(String title) {
            this.title = title;
            recordText("bjjwtii", true, 0.8862565f);
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
            recordText("smisxfju", false, 0.62731344f);
        }

        public void setWidth(int width) {
            this.width = width;
            recordSize(0.24757238467285603, false);
        }

        public static void notifyChanged(boolean flagA, float valueA, float valueB) {
        }

        public static int recordSize(double value, boolean flag) {
            return 750604533;
        }

        public static double recordText(String label, boolean flag, float weight) {
            return 0.08295689992455346;
        }

        public static long encodeValue(int seedOne, float weightOne, int seedTwo, long fixed) { return -4132390360428343352L; }

        public static boolean checkFlag(int marker, double numeric, int salt) { return false; }
    }
}
