/*
 * Embeds a CommentFragment in a user's forum page. init gives the injected comment fragment the
 * view model's userId as an argument and registers the view model as its user-info listener. It
 * then shows the fragment in the container and binds the view model to the layout.
 */
package com.telberix.moduleforums.userforums.view

import android.os.Bundle

import com.telberix.module_base.util.replaceShowInFragment
import com.telberix.moduleforums.BaseFragment
import com.telberix.moduleforums.R
import com.telberix.moduleforums.comment.view.CommentFragment
import com.telberix.moduleforums.databinding.FragmentUserForumsBinding
import com.telberix.moduleforums.userforums.viewmodel.UserForumsViewModel

import javax.inject.Inject

class UserForumsFragment :BaseFragment<FragmentUserForumsBinding, UserForumsViewModel>(){

    /**
     * Injected rather than built here, so it must be set before init uses it.
     */
    @Inject
    lateinit var commentFragment :CommentFragment


    override fun getViewModel(): UserForumsViewModel {
        return UserForumsViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_forums
    }

    override fun init() {
        var bundle = Bundle()
        // Arguments are set before replaceShowInFragment adds the fragment.
        bundle.putString("userId",mViewModel!!.userId)
        commentFragment.arguments = bundle
        // The cast throws if the view model does not implement UserInfoListener.
        commentFragment.setUserInfoListener(mViewModel!! as UserInfoListener)
        replaceShowInFragment(this,commentFragment,R.id.fragmentContainer)
        // shown at once: its list loads once its view and view model (with "userId") are set up
        childFragmentManager.executePendingTransactions()
        // Set after the pending transactions have run, so the fragment is already attached when it
        // is marked visible.
        commentFragment.userVisibleHint = true
        var userForumsBinding = mBindView as FragmentUserForumsBinding?
        userForumsBinding?.let {
            it.viewModel = mViewModel
        }
    }

    override fun isSupportDagger(): Boolean {
        return true
    }
}
