/*
 * Extends RxJava Single and Observable with a retryWhen policy for Retrofit calls. An HTTP 503 is
 * retried after a delay that grows with the attempt number. An HTTP 401 closes an open session and
 * is then passed on, and every other error is passed on at once. Both functions share the same
 * logic; the Single version works on Flowable because Single.retryWhen hands over its errors as a
 * Flowable.
 */
package io.ralsavio.common.data.network.retrofit

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.ralsavio.common.data.network.HttpStatus
import io.ralsavio.common.data.session.SessionProxy
import io.ralsavio.common.utils.Log
import java.util.concurrent.TimeUnit
import retrofit2.HttpException

private const val TAG = "RetryExt"

fun <T> Single<T>.defaultRetry(): Single<T> {
    // Retries only on HTTP 503, and at most three times: each error is paired with the next number
    // from range(1, 4). The fourth error fails the retryCount check and is rethrown.
    return this.retryWhen { errors: Flowable<Throwable> ->
        errors.zipWith(Flowable.range(1, 4), BiFunction { error: Throwable, retryCount: Int ->
            Log.d(TAG, "defaultRetry - retrycount: $retryCount")

            // Returning retryCount feeds the flatMap below, whose timer emission makes retryWhen
            // resubscribe to the source.
            if (error is HttpException && error.code() == HttpStatus.SC_SERVICE_UNAVAILABLE && retryCount <= NetworkConstant.DEFAULT_MAX_RETRY_COUNT) {
                Log.d(TAG, "defaultRetry - retrycount")
                retryCount
            } else {
                if (error is HttpException && error.code() == HttpStatus.SC_UNAUTHORIZED) {
                    Log.d(TAG, "defaultRetry - unauthorized")
                    // Logout is skipped unless isOpened() returns exactly true, so no logout is
                    // attempted when the session is not reported open.
                    if (SessionProxy.isOpened() == true) {
                        SessionProxy.logout(false)
                    }
                    // Throwing inside the zip function errors the handler stream, which ends
                    // retryWhen and delivers this error downstream.
                    throw error
                } else {
                    // Any error other than 503 or 401, or a 503 after the third retry, is rethrown.
                    Log.d(TAG, "defaultRetry - throw error : $error")
                    throw error
                }
            }
        }).flatMap { retryCount ->
            val delay = retryCount * NetworkConstant.DELAY_AMOUNT * NetworkConstant.DEFAULT_BACKOFF_MULT
            Log.d(TAG, "defaultRetry - timer $delay")
            // The delay grows linearly: with retryCount 2 the wait is twice the first one, and
            // with 3 it is three times.
            Flowable.timer(delay, TimeUnit.MILLISECONDS)
        }
    }
}

fun <T> Observable<T>.defaultRetry(): Observable<T> {
    // Mirrors the Single version for Observable sources, so any change to the retry rules must be
    // made in both.
    return this.retryWhen { errors: Observable<Throwable> ->
        errors.zipWith(Observable.range(1, 4), BiFunction { error: Throwable, retryCount: Int ->
            Log.d(TAG, "defaultRetry - retrycount: $retryCount")

            if (error is HttpException && error.code() == HttpStatus.SC_SERVICE_UNAVAILABLE && retryCount <= NetworkConstant.DEFAULT_MAX_RETRY_COUNT) {
                Log.d(TAG, "defaultRetry - retrycount")
                retryCount
            } else {
                if (error is HttpException && error.code() == HttpStatus.SC_UNAUTHORIZED) {
                    Log.d(TAG, "defaultRetry - unauthorized")
                    if (SessionProxy.isOpened() == true) {
                        SessionProxy.logout(false)
                    }
                    throw error
                } else {
                    Log.d(TAG, "defaultRetry - throw error : $error")
                    throw error
                }
            }
        }).flatMap { retryCount ->
            val delay = retryCount * NetworkConstant.DELAY_AMOUNT * NetworkConstant.DEFAULT_BACKOFF_MULT
            Log.d(TAG, "defaultRetry - timer $delay")
            Observable.timer(delay, TimeUnit.MILLISECONDS)
        }
    }
}
