package callback2;

/**
 * Generic load callback contract.
 */
public interface LoadCallback {
    void onLoaded(String payload);
}
