package app.util

fun Throwable.isProcessCanceled(): Boolean {
    var aClass: Class<*>? = javaClass
    do {
        // Matching by name needs no IntelliJ class at runtime; subclasses match through the
        // superclass walk.
        if ("com.intellij.openapi.progress.ProcessCanceledException" == aClass?.canonicalName) {
            return true
        }
        aClass = aClass!!.superclass
    } while (aClass != null)
    return false
}

// Rethrows e unchanged; the return type lets callers write `throw rethrowUnchecked(e)`.
fun rethrowUnchecked(e: Throwable): RuntimeException {
    throw e
}
