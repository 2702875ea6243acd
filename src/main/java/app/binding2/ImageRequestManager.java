package app.binding2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.io.File;

import q2.q_2;
import t2.i_2;

/**
 * Manager that hands out ImageRequestBuilder and ImageRequestOptions instead of the base types, so
 * app code can chain the subclass methods.
 */
public class ImageRequestManager extends RequestManager {
    public ImageRequestManager(Glide glide, q2.l_2 lifecycle, q_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Options of any other class are copied into a new ImageRequestOptions through a(). Options
     * that are already the subclass are passed on as they are, without a copy.
     */
    @Override
    protected void t(i_2 options) {
        if (!(options instanceof ImageRequestOptions)) {
            options = new ImageRequestOptions().a(options);
        }
        super.t(options);
    }

    /**
     * These casts rely on the superclass building every typed builder through a() below. Any
     * builder made another way would throw ClassCastException.
     */
    @Override
    public ImageRequestBuilder<Bitmap> b() {
        return (ImageRequestBuilder<Bitmap>) super.b();
    }

    @Override
    public ImageRequestBuilder<Drawable> c() {
        return (ImageRequestBuilder<Drawable>) super.c();
    }

    @Override
    public ImageRequestBuilder<File> d() {
        return (ImageRequestBuilder<File>) super.d();
    }

    @Override
    public ImageRequestBuilder<o2.c_2> e() {
        return (ImageRequestBuilder<o2.c_2>) super.e();
    }

    @Override
    public ImageRequestBuilder<File> g() {
        return (ImageRequestBuilder<File>) super.g();
    }


    @Override
    public ImageRequestBuilder<Drawable> k(Uri uri) {
        return (ImageRequestBuilder<Drawable>) super.k(uri);
    }

    @Override
    public ImageRequestBuilder<Drawable> l(File file) {
        return (ImageRequestBuilder<Drawable>) super.l(file);
    }

    @Override
    public ImageRequestBuilder<Drawable> m(Integer resourceId) {
        return (ImageRequestBuilder<Drawable>) super.m(resourceId);
    }

    @Override
    public ImageRequestBuilder<Drawable> n(Object model) {
        return (ImageRequestBuilder<Drawable>) super.n(model);
    }

    @Override
    public ImageRequestBuilder<Drawable> o(String property) {
        return (ImageRequestBuilder<Drawable>) super.o(property);
    }

    /**
     * Factory for all builders in this manager. It passes this manager, not a new one, so requests
     * stay bound to its lifecycle.
     */
    @Override
    public <ResourceType> ImageRequestBuilder<ResourceType> a(Class<ResourceType> resourceClass) {
        return new ImageRequestBuilder<>(a, this, resourceClass, b);
    }
}
