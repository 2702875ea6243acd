/*
 * Generic server reply envelope with status code, message and typed payload.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto

import androidx.annotation.Keep

@Keep
data class BaseResponse<T>(val code: Int, val msg: String, val data: T)
