/*
 * Binds the requirements list item, a ConstraintLayout root holding one ImageView and one
 * TextView. inflate creates the layout and calls bind, which looks up the image and then the text
 * by id. bind either builds the binding or throws NullPointerException with the resource name of
 * the first missing view.
 */
package io.ralsavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.ralsavio.customer.R;

/**
 * A view binding with {@link ViewBinding} allows to make direct reference to subviews.
 */
public final class ItemRequirementsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView listItemRequirementsImageView;

  @NonNull
  public final TextView listItemRequirementsTextView;

  /**
   * Private, so a binding exists only after bind has found both views.
   */
  private ItemRequirementsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView listItemRequirementsImageView,
      @NonNull TextView listItemRequirementsTextView) {
    this.rootView = rootView;
    this.listItemRequirementsImageView = listItemRequirementsImageView;
    this.listItemRequirementsTextView = listItemRequirementsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRequirementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRequirementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off. addView attaches it below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_requirements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRequirementsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // The image is checked first, so if both views are absent, only
    // list_item_requirements_imageView is reported.
    missingId: {
      id = R.id.list_item_requirements_imageView;
      ImageView listItemRequirementsImageView = ViewBindings.findChildViewById(rootView, id);
      if (listItemRequirementsImageView == null) {
        break missingId;
      }

      id = R.id.list_item_requirements_textView;
      TextView listItemRequirementsTextView = ViewBindings.findChildViewById(rootView, id);
      if (listItemRequirementsTextView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemRequirementsBinding((ConstraintLayout) rootView, listItemRequirementsImageView,
          listItemRequirementsTextView);
    }
    // getResourceName maps the id left by the failing step to its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
