/*
 * Blurs bitmaps for the blur transformations. blur first draws the source into dst, shrunk by the
 * sampling factor. It then blurs dst in place with RenderScript or, when that is off or throws,
 * with a three-round box blur over the pixel array. The same dst object is returned either way.
 */
package app.blur

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

/**
 * Draws a source scaled down into a destination bitmap and blurs it: RenderScript when asked and
 * available, else a box blur run three times (close to a gaussian).
 */
class FallbackBlur(
    context: Context,
    val radius: Int,
    val sampling: Int,
    private val useRenderScript: Boolean
) {
    /**
     * Only the application context is kept, so the blur does not keep an Activity alive.
     */
    private val context = context.applicationContext

    fun blur(src: Bitmap, dst: Bitmap): Bitmap {
        val canvas = Canvas(dst)
        // With sampling 4, a 400×400 source lands in the top-left 100×100 of dst, so dst should be
        // the source size divided by sampling.
        canvas.scale(1f / sampling, 1f / sampling)
        canvas.drawBitmap(src, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG))
        if (useRenderScript) {
            try {
                return renderScriptBlur(dst)
            } catch (e: Throwable) {
                // no RenderScript here: fall back
            }
        }
        return boxBlur(dst)
    }

    @Suppress("DEPRECATION")
    private fun renderScriptBlur(bitmap: Bitmap): Bitmap {
        val rs = RenderScript.create(context)
        try {
            val input = Allocation.createFromBitmap(rs, bitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT)
            val output = Allocation.createTyped(rs, input.type)
            val script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
            // ScriptIntrinsicBlur accepts radii up to 25, so a radius of 40 blurs at 25 and a
            // radius of 0 blurs at 1.
            script.setRadius(radius.coerceIn(1, 25).toFloat())
            script.setInput(input)
            script.forEach(output)
            output.copyTo(bitmap)
        } finally {
            rs.destroy()
        }
        return bitmap
    }

    private fun boxBlur(bitmap: Bitmap): Bitmap {
        val w = bitmap.width
        val h = bitmap.height
        // A radius below 1 or an empty bitmap leaves dst as it was drawn.
        if (radius < 1 || w == 0 || h == 0) return bitmap
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        val tmp = IntArray(w * h)
        repeat(3) {
            // Each round blurs the rows (w long, h of them, neighbours 1 apart) into tmp, then the
            // columns (h long, neighbours w apart) back into pixels.
            pass(pixels, tmp, w, h, 1, w)
            pass(tmp, pixels, h, w, w, 1)
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
        return bitmap
    }

    /** One running-sum box pass along lines of `len` pixels `step` apart; lines start `lineStep` apart. */
    private fun pass(from: IntArray, to: IntArray, len: Int, lines: Int, step: Int, lineStep: Int) {
        // The window never exceeds the line: radius 10 on a 5-pixel line gives r 4 and div 9, and
        // indices past either end repeat the edge pixel.
        val r = radius.coerceAtMost(len - 1)
        val div = 2 * r + 1
        for (line in 0 until lines) {
            val base = line * lineStep
            var a = 0; var red = 0; var g = 0; var b = 0
            for (i in -r..r) {
                val p = from[base + i.coerceIn(0, len - 1) * step]
                a += p ushr 24; red += (p shr 16) and 0xff; g += (p shr 8) and 0xff; b += p and 0xff
            }
            for (i in 0 until len) {
                to[base + i * step] = ((a / div) shl 24) or ((red / div) shl 16) or ((g / div) shl 8) or (b / div)
                val out = from[base + (i - r).coerceIn(0, len - 1) * step]
                val inn = from[base + (i + r + 1).coerceIn(0, len - 1) * step]
                a += (inn ushr 24) - (out ushr 24)
                red += ((inn shr 16) and 0xff) - ((out shr 16) and 0xff)
                g += ((inn shr 8) and 0xff) - ((out shr 8) and 0xff)
                b += (inn and 0xff) - (out and 0xff)
            }
        }
    }
}
