/*
 * Data class with nine nullable fields, each defaulting to null, so instances build with no
 * arguments; equality covers all nine.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto

data class RechargeItemBean(
    var author_desc: String? = null,
    var desc: String? = null,
    var discount: Double? = null,
    var month: Int? = null,
    var name: String? = null,
    var pid: Int? = null,
    var price: Double? = null,
    var price_m: Double? = null,
    var product_id: String? = null
)
