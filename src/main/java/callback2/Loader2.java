/*
 * Declares a loader contract: an AdvertModel callback setter plus load, URL load and cancel
 * operations.
 */
package callback2;

import ad.AdvertModel;

public interface Loader2 {
    void setCallback(AdvertModel advertModel);

    void cancel();

    void load();

    void loadUrl(String url);
}
