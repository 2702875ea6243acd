/*
 * Describes one sort option with its id, label and a VIP flag.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto

data class SortTypeBean(
    val id:Int,
    val content:String,
    val needVip:Boolean
)
