/*
 * Wraps the Tencent push SDK (XGPushManager) for device registration, tags, an account alias and a
 * quiet period, and mirrors tag changes to the app server. init registers the device
 * asynchronously, and RegisterCallback saves the returned token. addTag and deleteTag clean the
 * tag names, change them in the SDK, and only after the SDK reports success send an "a=ON&b=ON"
 * style string with the token from getDeviceToken to updatePushSettings. getAllTags fetches the
 * stored settings from the server and writes them as booleans, split between AppSettings and an
 * MMKV store. Failures from the SDK and network errors are ignored throughout.
 */
package com.tools.util.push

import android.text.TextUtils
import com.telberix.moduleforums.comment.model.PushDataList
import com.teltarex.security.App
import com.teltarex.security.config.AppSettings
import com.teltarex.security.config.PublicPreferences
import com.teltarex.security.http.ApiClient
import com.teltarex.security.http.modle.BaseResult
import com.teltarex.security.utils.RxUtils
import com.torvalio.lib.util.Logger
import com.torvalio.lib.util.StringUtils
import com.tencent.android.tpush.XGIOperateCallback
import com.tencent.android.tpush.XGPushManager
import com.tencent.mmkv.MMKV
import io.reactivex.subscribers.ResourceSubscriber

class PushUtil {
    companion object {

        /** Registers the device with the push service and keeps its token for the server calls. */
        fun init() {
            // Registration is asynchronous, so the token exists only once
            // RegisterCallback.onSuccess has run; a failure leaves nothing stored.
            XGPushManager.registerPush(App.getContext(), RegisterCallback())
        }

        class RegisterCallback : XGIOperateCallback {
            override fun onSuccess(data: Any, flag: Int) {
                // The SDK result's string form is kept as the token under LM_PUSH_TOKEN.
                PublicPreferences.getInstance().saveString(AppSettings.LM_PUSH_TOKEN, data.toString())
            }

            override fun onFail(data: Any, errCode: Int, msg: String) {
            }
        }

        /**
         * Returns the same value as getDeviceToken.
         */
        fun getUid(): String = getDeviceToken()

        /**
         * Enabling goes through addTag, so a colon in the tag is stripped before the SDK and the
         * server see it.
         */
        fun enableTag(tag: String) = addTag(tag)

        /**
         * disableTag and removeTag behave the same: both delete the tag in the SDK and report it
         * to the server as OFF.
         */
        fun disableTag(tag: String) = deleteTag(tag)

        fun removeTag(tag: String) = deleteTag(tag)

        /**
         * Passes the hours and minutes straight to the SDK's quiet period, with no range check
         * here.
         */
        fun setDisturbPeriod(startHour: Int, startMinute: Int, endHour: Int, endMinute: Int) {
            XGPushManager.setQuietPeriod(App.getContext(), startHour, startMinute, endHour, endMinute)
        }

        fun setAlias(alias: String) {
            // The alias is sent as a single account whose type is the ordinal of
            // AccountType.UNKNOWN.
            val accountType = XGPushManager.AccountInfo(
                XGPushManager.AccountType.UNKNOWN.ordinal,
                alias
            )
            val accountInfos = ArrayList<XGPushManager.AccountInfo>()
            accountInfos.add(accountType)
            // Uses upsert, so the SDK adds this account or updates it, and the result goes to
            // SetAliasCallback.
            XGPushManager.upsertAccounts(
                App.getContext(), accountInfos, SetAliasCallback()
            )
        }



        class SetAliasCallback : XGIOperateCallback {
            override fun onSuccess(data: Any, flag: Int) {
                // The result is logged through the error-level logger with the TPush tag; failures
                // are not logged.
                Logger.logErrorTagged("TPush", "upsertAccounts " + data.toString())
            }

            override fun onFail(data: Any, errCode: Int, msg: String) {
            }
        }

        fun setTags(tags: Set<String>) {
            // Replaces the whole tag set in the SDK with the given tags; unlike addTags and
            // deleteTags, the server is not told.
            XGPushManager.clearAndAppendTags(
                App.getContext(), "clearAndAppendTags", tags, SetTagsCallback()
            )
        }

        fun getAllTags() {
            // Builds one comma-separated list of 14 tag names with no trailing comma, sent with
            // the device token to getPushSettings.
            val sb = StringBuilder()
            sb.append("HSLPUSHdisMarketTagPush,")
            sb.append("HSLPUSHdisHslPush,")
            sb.append("HSLPUSHdisWeMediaPush,")
            sb.append("disSubNewStock,")
            sb.append("HSLPUSHdisStockNewsPush,")
            sb.append("HSLPUSHdisDailyReviewPush,")
            sb.append("HSLdisFourmsAt,")
            sb.append("HSLdisFourmsComment,")
            sb.append("HSLdisFourmsLike,")
            sb.append("disHKStock,")
            sb.append("disNews,")
            sb.append("disBigNews,")
            sb.append("disAnnounce,")
            sb.append("disAStock")
            // The result is delivered to GetAllTagsSubscriber, which acts only in onNext.
            ApiClient.getInstance().uploadService
                .getPushSettings(sb.toString(), getDeviceToken())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(GetAllTagsSubscriber())
        }

        /**
         * Turns the server's settings reply into locally stored flags; errors and completion are
         * ignored.
         */
        class GetAllTagsSubscriber : ResourceSubscriber<BaseResult<PushDataList>>(){
            override fun onComplete() {

            }

            override fun onNext(t: BaseResult<PushDataList>) {
                applyPushSettings(t)
            }

            override fun onError(t: Throwable) {

            }

            private fun applyPushSettings(baseResult: BaseResult<PushDataList>) {
                val code = baseResult.code
                // Nothing is written unless the reply code is 0.
                if (code == 0) {

                    val data_list = baseResult.data
                    val market_push: Boolean
                    val follow_push: Boolean
                    val stock_hk_push: Boolean
                    val is_today_guide_push: Boolean
                    val at_noti: Boolean
                    val comment_noti: Boolean
                    val like_noti: Boolean
                    val is_important_push: Boolean
                    val is_important_big_push: Boolean
                    val is_media_notice_push: Boolean
                    val is_stock_a_push: Boolean
                    val today_gold_push: Boolean
                    val is_first_open: Boolean
                    val push_daily_review: Boolean

                    // Each flag is true when its entry equals "OFF", so true means that push is
                    // turned off. data_list must be non-null and hold at least 14 entries (indices
                    // 0 to 13), or the !! or the index access throws inside onNext. For example,
                    // entry 9 being "OFF" sets stock_hk_push to true.
                    market_push = StringUtils.equals(data_list.data_list!![0], "OFF")
                    follow_push = StringUtils.equals(data_list.data_list!![2], "OFF")
                    stock_hk_push = StringUtils.equals(data_list.data_list!![9], "OFF")
                    is_today_guide_push = StringUtils.equals(data_list.data_list!![1], "OFF")
                    at_noti = StringUtils.equals(data_list.data_list!![6], "OFF")
                    comment_noti = StringUtils.equals(data_list.data_list!![7], "OFF")
                    like_noti = StringUtils.equals(data_list.data_list!![8], "OFF")
                    is_important_push = StringUtils.equals(data_list.data_list!![10], "OFF")
                    is_important_big_push = StringUtils.equals(data_list.data_list!![11], "OFF")
                    is_media_notice_push = StringUtils.equals(data_list.data_list!![12], "OFF")
                    is_stock_a_push = StringUtils.equals(data_list.data_list!![13], "OFF")
                    today_gold_push = StringUtils.equals(data_list.data_list!![4], "OFF")
                    is_first_open = StringUtils.equals(data_list.data_list!![3], "OFF")
                    push_daily_review = StringUtils.equals(data_list.data_list!![5], "OFF")

                    // Six flags go to AppSettings, including is_official_push, which comes from
                    // index 1.
                    AppSettings.saveBoolean("is_market_push", market_push)
                    AppSettings.saveBoolean("is_follow_push", follow_push)
                    AppSettings.saveBoolean("is_official_push", is_today_guide_push)
                    AppSettings.saveBoolean("is_first_open", is_first_open)
                    AppSettings.saveBoolean("is_today_gold_push", today_gold_push)
                    AppSettings.saveBoolean("push_daily_review", push_daily_review)

                    // The other eight flags go to the MMKV instance with ID "PublicPreferences",
                    // which is written directly, not through AppSettings.
                    val page = MMKV.mmkvWithID("PublicPreferences")
                    page.putBoolean("at_noti", at_noti)
                    page.putBoolean("comment_noti", comment_noti)
                    page.putBoolean("like_noti", like_noti)
                    page.putBoolean("is_stock_hk_push", stock_hk_push)
                    page.putBoolean("is_important_push", is_important_push)
                    page.putBoolean("is_important_big_push", is_important_big_push)
                    page.putBoolean("is_media_notice_push", is_media_notice_push)
                    page.putBoolean("is_stock_a_push", is_stock_a_push)

                }
            }

        }

        /**
         * Ignores both results, so setTags gives no feedback.
         */
        class SetTagsCallback :XGIOperateCallback{
            override fun onSuccess(p0: Any, p1: Int) {

            }

            override fun onFail(p0: Any, p1: Int, p2: String) {

            }

        }

        fun deleteTags(tags: Set<String>) {
            // Builds one "&tag=OFF" pair per tag; for tags {x, y} this gives "&x=OFF&y=OFF", in
            // HashSet iteration order when called from deleteTag.
            val sb = StringBuilder()
            for (s in tags) {
                sb.append("&$s=OFF")
            }
            // The server is updated from DeleteTagsCallback only when the SDK reports success, so
            // a failed SDK call leaves the server unchanged.
            XGPushManager.delTags(
                App.getContext(), "delTags", tags, DeleteTagsCallback(sb)
            )
        }

        /**
         * Holds the query string built by deleteTags until the SDK reports back.
         */
        class DeleteTagsCallback(val sb:StringBuilder) : XGIOperateCallback {
            override fun onSuccess(data: Any, flag: Int) {
                // substring(1) drops the leading '&', so "&x=OFF&y=OFF" is sent as "x=OFF&y=OFF".
                ApiClient.getInstance().uploadService
                    .updatePushSettings(sb.substring(1, sb.length), getDeviceToken())
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(object : ResourceSubscriber<BaseResult<Any>>() {
                        override fun onNext(t: BaseResult<Any>) {
                            onResult(t)
                        }
                        override fun onError(t: Throwable) {

                        }

                        override fun onComplete() {

                        }

                        private fun onResult(baseResult: BaseResult<Any>) {
                            // Logs the sent string only when the server returns code 0; network
                            // errors are dropped.
                            if (baseResult.code == 0) {
                                Logger.logErrorTagged("TPush", "delTags $sb")
                            }
                        }

                    })
            }

            override fun onFail(data: Any, errCode: Int, msg: String) {

            }
        }

        /**
         * Calling it with no arguments does nothing.
         */
        fun deleteTag(vararg tags: String) {
            if (tags.isNotEmpty()) {
                val mTags = HashSet<String>(0)
                for (s in tags) {
                    // Empty or null names are skipped, and every colon is removed, so "a:b"
                    // becomes "ab". Names that are equal after this merge into one entry in the
                    // HashSet.
                    if (!TextUtils.isEmpty(s)) {
                        mTags.add(s.replace(":", ""))

                    }
                }

                deleteTags(mTags)
            }
        }

        fun addTags(tags: Set<String>) {
            // Same format as deleteTags, but with "=ON"; for tags {x} this gives "&x=ON".
            val sb = StringBuilder()
            for (s in tags) {
                sb.append("&$s=ON")
            }
            // Adds the tags without clearing existing ones, then reports them to the server from
            // AddTagsCallback on success.
            XGPushManager.appendTags(
                App.getContext(),
                "appendTags",
                tags,
                AddTagsCallback( sb)
            )
        }

        /**
         * Mirrors DeleteTagsCallback: on SDK success it posts the pairs without their leading '&'
         * together with the device token.
         */
        class AddTagsCallback(private val sb: StringBuilder) : XGIOperateCallback {
            override fun onSuccess(data: Any, flag: Int) {
                ApiClient.getInstance().uploadService.updatePushSettings(
                    sb.substring(1, sb.length), getDeviceToken()
                )
                    .compose(RxUtils.rxSchedulerHelper())
                    .subscribe(object : ResourceSubscriber<BaseResult<Any>>() {
                        override fun onError(t: Throwable) {

                        }

                        override fun onNext(t: BaseResult<Any>) {
                            onResult(t)
                        }

                        override fun onComplete() {

                        }

                        private fun onResult(baseResult: BaseResult<Any>) {
                            // Logs only when the server returns code 0.
                            if (baseResult.code == 0) {
                                Logger.logErrorTagged("TPush", "appendTags $sb")
                            }
                        }

                    })
            }

            override fun onFail(data: Any, errCode: Int, msg: String) {
            }
        }

        /**
         * Cleans the names like deleteTag: empty names are dropped, colons are removed and
         * duplicates merge before addTags runs.
         */
        fun addTag(vararg tags: String) {
            if (tags.isNotEmpty()) {
                val mTags = HashSet<String>(0)
                for (s in tags) {
                    if (!TextUtils.isEmpty(s)) {
                        mTags.add(s.replace(":", ""))
                    }
                }
                addTags(mTags)
            }
        }

        /**
         * The token that init stores and the one read here go through separate accessors
         * (PublicPreferences and AppSettings); every server call in this class sends the value
         * read here.
         */
        fun getDeviceToken(): String {
            return AppSettings.getPushToken()
        }


        /**
         * 设置静默时段
         *
         * @param startHour    开始小时
         * @param startMinute  开始分钟
         * @param endHour      结束小时
         * @param endMinute    结束分钟
         */
        fun setSilenceTime(startHour: Int, startMinute: Int, endHour: Int, endMinute: Int) {

        }

        /**
         * 设置免打扰提醒
         *
         * @param startHour    开始小时
         * @param startMinute  开始分钟
         * @param endHour      结束小时
         * @param endMinute    结束分钟
         */
        fun setNoDisturbMode(startHour: Int, startMinute: Int, endHour: Int, endMinute: Int) {

        }

        /**
         * 设置通知的声音与震动（当前为空实现）
         */
        fun setNotificationPlaySound(isOnNight: Boolean, isMessageVibrate: Boolean, isMessageVoice: Boolean) {

        }
    }
}
