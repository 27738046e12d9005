/*
 * Keeps the url, title and stock code handed in through start, and on getWebContent sends the
 * H5Request's parameters to the self-media service. The result data or error goes to the listener
 * from setListener. If request is null nothing is sent, and results are dropped when no listener
 * was set first.
 */
package com.teltarex.security.module.selfmedia.web

import android.os.Bundle
import com.telberix.module_base.base.BaseViewModel
import com.telberix.table.listener.INetListener
import com.teltarex.security.http.HttpHelp
import com.teltarex.security.utils.RxUtils

class NewsWebViewModel : BaseViewModel() {

    private var listener: INetListener<String>? = null

    var request: H5Request? = null
    var url: String? = null
    var title: String? = null
    var code: String = ""

    fun setListener(listener: INetListener<String>) {
        this.listener = listener
    }

    override fun start(bundle: Bundle?) {
        url = bundle?.getString("url")
        title = bundle?.getString("title")
        // Never null: the empty default covers a missing key, and the elvis covers a null bundle.
        code = bundle?.getString("stock_code", "") ?: ""
    }

    fun getWebContent() {
        val params = HashMap<String, String>()
        request?.apply {
            try {
                // Flatten the JSON request parameters into plain string values
                getParams().keySet().forEach {
                    params[it as String] = getParams().get(it).asString
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Any method value not equal to the compared literal, null included, is sent through
            // post.
            val observable = if ("GET " == method) {
                HttpHelp.getInstance().selfMediaService.get(url, params)
            } else {
                HttpHelp.getInstance().selfMediaService.post(url, params)
            }
            observable.compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .`as`(bindLifecycle())
                .subscribe({
                    // Success passes only the data field of the result, never the whole response.
                    listener?.apply {
                        onSuccess(it.data)
                    }
                }, {
                    listener?.apply {
                        onError(it)
                    }
                })
        }

    }

}
