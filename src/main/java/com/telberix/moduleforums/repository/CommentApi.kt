package com.telberix.moduleforums.repository

import com.telberix.moduleforums.comment.model.BlackUserBean
import com.telberix.moduleforums.comment.model.CommentBean
import com.telberix.moduleforums.comment.model.CommentListData
import com.telberix.moduleforums.comment.model.ListBean
import com.telberix.moduleforums.comment.model.MyCommentBean
import com.telberix.moduleforums.comment.model.ReplyBean
import com.telberix.moduleforums.forumsnoti.model.NotificationList
import com.telberix.moduleforums.postcomment.model.ResultBean
import com.google.gson.JsonObject
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * The forum server (Retrofit domain "forums"). version is "hsl" or "lm", the app the call comes
 * from; every call carries the channel besides. Lists page by last_id.
 */
interface CommentApi {

    /** 发帖 (kind 1 on a stock's topic, 2 a plain post) with its pictures. */
    @Multipart
    @POST("{version}/topic/post")
    @Headers("Domain-Name: forums")
    fun postComment(@Path("version") version: String, @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>,
                    @Part images: List<MultipartBody.Part>): Single<ResultBean<Any>>

    /** Posts of one stock (topic), of one user (user_id) or of all, newest first. */
    @GET("{version}/topic/list")
    @Headers("Domain-Name: forums")
    fun getTopicList(@Path("version") version: String, @QueryMap params: Map<String, String>): Single<ResultBean<ListBean<CommentBean>>>

    /** One post (topic_id) with the first page of its replies. */
    @GET("{version}/topic/detail")
    @Headers("Domain-Name: forums")
    fun getTopic(@Path("version") version: String, @QueryMap params: Map<String, String>): Single<ResultBean<CommentBean>>

    /** Bulls and bears of a stock: up_percent and the user's own choice (support: true up, false down). */
    @GET("{version}/topic/summary")
    @Headers("Domain-Name: forums")
    fun getStockSummary(@Path("version") version: String, @QueryMap params: Map<String, String>): Single<ResultBean<JsonObject>>

    /** Votes up (support 1) or down (2) on a stock. */
    @FormUrlEncoded
    @POST("{version}/topic/support")
    @Headers("Domain-Name: forums")
    fun support(@Path("version") version: String, @FieldMap params: Map<String, String>): Single<ResultBean<JsonObject>>

    /** A reply to a post (topic_id), to its author or to to_uid. */
    @FormUrlEncoded
    @POST("{version}/comment/post")
    @Headers("Domain-Name: forums")
    fun postReply(@Path("version") version: String, @FieldMap params: Map<String, String>): Single<ResultBean<com.telberix.moduleforums.comment.model.Comment>>

    /** The next page of replies of a post (topic_id), after last_id. */
    @GET("{version}/comment/list")
    @Headers("Domain-Name: forums")
    fun loadMoreComments(@Path("version") version: String, @QueryMap params: Map<String, String>): Single<ResultBean<CommentListData>>

    @FormUrlEncoded
    @POST("{version}/topic/like")
    @Headers("Domain-Name: forums")
    fun like(@Path("version") version: String, @FieldMap params: Map<String, String>): Single<ResultBean<JsonObject>>

    /** Deletes a post (kind topic) or a reply (kind comment) of the user. */
    @FormUrlEncoded
    @POST("{version}/topic/delete")
    @Headers("Domain-Name: forums")
    fun delete(@Path("version") version: String, @FieldMap params: Map<String, String>): Single<ResultBean<Any>>

    @FormUrlEncoded
    @POST("{version}/topic/report")
    @Headers("Domain-Name: forums")
    fun report(@Path("version") version: String, @FieldMap params: Map<String, String>): Single<ResultBean<Any>>

    /** Puts target_id on the user's blacklist (action add) or takes it off (action remove). */
    @FormUrlEncoded
    @POST("{version}/user/black")
    @Headers("Domain-Name: forums")
    fun black(@Path("version") version: String, @FieldMap params: Map<String, String>): Single<ResultBean<Any>>

    @GET("{version}/user/blackList")
    @Headers("Domain-Name: forums")
    fun getBlackUserList(@Path("version") version: String, @QueryMap params: Map<String, String>): Single<ResultBean<ListBean<BlackUserBean>>>

    /** A user's page: name and logo (user_id). */
    @GET("{version}/user/info")
    @Headers("Domain-Name: forums")
    fun getUserInfo(@Path("version") version: String, @QueryMap params: Map<String, String>): Single<ResultBean<JsonObject>>

    @FormUrlEncoded
    @POST("{version}/user/follow")
    @Headers("Domain-Name: forums")
    fun follow(@Path("version") version: String, @FieldMap params: Map<String, String>): Single<ResultBean<Any>>

    /** Replies and likes others made to the user's posts and replies. */
    @GET("{version}/msg/replyList")
    @Headers("Domain-Name: forums")
    fun getReplyList(@Path("version") version: String, @QueryMap params: Map<String, String>): Single<ResultBean<ListBean<ReplyBean>>>

    /** The user's own posts and replies. */
    @GET("{version}/msg/myList")
    @Headers("Domain-Name: forums")
    fun getMyCommentList(@Path("version") version: String, @QueryMap params: Map<String, String>): Single<ResultBean<ListBean<MyCommentBean>>>

    @GET("{version}/msg/notification")
    @Headers("Domain-Name: forums")
    fun getNotificationList(@Path("version") version: String, @QueryMap params: Map<String, String>): Single<ResultBean<NotificationList>>
}
