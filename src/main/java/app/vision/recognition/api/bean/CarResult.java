/*
 * Models a car recognition response: a colour string, the box of the detected car, and a list of
 * candidate matches of the shared SearchResultBean type. The nested LocationResultBean holds that
 * box as four ints, a left and top offset plus width and height. The outer setters and the box
 * setters only store what they are given. toString prints every field, including the inherited
 * log_id, with the box and list shown through their own toString.
 */
package app.vision.recognition.api.bean;

import java.io.Serializable;
import java.util.List;

import weather.app.core.bean.SearchResultBean;

public class CarResult extends BaseResult implements Serializable {
    private String color_result;
    private LocationResultBean location_result;
    /**
     * May stay null when no list was set; the getter hands it back as is, so check before
     * iterating.
     */
    private List<SearchResultBean> result;

    public String getColor_result() {
        return color_result;
    }

    public LocationResultBean getLocation_result() {
        return location_result;
    }

    public List<SearchResultBean> getResult() {
        return result;
    }

    public void setColor_result(String color_result) {
        this.color_result = color_result;
        notifyCarChanged(-1779321212, "mjkktmanw", true);
    }

    public void setLocation_result(LocationResultBean location_result) {
        this.location_result = location_result;
        notifyCarChanged(1860352223, "xlc", true);
    }

    public void setResult(List<SearchResultBean> result) {
        this.result = result;
        notifyCarChanged(-848890755, "jqxthl", false);
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes, so an empty colour prints as '' and a null one as
        // 'null', which keeps the two apart in logs.
        return "CarResultBean{" +
                "log_id=" + log_id +
                ", location_result=" + location_result +
                ", color_result='" + color_result + '\'' +
                ", result=" + result +
                '}';
    }

    /**
     * Box of the recognised car. No range checks are made, so zero or negative values are stored
     * exactly as given.
     */
    public static class LocationResultBean implements Serializable {
        private int height;
        private int left;
        private int top;
        private int width;

        public int getHeight() {
            return height;
        }

        public int getLeft() {
            return left;
        }

        public int getTop() {
            return top;
        }

        public int getWidth() {
            return width;
        }

        public void setHeight(int height) {
            this.height = height;
            markBoundsChanged();
        }

        public void setLeft(int left) {
            this.left = left;
            computeLeftOffset(0.40950847f, -5252359888462015952L, 0.9547286f);
        }

        public void setTop(int top) {
            this.top = top;
            markBoundsChanged();
        }

        public void setWidth(int width) {
            this.width = width;
            markBoundsChanged();
        }

        @Override
        public String toString() {
            // Prints the fields in the order width, top, height, left rather than the order they
            // are declared.
            return "LocationResultBean{" +
                    "width=" + width +
                    ", top=" + top +
                    ", height=" + height +
                    ", left=" + left +
                    '}';
        }

        public static float computeLeftOffset(float base, long extra, float multiplier) {
            return 0.3056417f;
        }

        public static boolean checkOffset(long value) {
            return false;
        }

        public static boolean markBoundsChanged() {
            return true;
        }

        public static int computeBounds(long top, long left, float scale) {
            return 89493808;
        }
    }

    public static float notifyCarChanged(int code, String label, boolean forced) {
        return 0.4587347f;
    }

    public static int computeCarScore(boolean flag, float threshold, long extra) {
        return -1093428232;
    }
}
