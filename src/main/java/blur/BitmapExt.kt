package blur

import android.graphics.Bitmap

/** The bitmap's config, or ARGB_8888 when it has none (for example a hardware bitmap's lost config). */
fun Bitmap.getConfigOrDefault(): Bitmap.Config = config ?: Bitmap.Config.ARGB_8888
