/*
 * Binds the member list item, a LinearLayout root holding two TextViews. inflate builds the layout
 * and calls bind, which looks up both views by id. bind constructs the binding, or throws
 * NullPointerException with the resource name of the first view missing.
 */
package io.ralsavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.ralsavio.customer.R;

/**
 * A view binding with {@link ViewBinding} allows to make direct reference to subviews.
 */
public final class ListItemMembersBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView embedUserName;

  @NonNull
  public final TextView embedUserStatus;

  private ListItemMembersBinding(@NonNull LinearLayout rootView,
      @NonNull TextView embedUserName, @NonNull TextView embedUserStatus) {
    this.rootView = rootView;
    this.embedUserName = embedUserName;
    this.embedUserStatus = embedUserStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, not by the inflater. A null parent with attachToParent
    // true throws there.
    View root = inflater.inflate(R.layout.list_item_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMembersBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // embed_user_name is checked first, so it is the one reported when both views are missing.
    missingId: {
      id = R.id.embed_user_name;
      TextView embedUserName = ViewBindings.findChildViewById(rootView, id);
      if (embedUserName == null) {
        break missingId;
      }

      id = R.id.embed_user_status;
      TextView embedUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (embedUserStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ListItemMembersBinding((LinearLayout) rootView, embedUserName, embedUserStatus);
    }
    // Resolves the id left by the failing step into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
