/*
 * Exposes typed references to the views of the stream_ui_dialog_attachment layout. Either inflate
 * overload builds the view tree from that layout resource and hands its root to bind. bind looks
 * up each required child by id and builds the binding, or throws NullPointerException naming the
 * first id it cannot find. The root ConstraintLayout is stored twice, as rootView and as
 * container, so both fields always refer to the same object.
 */
package io.getstream.chat.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;

import io.getstream.chat.android.ui.R;

public final class StreamUiDialogAttachmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view as container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton attachButton;

  @NonNull
  public final RadioGroup attachmentButtonsContainer;

  @NonNull
  public final ViewPager2 attachmentPager;

  /**
   * Not looked up by id: bind fills it with the root view itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialCardView pagerContainer;

  private StreamUiDialogAttachmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton attachButton, @NonNull RadioGroup attachmentButtonsContainer,
      @NonNull ViewPager2 attachmentPager, @NonNull ConstraintLayout container,
      @NonNull MaterialCardView pagerContainer) {
    this.rootView = rootView;
    this.attachButton = attachButton;
    this.attachmentButtonsContainer = attachmentButtonsContainer;
    this.attachmentPager = attachmentPager;
    this.container = container;
    this.pagerContainer = pagerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamUiDialogAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamUiDialogAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params, while the attach is
    // done separately below; attachToParent must therefore only be true with a non-null parent, or
    // addView is called on null.
    View root = inflater.inflate(R.layout.stream_ui_dialog_attachment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamUiDialogAttachmentBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, with id still set to that lookup, so
    // the error path below can name the view.
    missingId: {
      id = R.id.attachButton;
      ImageButton attachButton = ViewBindings.findChildViewById(rootView, id);
      if (attachButton == null) {
        break missingId;
      }

      id = R.id.attachmentButtonsContainer;
      RadioGroup attachmentButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachmentButtonsContainer == null) {
        break missingId;
      }

      id = R.id.attachmentPager;
      ViewPager2 attachmentPager = ViewBindings.findChildViewById(rootView, id);
      if (attachmentPager == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException before
      // any remaining lookups run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.pagerContainer;
      MaterialCardView pagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (pagerContainer == null) {
        break missingId;
      }

      // Reached only when all three looked-up children were found.
      return new StreamUiDialogAttachmentBinding((ConstraintLayout) rootView, attachButton,
          attachmentButtonsContainer, attachmentPager, container, pagerContainer);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
