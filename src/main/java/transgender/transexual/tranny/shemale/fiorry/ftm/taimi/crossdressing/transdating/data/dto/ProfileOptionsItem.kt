/*
 * Mutable group of Option entries with an id, sort value and subName.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto

class ProfileOptionsItem {
    var id = 0

    var sort = 0

    var subName: String? = ""

    var optionList: List<Option> = arrayListOf()
}
