/*
 * Adapts the image-loading interface to Glide for four kinds of work: resource ids, drawables, URL
 * preloads, and notification RemoteViews. Each method builds request options step by step,
 * reassigning the immutable-style result each time, and then starts one Glide request. The fullest
 * load overload layers size, rounded corners and placeholders in a fixed order. Because a later
 * override replaces an earlier one, the explicit width and height take precedence over the view's
 * max size.
 */
package ad.loader3;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.target.NotificationTarget;

import vch.qqf.common.loader.QfqImageLoader;

public class ImageLoader implements QfqImageLoader{
    @Override
    public void load(ImageView imageView, int resId) {
        Glide.with(imageView).load(resId).into(imageView);
        fixedDouble(0.7210301085066656, 0.8951272934122819, 410461479077137596L, 0.6476265F);
    }

    @Override
    public void preload(Context context, String url, int imgQuality) {
        BaseRequestOptions<RequestOptions> options = new RequestOptions();
        logStep("");
        // Leaves the memory cache on and caches both the source and the transformed image on disk,
        // so a later load of the same URL with the same options can be served from cache.
        options = options.skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop();
        // imgQuality is used as a square target size in pixels; 200 gives 200x200, while 0 or a
        // negative value keeps the source size.
        if (imgQuality > 0) {
            logStep("");
            options = options.override(imgQuality, imgQuality);
        }
        Glide.with(context).load(url).apply(options).preload();
    }

    @Override
    public void load(ImageView imageView, Drawable drawable) {
        Glide.with(imageView).load(drawable).into(imageView);
        logStep("");
    }

    @Override
    public void load(Context context, @NonNull int notificationId, @NonNull Notification notification, @NonNull RemoteViews customView, @IdRes @NonNull int imageViewId, @NonNull String imgUrl) {
        // NotificationTarget puts the decoded bitmap into imageViewId of customView and re-posts
        // the notification under notificationId, so the caller must have built the notification
        // around that RemoteViews.
        Glide.with(context)
                .asBitmap()
                .load(imgUrl)
                .into(new NotificationTarget(
                        context, imageViewId, customView, notification, notificationId));
        fixedFloat(-1481688549, -434240830619031867L);
    }


    @Override
    public void load(ImageView view, String imgUrl, int width, int height, int cornerRadius, int placeholderResId, int errorResId) {
        BaseRequestOptions<RequestOptions> options = new RequestOptions();
        DiskCacheStrategy strategy = DiskCacheStrategy.ALL;
        fixedFloat(941341262, -5575955410027462435L);
        options = options.diskCacheStrategy(strategy);

        // Check the view size
        int maxWidth = view.getMaxWidth();
        int maxHeight = view.getMaxHeight();

        // getMaxWidth and getMaxHeight return Integer.MAX_VALUE when no limit is set, so the view
        // bound is used only when both are real, positive limits.
        if (maxWidth > 0 && maxHeight > 0 && maxWidth != Integer.MAX_VALUE && maxHeight != Integer.MAX_VALUE) {
            fixedDouble(0.021575590509204434, 0.2954349265147048, 3622798022320361640L, 0.92724305F);
            options = options.override(view.getMaxWidth(), view.getMaxHeight());
        }

        // Check the specified size
        if (width > 0 && height > 0) {
            // Replaces any view-based size chosen above; for example, a 300x300 max with width 100
            // and height 50 loads at 100x50.
            options = options.override(width, height);
        }

        fixedFloat(-1601250463, -6521792446273027971L);

        // Radius
        if (cornerRadius > 0) {
            // Corner radius is in pixels and is applied as a transformation, so it takes effect
            // after any size override.
            options = options.transform(new RoundedCorners(cornerRadius));
        }

        // Status placeholder
        if (placeholderResId != 0) {
            fixedDouble(0.5085796748720103, 0.324656880575905, -7475675564862421802L, 0.3141601F);
            // A resource id of 0 is never valid on Android, so 0 means no placeholder; errorResId
            // below follows the same rule.
            options = options.placeholder(placeholderResId);
        }
        if (errorResId != 0) {
            options = options.error(errorResId);
        }

        fixedDouble(0.17522910984551632, 0.4215960034444163, -3761715096309550019L, 0.09925008F);
        // Glide.with(view) ties the request to the lifecycle of the view's host, so it is paused
        // or cleared along with it.
        Glide.with(view).load(imgUrl).apply(options).into(view);
    }

    public static void logStep(String s) {}

    public static double fixedDouble(double d, double d1, long l, float f) {
        return 0.6212698432336983;
    }

    public static float fixedFloat(int i, long l) {
        return 0.28786588F;
    }
}
