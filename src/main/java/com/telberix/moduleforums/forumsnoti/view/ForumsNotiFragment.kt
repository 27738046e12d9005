/*
 * Shows forum notices in a RecyclerView fed from the view model's observable list, and opens a
 * post's detail page when a row is tapped. The view model loads pages and reports back through the
 * navigator calls, which stop both the refresh and the load-more spinner whether the load worked
 * or not. A pull sets mLastId to null so the request starts at the first page; a push leaves it,
 * so the request continues after the last notice held.
 */
package com.telberix.moduleforums.forumsnoti.view

import android.databinding.Observable
import android.support.v7.widget.LinearLayoutManager

import com.telberix.module_base.adapter.BindingAdapter2
import com.telberix.moduleforums.BaseFragment
import com.telberix.moduleforums.BindingVariables
import com.telberix.moduleforums.R
import com.telberix.moduleforums.databinding.ForumsNotificationFragmentBinding
import com.telberix.moduleforums.forumsnoti.model.Notification
import com.telberix.moduleforums.forumsnoti.viewmodel.ForumsNotificationViewModel
import com.telberix.moduleforums.notiseting.view.NotiSetingActivity
import com.telberix.moduleforums.topicdetail.view.TopicDetailActivity

/**
 * The list of forum notices; pull to reload, push to load older ones, tap one to open its post.
 */
class ForumsNotiFragment : BaseFragment<ForumsNotificationFragmentBinding, ForumsNotificationViewModel>(), IForumsNotiNavigator {

    private var adapter: BindingAdapter2<Notification>? = null

    override fun getViewModel(): ForumsNotificationViewModel = ForumsNotificationViewModel()

    override fun getLayoutId(): Int = R.layout.fragment_forums_noti

    override fun isSupportDagger(): Boolean = true

    override fun init() {
        val viewModel = mViewModel!!
        mBindView!!.forumsViewModel = viewModel
        viewModel.setNavigator(this)
        // The adapter gets the list held now; later changes reach the screen only through the
        // property callback below, which calls notifyDataSetChanged.
        adapter = BindingAdapter2<Notification>(viewModel.notifications.get(), R.layout.forums_item_noti, BindingVariables.data)
        // The tapped view's tag is read as the row position; a notice without a topic_id opens
        // nothing.
        adapter!!.setOnClickListener { v ->
            val topicId = viewModel.notifications.get()!![v.tag as Int].topic_id
            topicId?.let { TopicDetailActivity.start(v.context, it) }
        }
        mBindView!!.list.layoutManager = LinearLayoutManager(context)
        mBindView!!.list.adapter = adapter
        viewModel.notifications.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                adapter?.notifyDataSetChanged()
            }
        })
        mBindView!!.smartRefreshLayout.setOnRefreshListener {
            // the first page again
            viewModel.mLastId = null
            viewModel.getNotification()
        }
        mBindView!!.smartRefreshLayout.setOnLoadMoreListener { viewModel.getNotification() }
    }

    override fun onLoadSuccess() {
        mBindView?.smartRefreshLayout?.finishRefresh()
        mBindView?.smartRefreshLayout?.finishLoadMore()
    }

    override fun onLoadFailed() {
        mBindView?.smartRefreshLayout?.finishRefresh()
        mBindView?.smartRefreshLayout?.finishLoadMore()
    }

    override fun onSettingClick() {
        NotiSetingActivity.start(context!!)
    }
}
