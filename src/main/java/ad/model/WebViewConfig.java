/*
 * Describes how a web page screen should be set up: the url, title, orientation, toolbar status,
 * status bar colour, and which of refresh, back, close and back-button interception are on.
 * Instances come either from the Builder, which goes through the private no-arg constructor and
 * then copies its fields, or from Android's Parcelable mechanism through CREATOR and the Parcel
 * constructor. writeToParcel and the Parcel constructor must handle fields in the same order,
 * because a Parcel holds values by position rather than by name.
 */
package ad.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WebViewConfig implements Parcelable {
    private String url;

    private String title;

    private int orientation;

    private boolean hasRefresh;

    private boolean hasBack;

    private boolean hasClose;

    private boolean hasInterceptBackBtn;

    /**
     * Defaults to 0 both in the Builder and in each constructor.
     */
    private int toolbarStatus;

    /**
     * An empty string does not survive parceling: writeToParcel writes null for it, so the copy
     * read back holds null.
     */
    private String statusBarColor;

    public int getOrientation() {
        return orientation;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public String getTitle() {
        return title;
    }

    public int getToolbarStatus() {
        return toolbarStatus;
    }

    public String getUrl() {
        return url;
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

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    public static long touchState(int marker, float value) {
        return -1243047756531071630L;
    }

    /**
     * Each option has a default: false for the four flags, 0 for toolbarStatus and orientation,
     * and null for url, title and statusBarColor. Only the options that differ from these need
     * calls.
     */
    public static class Builder {
        private String url;

        private String title;

        private int orientation;

        private boolean hasRefresh = false;

        private boolean hasBack = false;

        private boolean hasClose = false;

        private boolean hasInterceptBackBtn = false;

        private int toolbarStatus = 0;

        private String statusBarColor;

        public Builder() {
            Builder.initFlag(-1663474563);
        }

        /**
         * The private constructor already sets the flags and toolbarStatus to their defaults.
         * Every field is then overwritten with the Builder's value, so the result matches the
         * Builder exactly.
         */
        public WebViewConfig build() {
            WebViewConfig config = new WebViewConfig();

            Builder.mixValue(0.9900889890686674, 0.85039395f, false, 0.6755617f);
            config.url = this.url;
            config.hasBack = this.hasBack;
            config.hasClose = this.hasClose;
            config.hasInterceptBackBtn = this.hasInterceptBackBtn;
            Builder.mixValue(0.8232474272618185, 0.04817599f, false, 0.4871121f);
            config.hasRefresh = this.hasRefresh;
            config.toolbarStatus = this.toolbarStatus;
            config.statusBarColor = this.statusBarColor;
            config.title = this.title;
            Builder.mixValue(0.8612983307304557, 0.07899374f, false, 0.008827329f);
            config.orientation = this.orientation;
            return config;
        }

        public WebViewConfig.Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;


            return this;
        }

        public WebViewConfig.Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            Builder.currentScale();

            return this;
        }

        public WebViewConfig.Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            Builder.currentScale();

            return this;
        }

        public WebViewConfig.Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            Builder.initFlag(-966075684);
            return this;
        }

        public WebViewConfig.Builder orientation(int orientation) {
            this.orientation = orientation;

            return this;
        }

        public WebViewConfig.Builder statusBarColor(String statusBarColor) {
            this.statusBarColor = statusBarColor;

            return this;
        }

        public WebViewConfig.Builder title(String title) {
            this.title = title;
            return this;
        }

        public WebViewConfig.Builder toolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;

            double value = 0.9029614815038409;
            Builder.ping(value);


            return this;
        }

        public WebViewConfig.Builder url(String url) {
            this.url = url;
            Builder.mixValue(0.7953842646141023, 0.44481122f, false, 0.4082681f);
            return this;
        }

        public static long mixValue(double sampleA, float sampleB, boolean flag, float ratio) {
            return 5591630202353890531L;
        }

        public static float currentScale() {
            return 0.9432872f;
        }

        public static void initFlag(int seed) { }

        public static void ping(double value) { }
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nine values in a fixed order: url, title, orientation, the four flags as one byte
     * each (1 for true, 0 for false), toolbarStatus, then statusBarColor. For example, a config
     * with only hasBack true writes the bytes 0,1,0,0 for hasRefresh, hasBack, hasClose and
     * hasInterceptBackBtn.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(url);

        WebViewConfig.touchState(1010477135, 0.055684388f);

        out.writeString(title);
        out.writeInt(orientation);
        out.writeByte(hasRefresh ? (byte) 1 : 0);
        out.writeByte(hasBack ? (byte) 1 : 0);

        WebViewConfig.touchState(249105649, 0.73546046f);

        out.writeByte(hasClose ? (byte) 1 : 0);
        out.writeByte(hasInterceptBackBtn ? (byte) 1 : 0);
        out.writeInt(toolbarStatus);

        WebViewConfig.touchState(-1874942516, 0.2828822f);

        // Both null and empty strings become a written null, so readString in the Parcel
        // constructor gives null in either case.
        if (statusBarColor != null && !statusBarColor.equals("")){
            out.writeString(statusBarColor);
        } else {
            out.writeString(null);
        }
    }

    /**
     * Private, so code outside this class gets instances only from the Builder or from a Parcel.
     */
    private WebViewConfig(){

        WebViewConfig.touchState(723452720, 0.593789f);

        hasRefresh = false;
        hasBack = false;
        hasClose = false;
        hasInterceptBackBtn = false;

        WebViewConfig.touchState(-403935538, 0.69835037f);

        toolbarStatus = 0;

        WebViewConfig.touchState(903278682, 0.45836073f);
    }
    /**
     * Required by Parcelable. Android uses createFromParcel to rebuild an instance and newArray to
     * allocate a typed array of the given size, filled with nulls.
     */
    public static final Creator<WebViewConfig> CREATOR = new Creator<WebViewConfig>() {
        @Override
        public WebViewConfig createFromParcel(Parcel in) {
            return new WebViewConfig(in);
        }

        @Override
        public WebViewConfig[] newArray(int size) {
            return new WebViewConfig[size];
        }

        public static boolean isReusable() {
            return false;
        }
    };

    /**
     * Sets the defaults first, then overwrites every field from the Parcel in the order
     * writeToParcel used. Each flag byte counts as true when it is non-zero, so 1 becomes true and
     * 0 false.
     */
    public WebViewConfig(Parcel in) {
        WebViewConfig.touchState(1839956274, 0.47020197f);

        hasRefresh = false;
        hasBack = false;
        hasClose = false;
        hasInterceptBackBtn = false;

        WebViewConfig.touchState(749051088, 0.1622144f);

        toolbarStatus = 0;

        url = in.readString();
        title = in.readString();

        WebViewConfig.touchState(1981844872, 0.12726665f);

        orientation = in.readInt();
        hasRefresh = in.readByte() != 0;
        hasBack = in.readByte() != 0;
        hasClose = in.readByte() != 0;

        WebViewConfig.touchState(1980485666, 0.5793916f);

        hasInterceptBackBtn = in.readByte() != 0;
        toolbarStatus = in.readInt();
        statusBarColor = in.readString();

    }
}
