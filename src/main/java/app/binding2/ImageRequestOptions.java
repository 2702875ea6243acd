package app.binding2;

import android.graphics.Bitmap;

import c2.g_2;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import t2.i_2;

/**
 * Every override calls super and casts the result, only to narrow the return type so chained calls
 * keep this class. Each cast holds only while the superclass returns an object of this runtime
 * class. A base method that returned a new base-class instance would throw ClassCastException
 * here.
 */
public final class ImageRequestOptions extends i_2 {

    @Override
    public ImageRequestOptions h(int i) {
        return (ImageRequestOptions) super.h(i);
    }

    @Override
    public ImageRequestOptions P() {
        return (ImageRequestOptions) super.P();
    }

    @Override
    public ImageRequestOptions R() {
        return (ImageRequestOptions) super.R();
    }

    @Override
    public ImageRequestOptions T() {
        return (ImageRequestOptions) super.T();
    }

    @Override
    public ImageRequestOptions U() {
        return (ImageRequestOptions) super.U();
    }

    @Override
    public ImageRequestOptions Y(int width, int height) {
        return (ImageRequestOptions) super.Y(width, height);
    }

    @Override
    public ImageRequestOptions Z(int i) {
        return (ImageRequestOptions) super.Z(i);
    }

    @Override
    public ImageRequestOptions a0(Priority priority) {
        return (ImageRequestOptions) super.a0(priority);
    }

    @Override
    public <Y> ImageRequestOptions f0(g_2<Y> option, Y y) {
        return (ImageRequestOptions) super.f0(option, y);
    }

    @Override
    public ImageRequestOptions g0(c2.f_2 key) {
        return (ImageRequestOptions) super.g0(key);
    }

    @Override
    public ImageRequestOptions h0(float v) {
        return (ImageRequestOptions) super.h0(v);
    }

    @Override
    public ImageRequestOptions i0(boolean z) {
        return (ImageRequestOptions) super.i0(z);
    }

    @Override
    public ImageRequestOptions k0(c2.l_2<Bitmap> transformation) {
        return (ImageRequestOptions) super.k0(transformation);
    }

    @Override
    public ImageRequestOptions o0(boolean z) {
        return (ImageRequestOptions) super.o0(z);
    }

    /**
     * Merges the given options into this object. ImageRequestManager.t uses this to convert
     * foreign options.
     */
    @Override
    public ImageRequestOptions a(t2.a_2<?> options) {
        return (ImageRequestOptions) super.a(options);
    }

    @Override
    public ImageRequestOptions b() {
        return (ImageRequestOptions) super.b();
    }

    /**
     * The copy must also be an ImageRequestOptions, so this relies on super.clone() keeping the
     * runtime class.
     */
    @Override
    public ImageRequestOptions clone() {
        return (ImageRequestOptions) super.clone();
    }

    @Override
    public ImageRequestOptions e(Class<?> cls) {
        return (ImageRequestOptions) super.e(cls);
    }

    @Override
    public ImageRequestOptions f(e2.j_2 value) {
        return (ImageRequestOptions) super.f(value);
    }

    @Override
    public ImageRequestOptions g(DownsampleStrategy strategy) {
        return (ImageRequestOptions) super.g(strategy);
    }
}
