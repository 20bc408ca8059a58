package io.ralsavio.customer.ui.base.view

import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import io.realm.Realm

/**
 * This class is used to defined all
 * feature for all fragments and
 * activities of this application
 *
 */
interface BaseView {

    /**
     * frameId is the container view id; shouldAddToBackStack decides whether Back returns to the
     * previous fragment.
     */
    fun changeFragment(fragment: Fragment, @IdRes frameId: Int, tag: String?, shouldAddToBackStack: Boolean)

    /**
     * Declared nullable, yet both base implementations return a lateinit field that throws before
     * it is set.
     */
    val realm: Realm?

    // region ========================= action bar animation ===========================================

    fun hideActionBar()

    fun showActionBar()

    fun removeActionBarShadow()

    fun addTitleInActionBar(title: String)

    fun addArrowBackInActionBar()

    // endregion

    // region ========================= background animation ===========================================

    fun changeColorOfActionBar(@ColorRes colorId: Int)

    /**
     * Has no effect below API 21 in the base implementations.
     */
    fun changeColorOfNavBar(@ColorRes colorId: Int)

    // endregion

    // region ========================= progressAnimation ================================================

    fun showProgressView()

    fun hideProgressView()

    // endregion
}
