package vch.qqf.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

/**
 * The image plug-in (ad.loader3.ImageLoader).
 */
public interface QfqImageLoader {

    default void load(ImageView imageView, int resId) {
        if (imageView != null && resId != 0) {
            imageView.setImageResource(resId);
        }
    }

    default void load(ImageView imageView, Drawable drawable) {
        if (imageView != null && drawable != null) {
            imageView.setImageDrawable(drawable);
        }
    }

    void load(ImageView view, String imgUrl, int width, int height, int cornerRadius, int placeholderResId, int errorResId);

    void load(Context context, int notificationId, Notification notification, RemoteViews customView, int imageViewId, String imgUrl);

    void preload(Context context, String url, int imgQuality);
}
