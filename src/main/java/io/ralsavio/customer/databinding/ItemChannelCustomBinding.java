/*
 * Gives typed access to the twelve child views of the channel list-item layout, whose root is a
 * ConstraintLayout. Either inflate method builds the view tree and passes its root to bind. bind
 * finds each child by id in a fixed order and then calls the private constructor. If any child is
 * absent, bind throws with that view's resource name instead of returning a partial binding, so
 * every field of a built instance is set once and is never null.
 */
package io.ralsavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.ralsavio.customer.R;
import io.ralsavio.customer.ui.widget.notification.NotificationView;

/**
 * A view binding with {@link ViewBinding} allows to make direct reference to subviews.
 */
public final class ItemChannelCustomBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, whose ConstraintLayout return type saves callers a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemChatElementArrow;

  @NonNull
  public final EmojiAppCompatTextView itemChatElementAttachmentTypeText;

  @NonNull
  public final EmojiAppCompatTextView itemChatElementCity;

  @NonNull
  public final EmojiAppCompatTextView itemChatElementCustomer;

  @NonNull
  public final EmojiAppCompatTextView itemChatElementFullDate;

  @NonNull
  public final EmojiAppCompatTextView itemChatElementNbMessage;

  @NonNull
  public final AppCompatImageView itemChatLogo;

  @NonNull
  public final NotificationView itemChatNotification;

  @NonNull
  public final TableLayout itemChatTableOne;

  @NonNull
  public final TableLayout itemChatTableTwo;

  @NonNull
  public final AppCompatImageView ivAttachmentType;

  @NonNull
  public final EmojiAppCompatTextView tvLastMessage;

  /**
   * Private, so instances only come from bind after all twelve lookups have succeeded.
   */
  private ItemChannelCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemChatElementArrow,
      @NonNull EmojiAppCompatTextView itemChatElementAttachmentTypeText,
      @NonNull EmojiAppCompatTextView itemChatElementCity,
      @NonNull EmojiAppCompatTextView itemChatElementCustomer,
      @NonNull EmojiAppCompatTextView itemChatElementFullDate,
      @NonNull EmojiAppCompatTextView itemChatElementNbMessage,
      @NonNull AppCompatImageView itemChatLogo,
      @NonNull NotificationView itemChatNotification, @NonNull TableLayout itemChatTableOne,
      @NonNull TableLayout itemChatTableTwo, @NonNull AppCompatImageView ivAttachmentType,
      @NonNull EmojiAppCompatTextView tvLastMessage) {
    this.rootView = rootView;
    this.itemChatElementArrow = itemChatElementArrow;
    this.itemChatElementAttachmentTypeText = itemChatElementAttachmentTypeText;
    this.itemChatElementCity = itemChatElementCity;
    this.itemChatElementCustomer = itemChatElementCustomer;
    this.itemChatElementFullDate = itemChatElementFullDate;
    this.itemChatElementNbMessage = itemChatElementNbMessage;
    this.itemChatLogo = itemChatLogo;
    this.itemChatNotification = itemChatNotification;
    this.itemChatTableOne = itemChatTableOne;
    this.itemChatTableTwo = itemChatTableTwo;
    this.ivAttachmentType = ivAttachmentType;
    this.tvLastMessage = tvLastMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below rather than to the inflater, so parent only supplies
    // layout parameters. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_channel_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelCustomBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Each step sets id before its lookup, so when a null result breaks out of this block, id
    // still names the view that was missing. If several are missing, only the first in this order
    // is reported.
    missingId: {
      id = R.id.item_chat_element_arrow;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view of another type under this id throws ClassCastException rather than
      // taking the break.
      AppCompatImageView itemChatElementArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemChatElementArrow == null) {
        break missingId;
      }

      id = R.id.item_chat_element_attachment_type_text;
      EmojiAppCompatTextView itemChatElementAttachmentTypeText = ViewBindings.findChildViewById(rootView, id);
      if (itemChatElementAttachmentTypeText == null) {
        break missingId;
      }

      id = R.id.item_chat_element_city;
      EmojiAppCompatTextView itemChatElementCity = ViewBindings.findChildViewById(rootView, id);
      if (itemChatElementCity == null) {
        break missingId;
      }

      id = R.id.item_chat_element_customer;
      EmojiAppCompatTextView itemChatElementCustomer = ViewBindings.findChildViewById(rootView, id);
      if (itemChatElementCustomer == null) {
        break missingId;
      }

      id = R.id.item_chat_element_full_date;
      EmojiAppCompatTextView itemChatElementFullDate = ViewBindings.findChildViewById(rootView, id);
      if (itemChatElementFullDate == null) {
        break missingId;
      }

      id = R.id.item_chat_element_nb_message;
      EmojiAppCompatTextView itemChatElementNbMessage = ViewBindings.findChildViewById(rootView, id);
      if (itemChatElementNbMessage == null) {
        break missingId;
      }

      id = R.id.item_chat_logo;
      AppCompatImageView itemChatLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemChatLogo == null) {
        break missingId;
      }

      id = R.id.item_chat_notification;
      // NotificationView is checked the same way: the null test checks that the view is present,
      // and the cast on assignment checks its type.
      NotificationView itemChatNotification = ViewBindings.findChildViewById(rootView, id);
      if (itemChatNotification == null) {
        break missingId;
      }

      id = R.id.item_chat_table_one;
      TableLayout itemChatTableOne = ViewBindings.findChildViewById(rootView, id);
      if (itemChatTableOne == null) {
        break missingId;
      }

      id = R.id.item_chat_table_two;
      TableLayout itemChatTableTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemChatTableTwo == null) {
        break missingId;
      }

      id = R.id.iv_attachment_type;
      AppCompatImageView ivAttachmentType = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachmentType == null) {
        break missingId;
      }

      id = R.id.tv_last_message;
      EmojiAppCompatTextView tvLastMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMessage == null) {
        break missingId;
      }

      // Reached only when all twelve views were found. The root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ItemChannelCustomBinding((ConstraintLayout) rootView, itemChatElementArrow,
          itemChatElementAttachmentTypeText, itemChatElementCity, itemChatElementCustomer,
          itemChatElementFullDate, itemChatElementNbMessage, itemChatLogo, itemChatNotification,
          itemChatTableOne, itemChatTableTwo, ivAttachmentType, tvLastMessage);
    }
    // Turns the numeric id into its full resource name. For example, a missing tv_last_message is
    // reported as a name ending in id/tv_last_message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never get a binding with a missing child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
