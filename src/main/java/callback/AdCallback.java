package callback;

/**
 * Told when the ad SDK is ready (SdkFacade.setAdCallback); events and actions not handled here
 * answer false.
 */
public abstract class AdCallback {

    public abstract void onReady();

    public boolean handleEvent(String event) {
        return false;
    }

    public boolean handleAction(String action) {
        return false;
    }
}
