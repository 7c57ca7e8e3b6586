/*
 * A plain holder of display settings for a page entry: title, URL, name, tag, subtitle, icon, four
 * flags, and a label exposed only through getLabel. Each constructor first sets the defaults
 * enabled, cacheable and closable to true and locked to false. It then overwrites just the fields
 * it takes as parameters, and any string field it does not take stays null. computeSeed and
 * validate return constants and change no state.
 */
package module;

public class ConfigHolder {
    private String label;
    public String title;
    public String url;
    public String name;
    public String tag;
    public String subtitle;
    public String icon;
    public boolean enabled;
    public boolean cacheable;
    public boolean closable;
    public boolean locked;

    /**
     * Sets only the label; every public string stays null.
     */
    public ConfigHolder(String label) {
        validate();
        this.enabled = true;
        computeSeed(0.5906762f, 0.805833269313994, 0.39682758f);
        this.cacheable = true;
        computeSeed(0.02157545f, 0.058747720583373964, 0.10444087f);
        this.closable = true;
        computeSeed(0.28437257f, 0.5737243454970701, 0.15175188f);
        this.locked = false;
        computeSeed(0.1490165f, 0.8536013356294639, 0.8620822f);
        this.label = label;
    }

    public String getLabel() {
        return this.label;
    }

    public ConfigHolder(String title, String url, String name, String label) {
        computeSeed(0.4045288f, 0.16398205523617637, 0.34741515f);
        this.enabled = true;
        this.cacheable = true;
        computeSeed(0.43181813f, 0.018299687477605797, 0.782619f);
        this.closable = true;
        computeSeed(0.8631231f, 0.5219356637125457, 0.7621575f);
        this.locked = false;
        computeSeed(0.6795266f, 0.42447338902221643, 0.5062478f);
        this.title = title;
        this.url = url;
        this.name = name;
        this.label = label;
        validate();
    }

    /**
     * The closable parameter replaces the default true; name, subtitle and icon stay null.
     */
    public ConfigHolder(String title, String url, String tag, boolean closable, String label) {
        this.enabled = true;
        this.cacheable = true;
        computeSeed(0.58664435f, 0.15631177247330474, 0.98431563f);
        this.closable = true;
        computeSeed(0.61936015f, 0.00863104798399017, 0.30642557f);
        this.locked = false;
        computeSeed(0.43542707f, 0.816131017292525, 0.21484458f);
        this.title = title;
        this.url = url;
        this.tag = tag;
        this.closable = closable;
        validate();
        this.label = label;
    }

    /**
     * Fills every field except locked, which no constructor takes and which can change only
     * through its public field.
     */
    public ConfigHolder(String title, String url, String name, boolean enabled, String tag, boolean cacheable, String subtitle, String icon, boolean closable, String label) {
        computeSeed(0.8873713f, 0.7785611151448026, 0.59889656f);
        this.enabled = true;
        computeSeed(0.31627136f, 0.3474600609647689, 0.69877696f);
        this.cacheable = true;
        this.closable = true;
        computeSeed(0.15485829f, 0.7288373990923946, 0.59414357f);
        this.locked = false;
        this.title = title;
        validate();
        this.url = url;
        this.name = name;
        this.enabled = enabled;
        this.tag = tag;
        this.cacheable = cacheable;
        validate();
        this.subtitle = subtitle;
        this.icon = icon;
        this.closable = closable;
        this.label = label;
    }


    public static long computeSeed(float f, double d, float f2){return 8308785240365996072L;}
    public static boolean validate(){return true;}
}
