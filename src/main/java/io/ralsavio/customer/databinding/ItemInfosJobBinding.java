/*
 * Binds the job-info list item, a ConstraintLayout root holding an arrow image, a separator view
 * and a title text. inflate passes the root to bind, which finds the three children by id and
 * reuses the root itself as itemInfoMissionConstraint. bind then builds the binding, or throws
 * naming the missing id.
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
public final class ItemInfosJobBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemInfoMissionArrow;

  /**
   * Same object as rootView: bind casts the root for this field instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout itemInfoMissionConstraint;

  /**
   * Typed as plain View, so any view with this id passes and only its absence can fail.
   */
  @NonNull
  public final View itemInfoMissionSeparator;

  @NonNull
  public final TextView itemInfoMissionTitle;

  private ItemInfosJobBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemInfoMissionArrow,
      @NonNull ConstraintLayout itemInfoMissionConstraint,
      @NonNull View itemInfoMissionSeparator, @NonNull TextView itemInfoMissionTitle) {
    this.rootView = rootView;
    this.itemInfoMissionArrow = itemInfoMissionArrow;
    this.itemInfoMissionConstraint = itemInfoMissionConstraint;
    this.itemInfoMissionSeparator = itemInfoMissionSeparator;
    this.itemInfoMissionTitle = itemInfoMissionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfosJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfosJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view. addView does it below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_infos_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfosJobBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // id is set before every lookup, so a break leaves it naming the view that was just found
    // missing.
    missingId: {
      id = R.id.item_info_mission_arrow;
      ImageView itemInfoMissionArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemInfoMissionArrow == null) {
        break missingId;
      }

      // This step has no lookup and cannot break. It throws ClassCastException if the root is not
      // a ConstraintLayout.
      ConstraintLayout itemInfoMissionConstraint = (ConstraintLayout) rootView;

      id = R.id.item_info_mission_separator;
      View itemInfoMissionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (itemInfoMissionSeparator == null) {
        break missingId;
      }

      id = R.id.item_info_mission_title;
      TextView itemInfoMissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemInfoMissionTitle == null) {
        break missingId;
      }

      return new ItemInfosJobBinding((ConstraintLayout) rootView, itemInfoMissionArrow,
          itemInfoMissionConstraint, itemInfoMissionSeparator, itemInfoMissionTitle);
    }
    // Example: with the arrow and separator present but no title, id was last set to
    // item_info_mission_title, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
