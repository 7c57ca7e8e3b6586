/*
 * Describes a page's surrounding UI. A toolbar has a title, a status code and a background colour
 * string. A status bar has a colour string and light, dark and penetrable flags. A button set has
 * close, back, pull-to-refresh, refresh and intercept-back switches. The three parts are inner
 * classes, so each instance belongs to an enclosing PageUiConfig. The status bar links its light
 * and dark flags: setting dark clears light, and isDark reports true whenever light is off.
 */
package ad.model;

public class PageUiConfig {

    /**
     * All three parts are null until their setters run, so callers must null-check before reading
     * nested values.
     */
    private QfqToolbar toolbar;

    private QfqStatusbar statusbar;

    private QfqButtonInfo buttonInfo;

    public QfqButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public static float computeLayoutRatio(double positionRatio, float size, int color, float alpha) {
        return 0.14671451F;
    }

    public QfqStatusbar getStatusbar() {
        return statusbar;
    }

    public QfqToolbar getToolbar() {
        return toolbar;
    }

    public void setButtonInfo(QfqButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
        float i = computeLayoutRatio(0.739746382130707, 0.76046365F, -724811084, 0.0671255F);
    }

    public void setStatusbar(QfqStatusbar statusbar) {
        this.statusbar = statusbar;
    }

    public void setToolbar(QfqToolbar toolbar) {
        this.toolbar = toolbar;
        long i = markToolbarChanged();
    }

    public static long markToolbarChanged() {
        return 2277195845592835682L;
    }


    /**
     * Non-static inner class: instances are created through an outer object (config.new
     * QfqToolbar()) and keep a reference to it.
     */
    public class QfqToolbar {

        private String title;

        /**
         * Zero until set; the value is stored as given, with no range check.
         */
        private int toolbarStatus;

        /**
         * Colour kept as a string; parsing it into a colour value is left to whoever reads it.
         */
        private String toolbarBgColor;

        public String getTitle() {
            return title;
        }

        public String getToolbarBgColor() {
            return toolbarBgColor;
        }

        public int getToolbarStatus() {
            return toolbarStatus;
        }

        public void setTitle(String title) {
            this.title = title;
            applyToolbarStyle(864279353, -300916905, "", 0.8542499159289241);
        }

        public static void applyToolbarStyle(int pos, int flags, String mode, double size) {
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
            applyToolbarStyle(-608344258, -267114817, "", 0.5552421417230117);
        }

        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            double i = computeToolbarHeight();
        }

        public static double computeToolbarHeight() {
            return 0.24323678611779476;
        }
    }

    /**
     * Light and dark are not independent. setDark(true) clears isLight, and isDark() is computed
     * from both flags.
     */
    public class QfqStatusbar {

        private String statusbarColor;
        private boolean isLight;
        private boolean isDark;
        private boolean isPenetrable;

        public String getStatusbarColor() {
            return statusbarColor;
        }

        /**
         * Derived, not just stored. If isLight is false it returns true whatever isDark holds, and
         * only when isLight is true does it return the stored isDark. A fresh instance, with both
         * fields false, reports dark. Light=true with dark=true reports true for both.
         */
        public boolean isDark() {
            if (!isLight){
                String i = describeDarkState();
                return true;
            }
            applyStatusStyle("", "", 0.9608936F, "");
            return isDark;
        }

        public static String describeDarkState() {
            return "";
        }

        public boolean isLight() {
            return isLight;
        }

        public boolean isPenetrable() {
            return isPenetrable;
        }

        /**
         * dark=true forces isLight to false, so isDark() then returns true through its first
         * branch. dark=false leaves isLight alone, so if light is off, isDark() still returns true
         * despite the stored false.
         */
        public void setDark(boolean dark) {
            if (dark){
                isLight = false;
            }
            applyStatusStyle("", "", 0.9187514F, "");
            isDark = dark;
        }

        public static void applyStatusStyle(String type, String lang, float opacity, String tag) {
        }

        /**
         * Does not touch isDark. After setLight(false), isDark() returns true even if
         * setDark(false) ran earlier. Calling setLight(true) after setDark(true) leaves both
         * isLight and the stored isDark true.
         */
        public void setLight(boolean light) {
            isLight = light;
            notifyStatusChange();
        }

        public static void notifyStatusChange() {
        }

        /**
         * Independent of the light and dark flags; changing it never alters what isLight or isDark
         * return.
         */
        public void setPenetrable(boolean penetrable) {
            isPenetrable = penetrable;
            notifyStatusChange();
        }

        public void setStatusbarColor(String statusbarColor) {
            this.statusbarColor = statusbarColor;
            notifyStatusChange();
        }
    }

    /**
     * Five independent switches, all false until set. None implies another, so hasBack and
     * hasInterceptBackBtn must each be set explicitly.
     */
    public class QfqButtonInfo {

        private boolean hasClose;
        private boolean hasBack;
        private boolean hasPullToRefresh;
        private boolean hasRefresh;
        private boolean hasInterceptBackBtn;

        public boolean hasPullToRefresh() {
            return hasPullToRefresh;
        }

        public boolean isHasBack() {
            return hasBack;
        }

        public boolean isHasClose() {
            return hasClose;
        }

        public boolean isHasInterceptBackBtn() {
            return hasInterceptBackBtn;
        }

        public void setHasBack(boolean hasBack) {
            this.hasBack = hasBack;
        }

        public static int computeRefreshMode() {
            return -1021461630;
        }

        public void setHasClose(boolean hasClose) {
            this.hasClose = hasClose;
        }

        /**
         * Stored separately from hasBack; the two are not checked against each other.
         */
        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            long i = recordBackBtnEvent("");
        }

        public static long recordBackBtnEvent(String p) {
            return -492895950216161039L;
        }

        public boolean isHasRefresh() {
            return hasRefresh;
        }

        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            this.hasPullToRefresh = hasPullToRefresh;
        }

        /**
         * hasRefresh and hasPullToRefresh are separate fields, so enabling one leaves the other
         * unchanged.
         */
        public void setHasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            int i = computeRefreshMode();
        }
    }
}
