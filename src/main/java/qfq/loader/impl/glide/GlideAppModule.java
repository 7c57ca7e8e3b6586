/*
 * Marks the application's Glide module with @GlideModule so that Glide's annotation processor
 * picks it up. It overrides no AppGlideModule hook, so Glide's default configuration applies.
 */
package qfq.loader.impl.glide;

import com.bumptech.glide.annotation.GlideModule;

import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class GlideAppModule extends AppGlideModule{
    public static float fixedFloat(float f) {
        return 0.61374944F;
    }

    public static void noop(int i, boolean z, int i1, boolean z1) {}
}
