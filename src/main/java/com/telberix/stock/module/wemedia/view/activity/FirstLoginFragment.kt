/*
 * Shows a list of recommended authors for a first-time user to follow, with a tip line that
 * changes every two seconds. init registers the LiveData observers, asks the view model for page
 * index, starts the tip timer, wires the buttons and builds the adapter. The view model pushes
 * each fetched list into mAuthorInfoLiveData, which resets the adapter's selection map so every
 * author starts selected. Tapping follow joins the selected ids and sends them, and a success
 * result finishes the host activity.
 */
package com.telberix.stock.module.wemedia.view.activity

import android.annotation.SuppressLint
import android.arch.lifecycle.Observer
import android.support.v4.content.ContextCompat
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.telberix.module_base.base.BaseFragment
import com.telberix.stock.MyApplication
import com.telberix.stock.R
import com.telberix.stock.databinding.FragmentFirstLoginBinding
import com.telberix.stock.module.wemedia.model.userinfo.AuthorInfo
import com.telberix.stock.module.wemedia.view.adapter.FirstLoginAdapter
import com.telberix.stock.request.BaseResult
import com.tools.util.url.Analytics
import com.torvalio.lib.util.ToastUtils

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.Random
import java.util.concurrent.TimeUnit

@Suppress("LeakingThis", "NAME_SHADOWING")
class FirstLoginFragment : BaseFragment<FragmentFirstLoginBinding, FirstLoginViewModel>(), BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Loaded on first use; the timer reads indices 0 to 8 from it.
     */
    val tip by lazy {
        context.resources.getStringArray(R.array.push_write)
    }
    /**
     * Subscription of the tip timer, disposed in onDestroy.
     */
    var observable: Disposable? = null
    /**
     * Recommendation page number; starts at 1 and each refresh tap moves to the next page.
     */
    var index = 1
    var mAdapter: FirstLoginAdapter? = null
    /**
     * Comma-joined selected ids, rebuilt from scratch on every follow tap.
     */
    var followId = StringBuffer()

    override fun getLayoutId(): Int {
        return R.layout.fragment_first_login
    }

    override fun getViewModel(): FirstLoginViewModel {
        return FirstLoginViewModel()
    }

    override fun init() {
        initRegister()
        // The observer registered just before uses mAdapter!!, which initAdapter only creates at
        // the end of init, so a list must not arrive before init finishes.
        mViewModel!!.requestRecommend(index)
        initPushWrite()
        initOnClick()
        initAdapter()
    }

    private fun initAdapter() {
        mAdapter = FirstLoginAdapter()
        mAdapter?.onItemChildClickListener = this
        mBindView!!.recyclePush.layoutManager = LinearLayoutManager(context)
        val divider = DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
        )
        divider.setDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.push_v_write_line
                )
        )
        mBindView!!.recyclePush.addItemDecoration(divider)
        mBindView!!.recyclePush.adapter = mAdapter
    }

    private fun initOnClick() {
        mBindView!!.imageBackPush.setOnClickListener {
            activity.finish()
        }
        mBindView!!.layoutRefresh.setOnClickListener {
            index++
            mViewModel!!.requestRecommend(index)
            // Jumps back to the top so the new page is seen from its first item.
            mBindView!!.recyclePush.scrollToPosition(0)
        }
        mBindView!!.buttonFollow.setOnClickListener {
            followId = StringBuffer()
            // The map holds author id to selected flag; for {a=true, b=false, c=true} this builds
            // "a,c,", and the substring below drops the final comma to send "a,c".
            mAdapter?.map!!.map {
                if (it.value) {
                    followId.append("${it.key},")
                }
            }
            // Nothing is appended when no entry is true, so the request is skipped and a toast
            // asks the user to choose at least one author.
            if (followId.isEmpty()) {
                ToastUtils.showToast(context, "请至少选择一位操盘手关注，谢谢！")
                return@setOnClickListener
            }
            // 截取最后一项逗号(.)
            mViewModel!!.followAuthor(followId.substring(0..followId.length - 2))
        }
    }

    /**
     * 定时任务
     */
    @SuppressLint("CheckResult")
    private fun initPushWrite() {
        // Emits first after 2 seconds and then every 2 seconds; RxJava's interval runs on a
        // background scheduler, so the text change is posted to the view's thread.
        observable = Observable.interval(2, 2, TimeUnit.SECONDS)
                .subscribe {
                    val random = Random()
                    view.findViewById<TextView>(R.id.show_textview_push)
                            ?.post {
                                // A new Random is made on each tick and picks one of the first
                                // nine tips.
                                view.findViewById<TextView>(R.id.show_textview_push)?.text = tip[random.nextInt(9)]
                            }
                }
    }

    fun initRegister() {
        mViewModel!!.mAuthorInfoLiveData.observe(this, Observer<MutableList<AuthorInfo>?> {
            // Clearing before refilling drops choices from the previous page, and every id of the
            // new list is marked selected.
            mAdapter!!.map.clear()
            it?.forEach {
                mAdapter!!.map.put(it._id, true)
            }
            mAdapter?.setNewData(it)
        })
        mViewModel!!.mFollowSuccessLiveData.observe(this , Observer<BaseResult<*>?> {
            // Any emitted follow result closes the screen.
            activity.finish()
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        Analytics.onEvent(MyApplication.getContext() , "first_login_v_push")
        // Stops the tip timer so it no longer touches the view after destruction.
        observable?.dispose()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        when(view!!.id) {
            R.id.check_V -> {
                val checkBox = view as ImageView
            }
        }
    }
}
