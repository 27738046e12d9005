/*
 * Runs the two network calls behind the first-login follow screen and hands results to the
 * fragment through LiveData. requestRecommend fetches one page of recommended authors and
 * publishes the list only when status is 200 and the list is non-empty. followAuthor sends a
 * comma-separated id string with the add operation, the stored user id and a device UUID. Each
 * request is added to mDisposables and bound to the lifecycle.
 */
package com.telberix.stock.module.wemedia.view.activity

import android.arch.lifecycle.MutableLiveData
import android.os.Bundle

import com.telberix.module_base.base.BaseViewModel
import com.telberix.stock.R
import com.telberix.stock.config.AppPrefs as PreferencesUtil
import com.telberix.stock.module.wemedia.model.Recommend
import com.telberix.stock.module.wemedia.model.userinfo.AuthorInfo
import com.telberix.stock.request.BaseResult
import com.telberix.stock.request.http.RetrofitClient as HttpHelp
import com.telberix.stock.widget.CommonSubscriber
import com.torvalio.lib.util.StringUtils
import com.torvalio.lib.util.ToastUtils
import com.tools.util.MyUUID
import com.tools.util.RxHelper

class FirstLoginViewModel: BaseViewModel() {

    /** 操盘手列表 **/
    val mAuthorInfoLiveData = MutableLiveData<MutableList<AuthorInfo>>()
    /**
     * Set only when a follow request emits a result; the fragment finishes the activity on it.
     */
    val mFollowSuccessLiveData = MutableLiveData<BaseResult<*>>()


    override fun start(bundle: Bundle?) {

    }

    /**
     * 关注操盘手
     */
    fun followAuthor(authorIds: String) {
        val params = HashMap<String , String>()
        // Several ids go in this one field, joined by commas.
        params["author_id"] = authorIds
        params["op"] = "add"
        params["user_id"] = PreferencesUtil.getUserId()
        params["open_uuid"] = MyUUID.getUUID()

        mDisposables?.add(HttpHelp.getInstance().userApi
                .getFollowing(params)
                .compose(RxHelper.rxSchedulerHelper())
                .`as`(bindLifecycle())
                .subscribeWith(object : CommonSubscriber<BaseResult<*>>() {
                    override fun onNext(t: BaseResult<*>) {
                        // Shown for any emitted result, whatever its status.
                        ToastUtils.showToast(mContext , "恭喜您已成功关注！恭喜发财！大吉大利！")
                        mFollowSuccessLiveData.value = t
                    }

                    override fun onComplete() {
                    }

                    override fun onError(t: Throwable) {
                        // Failures only show the network error string; mFollowSuccessLiveData
                        // stays unset, so the screen remains open.
                        ToastUtils.showToast(mContext , mContext?.resources?.getString(R.string.lm_state_net_error))
                    }
                }))
    }

    /**
     * 请求推荐关注
     */
    fun requestRecommend(page: Int) {
        mDisposables?.add(HttpHelp.getInstance().stockHolderDetailApi
                .getRecommend(page)
                .compose(RxHelper.rxSchedulerHelper())
                .`as`(bindLifecycle())
                .subscribeWith(object : CommonSubscriber<BaseResult<Recommend>>() {
                    override fun onNext(t: BaseResult<Recommend>) {
                        if (t.status == 200) {
                            // An empty page publishes nothing, so the previous list stays on
                            // screen.
                            if (StringUtils.sizeOf(t.data.data_list) != 0) {
                                mAuthorInfoLiveData.value = t.data.data_list
                            }
                        }
                    }

                    override fun onComplete() {
                    }

                    // Errors are swallowed; the user sees no message and the list is unchanged.
                    override fun onError(e: Throwable) {
                    }
                }))
    }
}
