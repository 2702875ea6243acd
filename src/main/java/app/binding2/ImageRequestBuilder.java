package app.binding2;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import c2.g_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.io.File;

import t2.h_2;

/**
 * Builder whose overrides only narrow return types so chains keep ImageRequestBuilder. Each cast
 * assumes super returns this builder or a clone of it. A fresh RequestBuilder from the base class
 * would fail the cast at runtime.
 */
public class ImageRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {
    /**
     * Package-private, so instances come from ImageRequestManager.a, which passes the manager
     * itself.
     */
    ImageRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> p0(h_2<TranscodeType> transitionOptions) {
        return (ImageRequestBuilder<TranscodeType>) super.p0(transitionOptions);
    }


    /**
     * Options are handed to the superclass as given. Converting them to ImageRequestOptions
     * happens only in ImageRequestManager.t, not here.
     */
    @Override
    public ImageRequestBuilder<TranscodeType> a(t2.a_2<?> requestOptions) {
        return (ImageRequestBuilder<TranscodeType>) super.a(requestOptions);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> c() {
        return (ImageRequestBuilder<TranscodeType>) super.c();
    }


    /**
     * Clones must keep this runtime class for the cast, so the copy stays an ImageRequestBuilder.
     */
    @Override
    public ImageRequestBuilder<TranscodeType> clone() {
        return (ImageRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> e(Class<?> cls) {
        return (ImageRequestBuilder<TranscodeType>) super.e(cls);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> f(e2.j_2 value) {
        return (ImageRequestBuilder<TranscodeType>) super.f(value);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> g(DownsampleStrategy strategy) {
        return (ImageRequestBuilder<TranscodeType>) super.g(strategy);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> h(int i) {
        return (ImageRequestBuilder<TranscodeType>) super.h(i);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> C0(h_2<TranscodeType> transitionOptions) {
        return (ImageRequestBuilder<TranscodeType>) super.C0(transitionOptions);
    }

    /**
     * The model overloads (Uri, File, resource id, Object, String) pass the model to the
     * superclass unchanged. Null handling is the superclass's.
     */
    @Override
    public ImageRequestBuilder<TranscodeType> D0(Uri uri) {
        return (ImageRequestBuilder<TranscodeType>) super.D0(uri);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> E0(File file) {
        return (ImageRequestBuilder<TranscodeType>) super.E0(file);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> F0(Integer resourceId) {
        return (ImageRequestBuilder<TranscodeType>) super.F0(resourceId);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> G0(Object model) {
        return (ImageRequestBuilder<TranscodeType>) super.G0(model);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> H0(String model) {
        return (ImageRequestBuilder<TranscodeType>) super.H0(model);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> P() {
        return (ImageRequestBuilder<TranscodeType>) super.P();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> R() {
        return (ImageRequestBuilder<TranscodeType>) super.R();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> T() {
        return (ImageRequestBuilder<TranscodeType>) super.T();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> U() {
        return (ImageRequestBuilder<TranscodeType>) super.U();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> X(int millis) {
        return (ImageRequestBuilder<TranscodeType>) super.X(millis);
    }

    /**
     * Width and height are passed through as given, with no range check here.
     */
    @Override
    public ImageRequestBuilder<TranscodeType> Y(int width, int height) {
        return (ImageRequestBuilder<TranscodeType>) super.Y(width, height);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> Z(int resourceId) {
        return (ImageRequestBuilder<TranscodeType>) super.Z(resourceId);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> a0(Priority priority) {
        return (ImageRequestBuilder<TranscodeType>) super.a0(priority);
    }

    @Override
    public <Y> ImageRequestBuilder<TranscodeType> f0(g_2<Y> option, Y y) {
        return (ImageRequestBuilder<TranscodeType>) super.f0(option, y);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> g0(c2.f_2 key) {
        return (ImageRequestBuilder<TranscodeType>) super.g0(key);
    }

    /**
     * The multiplier is passed through unvalidated.
     */
    @Override
    public ImageRequestBuilder<TranscodeType> h0(float sizeMultiplier) {
        return (ImageRequestBuilder<TranscodeType>) super.h0(sizeMultiplier);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> i0(boolean skipMemoryCache) {
        return (ImageRequestBuilder<TranscodeType>) super.i0(skipMemoryCache);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> j0(int millis) {
        return (ImageRequestBuilder<TranscodeType>) super.j0(millis);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> k0(c2.l_2<Bitmap> transformation) {
        return (ImageRequestBuilder<TranscodeType>) super.k0(transformation);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> o0(boolean onlyRetrieveFromCache) {
        return (ImageRequestBuilder<TranscodeType>) super.o0(onlyRetrieveFromCache);
    }
}
