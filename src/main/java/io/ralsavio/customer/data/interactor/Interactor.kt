/*
 * Provides the interactors the app uses to reach the server. Each property getter asks ApiFactory
 * for one or two API clients and wraps them in the matching interactor. RalsaVioSession both
 * extends this class and is passed to every client as its session, so all clients are tied to that
 * one object. JobApplication.appContext and userAgentModel are read at access time, so a getter
 * passes whatever values they hold when it is read.
 */
package io.ralsavio.customer.data.interactor

import io.ralsavio.common.data.interactor.BackupInteractor
import io.ralsavio.common.data.interactor.ConfirmInteractor
import io.ralsavio.common.data.interactor.FirebaseInteractor
import io.ralsavio.common.data.interactor.JobAdminInteractor
import io.ralsavio.common.data.interactor.JobInteractor
import io.ralsavio.common.data.interactor.JobOfferInteractor
import io.ralsavio.common.data.interactor.LoginInteractor
import io.ralsavio.common.data.interactor.SessionInteractor
import io.ralsavio.common.data.interactor.StudentInteractor
import io.ralsavio.common.data.interactor.SynchronizeInteractor
import io.ralsavio.common.data.interactor.UserJobInteractor
import io.ralsavio.common.data.network.retrofit.ApiFactory
import io.ralsavio.customer.ApplicationSetting
import io.ralsavio.customer.JobApplication
import io.ralsavio.customer.data.other.RalsaVioSession

/**
 * Each getter builds a new interactor and a new API client on every access; nothing is cached.
 * Callers that reuse one should keep the returned instance. Every client uses the same base URL,
 * app context and user agent. Every client also gets RalsaVioSession as its session, and
 * RalsaVioSession itself extends this class.
 */
abstract class Interactor {

    /**
     * Built on the job API, as are backupInteractor, jobInteractor, userJobInteractor and one of
     * synchronizeInteractor's two clients.
     */
    val confirmInteractor: ConfirmInteractor
        get() {
            return ConfirmInteractor(
                    ApiFactory.getJobApi(
                            ApplicationSetting.API_URL,
                            RalsaVioSession, JobApplication.appContext, JobApplication.userAgentModel
                    )
            )

        }

    val backupInteractor: BackupInteractor
        get() {
            // Gets its own job API client, a separate instance from the one confirmInteractor
            // builds even when both are read together.
            return BackupInteractor(
                    ApiFactory.getJobApi(
                            ApplicationSetting.API_URL,
                            RalsaVioSession, JobApplication.appContext, JobApplication.userAgentModel
                    )
            )

        }

    val firebaseInteractor: FirebaseInteractor
        get() {
            // Uses the push-notifications API, the same client type that sessionInteractor gets.
            return FirebaseInteractor(
                    ApiFactory.getDabPushNotificationsApi(
                            ApplicationSetting.API_URL,
                            RalsaVioSession, JobApplication.appContext, JobApplication.userAgentModel
                    )
            )

        }

    /**
     * Expression-bodied, but it behaves like the block-bodied getters: each access builds a new
     * client.
     */
    val jobInteractor: JobInteractor
        get() = JobInteractor(
                ApiFactory.getJobApi(
                        ApplicationSetting.API_URL,
                        RalsaVioSession, JobApplication.appContext, JobApplication.userAgentModel
                )
        )

    /**
     * The only getter that uses the job-offer API.
     */
    val jobOfferInteractor: JobOfferInteractor
        get() = JobOfferInteractor(
                ApiFactory.getJobOfferApi(
                        ApplicationSetting.API_URL,
                        RalsaVioSession, JobApplication.appContext, JobApplication.userAgentModel
                )
        )

    val loginInteractor: LoginInteractor
        get() {
            // Needs two clients, the security API and the student API, each built separately with
            // identical arguments.
            return LoginInteractor(
                    ApiFactory.getSecurityApi(
                            ApplicationSetting.API_URL,
                            RalsaVioSession, JobApplication.appContext, JobApplication.userAgentModel
                    ),
                    ApiFactory.getStudentApi(
                            ApplicationSetting.API_URL,
                            RalsaVioSession, JobApplication.appContext, JobApplication.userAgentModel
                    )
            )
        }

    /**
     * RalsaVioSession reads this property once, while that object is still being initialised.
     * The session handed to ApiFactory here is that same object.
     */
    val sessionInteractor: SessionInteractor
        get() {
            // Backed by the push-notifications API, like firebaseInteractor.
            return SessionInteractor(
                    ApiFactory.getDabPushNotificationsApi(
                            ApplicationSetting.API_URL,
                            RalsaVioSession, JobApplication.appContext, JobApplication.userAgentModel
                    )
            )
        }

    val studentInteractor: StudentInteractor
        get() {
            // A single student API client; the student API is also the second client of
            // loginInteractor and synchronizeInteractor.
            return StudentInteractor(
                    ApiFactory.getStudentApi(
                            ApplicationSetting.API_URL,
                            RalsaVioSession, JobApplication.appContext, JobApplication.userAgentModel
                    )
            )
        }

    /**
     * Each access builds two new clients, job first and student second, in the order of the
     * constructor's parameters.
     */
    val synchronizeInteractor: SynchronizeInteractor
        get() = SynchronizeInteractor(
                ApiFactory.getJobApi(
                        ApplicationSetting.API_URL,
                        RalsaVioSession, JobApplication.appContext, JobApplication.userAgentModel
                ),
                ApiFactory.getStudentApi(
                        ApplicationSetting.API_URL,
                        RalsaVioSession, JobApplication.appContext, JobApplication.userAgentModel
                )
        )

    /**
     * Builds the same kind of job API client as jobInteractor, but as a distinct instance.
     */
    val userJobInteractor: UserJobInteractor
        get() = UserJobInteractor(
                ApiFactory.getJobApi(
                        ApplicationSetting.API_URL,
                        RalsaVioSession, JobApplication.appContext, JobApplication.userAgentModel
                )
        )

    /**
     * Uses the job-admin API, which no other getter uses.
     */
    val jobAdminInteractor: JobAdminInteractor
        get() = JobAdminInteractor(
                ApiFactory.getJobAdminApi(
                        ApplicationSetting.API_URL,
                        RalsaVioSession, JobApplication.appContext, JobApplication.userAgentModel
                )
        )
}
