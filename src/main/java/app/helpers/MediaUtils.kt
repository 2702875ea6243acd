/*
 * Turns picked media into a Uri and a Uri into an OkHttp request body that streams the content
 * through a ContentResolver, so a picked file can be uploaded without copying it first.
 */
package app.helpers

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import com.luck.picture.lib.entity.LocalMedia
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

fun Uri.toRequestBody(contentResolver: ContentResolver, mediaType: MediaType?): RequestBody {
    return object : RequestBody() {
        override fun contentType(): MediaType? {
            return mediaType
        }

        /**
         * The size comes from the SIZE column of the first row, and a null cursor or a missing
         * column gives -1.
         */
        override fun contentLength(): Long {
            // -1 means unknown length
            val cursor = contentResolver.query(this@toRequestBody, null, null, null, null)
            if (cursor == null) return -1
            // use closes the cursor on every way out, a missing column or a failed read included.
            cursor.use {
                cursor.moveToFirst()
                val columnIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                if (columnIndex < 0) return -1
                return cursor.getLong(columnIndex)
            }
        }

        override fun writeTo(sink: BufferedSink) {
            // The stream is opened on each write and closed afterwards. A null stream from the
            // resolver throws here.
            contentResolver.openInputStream(this@toRequestBody)!!.source().use { source ->
                sink.writeAll(source)
            }
        }
    }
}

fun LocalMedia.toUri(): Uri {
    Log.e("getAsUri", toString())
    var path = this.path
    if (isCut) {
        path = cutPath
    }
    if (isCompressed && compressPath != null) {
        path = compressPath
    }
    // Paths without a content:// or file:// scheme are treated as files.
    if (!path.startsWith("content://") &&
            !path.startsWith("file://")) {
        path = "file://$path"
    }
    return Uri.parse(path)
}
