/*
 * True only when the whole string matches Android's EMAIL_ADDRESS pattern.
 */
package app.helpers

import android.util.Patterns

object EmailValidator {

    @JvmStatic
    fun isValid(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
