/*
 * A single process-wide Session that forwards each call to the Session last passed to setSession.
 * Until then, calls are skipped and nullable results come back null.
 */
package io.ralsavio.common.data.session

import io.ralsavio.common.data.database.model.User
import io.ralsavio.common.data.network.retrofit.model.AccessToken
import io.ralsavio.common.data.other.Session

object SessionProxy : Session {
    val TAG = SessionProxy::class.java.simpleName
    /**
     * Delegate target. It is null until setSession runs, and each later setSession call replaces
     * it.
     */
    private var mSession: Session? = null

    fun setSession(session: Session) {
        mSession = session
    }

    override val appSharedPreferenceName: String
        get() = mSession?.appSharedPreferenceName.toString()

    override fun isOpened(): Boolean? {
        return mSession?.isOpened()
    }

    override fun load() {
        mSession?.load()
    }

    override fun save() {
        mSession?.save()
    }

    override fun getFirebaseRegistered(): String? {
        return mSession?.getFirebaseRegistered()
    }

    override fun getCurrentToken(): AccessToken? {
        return mSession?.getCurrentToken()
    }

    /**
     * Returns the proxy instead of the delegate's result, so chained calls keep going through the
     * proxy.
     */
    override fun setCurrentToken(currentToken: AccessToken?): SessionProxy {
        mSession?.setCurrentToken(currentToken)
        return this
    }

    override fun logout(isUnsubscribeFlow: Boolean) {
        mSession?.logout(isUnsubscribeFlow)
    }

    /**
     * Unlike setCurrentToken, this returns the delegate's own result, or null when no delegate is
     * set.
     */
    override fun setCurrentUser(user: User?): Session? {
        return mSession?.setCurrentUser(user)
    }

    override fun resetFirebaseProperty() {
        mSession?.resetFirebaseProperty()
    }

    override fun firebaseRegistered(token: String) {
        mSession?.firebaseRegistered(token)
    }
}
