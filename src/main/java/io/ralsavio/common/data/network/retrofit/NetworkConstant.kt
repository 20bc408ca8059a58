/*
 * Collects the names and numbers used to build and read network traffic: client timeouts, retry
 * and backoff settings, raw header strings, JSON field names and form or query parameter names.
 * The header constants are complete "Name: value" strings, the form Retrofit's @Headers annotation
 * accepts, while the other string constants are bare keys. Some constants alias others, and
 * several repeat the same literal under different names, so editing one string can change more
 * than one request field. The Kotlin names can be renamed freely, but each string must match the
 * server's spelling exactly.
 */
package io.ralsavio.common.data.network.retrofit

object NetworkConstant {
    //retrofit_config_time
    const val DEFAULT_BACKOFF_MULT: Int = 4
    /**
     * Connect, read and write timeouts are in seconds, because RetrofitFactory.getClient passes
     * them with TimeUnit.SECONDS, so 60 means one minute.
     */
    const val DEFAULT_CONNECT_TIMEOUT: Long = 60
    const val DEFAULT_READ_TIMEOUT: Long = 60
    const val DEFAULT_WRITE_TIMEOUT: Long = 30
    const val DEFAULT_MAX_RETRY_COUNT: Int = 3
    const val DELAY_AMOUNT: Long = 2500

    // header
    const val ACCEPT_JSON: String = "Accept: application/json"
    /**
     * Unlike ACCEPT_JSON this asks for JSON-LD; because name and value are joined in one string,
     * it cannot be passed to addHeader as a header name.
     */
    const val ACCEPT_JSON_LD: String = "Accept: application/ld+json"
    const val CONTENT_TYPE_JSON: String = "Content-Type: application/json"
    /**
     * X_RESYNC is only a header name, unlike the three full header lines above it.
     */
    const val X_RESYNC: String = "X-RESYNC"

    // Api response key
    const val ACCESS_TOKEN: String = "access_token"
    const val APPLICATION_TYPE: String = "application_type"
    const val CLIENT_ID: String = "client_id"
    const val CLIENT_SECRET: String = "client_secret"
    const val EMAIL: String = "email"
    const val ERROR_DESCRIPTION: String = "error_description"
    const val EXPIRES_IN: String = "expires_in"
    const val GRANT_TYPE: String = "grant_type"
    const val ID: String = "id"
    const val LATITUDE: String = "latitude"
    const val LONGITUDE: String = "longitude"
    const val PASSWORD: String = "password"
    const val REFRESH_TOKEN: String = "refresh_token"
    const val SIGNIN_URL: String = "signin_url"
    const val STATUS: String = "status"
    const val TYPE: String = "type"
    const val USERNAME: String = "username"
    const val DEVICE_IDENTIFIER: String = "device_identifier"
    const val DEVICE_TOKEN: String = "device_token"
    const val DEVICE_MODEL: String = "device_model"
    const val DEVICE_NAME: String = "device_name"
    const val DEVICE_VERSION: String = "device_version"
    const val APP_ID: String = "app_id"
    const val APP_NAME: String = "app_name"
    const val APP_VERSION: String = "app_version"
    const val TOKEN_TYPE: String = "token_type"

    //jobs api
    const val ALL_JOB_IDS: String = "all_job_ids"
    const val PAGE: String = "page"
    const val LIMIT: String = "limit"
    const val SEARCH: String = "search"
    const val USER_ID: String = "user_id"
    const val TEXT_COLOR: String = "text_color"
    const val BACKGROUND_COLOR: String = "background_color"
    const val MAIN_PICTURE: String = "main_picture"


    //jobs offers api
    const val JOBS_OFFER_ID: String = "jobs"
    const val JOB_OFFER_BASE_AMOUNT: String = "base_amount"
    const val JOB_OFFER_BASE_AMOUNTS: String = "base_amounts"
    const val JOB_OFFER_AVERAGE_BASE_AMOUNT: String = "average_base_amount"

    const val JOB_OFFER_MESSAGE_VALIDATION: String = "message_validation"
    const val JOB_OFFER_ACCEPT_LEADER_ANSWER: String = "leader_answer"
    const val JOB_OFFER_ACCEPT_QUESTION_ANSWER: String = "question_answer"
    /**
     * Same literal as JOBID further down; both send camelCase "jobId", unlike JOB_ID's snake_case
     * "job_id".
     */
    const val JOB_OFFER_ID: String = "jobId"

