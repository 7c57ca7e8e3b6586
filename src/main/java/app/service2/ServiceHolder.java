/*
 * Exposes one shared AuthCallback, an AdvertModel created at class load.
 */
package app.service2;

import ads2.AdvertModel;

public class ServiceHolder {
    private static AuthCallback instance = new AdvertModel();

    public static AuthCallback getInstance() {
        return instance;
    }
}
