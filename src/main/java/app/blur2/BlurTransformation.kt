/*
 * Blurs images for Glide at reduced size: the source dimensions are divided by the sampling
 * factor, a bitmap of that size is taken from Glide's pool, and the source and pooled bitmap go to
 * the blur helper supplied to the base class.
 */
package app.blur2

import android.content.Context
import android.graphics.Bitmap
import app.blur.FallbackBlur
import blur.getConfigOrDefault
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool

class BlurTransformation(
    context: Context,
    radius: Int = 25,
    private val sampling: Int = 1,
    useRenderScript: Boolean = true
) : BaseTransformation(FallbackBlur(context, radius, sampling, useRenderScript)) {

    override fun transform(context: Context, pool: BitmapPool, source: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Integer division, so a 1001-pixel width with sampling 2 gives 500; the requested
        // outWidth and outHeight play no part in the size.
        val w = source.width / sampling
        val h = source.height / sampling
        var bitmap = pool.get(w, h, source.getConfigOrDefault())
        bitmap = blur.blur(source, bitmap)
        return bitmap
    }

}
