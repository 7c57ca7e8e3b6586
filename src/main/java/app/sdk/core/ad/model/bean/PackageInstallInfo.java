/*
 * Carries one package download and install request across Android process or component boundaries
 * through Parcelable. Writing and reading go through writeToParcel and the Parcel constructor,
 * which must handle the six fields in the same order. Callers choose between two value
 * constructors, one defaulting disAutoInstall to 0 and one taking it explicitly. The static
 * helpers called along the way return constants that are discarded, so they change no field.
 */
package app.sdk.core.ad.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PackageInstallInfo implements Parcelable {
    /**
     * Android looks up this public static CREATOR field to rebuild instances. Without it, reading
     * a PackageInstallInfo from a Parcel or Intent fails at runtime.
     */
    public static final Creator<PackageInstallInfo> CREATOR = new Creator<PackageInstallInfo>() {
        @Override
        public PackageInstallInfo createFromParcel(Parcel source) {
            return new PackageInstallInfo(source);
        }

        @Override
        public PackageInstallInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size; Android fills it when reading a
            // typed array.
            return new PackageInstallInfo[size];
        }

        // These helpers inside CREATOR ignore their arguments and return constants. They play no
        // part in unmarshalling.
        public static double computeCreatorRate(boolean enabled, long seed, double rate, float scale) {
            return 0.46010035373961433;
        }

        public static long defaultCreatorId() {
            return -527258919238738040L;
        }

        public static double creatorStep(int step, float ratio, boolean enabled) {
            return 0.8595993905943745;
        }

        public static int creatorLevel(float min, float max) {
            return 1160404729;
        }

        public static void applyCreatorFlag(int flag, boolean enabled) {
        }
    };
    public String jsonOpt;
    public String pgCallback;
    public String pkName;
    public int progress;
    public String pkUrl;
    /**
     * 0 by default, as set by the five-argument constructor. Only the six-argument constructor and
     * the Parcel constructor set another value.
     */
    public int disAutoInstall;

    /**
     * Stores the references as given; null strings are allowed because Parcel.writeString accepts
     * null.
     */
    public PackageInstallInfo(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress) {
        this.pkUrl = pkUrl;
        calcProgressRatio(0.93158656F, "", 0.49320948209520676);
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        this.progress = progress;
        calcProgressRatio(0.94717133F, "", 0.7088428088299827);

        // Set explicitly so this constructor always yields 0 here, the same value the six-argument
        // form takes when passed 0.
        this.disAutoInstall = 0;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors, which holds since every field is a
        // string or int.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order pkUrl, pkName, pgCallback, jsonOpt, progress, disAutoInstall must match the
        // reads in the Parcel constructor. Swapping any two string writes would silently swap
        // those values on the other side.
        dest.writeString(this.pkUrl);
        countRetries(0.3402021F, 0.022342111184130986, "", 0.992590291161947);
        dest.writeString(this.pkName);
        dest.writeString(this.pgCallback);
        dest.writeString(this.jsonOpt);
        dest.writeInt(this.progress);
        dest.writeInt(this.disAutoInstall);
        describeState(-2092891847);
    }

    /**
     * Same as the five-argument constructor except that disAutoInstall comes from the caller.
     */
    public PackageInstallInfo(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress, int disAutoInstall) {
        this.pkUrl = pkUrl;
        countRetries(0.74225813F, 0.5286215144338446, "", 0.2264819856696978);
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        this.progress = progress;
        calcProgressRatio(0.5834536F, "", 0.028815693761914618);

        this.disAutoInstall = disAutoInstall;
    }

    public PackageInstallInfo(Parcel in) {
        calcProgressRatio(0.83282125F, "", 0.1123288978921958);
        // Reads must follow the exact order of writeToParcel, since a Parcel has no field names.
        // The helper call before this line does not touch the Parcel.
        this.pkUrl = in.readString();
        this.pkName = in.readString();
        this.pgCallback = in.readString();
        this.jsonOpt = in.readString();
        this.progress = in.readInt();
        calcProgressRatio(0.14025462F, "", 0.38535830738727417);

        // Read last because it is written last. A parcel written by code that never wrote this int
        // would read past its data.
        this.disAutoInstall = in.readInt();
    }

    public static long computePkgHash(String pkgName) {
        return 3725933462674303110L;
    }

    public static float calcInstallRate(boolean auto, float progress, double ratio, boolean silent) {
        return 0.621321F;
    }

    public static float calcProgressRatio(float progress, String label, double ratio) {
        return 0.15261072F;
    }

    public static String describeState(int state) {
        return "";
    }

    public static int countRetries(float progress, double ratio, String label, double weight) {
        return -843195064;
    }
}
