/*
 * Mutable holder for one option with nested Config entries, ordering and text fields.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto

class Option {

    var answer_type = 0

    var configList: List<Config> = arrayListOf()

    var id = 0

    var name: String? = ""

    var placeholder: String? = ""

    var parentId: Int = 0

    var sort = 0

    var imgurl: String? = ""

    /**
     * Starts null, unlike the earlier text fields defaulting to empty.
     */
    var transportValue: String? = null

    var displayValue: String? = null

    var transportIds: String? = null


}
