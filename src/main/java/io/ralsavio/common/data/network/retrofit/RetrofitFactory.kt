/*
 * Builds Retrofit instances that decode JSON with a shared Gson using the yyyy-MM-dd'T'HH:mm:ss
 * date pattern and return RxJava 2 types that subscribe on the io scheduler. Each retrofit call
 * first stores the given session and user-agent model in singleton fields, then builds a new
 * OkHttpClient. That client's interceptors read those fields on every request, so retrofit must
 * run before any request goes out, and the latest call's values apply to all clients. Every client
 * adds a bearer token when the session is open, plus User-Agent and X-Accept-Version headers;
 * debug clients also add Chuck and full body logging.
 */
package io.ralsavio.common.data.network.retrofit

import android.content.Context

import com.google.gson.GsonBuilder
import com.readystatesoftware.chuck.ChuckInterceptor
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import io.reactivex.schedulers.Schedulers
import io.ralsavio.common.data.network.retrofit.model.UserAgentModel
import io.ralsavio.common.data.other.Session
import io.ralsavio.common.utils.Log

import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitFactory {
    private const val TAG = "RetrofitFactory"

    private const val GSON_CONVERTER_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

    private const val HEADER_NAME_AUTHORIZATION = "Authorization"
    /**
     * The trailing space separates the scheme from the token, giving for example "Bearer abc123".
     */
    private const val HEADER_VALUE_AUTHORIZATION = "Bearer "

    private const val HEADER_NAME_USER_AGENT = "User-Agent"
    private const val HEADER_VALUE_USER_AGENT = "Android "

    private const val HEADER_NAME_X_ACCEPT_VERSION = "X-Accept-Version"
    private const val HEADER_VALUE_X_ACCEPT_VERSION = "v2 "


    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, a 10 MiB disk cache for HTTP responses.
     */
    private const val CACHE_SIZE: Long = 10 * 1024 * 1024

    /**
     * Reading either lateinit field before retrofit has assigned it throws
     * UninitializedPropertyAccessException, so the interceptors depend on retrofit having run at
     * least once.
     */
    private lateinit var mSession: Session
    private lateinit var mUserAgentModel : UserAgentModel

    private val authHeaderInterceptor = Interceptor { chain ->
        val request = chain.request()
        val builder = request.newBuilder()

        // Comparing with == true also covers a nullable result, which then counts as closed, and
        // the request goes out without an Authorization header.
        if (mSession.isOpened() == true) {
            val headerAuthorizationValue = HEADER_VALUE_AUTHORIZATION + mSession.getCurrentToken()?.accessToken
            builder.addHeader(HEADER_NAME_AUTHORIZATION, headerAuthorizationValue)
        }
        // The request is rebuilt with its original method and body, so apart from the added header
        // it stays the same.
        val newRequest = builder.method(request.method, request.body).build()
        chain.proceed(newRequest)
    }

    private val extraHeaderInterceptor = Interceptor { chain ->
        val request = chain.request()
        val builder = request.newBuilder()

        // Gives, for example, "Android com.example.app - release - 1.2.0 - 11 - ModelX ", with " -
        // " between the five model fields and a trailing space.
        val headerUserAgentValue = HEADER_VALUE_USER_AGENT +
        "${mUserAgentModel.nameOfPackage} - " +
        "${mUserAgentModel.typeOfBuild} - " +
        "${mUserAgentModel.versionOfApplication} - " +
        "${mUserAgentModel.androidVersion} - " +
        "${mUserAgentModel.deviceModel} "
        builder.addHeader(HEADER_NAME_USER_AGENT, headerUserAgentValue)

        // The version is sent exactly as written, including its trailing space: "v2 ".
        builder.addHeader(HEADER_NAME_X_ACCEPT_VERSION, HEADER_VALUE_X_ACCEPT_VERSION)
        val newRequest = builder.method(request.method, request.body).build()
        chain.proceed(newRequest)
    }

    /**
     * BODY level logs headers and complete request and response bodies; getClient adds it only to
     * debug clients.
     */
    private val loggingInterceptor: HttpLoggingInterceptor =
        HttpLoggingInterceptor().also {
            it.level = HttpLoggingInterceptor.Level.BODY
        }

    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    /**
     * Every Retrofit built here shares this instance; the pattern has no zone, so dates are
     * formatted and parsed in the default time zone.
     */
    val gson = GsonBuilder()
        .setDateFormat(GSON_CONVERTER_TIME_FORMAT)
        .create()

    fun retrofit(
        baseUrl: String,
        isDebug: Boolean,
        session: Session,
        context: Context?,
        userAgentModel: UserAgentModel
    ): Retrofit {
        Log.d(TAG, "retrofit")
        // Both fields are assigned before the Retrofit is returned, so requests through the new
        // client find them set.
        this.mSession = session
        this.mUserAgentModel = userAgentModel
        return Retrofit.Builder()
            .client(getClient(isDebug, context))
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.createWithScheduler(
                    Schedulers.io()
                )
            )
            .build()
    }

    fun getClient(isDebug: Boolean, context: Context?): OkHttpClient {
        // Interceptor order matters: Chuck, added first, sees each request before the auth and
        // extra headers are attached, while the logging interceptor, added last, sees them all.
        if (isDebug) {
            return OkHttpClient()
                .newBuilder()
                .cache(context?.cacheDir?.let { Cache(it, CACHE_SIZE) } )
                .connectTimeout(NetworkConstant.DEFAULT_CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(NetworkConstant.DEFAULT_READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(NetworkConstant.DEFAULT_WRITE_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(ChuckInterceptor(context))
                .addInterceptor(authHeaderInterceptor)
                .addInterceptor(extraHeaderInterceptor)
                .addInterceptor(loggingInterceptor)
                .build()
        }


        // The non-debug path keeps the same cache and timeouts but adds only the two header
        // interceptors.
        return OkHttpClient()
            .newBuilder()
            .cache(context?.cacheDir?.let { Cache(it, CACHE_SIZE) } )
            .connectTimeout(NetworkConstant.DEFAULT_CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(NetworkConstant.DEFAULT_READ_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(NetworkConstant.DEFAULT_WRITE_TIMEOUT, TimeUnit.SECONDS)
            .addInterceptor(authHeaderInterceptor)
            .addInterceptor(extraHeaderInterceptor)
            .build()
    }
}
