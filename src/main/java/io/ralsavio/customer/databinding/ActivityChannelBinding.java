/*
 * Holds typed references to the eight child views of the activity_channel layout: the channel
 * header views, a MessageInputView and a MessageListView. inflate builds the view tree and hands
 * it to bind. bind looks up each required child by id and either returns a binding over all of
 * them or throws, naming the first one missing. The fields are final and set once, so a binding
 * stays tied to the tree it was made from.
 */
package io.ralsavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;
import io.getstream.chat.android.ui.message.input.MessageInputView;
import io.getstream.chat.android.ui.message.list.MessageListView;
import io.ralsavio.customer.R;

/**
 * A view binding with {@link ViewBinding} allows to make direct reference to subviews.
 */
public final class ActivityChannelBinding implements ViewBinding {
  /**
   * This root is what getRoot returns. bind casts the view it is given to LinearLayout, so a
   * layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView channelHeaderBack;

  @NonNull
  public final EmojiAppCompatTextView channelHeaderCategory;

  @NonNull
  public final CircleImageView channelHeaderCurrentUser;

  @NonNull
  public final EmojiAppCompatTextView channelHeaderCustomerName;

  @NonNull
  public final EmojiAppCompatTextView channelHeaderId;

  @NonNull
  public final EmojiAppCompatTextView channelHeaderUserText;

  @NonNull
  public final MessageInputView channelMessageInput;

  @NonNull
  public final MessageListView channelMessageList;

  private ActivityChannelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView channelHeaderBack, @NonNull EmojiAppCompatTextView channelHeaderCategory,
      @NonNull CircleImageView channelHeaderCurrentUser,
      @NonNull EmojiAppCompatTextView channelHeaderCustomerName,
      @NonNull EmojiAppCompatTextView channelHeaderId,
      @NonNull EmojiAppCompatTextView channelHeaderUserText,
      @NonNull MessageInputView channelMessageInput,
      @NonNull MessageListView channelMessageList) {
    this.rootView = rootView;
    this.channelHeaderBack = channelHeaderBack;
    this.channelHeaderCategory = channelHeaderCategory;
    this.channelHeaderCurrentUser = channelHeaderCurrentUser;
    this.channelHeaderCustomerName = channelHeaderCustomerName;
    this.channelHeaderId = channelHeaderId;
    this.channelHeaderUserText = channelHeaderUserText;
    this.channelMessageInput = channelMessageInput;
    this.channelMessageList = channelMessageList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false keeps the inflater from attaching, and the root is added afterwards.
    // Passing parent still lets the inflater build the root's layout params for that parent's
    // type. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Any missing view breaks out of this labelled block to the exception below. Reaching the end
    // of the block means all eight views were found.
    missingId: {
      id = R.id.channel_header_back;
      // Looks the id up among rootView's descendants. A view of another class under this id fails
      // the assignment with a ClassCastException instead of giving null.
      ImageView channelHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (channelHeaderBack == null) {
        break missingId;
      }

      id = R.id.channel_header_category;
      EmojiAppCompatTextView channelHeaderCategory = ViewBindings.findChildViewById(rootView, id);
      if (channelHeaderCategory == null) {
        break missingId;
      }

      id = R.id.channel_header_current_user;
      CircleImageView channelHeaderCurrentUser = ViewBindings.findChildViewById(rootView, id);
      if (channelHeaderCurrentUser == null) {
        break missingId;
      }

      id = R.id.channel_header_customer_name;
      EmojiAppCompatTextView channelHeaderCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (channelHeaderCustomerName == null) {
        break missingId;
      }

      id = R.id.channel_header_id;
      EmojiAppCompatTextView channelHeaderId = ViewBindings.findChildViewById(rootView, id);
      if (channelHeaderId == null) {
        break missingId;
      }

      id = R.id.channel_header_user_text;
      EmojiAppCompatTextView channelHeaderUserText = ViewBindings.findChildViewById(rootView, id);
      if (channelHeaderUserText == null) {
        break missingId;
      }

      id = R.id.channelMessageInput;
      MessageInputView channelMessageInput = ViewBindings.findChildViewById(rootView, id);
      if (channelMessageInput == null) {
        break missingId;
      }

      id = R.id.channelMessageList;
      MessageListView channelMessageList = ViewBindings.findChildViewById(rootView, id);
      if (channelMessageList == null) {
        break missingId;
      }

      // The arguments follow the private constructor's parameter order, and all are non-null here.
      return new ActivityChannelBinding((LinearLayout) rootView, channelHeaderBack,
          channelHeaderCategory, channelHeaderCurrentUser, channelHeaderCustomerName,
          channelHeaderId, channelHeaderUserText, channelMessageInput, channelMessageList);
    }
    // Turns the id into its full resource name in package:type/entry form, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
