/*
 * Marker view contract for the chat list screen, adding nothing to BaseView.
 */
package io.ralsavio.customer.ui.chat.list.view

import io.ralsavio.customer.ui.base.view.BaseView

interface ChatView: BaseView {
}
