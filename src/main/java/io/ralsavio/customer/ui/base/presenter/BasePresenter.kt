/*
 * Tracks one attached view and its Rx subscriptions. attachView sets the view and creates fresh
 * disposable and scheduler objects. detachView clears the view and disposes every subscription
 * added since attach.
 */
package io.ralsavio.customer.ui.base.presenter

import io.reactivex.disposables.CompositeDisposable
import io.ralsavio.common.utils.Log
import io.ralsavio.common.utils.SchedulerProvider
import io.ralsavio.customer.data.interactor.Interactor
import io.ralsavio.customer.ui.base.view.BaseView

abstract class BasePresenter<V : BaseView> : Interactor(), Presenter<V> {
    companion object {
        val TAG = "BasePresenter"
    }

    var mView: V? = null
    lateinit var mSchedulerProvider: SchedulerProvider
    lateinit var mCompositeDisposable: CompositeDisposable

    override fun isViewAttached(): Boolean = mView != null

    override fun attachView(view: V) {
        Log.d(TAG, "attachView")
        mView = view
        // A new container is needed on each attach, because a disposed CompositeDisposable
        // immediately disposes anything added afterward.
        mCompositeDisposable = CompositeDisposable()
        mSchedulerProvider = SchedulerProvider()
    }

    override fun detachView() {
        Log.d(TAG, "detachView")
        mView = null
        invalidateCompositeDisposable()
    }

    /**
     * Throws UninitializedPropertyAccessException if called before the first attachView.
     */
    fun invalidateCompositeDisposable() {
        Log.d(TAG, "invalidateCompositeDisposable")
        mCompositeDisposable.apply {
            dispose()
            clear()
        }
    }
}
