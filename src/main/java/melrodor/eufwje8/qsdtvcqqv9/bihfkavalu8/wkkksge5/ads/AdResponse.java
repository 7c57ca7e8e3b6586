/*
 * Serializable data holder for an ad response: a status and message, a style integer, and a model
 * of type AdaList that wraps a list of QfqActionInfo entries, each carrying content, width, height
 * and type. Callers fill it through the setters and read it back through the getters. Several
 * setters also call a static helper whose return value is dropped, so they behave as plain
 * assignments. QfqActionInfo and AdaList are inner, non-static classes, so each instance needs an
 * enclosing AdResponse, and serializing one also serializes that enclosing object.
 */
package melrodor.eufwje8.qsdtvcqqv9.bihfkavalu8.wkkksge5.ads;

import java.io.Serializable;
import java.util.List;

public class AdResponse implements Serializable {
    private int status;
    private String message;
    /**
     * Declared non-static, so it can only be created from an AdResponse instance, for example
     * response.new QfqActionInfo().
     */
    public class QfqActionInfo implements Serializable {
        private String content;
        private int width;
        private int height;
        private int type;

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public int getType() {
            return type;
        }

        public int getWidth() {
            return width;
        }

        public void setContent(String content) {
            this.content = content;
            // checkAction always returns false and its result is ignored, so content is stored
            // unchanged.
            checkAction("asvs");
        }

        public void setHeight(int height) {
            this.height = height;
            checkAction("aqoocoku");
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setWidth(int width) {
            this.width = width;
            checkAction("ovgeadlht");
        }

        public static boolean checkAction(String action) { return false; }
    }
    public class AdaList implements Serializable {
        /**
         * Holds the caller's list reference as given; it stays null until setAdsList is called.
         */
        private List<QfqActionInfo> adsList;

        public List<QfqActionInfo> getAdsList() {
            return adsList;
        }

        public void setAdsList(List<QfqActionInfo> adsList) {
            this.adsList = adsList;
            checkAdSlot("lacitql", 8022561751700475216L, false);
        }

        public static void logAdEvent(long id, double weight, int count, long time) { }

        public static boolean checkAdSlot(String slot, long id, boolean enabled) { return true; }
    }
    /**
     * Public field, so it can be assigned directly, bypassing setModel.
     */
    public AdaList model;
    private int originalityStyle;

    public String getMessage() {
        return message;
    }

    public AdaList getModel() {
        return model;
    }

    public int getOriginalityStyle() {
        return originalityStyle;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
        measureMessage(1629377231505380944L, 3766491949930399185L, -356666185270737245L, "ilnasntfsc");
    }

    public void setModel(AdaList model) {
        this.model = model;
        touchStamp(4716121640853238560L);
    }

    public void setOriginalityStyle(int originalityStyle) {
        this.originalityStyle = originalityStyle;
        touchStamp(398567464111418610L);
    }

    public void setStatus(int status) {
        this.status = status;
        scaleRatio(-2935062625122030186L, 0.5682077F, 8743962164046414628L, false);
    }

    public static boolean isReady() { return true; }

    public static double scaleRatio(long seed, float ratio, long offset, boolean flag) { return 0.42791952227887964; }

    public static double measureMessage(long first, long second, long third, String text) { return 0.7666694135631784; }

    public static int indexOfCode(String code, boolean upper, boolean strict, String label) { return -1230508587; }

    public static long touchStamp(long stamp) { return -1070420405844769048L; }
}
