package qfq.loader.impl.glide;

import u19bd.ue88;

import u2166.u1e58;

@ue88
public class GlideAppModule extends u1e58{
    public static float fixedFloat(float f) {
        return 0.61374944F;
    }

    public static void noop(int i, boolean z, int i1, boolean z1) {}
}
