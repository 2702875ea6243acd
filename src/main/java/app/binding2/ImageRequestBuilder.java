/*
 * Narrows Glide's RequestBuilder so that each chained call returns ImageRequestBuilder instead of
 * the base type, letting callers keep the subclass type through a whole chain. Each override only
 * calls the same superclass method and casts the result back; no option is read or changed here.
 * The cast holds as long as the superclass returns this builder or a clone of it, since a clone
 * keeps the runtime class.
 */
package app.binding2;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.load.Option;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.io.File;

import com.bumptech.glide.request.RequestListener;

/**
 * TranscodeType is the resource class the request ends with: ImageRequestManager makes Bitmap
 * builders from asBitmap(), File builders from asFile() and downloadOnly(), and Drawable builders
 * from its load overloads.
 */
public class ImageRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {
    /**
     * Package-private, so instances come from ImageRequestManager.as, which passes the manager
     * itself.
     */
    ImageRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        // All four arguments go to Glide's constructor unchanged; this class adds no fields of its
        // own.
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> transitionOptions) {
        // In Glide, addListener adds to the listeners already set, while listener() below clears
        // them first and keeps only the new one.
        return (ImageRequestBuilder<TranscodeType>) super.addListener(transitionOptions);
    }


    /**
     * Options are handed to the superclass as given. Converting them to ImageRequestOptions
     * happens only in ImageRequestManager.setRequestOptions.
     */
    @Override
    public ImageRequestBuilder<TranscodeType> apply(com.bumptech.glide.request.BaseRequestOptions<?> requestOptions) {
        return (ImageRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> centerCrop() {
        return (ImageRequestBuilder<TranscodeType>) super.centerCrop();
    }


    @Override
    public ImageRequestBuilder<TranscodeType> clone() {
        // Gives a separate builder that can be changed without touching this one; Object.clone
        // keeps the runtime class, so the cast matches.
        return (ImageRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> decode(Class<?> cls) {
        return (ImageRequestBuilder<TranscodeType>) super.decode(cls);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy value) {
        return (ImageRequestBuilder<TranscodeType>) super.diskCacheStrategy(value);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> downsample(DownsampleStrategy strategy) {
        return (ImageRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> error(int i) {
        // The int is a drawable resource id, shown when the load fails.
        return (ImageRequestBuilder<TranscodeType>) super.error(i);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> transitionOptions) {
        return (ImageRequestBuilder<TranscodeType>) super.listener(transitionOptions);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> load(Uri uri) {
        return (ImageRequestBuilder<TranscodeType>) super.load(uri);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> load(File file) {
        return (ImageRequestBuilder<TranscodeType>) super.load(file);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> load(Integer resourceId) {
        return (ImageRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> load(Object model) {
        // The catch-all model overload; the String, Uri, File and Integer overloads above are
        // chosen at compile time when the argument's static type matches one of them.
        return (ImageRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> load(String model) {
        return (ImageRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (ImageRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> optionalCenterInside() {
        return (ImageRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> optionalCircleCrop() {
        return (ImageRequestBuilder<TranscodeType>) super.optionalCircleCrop();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> optionalFitCenter() {
        return (ImageRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> override(int millis) {
        // Glide uses this single value as both target width and height in pixels, so override(100)
        // asks for a 100 by 100 result.
        return (ImageRequestBuilder<TranscodeType>) super.override(millis);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> override(int width, int height) {
        return (ImageRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> placeholder(int resourceId) {
        return (ImageRequestBuilder<TranscodeType>) super.placeholder(resourceId);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> priority(Priority priority) {
        // Priority orders this request against others waiting to load.
        return (ImageRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @Override
    public <Y> ImageRequestBuilder<TranscodeType> set(Option<Y> option, Y y) {
        // Stores a value keyed by the given Option; setting the same Option twice keeps the later
        // value.
        return (ImageRequestBuilder<TranscodeType>) super.set(option, y);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> signature(com.bumptech.glide.load.Key key) {
        return (ImageRequestBuilder<TranscodeType>) super.signature(key);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        // Scales the target size, e.g. 0.5 on a 200 by 200 target loads 100 by 100; Glide rejects
        // values outside 0 to 1 with IllegalArgumentException.
        return (ImageRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
        // With true, the request neither reads from nor writes to the memory cache.
        return (ImageRequestBuilder<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> timeout(int millis) {
        // Time limit in milliseconds passed to Glide for the load.
        return (ImageRequestBuilder<TranscodeType>) super.timeout(millis);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> transform(com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        return (ImageRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        // With true, the request fails instead of fetching the model when no cached copy exists.
        return (ImageRequestBuilder<TranscodeType>) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }
}
