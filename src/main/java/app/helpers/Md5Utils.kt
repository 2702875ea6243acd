package app.helpers

import java.security.MessageDigest

object Md5Utils {

    /** Lower-case hex MD5 of the UTF-8 bytes of text. */
    @JvmStatic
    fun MD5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
