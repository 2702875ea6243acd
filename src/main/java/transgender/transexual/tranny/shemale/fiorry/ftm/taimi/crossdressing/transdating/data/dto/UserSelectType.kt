/*
 * Holds a selected user type, which defaults to 1 when none is given.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto

data class UserSelectType(
    var type: Int? = 1
)
