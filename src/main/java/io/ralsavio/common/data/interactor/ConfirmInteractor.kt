/*
 * Confirms a job on the server in several ways and returns the result as an RxJava Single of
 * UserJob. Each method calls one JobApi endpoint, applies defaultRetry, logs any error that gets
 * past the retry, and on success saves the returned UserJob locally through saveUserJobInLocal
 * from BaseInteractor. No request is made until the caller subscribes. Logging does not consume
 * the error, so the subscriber still gets it.
 */
package io.ralsavio.common.data.interactor

import io.reactivex.Single
import io.ralsavio.common.data.database.model.UserJob
import io.ralsavio.common.data.network.retrofit.defaultRetry
import io.ralsavio.common.data.network.retrofit.api.JobApi
import io.ralsavio.common.utils.Log
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ConfirmInteractor(private val jobApi: JobApi) : BaseInteractor() {

    companion object {
        val TAG = ConfirmInteractor::class.java.simpleName
        /**
         * Status value sent only by confirmUserJob. The geolocalized and picture variants call
         * their own endpoints without it.
         */
        private const val STATUS_CONFIRMED = "confirm"
    }

    fun confirmUserJob(jobId: Long?): Single<UserJob> {
        Log.d(TAG, "confirmUserJob")

        return jobApi.confirmUserJob(jobId, STATUS_CONFIRMED)
            .defaultRetry()
            .doOnError { exception ->
                run {
                    // doOnError sits after defaultRetry, so it sees only the final error the
                    // retried Single emits. The throwable is wrapped in a new Exception for
                    // logging.
                    Log.e(TAG, "confirmUserJob - doOnError : " + exception.message, Exception(exception))
                }
            }
            .doOnSuccess { userJob ->
                Log.d(TAG, "confirmUserJob - doOnSuccess")
                // Runs before the subscriber's onSuccess, so the local copy is already updated
                // when the caller receives the job.
                saveUserJobInLocal(userJob)
            }
    }

    fun confirmUserJobGeolocalizedWithPicture(jobId: Long?, image: File): Single<UserJob> {
        Log.d(TAG, "confirmUserJobGeolocalizedWithPicture")

        // OkHttp's file body reads the file when the request is written, not here. The file must
        // therefore still exist when the Single is subscribed, and again on any retry.
        val requestFile = RequestBody.create("image/jpeg".toMediaTypeOrNull(), image)

        // The server reads the image from this multipart field name. The uploaded filename is the
        // local file's name.
        val body = MultipartBody.Part.createFormData("picture[binaryContent]", image.name, requestFile)

        return jobApi.confirmUserJobGeolocalizedWithPicture(jobId, body)
            .defaultRetry()
            .doOnError { exception ->
                run {
                    Log.e(TAG, "confirmUserJobGeolocalizedWithPicture - doOnError : " + exception.message, Exception(exception))
                }
            }
            .doOnSuccess { userJob ->
                Log.d(TAG, "confirmUserJobGeolocalizedWithPicture - doOnSuccess")
                saveUserJobInLocal(userJob)
            }
    }

    fun confirmUserJobGeolocalized(jobId: Long?,
                                   latitude: Double?,
                                   longitude: Double?): Single<UserJob> {

        Log.d(TAG, "confirmUserJobGeolocalized")
        // Latitude and longitude are nullable and passed through unchanged; no check is made here.
        return jobApi.confirmUserJobGeolocalized(jobId, latitude, longitude)
            .defaultRetry()
            .doOnError { exception ->
                run {
                    Log.e(TAG, "confirmUserJobGeolocalized - doOnError : " + exception.message, Exception(exception))
                }
            }
            .doOnSuccess { userJob ->
                Log.d(TAG, "confirmUserJobGeolocalized - doOnSuccess")
                saveUserJobInLocal(userJob)
            }
    }

    fun confirmUserJobGoingConfirmationDatetime(jobId: Long?, goingConfirmationDatetime: String): Single<UserJob> {
        Log.d(TAG, "confirmUserJobGoingConfirmationDatetime")

        return jobApi.confirmUserJobGoingConfirmationDatetime(jobId, goingConfirmationDatetime = goingConfirmationDatetime)
            .defaultRetry()
            .doOnError { exception ->
                run {
                    Log.e(TAG, "confirmUserJobGoingConfirmationDatetime - doOnError : " + exception.message, Exception(exception))
                }
            }
            .doOnSuccess { userJob ->
                Log.d(TAG, "confirmUserJobGoingConfirmationDatetime - doOnSuccess")
                // The local save happens only after a successful response; a failed call leaves
                // local data untouched.
                saveUserJobInLocal(userJob)
            }

    }

    /**
     * Unlike the other methods, jobId is non-null here.
     */
    fun studentAcceptToBeBackup(jobId: Long): Single<UserJob> {
        Log.d(TAG, "studentAcceptToBeBackup")

        return jobApi.studentAcceptToBeBackup(jobId)
            .defaultRetry()
            .doOnError { exception ->
                run {
                    Log.e(TAG, "studentAcceptToBeBackup - doOnError : " + exception.message, Exception(exception))
                }
            }
            .doOnSuccess { userJob ->
                Log.d(TAG, "studentAcceptToBeBackup - doOnSuccess")
                saveUserJobInLocal(userJob)
            }
    }

}
