package io.ralsavio.common.data.other

import io.ralsavio.common.data.database.model.User
import io.ralsavio.common.data.network.retrofit.model.AccessToken

/**
 * [Session] interface. All method used to save and load data of app.
 */
interface Session {
    /**
     * Retrieve prefix name for [android.content.SharedPreferences] class.
     *
     * @return Prefix name.
     */
    val appSharedPreferenceName: String

    /**
     * Check if the session is opened
     *
     * @return `true` opened session and `false` if unopened session.
     */
    fun isOpened(): Boolean?

    /**
     * Load data.
     */
    fun load()

    /**
     * Save data.
     */
    fun save()

    /*
     * =====================================================================================
     * GETTER AND SETTER
     * =====================================================================================
     */
    /**
     * Retrieve [AccessToken] object.
     *
     * @return [AccessToken] object if available otherwise `null`
     */
    fun getCurrentToken(): AccessToken?

    /**
     * Save [AccessToken] object.
     *
     * @param currentToken [AccessToken] object.
     * @return Current session object
     */
    fun setCurrentToken(currentToken: AccessToken?): Session

    /**
     * Remove all datas.
     */
    fun logout(isUnsubscribeFlow: Boolean)

    /**
     * Save the current logged in user.
     *
     * @param user [User] object.
     * @return Current session object
     */
    fun setCurrentUser(user: User?): Session?

    /* FIREBASE SUBSCRIBING */
    fun getFirebaseRegistered(): String?
    fun resetFirebaseProperty()
    /**
     * The token parameter is non-null while getFirebaseRegistered returns a nullable String.
     * Unlike setCurrentToken and setCurrentUser, this returns nothing, so it cannot be chained.
     */
    fun firebaseRegistered(token: String)
}
