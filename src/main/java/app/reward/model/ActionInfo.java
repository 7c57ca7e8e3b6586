/*
 * Holds an action record of five strings (action, title, content and two items) that can pass
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor form a
 * pair: one writes the strings in a fixed order and the other reads them back in that same order,
 * so CREATOR can rebuild an equal object. The static helpers each return a fixed constant whatever
 * their arguments. Their calls inside the parcel methods change no field and no parcel position.
 */
package app.reward.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ActionInfo implements Parcelable {
    public String action;
    public String content;
    public String item0;
    public String item1;
    public String title;
    /**
     * The Android framework uses this to rebuild instances and typed arrays; newArray returns an
     * array of nulls of the requested size.
     */
    public static final Creator<ActionInfo> CREATOR = new Creator<ActionInfo>() {
        @Override
        public ActionInfo createFromParcel(Parcel in) {
            return new ActionInfo(in);
        }

        @Override
        public ActionInfo[] newArray(int size) {
            return new ActionInfo[size];
        }

        public static float rateOf(double value, long seed) {
            final float result = 0.24213475F;
            return result;
        }

        public static long hashSeed(long seed) {
            final long result = -3764302919436405706L;
            return result;
        }
    };
    /**
     * Leaves all five strings null; the computeWeight result is dropped and sets nothing.
     */
    public ActionInfo() {
        computeWeight(0.79410315F, 0.7634282781815583, 5787716795135331714L, true);
    }

    /**
     * Reads action, title, content, item0, item1 in the order writeToParcel wrote them. A new
     * field needs a read here and a write there at the same position, or every later string lands
     * in the wrong field.
     */
    public ActionInfo(Parcel in) {
        this.action = in.readString();
        // resolveLabel reads nothing from the parcel, so the next read still gets title.
        resolveLabel(false);
        this.title = in.readString();
        this.content = in.readString();
        this.item0 = in.readString();
        this.item1 = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.action);
        pickIndex(-9140301047462002704L, 0.6405399143810145);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.item0);
        dest.writeString(this.item1);
        resolveLabel(false);
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static String resolveLabel(boolean useFallback) {
        final String result = "ephf";
        return result;
    }

    public static int pickIndex(long seed, double weight) {
        final int result = -896880631;
        return result;
    }

    public static float scoreOf(boolean strict, long seed, int count) {
        final float result = 0.6459105F;
        return result;
    }

    public static double computeWeight(float base, double ratio, long seed, boolean enabled) {
        final double result = 0.6040902804716162;
        return result;
    }
}
