/*
 * Supplies RxJava 2 transformers, one per reactive type. Each runs the upstream subscription on
 * the io scheduler and delivers results on the Android main thread. They are applied with
 * compose(), so a stream's work and its callbacks are switched in one step.
 */
package io.ralsavio.common.utils

import io.reactivex.CompletableTransformer
import io.reactivex.FlowableTransformer
import io.reactivex.MaybeTransformer
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SchedulerProvider {

    /**
     * subscribeOn moves the source's subscription and work onto the io pool wherever it sits in
     * the chain. observeOn then hands each later emission to the main thread, so downstream
     * operators and subscribers run there.
     */
    fun <T : Any> ioToMainObservableScheduler(): ObservableTransformer<T, T> {
        return ObservableTransformer { observable ->
            observable
                .subscribeOn(getIOThreadScheduler())
                .observeOn(getMainThreadScheduler())
        }
    }

    fun <T : Any> ioToMainSingleScheduler() : SingleTransformer<T,T>{
        return SingleTransformer {
            single ->
            single
                .subscribeOn(getIOThreadScheduler())
                .observeOn(getMainThreadScheduler())
        }
    }

    /**
     * Completable carries no item type, so this transformer is not generic; only completion and
     * error move to the main thread.
     */
    fun ioToMainCompletableScheduler(): CompletableTransformer {
        return CompletableTransformer {event ->
            event
                .subscribeOn(getIOThreadScheduler())
                .observeOn(getMainThreadScheduler())
        }
    }

    fun <T : Any> ioToMainFlowableScheduler() : FlowableTransformer<T,T> {
        return FlowableTransformer {
            flowable ->
            flowable
                .subscribeOn(getIOThreadScheduler())
                .observeOn(getMainThreadScheduler())
        }
    }

    fun <T:Any> ioToMainMaybeScheduler() : MaybeTransformer<T,T> {
        return MaybeTransformer {
            maybe ->
            maybe
                .subscribeOn(getIOThreadScheduler())
                .observeOn(getMainThreadScheduler())
        }
    }

    /**
     * Both schedulers are chosen here, so changing them changes all five transformers.
     */
    private fun getIOThreadScheduler(): Scheduler = Schedulers.io()

    private fun getMainThreadScheduler(): Scheduler = AndroidSchedulers.mainThread()
}
