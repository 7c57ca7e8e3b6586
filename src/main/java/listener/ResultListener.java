package listener;

/**
 * Receives the value a measuring view reads (length in mm, angle in degrees) each time it changes.
 */
public interface ResultListener {
    void onValueChanged(float value);
}
