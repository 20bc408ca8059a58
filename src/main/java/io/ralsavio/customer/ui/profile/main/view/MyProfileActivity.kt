package io.ralsavio.customer.ui.profile.main.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import io.ralsavio.common.utils.Log
import io.ralsavio.customer.JobApplication
import io.ralsavio.customer.R
import io.ralsavio.customer.data.other.RalsaVioSession
import io.ralsavio.customer.ui.base.view.BaseActivity
import io.ralsavio.customer.ui.chat.list.view.ChatActivity
import io.ralsavio.customer.ui.settings.view.SettingsActivity

/**
 * Home screen of a logged-in user: hosts the job list (MyProfileMainFragment), connects the chat
 * client, reports that the user opened the app, and opens the chat list and the settings from its
 * menu.
 */
class MyProfileActivity : BaseActivity() {

    // The fragment fills the window's content view, so there is no layout of its own.
    override val mLayoutResource = 0

    override fun init(savedInstanceState: Bundle?) {
        Log.d(TAG, "init")
        // Added only on first creation; after recreation the restored fragment is already there.
        if (savedInstanceState == null) {
            changeFragment(MyProfileMainFragment.newInstance(), android.R.id.content, MyProfileMainFragment.TAG, false)
        }
        JobApplication.streamChatManager.connectStreamClientAsync()
        RalsaVioSession.applicationStartedByUser()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(Menu.NONE, MENU_CHAT, Menu.NONE, R.string.my_profile_menu_chat)
        menu.add(Menu.NONE, MENU_SETTINGS, Menu.NONE, R.string.my_profile_menu_settings)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            MENU_CHAT -> startActivity(Intent(this, ChatActivity::class.java))
            MENU_SETTINGS -> startActivity(SettingsActivity.newIntent(this))
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    companion object {
        private const val TAG = "MyProfileActivity"
        private const val MENU_CHAT = 1
        private const val MENU_SETTINGS = 2

        fun newIntent(context: Context): Intent {
            Log.d(TAG, "newIntent")
            val intent = Intent(context, MyProfileActivity::class.java)
            // As for the login screen: the screen that leads here (splash or login) is dropped
            // from the back stack.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            return intent
        }
    }
}
