package com.telberix.modulemedia.constants

import com.tencent.qcloud.tuikit.bean.APIResult
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.QueryMap

/**
 * IM group requests of the media module, on the wemedia domain (as ImGroupApi).
 */
interface GroupApi {

    /**
     * Recommended groups page by page (page, page_count, version), or the groups of one author
     * (identifier, userId).
     */
    @Headers("Domain-Name: wemedia")
    @GET("im/group/getRandom")
    fun getGroupList(@QueryMap params: Map<String?, String?>): Single<APIResult>

    /** Joins memberId to the group groupId and its chat room chatroomId. */
    @Headers("Domain-Name: wemedia")
    @GET("im/group/addGroupMember")
    fun addGroupMember(@QueryMap params: Map<String?, String?>): Single<APIResult>

    /** Sets one field of the group groupId. */
    @Headers("Domain-Name: wemedia")
    @GET("im/group/updateGroupInfo")
    fun updateGroup(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): Single<APIResult>
}
