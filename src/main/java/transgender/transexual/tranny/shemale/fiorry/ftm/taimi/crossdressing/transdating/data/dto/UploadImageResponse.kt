/*
 * Wraps an optional image string from an upload response, null by default.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto

data class UploadImageResponse(
        val image:String?=null
)
