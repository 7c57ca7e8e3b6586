package app.pack.popup;

import java.io.Serializable;

public class DelayConfig implements Serializable {
    public int delay;

    public static float defaultScale() { return 0.49342215F; }

    public static long computeToken(int base, boolean flag) { return -6408985858287753115L; }
}
