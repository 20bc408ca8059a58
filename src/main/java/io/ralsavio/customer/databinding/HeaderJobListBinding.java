/*
 * Binds the job list section header layout, whose root is a LinearLayout holding one
 * HelveticaTextView with the id text.
 */
package io.ralsavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.ralsavio.common.view.HelveticaTextView;
import io.ralsavio.customer.R;

public final class HeaderJobListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HelveticaTextView text;

  /**
   * Private, so header bindings come only from bind, with both views present.
   */
  private HeaderJobListBinding(@NonNull LinearLayout rootView, @NonNull HelveticaTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderJobListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent supplies layout params only and is attached to afterwards,
    // so bind receives the header root.
    View root = inflater.inflate(R.layout.header_job_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderJobListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a missing text view is the only way to reach the exception below. A
      // root that is not a LinearLayout instead fails the cast in the return.
      id = R.id.text;
      HelveticaTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new HeaderJobListBinding((LinearLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
