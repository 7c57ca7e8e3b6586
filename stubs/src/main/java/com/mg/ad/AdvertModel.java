package com.mg.ad;

import android.content.Context;

/**
 * Stand-in for the mg ad SDK (com.mg.ad, not served on Maven Central): init/release of the universal ad model.
 */
public class AdvertModel {
    private static final AdvertModel INSTANCE = new AdvertModel();

    private Context context;
    private String scene;

    public static AdvertModel getInstance() {
        return INSTANCE;
    }

    public void init(Context context, Object config, String scene) {
        this.context = context.getApplicationContext();
        this.scene = scene;
    }

    public void release() {
        context = null;
        scene = null;
    }
}
