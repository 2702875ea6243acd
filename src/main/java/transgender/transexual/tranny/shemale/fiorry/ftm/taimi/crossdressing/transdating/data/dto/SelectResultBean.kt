/*
 * Holds two optional integer results, both zero by default.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto

data class SelectResultBean(
    var matched:Int?=0,
    var action:Int?=0
)
