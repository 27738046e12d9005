/*
 * Loads a paged list of articles and banners from the self-media service and exposes them as
 * observable fields for data binding. Both fetch methods build the same query from page, pageCount
 * and the account state, then run the request through the shared scheduler transformer and the
 * lifecycle binding. On success they replace or extend the lists. page is only read here, so
 * callers must change it between calls and should register the listener first.
 */
package com.teltarex.security.module.selfmedia.news

import android.annotation.SuppressLint
import android.databinding.ObservableField
import android.os.Bundle
import com.telberix.module_base.base.BaseViewModel
import com.telberix.table.listener.INetListener
import com.teltarex.security.config.AppSettings
import com.teltarex.security.http.HttpHelp
import com.teltarex.security.http.modle.BaseResult
import com.teltarex.security.module.selfmedia.Article
import com.teltarex.security.module.selfmedia.Banner
import com.teltarex.security.module.selfmedia.SelfMediaBean
import com.teltarex.security.utils.RxUtils
import com.uber.autodispose.FlowableSubscribeProxy

class NewsViewModel : BaseViewModel() {

    /**
     * Page 1 replaces the list. Later pages append to the same list in place, so notifyChange is
     * needed to alert observers.
     */
    var articles: ObservableField<ArrayList<Article>> = ObservableField()
    /**
     * Only set on page 1; later pages leave the banners unchanged.
     */
    var banners: ObservableField<ArrayList<Banner>> = ObservableField()

    /**
     * The value 1 selects the replace branch in both fetch methods; any other value appends.
     */
    var page = 1
    var pageCount = 20
    /**
     * When null, results reach only the observable fields.
     */
    var mListener: INetListener<SelfMediaBean>? = null

    fun setListener(listener: INetListener<SelfMediaBean>) {
        mListener = listener
    }

    @SuppressLint("CheckResult")
    fun getNews() {
        val map = hashMapOf<String, String>()
        map["page"] = page.toString()
        map["page_coun"] = pageCount.toString()
        // The flag is "1" only when both checks hold. For example, status 100 without market login
        // sends "0".
        if (AppSettings.isMarketLogin() && AppSettings.getStatus() == 100) {
            map["isOpenAccount"] = "1"
        } else {
            map["isOpenAccount"] = "0"
        }
        HttpHelp.getInstance().selfMediaService
                .getNews(map)
                .compose(RxUtils.rxSchedulerHelper())
                .`as`<FlowableSubscribeProxy<BaseResult<SelfMediaBean>>>(this@NewsViewModel.bindLifecycle())
                .subscribe({ result ->
                    if (result.status == 200) {
                        val bean = result.data
                        if (page == 1) {
                            articles.set(bean.list as ArrayList<Article>)
                            banners.set(bean.banner as ArrayList<Banner>)
                        } else {
                            // If articles was never set, get() returns null and nothing is
                            // appended, but notifyChange still fires.
                            articles.get()?.addAll(bean.list as ArrayList<Article>)
                            articles.notifyChange()
                        }
                        mListener?.onSuccess(bean)
                    } else {
                        // A non-200 status is reported as an Exception built from the server
                        // message.
                        mListener?.onError(Exception(result.msg))
                    }
                }, {
                    // Stream errors go to the same listener callback as status failures.
                    mListener?.onError(it)
                })
    }

    @SuppressLint("CheckResult")
    fun getSelfMedia() {
        val map = hashMapOf<String, String>()
        map["page"] = page.toString()
        map["page_coun"] = pageCount.toString()
        if (AppSettings.isMarketLogin() && AppSettings.getStatus() == 100) {
            // Unlike getNews, this flag is sent as "true" or "false".
            map["isOpenAccount"] = "true"
        } else {
            map["isOpenAccount"] = "false"
        }
        // An extra handleResult step runs before the lifecycle binding, and the status check below
        // still applies to what it emits.
        HttpHelp.getInstance().selfMediaService
                .getSelfMedia(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .`as`<FlowableSubscribeProxy<BaseResult<SelfMediaBean>>>(this@NewsViewModel.bindLifecycle())
                .subscribe({ result ->
                    if (result.status == 200) {
                        val bean = result.data
                        if (page == 1) {
                            articles.set(bean.list as ArrayList<Article>)
                            banners.set(bean.banner as ArrayList<Banner>)
                        } else {
                            articles.get()?.addAll(bean.list as ArrayList<Article>)
                            articles.notifyChange()
                        }
                        mListener?.onSuccess(bean)
                    } else {
                        mListener?.onError(Exception(result.msg))
                    }
                }, {
                    mListener?.onError(it)
                })
    }

    override fun start(bundle: Bundle?) {

    }

}
