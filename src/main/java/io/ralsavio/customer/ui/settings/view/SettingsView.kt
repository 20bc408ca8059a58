package io.ralsavio.customer.ui.settings.view

import io.ralsavio.customer.ui.base.view.BaseView

/**
 * Interface for SettingsActivity view
 */
interface SettingsView : BaseView
