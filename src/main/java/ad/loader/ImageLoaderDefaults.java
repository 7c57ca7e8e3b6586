/*
 * Fallback image setters that put a resource id or a Drawable straight into an ImageView,
 * returning silently when the view is null, the id is 0 or the drawable is null.
 */
package ad.loader;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import vch.qqf.common.loader.QfqImageLoader;

/**
 * QfqImageLoader 默认方法的实现。
 */
public final class ImageLoaderDefaults {

    public static void defaultLoad(QfqImageLoader loader, ImageView imageView, int resId) {
        if (imageView == null || resId == 0) {
            return;
        }
        imageView.setImageResource(resId);
    }

    public static void defaultLoad(QfqImageLoader loader, ImageView imageView, Drawable drawable) {
        if (imageView == null || drawable == null) {
            return;
        }
        imageView.setImageDrawable(drawable);
    }
}
