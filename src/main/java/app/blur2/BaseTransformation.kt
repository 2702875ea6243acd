/*
 * Base for Glide blur transformations. Glide calls the resource transform, which resolves the
 * target size and hands the raw bitmap and Glide's bitmap pool to the subclass's transform.
 * Equality, the hash and the disk cache key all come from one string.
 */
package app.blur2

import android.content.Context
import android.graphics.Bitmap
import app.blur.FallbackBlur
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.request.target.Target
import java.security.MessageDigest

/**
 * Glide bitmap transformation base: hands the bitmap to [transform] with the pool, wraps the result,
 * and keys the cache by class, radius and sampling of [blur].
 */
abstract class BaseTransformation(protected val blur: FallbackBlur) : Transformation<Bitmap> {

    abstract fun transform(context: Context, pool: BitmapPool, source: Bitmap, outWidth: Int, outHeight: Int): Bitmap

    override fun transform(context: Context, resource: Resource<Bitmap>, outWidth: Int, outHeight: Int): Resource<Bitmap> {
        val pool = Glide.get(context).bitmapPool
        val source = resource.get()
        // Target.SIZE_ORIGINAL stands for the source's own dimension.
        val width = if (outWidth == Target.SIZE_ORIGINAL) source.width else outWidth
        val height = if (outHeight == Target.SIZE_ORIGINAL) source.height else outHeight
        val result = transform(context.applicationContext, pool, source, width, height)
        // When the subclass gives back the source, the original resource is returned as is; a new
        // bitmap is wrapped in a pooled BitmapResource.
        return if (result == source) resource else BitmapResource.obtain(result, pool)!!
    }

    /**
     * useRenderScript is not in the key, so two instances that differ only in it are equal.
     */
    private fun key() = "${javaClass.name}(radius=${blur.radius}, sampling=${blur.sampling})"

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(key().toByteArray(Key.CHARSET))
    }

    override fun equals(other: Any?) = other is BaseTransformation && other.key() == key()

    override fun hashCode() = key().hashCode()
}
