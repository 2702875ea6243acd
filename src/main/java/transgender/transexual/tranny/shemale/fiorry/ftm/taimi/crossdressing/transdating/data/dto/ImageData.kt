/*
 * Image entry with owner uid, url, description and sort order.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto

data class ImageData(
    var desc: String = "",
    var id: Int = 0,
    var sort: Int = 0,
    var uid: Int = 0,
    var url: String = ""
) {
    /**
     * Copied from id once at construction, so later id changes leave pid as it was.
     */
    var pid: Int = id
}
