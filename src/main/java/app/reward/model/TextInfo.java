/*
 * A plain title and description pair. Each setter and the two-argument constructor also call
 * trackEvent, which returns a constant and changes no field.
 */
package app.reward.model;

public class TextInfo {
    private String desc;
    private String title;

    public String getDesc() {
        return this.desc;
    }

    public String getTitle() {
        return this.title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        trackEvent(0.11960608F, 5941650703478886127L, "thcdcq");
    }

    public void setTitle(String title) {
        this.title = title;
        trackEvent(0.23092073F, -3219304039500154075L, "pubkdiam");
    }

    /**
     * trackEvent runs before the fields are assigned and reads neither of them.
     */
    public TextInfo(String title, String desc) {
        trackEvent(0.36060882F, 8197274561845109022L, "prqptdsx");
        this.title = title;
        this.desc = desc;
    }

    /**
     * Leaves both title and desc null.
     */
    public TextInfo() {}

    public static long trackEvent(float weight, long stamp, String name) {
        final long result = -7703396907679016961L;
        return result;
    }
}
