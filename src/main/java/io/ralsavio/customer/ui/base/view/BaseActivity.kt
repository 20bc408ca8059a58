package io.ralsavio.customer.ui.base.view

import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import io.realm.Realm
import io.ralsavio.common.data.database.RealmStudentJob
import io.ralsavio.common.utils.AndroidUtils
import io.ralsavio.common.utils.Log
import io.ralsavio.common.utils.extension.replaceFragment
import io.ralsavio.customer.JobApplication
import io.ralsavio.customer.R

/**
 * Base for all activities: opens one Realm instance per activity in onCreate and closes it in
 * onDestroy.
 */
abstract class BaseActivity : AppCompatActivity(), BaseView, BaseFragment.CallBack {
    companion object {
        private val TAG = "BaseActivity"
    }

    private var currentFragment: String? = null
    private var isProgressViewDisplayed: Boolean = false

    // region =================================== view ============================================

    @get:LayoutRes
    protected abstract val mLayoutResource: Int

    private lateinit var mRealm: Realm

    /**
     * This method init the Activity
     * and add the savedInstanceState
     * to restore the state of this Activity
     * @param savedInstanceState, is a state bundle
     */
    protected abstract fun init(savedInstanceState: Bundle?)

    // endregion

    // region =================================== life-cycle ============================================

    /**
     * Called when the Activity is created:
     * sets the layout, opens Realm and calls [init]
     * @param savedInstanceState, the saved state bundle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
        // A layout resource of 0 skips setContentView, leaving the subclass to set its own
        // content.
        if (mLayoutResource != 0) {
            setContentView(mLayoutResource)
        }
        // Opened after the layout and before init, so init and the views it sets up can already
        // read realm.
        mRealm = RealmStudentJob.getRealmDefaultInstance()
        init(savedInstanceState)
    }

    override fun onStart() {
        Log.d(TAG, "onStart")
        super.onStart()

    }

    override fun onStop() {
        Log.d(TAG, "onStop")
        super.onStop()
    }

    override fun onDestroy() {
        Log.d(TAG, "onDestroy")
        super.onDestroy()

        // Sends queued analytics events before the activity goes away.
        JobApplication.mixpanelManager?.flushingEvents() // flush pending mix panel events
        // The catch on UninitializedPropertyAccessException covers onCreate failing before mRealm
        // was assigned, so destroy still completes.
        try {
            this.mRealm.removeAllChangeListeners() // remove all change listeners
            this.mRealm.close() // close the realm connection
        } catch (ex: UninitializedPropertyAccessException) {
            Log.e(TAG, "onStop UninitializedPropertyAccessException: ", e = ex)
        } catch (ex: Exception) {
            Log.e(TAG, "onStop exception: ", e = ex)
        }
    }

    // endregion

    // region =================================== method ============================================

    override val realm: Realm?
        get() = this.mRealm

    override fun showActionBar() {
        this.supportActionBar?.show()
    }

    override fun hideActionBar() {
        this.supportActionBar?.hide()
    }

    override fun removeActionBarShadow() {
        this.supportActionBar?.elevation = 0.0f
    }

    override fun addTitleInActionBar(title: String) {
        this.supportActionBar?.title = title
    }

    override fun addArrowBackInActionBar() {
        this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun changeColorOfActionBar(@ColorRes colorId: Int) {
        // set background color on action bar
        this.supportActionBar?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, colorId)))
    }

    override fun changeColorOfNavBar(@ColorRes colorId: Int) {
        // change navigation bar color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.navigationBarColor = ContextCompat.getColor(this, colorId)
        }
    }

    override fun showProgressView() {
        isProgressViewDisplayed = true
        // The layout must contain R.id.progress_overlay; fragments show and hide this same overlay
        // through their host.
        AndroidUtils.animateView(findViewById<FrameLayout>(R.id.progress_overlay), View.VISIBLE, 0.4f, 200)
    }


    override fun hideProgressView() {
        isProgressViewDisplayed = false
        AndroidUtils.animateView(findViewById<FrameLayout>(R.id.progress_overlay), View.GONE, 0f, 200)
    }
    // endregion

    /**
     * This method handle to change between fragment
     * @param fragment : the fragment to display
     * @param frameId : the view id of xml
     * @param tag : to identify the current fragment
     * @param shouldAddToBackStack : whether to add the transaction to the back stack
     */
    override fun changeFragment(fragment: Fragment, frameId: Int, tag: String?, shouldAddToBackStack: Boolean) {
        this.replaceFragment(fragment, frameId, tag, shouldAddToBackStack)
    }

    // region ========================================== CallBack ====================================

    override fun onFragmentAttached(tag: String?) {
        // Holds only the most recently attached fragment's tag, which may be null.
        currentFragment = tag
    }

    override fun onFragmentDetached(tag: String) {
    }

    // endregion
}
