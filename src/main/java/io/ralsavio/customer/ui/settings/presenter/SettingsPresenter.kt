/*
 * Turns settings-screen actions into effects: each public method logs, records an event through
 * JobApplication.mixpanelManager when that is set, then hands off to the session or to the phone
 * helper. The only state it keeps is the Activity it was built with, which it passes to the call
 * helper.
 */
package io.ralsavio.customer.ui.settings.presenter

import android.app.Activity
import android.util.Log

import io.ralsavio.common.helper.PhoneCallMessageHelper
import io.ralsavio.customer.JobApplication
import io.ralsavio.customer.data.other.RalsaVioSession
import io.ralsavio.customer.ui.base.presenter.BasePresenter
import io.ralsavio.customer.ui.settings.view.SettingsView

/**
 * Presenter class for SettingsActivity
 */
class SettingsPresenter<V : SettingsView>(private val mActivity: Activity) : BasePresenter<V>() {

    companion object {
        private const val TAG = "SettingsPresenter"
    }

    /**
     * The ?. call skips event recording when the manager is null, but the session logout still
     * runs.
     */
    fun logout() {
        Log.d(TAG, "logout")
        JobApplication.mixpanelManager?.eventAppLoggedOut()
        RalsaVioSession.logout(false)
    }

    fun callRalsaVioOffice() {
        Log.d(TAG, "callRalsaVioOffice")
        JobApplication.mixpanelManager?.eventAppEmergencyCallClicked()
        PhoneCallMessageHelper.callRalsaVioOffice(mActivity)
    }
}
