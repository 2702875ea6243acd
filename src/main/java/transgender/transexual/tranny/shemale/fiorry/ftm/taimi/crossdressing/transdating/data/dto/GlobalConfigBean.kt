/*
 * Carries one global setting, app_image_prefix, as a string.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto

data class GlobalConfigBean(
    val app_image_prefix: String,
)
