/*
 * Wraps each student-related StudentApi call in a Single that applies defaultRetry and then logs
 * the outcome under TAG. Only the pause and unpause calls also hand the returned User to
 * saveUserInLocal from BaseInteractor, so the stored user follows the server's answer. Callers
 * must subscribe to get a result.
 */
package io.ralsavio.common.data.interactor

import io.reactivex.Single
import io.ralsavio.common.data.database.model.User
import io.ralsavio.common.data.network.retrofit.api.StudentApi
import io.ralsavio.common.data.network.retrofit.defaultRetry
import io.ralsavio.common.data.network.retrofit.model.UserWarningListResponseWrapper
import io.ralsavio.common.utils.Log
import okhttp3.ResponseBody
import retrofit2.Response

class StudentInteractor(
    private val studentApi: StudentApi
) : BaseInteractor() {

    companion object {
        val TAG: String = "StudentInteractor"
    }

    /**
     * The entry log runs when the method is called, even if nothing subscribes. The success and
     * error logs are chained after defaultRetry, so they report only the outcome that leaves the
     * retry step, not each attempt.
     */
    fun getStudentDetails(userId: Long?): Single<User> {

        Log.d(TAG, "getStudentDetails - userId: $userId")
        return studentApi.getUserDetail(userId)
            .defaultRetry()

            //log success
            .doOnSuccess {
                Log.d(TAG, "getStudentDetails - doOnSuccess ")
            }

            //log error
            .doOnError {
                Log.d(TAG, "getStudentDetails - doOnError ")
            }
    }


    fun getStudentWarning(): Single<UserWarningListResponseWrapper> {

        Log.d(TAG, "getStudentWarning")
        return studentApi.getMyWarningList()
            .defaultRetry()

            //log success
            .doOnSuccess {
                Log.d(TAG, "getStudentWarning - doOnSuccess ")
            }

            //log error
            .doOnError {
                Log.d(TAG, "getStudentWarning - doOnError ")
            }
    }


    fun pauseAcccount(dateEnd: String): Single<User> {

        Log.d(TAG, "pauseAcccount - dateEnd: $dateEnd")
        return studentApi.pauseAccount(dateEnd)
            .defaultRetry()

            //log success and store the returned user
            .doOnSuccess {
                Log.d(TAG, "pauseAcccount - doOnSuccess ")
                // Saving happens inside doOnSuccess, so it runs before the subscriber receives the
                // User. If saveUserInLocal throws, the Single fails instead of emitting.
                saveUserInLocal(it)
            }

            //log error
            .doOnError {
                Log.d(TAG, "pauseAcccount - doOnError ")
            }
    }


    fun unpauseAcccount(): Single<User> {

        Log.d(TAG, "unpauseAcccount")
        return studentApi.unpauseAccount()
            .defaultRetry()

            //log success and store the returned user
            .doOnSuccess {
                Log.d(TAG, "unpauseAcccount - doOnSuccess ")
                // As in pauseAcccount, the local copy is updated before downstream observers see
                // the user.
                saveUserInLocal(it)
            }

            //log error
            .doOnError {
                Log.d(TAG, "unpauseAcccount - doOnError ")
            }
    }


    /**
     * With Retrofit's Response type, an HTTP error status arrives as a success, so doOnSuccess
     * logs it too and the caller must check the status.
     */
    fun unsubscribe(reason: String): Single<Response<ResponseBody>> {

        Log.d(TAG, "unsubscribe")
        return studentApi.unsubscribe(reason)
            .defaultRetry()

            //log success
            .doOnSuccess {
                Log.d(TAG, "unsubscribe - doOnSuccess ")
            }

            //log error
            .doOnError {
                Log.d(TAG, "unsubscribe - doOnError ")
            }
    }
}
