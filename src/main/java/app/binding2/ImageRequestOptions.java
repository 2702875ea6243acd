/*
 * Subclass of Glide RequestOptions whose overrides each call the superclass method and cast the
 * result back, so chained option calls keep the ImageRequestOptions type. It is the option type
 * ImageRequestManager stores: options of any other class are merged into a fresh instance through
 * apply. No fields or defaults are added here.
 */
package app.binding2;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Option;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.request.RequestOptions;

/**
 * Declared final, so the casts in this file always target exactly this class and never a subclass.
 */
public final class ImageRequestOptions extends RequestOptions {

    @Override
    public ImageRequestOptions error(int i) {
        // The int is a drawable resource id used when the load fails.
        return (ImageRequestOptions) super.error(i);
    }

    @Override
    public ImageRequestOptions optionalCenterCrop() {
        return (ImageRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public ImageRequestOptions optionalCenterInside() {
        return (ImageRequestOptions) super.optionalCenterInside();
    }

    @Override
    public ImageRequestOptions optionalCircleCrop() {
        return (ImageRequestOptions) super.optionalCircleCrop();
    }

    @Override
    public ImageRequestOptions optionalFitCenter() {
        return (ImageRequestOptions) super.optionalFitCenter();
    }

    @Override
    public ImageRequestOptions override(int width, int height) {
        // Fixes the target size in pixels, e.g. override(100, 50) asks for a result sized for 100
        // by 50.
        return (ImageRequestOptions) super.override(width, height);
    }

    @Override
    public ImageRequestOptions placeholder(int i) {
        return (ImageRequestOptions) super.placeholder(i);
    }

    @Override
    public ImageRequestOptions priority(Priority priority) {
        return (ImageRequestOptions) super.priority(priority);
    }

    @Override
    public <Y> ImageRequestOptions set(Option<Y> option, Y y) {
        return (ImageRequestOptions) super.set(option, y);
    }

    @Override
    public ImageRequestOptions signature(com.bumptech.glide.load.Key key) {
        return (ImageRequestOptions) super.signature(key);
    }

    @Override
    public ImageRequestOptions sizeMultiplier(float v) {
        // Scales the target size, e.g. 0.5 halves each side; Glide rejects values outside 0 to 1
        // with IllegalArgumentException.
        return (ImageRequestOptions) super.sizeMultiplier(v);
    }

    @Override
    public ImageRequestOptions skipMemoryCache(boolean z) {
        // With true, loads using these options skip the memory cache.
        return (ImageRequestOptions) super.skipMemoryCache(z);
    }

    @Override
    public ImageRequestOptions transform(com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        return (ImageRequestOptions) super.transform(transformation);
    }

    @Override
    public ImageRequestOptions onlyRetrieveFromCache(boolean z) {
        return (ImageRequestOptions) super.onlyRetrieveFromCache(z);
    }

    /**
     * Merges the given options into this object. ImageRequestManager.setRequestOptions uses this to
     * convert foreign options.
     */
    @Override
    public ImageRequestOptions apply(com.bumptech.glide.request.BaseRequestOptions<?> options) {
        return (ImageRequestOptions) super.apply(options);
    }

    @Override
    public ImageRequestOptions autoClone() {
        // After autoClone, Glide applies later changes to a copy instead of this object, so the
        // shared instance keeps its settings.
        return (ImageRequestOptions) super.autoClone();
    }

    @Override
    public ImageRequestOptions clone() {
        // Copies every option into a new object; Object.clone keeps the runtime class, so the cast
        // matches.
        return (ImageRequestOptions) super.clone();
    }

    @Override
    public ImageRequestOptions decode(Class<?> cls) {
        return (ImageRequestOptions) super.decode(cls);
    }

    @Override
    public ImageRequestOptions diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy value) {
        return (ImageRequestOptions) super.diskCacheStrategy(value);
    }

    @Override
    public ImageRequestOptions downsample(DownsampleStrategy strategy) {
        return (ImageRequestOptions) super.downsample(strategy);
    }
}
