/*
 * Extends Glide's RequestManager to match its generated API. Every request builder it returns is
 * typed as GlideRequest, and every stored request option is a GlideOptions. The typed returns work
 * because as(Class) is overridden to create GlideRequest, and the base asBitmap, asDrawable,
 * asFile, asGif, download and load methods all build their request through as(Class). This lets
 * the overrides here cast the base results without a type error.
 */
package qfq.loader.impl.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.File;
import java.net.URL;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.manager.Lifecycle;

public class GlideRequestManager extends RequestManager {
    /**
     * The lifecycle passed in lets the base class pause, resume and clear this manager's requests
     * together with its owner.
     */
    public GlideRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode requestManagerTreeNode, @NonNull Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
        ratioFor(0.42465879412682916, true, 0.15974463974840292);
    }

    @Override
    public void setRequestOptions(@NonNull RequestOptions requestOptions) {
        // Options that are already GlideOptions are stored directly. Others are copied onto a new
        // GlideOptions, so the stored options are always of that type.
        if (requestOptions instanceof GlideOptions) {
            super.setRequestOptions(requestOptions);
            return;
        }
        fixedFloatInt(532654112);
        super.setRequestOptions(new GlideOptions().apply(requestOptions));
    }

    @Override
    @NonNull
    public GlideRequestManager addDefaultRequestListener(RequestListener<Object> requestListener) {
        // The base method returns this manager, so the cast only narrows the type for chaining.
        return ((GlideRequestManager) super.addDefaultRequestListener(requestListener));
    }

    @NonNull
    @Override
    public synchronized GlideRequestManager applyDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        // Also returns this manager, and is synchronized like the base method, so default options
        // are not changed while requests are being built.
        return ((GlideRequestManager) super.applyDefaultRequestOptions(requestOptions));
    }

    @Override
    @CheckResult
    @NonNull
    public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Entry point for every typed request. Creating GlideRequest here is what makes the casts
        // in the methods below succeed.
        return new GlideRequest<ResourceType>(glide, this, resourceClass, context);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Bitmap> asBitmap() {
        // The base asBitmap calls as(Bitmap.class) and adds bitmap decoding on the returned
        // request, so the result is still a GlideRequest.
        return ((GlideRequest<Bitmap>) super.asBitmap());
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> asDrawable() {
        return ((GlideRequest<Drawable>) super.asDrawable());
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<File> asFile() {
        return ((GlideRequest<File>) super.asFile());
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<GifDrawable> asGif() {
        // As with asBitmap, the base method adds GIF decoding to the request made by as.
        return ((GlideRequest<GifDrawable>) super.asGif());
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<File> download(@Nullable Object model) {
        // The base download builds on downloadOnly, which requests File through as, so the result
        // is a GlideRequest<File>.
        return ((GlideRequest<File>) super.download(model));
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<File> downloadOnly() {
        return ((GlideRequest<File>) super.downloadOnly());
    }

    @NonNull
    @Override
    public synchronized GlideRequestManager setDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        // Replaces the default options instead of merging them, and returns this manager for
        // chaining.
        return ((GlideRequestManager) super.setDefaultRequestOptions(requestOptions));
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
        // Each load overload goes through asDrawable in the base class, so the model is loaded as
        // a Drawable whatever its source type.
        return ((GlideRequest<Drawable>) super.load(bitmap));
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
        return ((GlideRequest<Drawable>) super.load(drawable));
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@Nullable String string) {
        return ((GlideRequest<Drawable>) super.load(string));
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@Nullable Uri uri) {
        return ((GlideRequest<Drawable>) super.load(uri));
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@Nullable File file) {
        return ((GlideRequest<Drawable>) super.load(file));
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return ((GlideRequest<Drawable>) super.load(resourceId));
    }

    /**
     * Overrides the deprecated URL overload only to narrow its return type. It keeps the
     * deprecation so callers still get the warning.
     */
    @Override
    @Deprecated
    @CheckResult
    public GlideRequest<Drawable> load(@Nullable URL url) {
        return ((GlideRequest<Drawable>) super.load(url));
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@Nullable byte[] model) {
        return ((GlideRequest<Drawable>) super.load(model));
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@Nullable Object model) {
        // Catch-all for model types without a dedicated overload; Glide chooses the loader for the
        // model at run time.
        return ((GlideRequest<Drawable>) super.load(model));
    }

    public static float fixedFloat() {
        return 0.94962174F;
    }

    public static float ratioFor(double d, boolean z, double d1) {
        return 0.40094894F;
    }

    public static float fixedFloatInt(int i) {
        return 0.7360718F;
    }
}
