/*
 * Base fragment that pairs a data-binding layout with a view model and can optionally receive
 * Dagger injection before attaching. In onCreate it builds the view model once, gives it the
 * context (and the repository manager when Dagger is enabled), and registers it as a lifecycle
 * observer. onCreateView inflates the layout once and reuses that binding afterwards. After the
 * activity is created, the view model is started with a chosen bundle and then init runs. lazyLoad
 * runs at most once per instance, from whichever of onActivityCreated or setUserVisibleHint first
 * sees the view initiated and the fragment visible.
 */
package com.telberix.module_base.base

import android.arch.lifecycle.Lifecycle
import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.annotation.CallSuper
import android.support.annotation.MainThread
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telberix.module_base.d.ServiceHubImpl
import com.telberix.module_base.util.RxLifecycleUtils
import com.uber.autodispose.AutoDisposeConverter
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.HasSupportFragmentInjector
import java.io.FileDescriptor
import java.io.PrintWriter
import javax.inject.Inject

/**
 * Fragment基类
 */

abstract class BaseFragment<T : ViewDataBinding, V : BaseViewModel> : Fragment(), IFragment, HasSupportFragmentInjector {
    var mViewModel: V? = null
    var mBindView: T? = null
    @Inject
    lateinit var mRepositoryManager: ServiceHubImpl
    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Fragment>
    protected var isVisibleToUser: Boolean = false
    protected var isViewInitiated: Boolean = false
    protected var isDataInitiated: Boolean = false
    override fun onAttach(context: Context?) {
        //在调用super.onAttach(context)方法前,进行inject
        if (isSupportDagger()) AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The null check stops an instance that already has a view model from creating a second
        // one and registering it with the lifecycle again.
        if (mViewModel == null) {
            createViewModel()
            initLifecycleObserver(lifecycle)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutId = getLayoutId()

        // If a binding already exists, its root is returned instead of inflating a new layout.
        mBindView?.let {
            return mBindView?.root
        }

        // A layout id of 0 means no binding, so the superclass's onCreateView result is returned
        // instead.
        mBindView = if (layoutId != 0) {
            DataBindingUtil.inflate(inflater, layoutId, container, false)
        } else null
        return mBindView?.root ?: super.onCreateView(inflater, container, savedInstanceState)

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        isViewInitiated = true
        // isDataInitiated is never cleared, so lazyLoad is not repeated when the view or
        // visibility changes later.
        if (isVisibleToUser && !isDataInitiated) {
            lazyLoad()
            isDataInitiated = true

        }
        startViewModel(savedInstanceState)
        init()
    }
    override fun onDestroy() {
        super.onDestroy()
    }

    abstract fun getViewModel(): V
    protected open fun lazyLoad() {

    }
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        if (!isDataInitiated && isVisibleToUser && isViewInitiated) {
            lazyLoad()
            isDataInitiated = true
        }
    }

    private fun createViewModel() {
        mViewModel = getViewModel()
        if (isSupportDagger())
            // mRepositoryManager is lateinit and only filled by injection, so it is read only when
            // isSupportDagger is true.
            mViewModel!!.setRepositoryManager(mRepositoryManager)
        // context!! relies on onCreate coming after onAttach.
        mViewModel!!.setContext(context!!)
    }

    private fun startViewModel(savedInstanceState: Bundle?) {
        mViewModel!!.start(getStartViewModelBundle(savedInstanceState))
    }

    /**
     * Saved state wins, then arguments, then an empty Bundle; for example, a first launch with
     * arguments gets the arguments, but a recreation with saved state gets the saved state.
     */
    private fun getStartViewModelBundle(savedInstanceState: Bundle?): Bundle {
        var bundle = savedInstanceState
        if (bundle == null) {
            bundle = Bundle()
            if (arguments != null) {
                bundle = arguments!!
            }
        }
        return bundle
    }

    open fun isSupportDagger(): Boolean {
        return false
    }

    protected fun <T> bindLifecycle(): AutoDisposeConverter<T> {
        return RxLifecycleUtils.bindLifecycle(this)
    }
    @CallSuper
    @MainThread
    private fun initLifecycleObserver(lifecycle: Lifecycle) {
        mViewModel?.let { lifecycle.addObserver(it) }
    }

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment>? {
        return childFragmentInjector;
    }

    override fun dump(prefix: String?, fd: FileDescriptor?, writer: PrintWriter?, args: Array<out String>?) {

        // Any exception thrown by the superclass dump is caught and dropped, so dump returns
        // normally.
        try {
            super.dump(prefix, fd, writer, args)
        } catch (e: Exception) {
        }
    }
}
