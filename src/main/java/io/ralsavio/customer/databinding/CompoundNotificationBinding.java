/*
 * Binds three ImageViews from the compound_notification layout after inflating that layout
 * straight into a parent the caller must supply. The inflated views join parent's children and
 * parent becomes the binding's root, so bind searches under parent for each id in turn. Lookups
 * run in declaration order and stop at the first missing view, which is reported by resource name
 * in a NullPointerException.
 */
package io.ralsavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.ralsavio.customer.R;

public final class CompoundNotificationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView jobCellNotification;

  @NonNull
  public final ImageView jobCellNotificationAlpha25;

  @NonNull
  public final ImageView jobCellNotificationAlpha50;

  private CompoundNotificationBinding(@NonNull View rootView,
      @NonNull ImageView jobCellNotification, @NonNull ImageView jobCellNotificationAlpha25,
      @NonNull ImageView jobCellNotificationAlpha50) {
    this.rootView = rootView;
    this.jobCellNotification = jobCellNotification;
    this.jobCellNotificationAlpha25 = jobCellNotificationAlpha25;
    this.jobCellNotificationAlpha50 = jobCellNotificationAlpha50;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CompoundNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because the layout is inflated into it and it becomes the root; a null
    // parent fails here with a named message instead of inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this two-argument inflate attaches to parent and returns parent, so
    // the result is ignored and parent is what gets bound.
    inflater.inflate(R.layout.compound_notification, parent);
    return bind(parent);
  }

  @NonNull
  public static CompoundNotificationBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so that the message below names the first view that was not
    // found.
    int id;
    missingId: {
      id = R.id.job_cell_notification;
      ImageView jobCellNotification = ViewBindings.findChildViewById(rootView, id);
      if (jobCellNotification == null) {
        break missingId;
      }

      id = R.id.job_cell_notification_alpha_25;
      ImageView jobCellNotificationAlpha25 = ViewBindings.findChildViewById(rootView, id);
      if (jobCellNotificationAlpha25 == null) {
        break missingId;
      }

      id = R.id.job_cell_notification_alpha_50;
      ImageView jobCellNotificationAlpha50 = ViewBindings.findChildViewById(rootView, id);
      if (jobCellNotificationAlpha50 == null) {
        break missingId;
      }

      return new CompoundNotificationBinding(rootView, jobCellNotification,
          jobCellNotificationAlpha25, jobCellNotificationAlpha50);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
