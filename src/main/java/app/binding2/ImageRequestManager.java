/*
 * Glide RequestManager subclass that hands out ImageRequestBuilder instances and keeps its default
 * options as ImageRequestOptions. as() is the only place a builder is created; every typed helper
 * and load overload calls the superclass and narrows the result with a cast. setRequestOptions
 * converts incoming options before the superclass stores them.
 */
package app.binding2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.io.File;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class ImageRequestManager extends RequestManager {
    public ImageRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Options of any other class are copied into a new ImageRequestOptions through apply(). Options
     * that are already the subclass are passed on as they are, without a copy.
     */
    @Override
    protected void setRequestOptions(RequestOptions options) {
        // For example, a plain RequestOptions with centerCrop set becomes a fresh
        // ImageRequestOptions carrying that same centerCrop setting.
        if (!(options instanceof ImageRequestOptions)) {
            options = new ImageRequestOptions().apply(options);
        }
        super.setRequestOptions(options);
    }

    /**
     * These casts rely on the superclass building every typed builder through as() below. Any
     * builder made another way would throw ClassCastException.
     */
    @Override
    public ImageRequestBuilder<Bitmap> asBitmap() {
        return (ImageRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public ImageRequestBuilder<Drawable> asDrawable() {
        return (ImageRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    public ImageRequestBuilder<File> asFile() {
        return (ImageRequestBuilder<File>) super.asFile();
    }

    @Override
    public ImageRequestBuilder<com.bumptech.glide.load.resource.gif.GifDrawable> asGif() {
        return (ImageRequestBuilder<com.bumptech.glide.load.resource.gif.GifDrawable>) super.asGif();
    }

    /**
     * Returns a File builder, as with asFile above.
     */
    @Override
    public ImageRequestBuilder<File> downloadOnly() {
        return (ImageRequestBuilder<File>) super.downloadOnly();
    }


    @Override
    public ImageRequestBuilder<Drawable> load(Uri uri) {
        // Glide's RequestManager builds these through asDrawable().load(...), which is why every
        // load overload here returns a Drawable builder.
        return (ImageRequestBuilder<Drawable>) super.load(uri);
    }

    @Override
    public ImageRequestBuilder<Drawable> load(File file) {
        return (ImageRequestBuilder<Drawable>) super.load(file);
    }

    @Override
    public ImageRequestBuilder<Drawable> load(Integer resourceId) {
        return (ImageRequestBuilder<Drawable>) super.load(resourceId);
    }

    @Override
    public ImageRequestBuilder<Drawable> load(Object model) {
        return (ImageRequestBuilder<Drawable>) super.load(model);
    }

    @Override
    public ImageRequestBuilder<Drawable> load(String property) {
        return (ImageRequestBuilder<Drawable>) super.load(property);
    }

    @Override
    public <ResourceType> ImageRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        // Uses the glide and context fields inherited from RequestManager and passes this manager,
        // so each builder belongs to the manager that made it.
        return new ImageRequestBuilder<>(glide, this, resourceClass, context);
    }
}
