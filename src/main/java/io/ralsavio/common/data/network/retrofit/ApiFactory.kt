/*
 * Builds the typed Retrofit service interfaces for the backend. Every getter passes its base URL,
 * session, optional context and user-agent data to RetrofitFactory.retrofit with the debug flag
 * fixed to false, then asks the returned Retrofit to create the requested interface.
 * RetrofitFactory keeps the session and user-agent model in shared singleton fields, and all
 * clients use the same interceptors, so the latest call to any getter decides which session and
 * user agent every service built so far sends.
 */
package io.ralsavio.common.data.network.retrofit

import android.content.Context

import io.ralsavio.common.data.network.retrofit.api.DabPushNotificationsApi
import io.ralsavio.common.data.network.retrofit.api.JobAdminApi
import io.ralsavio.common.data.network.retrofit.api.JobApi
import io.ralsavio.common.data.network.retrofit.api.JobOfferApi
import io.ralsavio.common.data.network.retrofit.api.SecurityApi
import io.ralsavio.common.data.network.retrofit.api.StudentApi
import io.ralsavio.common.data.network.retrofit.model.UserAgentModel
import io.ralsavio.common.data.other.Session

object ApiFactory {

    /**
     * Each call builds a new OkHttpClient and Retrofit instance, so nothing is reused between
     * getters.
     */
    fun getDabPushNotificationsApi(
        url: String,
        session: Session,
        context: Context?,
        userAgentModel: UserAgentModel
    ): DabPushNotificationsApi {
        // With false as isDebug these clients never get the Chuck inspector or the body logging
        // interceptor, and a null context leaves them without a disk response cache.
        return RetrofitFactory
            .retrofit(url, false, session, context, userAgentModel)
            .create(DabPushNotificationsApi::class.java)
    }

    fun getSecurityApi(
        url: String,
        session: Session,
        context: Context?,
        userAgentModel: UserAgentModel

    ): SecurityApi {
        return RetrofitFactory
            .retrofit(url, false, session, context, userAgentModel)
            .create(SecurityApi::class.java)
    }

    fun getStudentApi(
        url: String,
        session: Session,
        context: Context?,
        userAgentModel: UserAgentModel
    ): StudentApi {
        return RetrofitFactory
            .retrofit(url, false, session, context, userAgentModel)
            .create(StudentApi::class.java)
    }

    fun getJobApi(
        url: String,
        session: Session,
        context: Context?,
        userAgentModel: UserAgentModel
    ): JobApi {
        return RetrofitFactory
            .retrofit(url, false, session, context, userAgentModel)
            .create(JobApi::class.java)
    }

    fun getJobOfferApi(
        url: String,
        session: Session,
        context: Context?,
        userAgentModel: UserAgentModel
    ): JobOfferApi {
        return RetrofitFactory
            .retrofit(url, false, session, context, userAgentModel)
            .create(JobOfferApi::class.java)
    }

    fun getJobAdminApi(
        url: String,
        session: Session,
        context: Context?,
        userAgentModel: UserAgentModel
    ): JobAdminApi {
        return RetrofitFactory
            .retrofit(url, false, session, context, userAgentModel)
            .create(JobAdminApi::class.java)
    }

}
