/*
 * Login result with user id, expire value, token and refresh token.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto

data class LoginResponse(
    val uid: Int,
    val expire: Long,
    val token: String,
    val refreshToken: String,
)
