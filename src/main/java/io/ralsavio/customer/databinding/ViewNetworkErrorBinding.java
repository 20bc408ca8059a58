/*
 * Binds the network-error view, a ConstraintLayout root that doubles as networkErrorContainer and
 * holds a title, a description, an image and a retry Button. inflate creates the layout and calls
 * bind. bind takes the root as the container, looks up the four children by id and builds the
 * binding, or throws naming the first missing id.
 */
package io.ralsavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
public final class ViewNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root for this field rather than searching the
   * children.
   */
  @NonNull
  public final ConstraintLayout networkErrorContainer;

  @NonNull
  public final TextView networkErrorDescription;

  @NonNull
  public final ImageView networkErrorImage;

  /**
   * Public and final, so callers use the button directly but cannot replace it.
   */
  @NonNull
  public final Button networkErrorRetryButton;

  @NonNull
  public final TextView networkErrorTitle;

  /**
   * Private, so only bind creates instances, and only after all four lookups succeed.
   */
  private ViewNetworkErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout networkErrorContainer,
      @NonNull TextView networkErrorDescription, @NonNull ImageView networkErrorImage,
      @NonNull Button networkErrorRetryButton, @NonNull TextView networkErrorTitle) {
    this.rootView = rootView;
    this.networkErrorContainer = networkErrorContainer;
    this.networkErrorDescription = networkErrorDescription;
    this.networkErrorImage = networkErrorImage;
    this.networkErrorRetryButton = networkErrorRetryButton;
    this.networkErrorTitle = networkErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view. addView below does it and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNetworkErrorBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // The container step assigns no id but cannot break. Every break therefore still follows an
    // assignment, and Java treats id as definitely assigned in the code after the block.
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a ConstraintLayout.
      ConstraintLayout networkErrorContainer = (ConstraintLayout) rootView;

      id = R.id.network_error_description;
      TextView networkErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorDescription == null) {
        break missingId;
      }

      id = R.id.network_error_image;
      ImageView networkErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorImage == null) {
        break missingId;
      }

      id = R.id.network_error_retry_button;
      Button networkErrorRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorRetryButton == null) {
        break missingId;
      }

      id = R.id.network_error_title;
      TextView networkErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorTitle == null) {
        break missingId;
      }

      return new ViewNetworkErrorBinding((ConstraintLayout) rootView, networkErrorContainer,
          networkErrorDescription, networkErrorImage, networkErrorRetryButton, networkErrorTitle);
    }
    // Example: with the title missing, id holds R.id.network_error_title, and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
