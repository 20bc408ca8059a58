/*
 * Binds the circular_profile_with_time layout, a RelativeLayout root holding a badge TextView and
 * a CircularImageView, to typed fields. inflate creates the view tree and passes its root to bind.
 * bind looks up each required child by id in a fixed order and builds the binding only when both
 * are found. A missing child ends in a NullPointerException that names the first absent id.
 */
package io.ralsavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.ralsavio.common.view.CircularImageView;
import io.ralsavio.customer.R;

public final class CircularProfileWithTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView embedUserBadge;

  @NonNull
  public final CircularImageView embedUserImage;

  private CircularProfileWithTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView embedUserBadge, @NonNull CircularImageView embedUserImage) {
    this.rootView = rootView;
    this.embedUserBadge = embedUserBadge;
    this.embedUserImage = embedUserImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircularProfileWithTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircularProfileWithTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.circular_profile_with_time, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircularProfileWithTimeBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so after a break it names the missing view; if the badge is
    // found but the image is not, id is left at R.id.embed_user_image.
    int id;
    missingId: {
      id = R.id.embed_user_badge;
      TextView embedUserBadge = ViewBindings.findChildViewById(rootView, id);
      if (embedUserBadge == null) {
        break missingId;
      }

      id = R.id.embed_user_image;
      CircularImageView embedUserImage = ViewBindings.findChildViewById(rootView, id);
      if (embedUserImage == null) {
        break missingId;
      }

      // The root cast runs only after both children are found, so a root that is not a
      // RelativeLayout fails with ClassCastException rather than with the missing-id message.
      return new CircularProfileWithTimeBinding((RelativeLayout) rootView, embedUserBadge,
          embedUserImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
