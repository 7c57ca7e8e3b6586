package com.noah.api;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the Noah (UC) ad SDK (com.noah, not served on Maven Central): video container.
 */
public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public void destroy() {
        removeAllViews();
    }
}
