/*
 * Binds the empty_view_chat_list layout: a ConstraintLayout root holding a StripesImageView and an
 * EmojiAppCompatTextView. inflate builds the tree and passes its root to bind. bind resolves the
 * two children by id in order, then casts the root to fill emptyContainer. Any missing child
 * triggers a NullPointerException carrying that id's resource name.
 */
package io.ralsavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.ralsavio.customer.R;
import io.ralsavio.customer.ui.widget.stripesimage.StripesImageView;

public final class EmptyViewChatListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StripesImageView chatEmptyImage;

  @NonNull
  public final EmojiAppCompatTextView chatEmptyMessage;

  /**
   * Refers to the root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout emptyContainer;

  private EmptyViewChatListBinding(@NonNull ConstraintLayout rootView,
      @NonNull StripesImageView chatEmptyImage, @NonNull EmojiAppCompatTextView chatEmptyMessage,
      @NonNull ConstraintLayout emptyContainer) {
    this.rootView = rootView;
    this.chatEmptyImage = chatEmptyImage;
    this.chatEmptyMessage = chatEmptyMessage;
    this.emptyContainer = emptyContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching and returning parent while parent still supplies
    // layout params; addView below attaches on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.empty_view_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewChatListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chat_empty_image;
      StripesImageView chatEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (chatEmptyImage == null) {
        break missingId;
      }

      id = R.id.chat_empty_message;
      EmojiAppCompatTextView chatEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (chatEmptyMessage == null) {
        break missingId;
      }

      // The root is its own container, so there is no lookup and no missing-id case here; a root
      // that is not a ConstraintLayout fails with ClassCastException.
      ConstraintLayout emptyContainer = (ConstraintLayout) rootView;

      return new EmptyViewChatListBinding((ConstraintLayout) rootView, chatEmptyImage,
          chatEmptyMessage, emptyContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
