/*
 * Paged list holder whose page and pageSize default to page 1 of 50.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto

class ListBean<T> {
    var total: Int? = null

    var list: MutableList<T>? = null

    var page: Int? = 1

    var pageSize: Int? = 50
}
