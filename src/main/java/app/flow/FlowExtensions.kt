/*
 * Extension functions that wrap a request flow in a Flow class of the same name. Each passes along
 * any extra argument, such as the select type, email, JSON or uid. Every wrapper keeps the element
 * type except viewedFlow.
 */
package app.flow

import kotlinx.coroutines.flow.Flow
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.ListBean
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.LoginResponse
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.SearchPreferenceBean
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.SelectResultBean
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.UserInfoBean
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.UserSelectType

// The wrappers DataRepository puts around its request flows.

fun Flow<Result<SelectResultBean>>.selectFlow(type: Int): Flow<Result<SelectResultBean>> = SelectFlow(this, type)

fun Flow<Result<Any>>.updateSearchPreferenceFlow(): Flow<Result<Any>> = UpdateSearchPreferenceFlow(this)

/**
 * The only wrapper that changes the element type: a nullable UserSelectType result comes out as an
 * Int result.
 */
fun Flow<Result<UserSelectType?>>.viewedFlow(): Flow<Result<Int>> = ViewedFlow(this)

/**
 * Only the email is handed to LoginFlow along with the flow.
 */
fun Flow<Result<LoginResponse>>.loginFlow(email: String): Flow<Result<LoginResponse>> = LoginFlow(this, email)

fun Flow<Result<String>>.registerFlow(): Flow<Result<String>> = RegisterFlow(this)

/**
 * The JSON passed here is handed to EditUserInfoFlow with the flow.
 */
fun Flow<Result<Any>>.editUserInfoFlow(json: String): Flow<Result<Any>> = EditUserInfoFlow(this, json)

/**
 * uid is handed to SearchPreferenceFlow together with the flow.
 */
fun Flow<Result<SearchPreferenceBean>>.searchPreferenceFlow(uid: Int): Flow<Result<SearchPreferenceBean>> = SearchPreferenceFlow(this, uid)

fun Flow<Result<UserInfoBean>>.userProfileFlow(): Flow<Result<UserInfoBean>> = UserProfileFlow(this)

fun Flow<Result<ListBean<UserInfoBean>>>.userTypeFlow(): Flow<Result<ListBean<UserInfoBean>>> = UserTypeFlow(this)

fun Flow<Result<List<UserInfoBean>>>.matchListFlow(): Flow<Result<List<UserInfoBean>>> = MatchListFlow(this)

fun Flow<Result<ListBean<UserInfoBean>>>.searchListFlow(): Flow<Result<ListBean<UserInfoBean>>> = SearchListFlow(this)
