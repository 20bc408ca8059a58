/*
 * Supplies the shared fragment behaviour behind BaseView. The fragment opens its own Realm while
 * creating its view and closes it when the view is destroyed. Action bar, navigation bar,
 * fragment-swap and progress requests are forwarded to the hosting BaseActivity. onAttach must run
 * first, since it stores the host that every forwarding method uses; onCreate then calls the
 * subclass init. onCreateView only opens Realm and returns the Fragment default, so a subclass
 * overriding it must call super for Realm to open.
 */
package io.ralsavio.customer.ui.base.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import io.realm.Realm
import io.ralsavio.common.data.database.RealmStudentJob
import io.ralsavio.common.utils.Log
import io.ralsavio.common.utils.extension.centerTitle

abstract class BaseFragment : Fragment(), BaseView {
    companion object {
        private val TAG = "BaseFragment"
    }

    /**
     * Set only in onAttach when the context is a BaseActivity. Under any other host it stays
     * uninitialized, and every forwarding method below throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mParentActivity: BaseActivity

    /**
     * You must init all fields in this method
     * and call all initialization (ex: Dagger2)
     */
    protected abstract fun init(savedInstanceState: Bundle?)

    /**
     * Before the first onCreateView the realm getter throws. After onDestroyView it returns a
     * closed instance until the view is created again.
     */
    protected lateinit var mRealm: Realm

    // region =================================== life cycle ===================================================

    override fun onAttach(context: Context) {
        Log.d(TAG, "onAttach")
        super.onAttach(context)
        if (context is BaseActivity) {
            mParentActivity = context
            // Reports this fragment's tag, which is null when it was added without one, so the
            // host records it as its current fragment.
            context.onFragmentAttached(tag)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so init cannot use mRealm yet.
        init(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Log.d(TAG, "onCreateView")
        // A fresh instance is opened each time the view is recreated, such as on returning from
        // the back stack, to match the close in onDestroyView.
        mRealm = RealmStudentJob.getRealmDefaultInstance()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        Log.d(TAG, "onStart")
        super.onStart()
    }

    override fun onStop() {
        Log.d(TAG, "onStop")
        super.onStop()
    }

    override fun onDestroyView() {
        Log.d(TAG, "onDestroyView")
        super.onDestroyView()
        // The first catch covers a view torn down without onCreateView having assigned mRealm.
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

    // region ================================== method =========================================================

    override val realm: Realm?
        get() = this.mRealm

    override fun hideActionBar() {
        mParentActivity.supportActionBar?.hide()
    }

    override fun showActionBar() {
        mParentActivity.supportActionBar?.show()
    }

    override fun removeActionBarShadow() {
        mParentActivity.supportActionBar?.elevation = 0.0f
    }

    override fun addTitleInActionBar(title: String) {
        mParentActivity.supportActionBar?.title = title
        // Unlike the BaseActivity version, this also centers the title through the centerTitle
        // extension.
        mParentActivity.supportActionBar?.centerTitle(activity = mParentActivity)
    }

    override fun addArrowBackInActionBar() {
        mParentActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun changeColorOfActionBar(@ColorRes colorId: Int) {
        // set background color on action bar
        mParentActivity.supportActionBar?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(mParentActivity, colorId)))
    }

    override fun changeColorOfNavBar(@ColorRes colorId: Int) {
        // change navigation bar color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mParentActivity.window.navigationBarColor = ContextCompat.getColor(mParentActivity, colorId)
        }
    }

    override fun changeFragment(fragment: Fragment, frameId: Int, tag: String?, shouldAddToBackStack: Boolean) {
        mParentActivity.changeFragment(fragment, frameId, tag, shouldAddToBackStack)
    }

    /**
     * The host finds the overlay with its own findViewById and records the state in its
     * isProgressViewDisplayed flag.
     */
    override fun showProgressView() {
        mParentActivity.showProgressView()
    }

    override fun hideProgressView() {
        mParentActivity.hideProgressView()
    }

    // endregion

    // region =============================== nested class ======================================================

    interface CallBack {
        /**
         * Implemented by BaseActivity, which stores the attached tag and leaves onFragmentDetached
         * empty. The detached tag is non-null, unlike the attached one.
         */
        fun onFragmentDetached(tag: String)
        fun onFragmentAttached(tag: String?)
    }

    // endregion

}
