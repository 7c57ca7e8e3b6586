package callback;

/**
 * Hands a picked item's type id to the screen that shows the list.
 */
public interface Callback {
    void onResult(int type);
}