    //Jobs
    const val JOB_ID: String = "job_id"
    const val JOB_HAS_SEEN_REFERENT_ALERT: String = "has_seen_referent_alert"
    const val JOB_DUTY_MESSAGE: String = "duty_message"
    /**
     * Aliases ID, so this field goes out as plain "id", and changing ID changes this key as well.
     */
    const val JOB_DUTY_ID: String = ID

    // Student
    const val USER_IS_RECURRENT: String = "is_recurrent"
    /**
     * Bracket notation groups nested form fields, so these two keys both land under a user object;
     * the key itself reads has_assurance.
     */
    const val USER_HAS_INSURANCE: String = "user[has_assurance]"
    const val USER_SIRET: String = "user[siret]"

    // Job Admin
    const val ADMIN_USER_ID: String = "userId"
    /**
     * Same "status" literal as STATUS and JOB_OFFER_STATUS.
     */
    const val ADMIN_STATUS: String = "status"
    /**
     * Aliases ID, as JOB_DUTY_ID does.
     */
    const val ADMIN_JOB_ID: String = ID

    // query param db
    const val MY_JOBS_PENDING: String = "my_jobs_pending"
    const val MY_BRAND_AMBASSADOR_JOBS: String = "my_brand_ambassador_jobs"

    // jobOffer
    const val JOB_OFFER_STATUS = "status"

    const val USER_CONTRACT_SIGNED_AT = "contract_signed_at"
    const val MESSAGE = "message"

    const val JOBID: String = "jobId"
    const val USER_JOB: String = "user_job"
    const val USER_JOB_LIST: String = "user_job_list"
    const val USER_JOB_PENDING: String = "user_job_pending"
    const val USER_JOB_PENDING_LIST: String = "user_job_pending_list"

    // job informations
    const val JOB_LEADER_INFOS: String = "leader_infos"
    const val ADDITIONALJOBINFOSID: String = "additionalJobInfosId"

    // job
    const val ALL_IDS: String = "all_ids"
    const val MY_FOLLOWED_JOBS: String = "my_followed_jobs"
    const val MY_JOBS: String = "my_jobs"

    // QRCode
    const val EXTRA_SUB_TYPE: String  = "extra[sub_type]"
    const val EXTRA_PICTURE: String  = "extra[proofPicture][binaryContent]" // String -> Array[String][String]
    const val EXTRA_AMOUNT: String  = "extra[amount]"
    const val EXTRA_COMMENT: String  = "extra[comment]"

    /**
     * extra_hours is a separate top-level group, not a member of extra.
     */
    const val EXTRA_HOURS_AMOUNT: String  = "extra_hours[amount]"
    const val EXTRA_HOURS_COMMENT: String  = "extra_hours[comment]"

    // Confirmations
    const val USER_ONBOARDING_HAS_TO_GIVE_SIRET: String  = "onboarding_has_to_give_siret"
    const val USER_ADMINISTRATIVE_STATUS_SIRET: String  = "status_siret"
    const val USER_DATE_FIRST_LOGIN: String  = "date_first_login"
    const val CURRENT_CONFIRMATION_DATE: String  = "current_confirmation_date"
    const val CURRENT_CONFIRMATION_TYPE: String  = "current_confirmation_type"
    const val CURRENT_CONFIRMATION_STATUS: String  = "current_confirmation_status"
    const val GOING_CONFIRMATION_DATETIME: String  = "going_confirmation_datetime"
    const val JOB_OFFER_ALLOW_MULTIPLE_CHOICE_ON_SAME_DAY: String  = "allow_multiple_choice_on_same_day"
    const val LAST_CONFIRMATION_TYPE: String  = "last_confirmation_type"
    const val WARNING_LIST: String  = "warning_list"

    /**
     * The reason nests under unsubscribe_student, while UNSUBSCRIBE_STUDENT below is only the bare
     * group name.
     */
    const val UNSUBSCRIBE_STUDENT_REASON: String  = "unsubscribe_student[cancel_reason]"
    const val UNSUBSCRIBE_STUDENT: String  = "unsubscribe_student"

    /**
     * Nests under a pause_student group, like the unsubscribe keys above.
     */
    const val PAUSE_DATE_END: String  = "pause_student[pause_date_end]"
    const val MONTHLY_INVOICES_COUNT_JOB: String  = "count_job"
    const val MONTHLY_INVOICES_HAS_INVOICE: String  = "has_invoice"

    const val MONTHLY_INVOICES_USER_JOBS: String  = "user_jobs"
    const val INVOICES_MONTH_ID: String  = "invoices_month_id"

    const val PICTURE_BINARY_CONTENT = "picture[binaryContent]"

    const val IS_SANDBOX = "is_sandbox"

    const val HAS_SEEN_INTERSTITIAL: String = "has_seen_interstitial"
}
