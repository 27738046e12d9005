package com.telberix.module_base.base

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.OnLifecycleEvent
import android.arch.lifecycle.ViewModel
import android.content.Context
import android.os.Bundle
import com.telberix.module_base.d.ServiceHubImpl
import com.telberix.module_base.util.RxLifecycleUtils
import com.uber.autodispose.AutoDisposeConverter
import io.reactivex.disposables.CompositeDisposable

/**
 * Logic of a screen (BaseFragment's mViewModel, or one a screen gets from ViewModelProviders): it gets the context, the service hub when the
 * screen is injected, and the start arguments; it observes the screen's lifecycle, and Rx chains
 * passed through bindLifecycle end with it.
 */
open class BaseViewModel : ViewModel(), LifecycleObserver {

    var mContext: Context? = null

    var mRepositoryManager: ServiceHubImpl? = null

    /** The requests the subclasses start; cleared when the screen is destroyed. */
    var mDisposables: CompositeDisposable? = CompositeDisposable()

    private var lifecycleOwner: LifecycleOwner? = null

    fun setContext(context: Context) {
        mContext = context
    }

    fun setRepositoryManager(repositoryManager: ServiceHubImpl) {
        mRepositoryManager = repositoryManager
    }

    /** Called once the screen's view exists, with its saved state or arguments. */
    open fun start(bundle: Bundle?) {
    }

    protected fun <T> bindLifecycle(): AutoDisposeConverter<T> {
        return RxLifecycleUtils.bindLifecycle(lifecycleOwner!!)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onCreate(owner: LifecycleOwner) {
        lifecycleOwner = owner
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onStart(owner: LifecycleOwner) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume(owner: LifecycleOwner) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onPause(owner: LifecycleOwner) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onStop(owner: LifecycleOwner) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy(owner: LifecycleOwner) {
        mDisposables?.clear()
    }
}
