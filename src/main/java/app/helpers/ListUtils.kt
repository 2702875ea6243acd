/*
 * List joins: for example, [1, 2, 3] gives "1,2,3" from joinWithCommas and "1/ 2/ 3" from
 * toSlashPath, which keeps the space after each separator.
 */
package app.helpers

fun <T> List<T>.joinWithCommas(): String {
    val stringBuffer = StringBuffer()
    for (obj in this) {
        stringBuffer.append(obj.toString()).append(",")
    }
    if (stringBuffer.isNotEmpty()) {
        stringBuffer.delete(stringBuffer.length - 1, stringBuffer.length)
    }
    return stringBuffer.toString()
}

fun <T> List<T>.toSlashPath(): String {
    // Strips the brackets of toString() and replaces the commas with slashes
    val listString = toString()
    val withoutBrackets = listString.replace("\\[|\\]".toRegex(), "")
    return withoutBrackets.replace("[,]".toRegex(), "/")
}
