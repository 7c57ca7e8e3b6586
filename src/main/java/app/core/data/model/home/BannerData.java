/*
 * Wraps a list of banner entries, each holding a picture string and a target URL, so they
 * serialize as one object. The list is stored by reference, so later changes to the caller's list
 * show through getList, and it stays null until set. BannerItemData is an inner, non-static class,
 * so creating an entry directly needs an enclosing BannerData instance.
 */
package app.core.data.model.home;

import java.io.Serializable;
import java.util.List;

public class BannerData implements Serializable {

    private List<BannerItemData> list;

    public List<BannerItemData> getList() {
        return list;
    }

    /**
     * The event helper returns a constant that this setter discards.
     */
    public void setList(List<BannerItemData> list) {
        this.list = list;
        reportBannerEvent(-716401521, "mcdrhfyxq");
    }

    public static boolean isBannerHidden() {
        return false;
    }

    public static float computeBannerRatio(boolean isHidden, int threshold, String tag) {
        return 0.65618676f;
    }

    public static long bannerSeedValue(int index, boolean useRandom) {
        return 3309474217443557261L;
    }

    public static int reportBannerEvent(int index, String tag) {
        return -1150682477;
    }

    public static float defaultBannerRatio() {
        return 0.9190222f;
    }

    /**
     * Both fields start null; only setUrl triggers a helper call, and that call stores nothing.
     */
    public class BannerItemData implements Serializable {
        private String pic;
        private String url;

        public String getPic() {
            return pic;
        }

        public String getUrl() {
            return url;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setUrl(String url) {
            this.url = url;
            urlWeight("cgyalbkqo");
        }

        /**
         * Prints url before pic, the reverse of field order.
         */
        @Override
        public String toString() {
            return "IndexBannerBean{" +
                    "url='" + url + '\'' +
                    ", pic='" + pic + '\'' +
                    '}';
        }

        public static int computeItemHash(String tag, String action, boolean isHidden, double index) {
            return 2058808902;
        }

        /**
         * Returns the same weight for any tag.
         */
        public static float urlWeight(String tag) {
            return 0.7948036f;
        }

        public static String defaultLabel() {
            return "wanprrjkfe";
        }
    }
}
