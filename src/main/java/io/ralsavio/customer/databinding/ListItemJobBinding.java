/*
 * Gives typed access to the eighteen child views of the job list item, whose root is a
 * LinearLayout. Either inflate method creates the view tree and hands its root to bind, which
 * looks up every child by id in the order the fields are declared. Only when all eighteen are
 * found does bind call the private constructor; otherwise it throws with the resource name of the
 * first one missing. A built instance therefore holds non-null references into one inflated tree,
 * fixed for its lifetime.
 */
package io.ralsavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.ralsavio.common.view.CircularImageView;
import io.ralsavio.common.view.HelveticaTextView;
import io.ralsavio.customer.R;

/**
 * A view binding with {@link ViewBinding} allows to make direct reference to subviews.
 */
public final class ListItemJobBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot with the LinearLayout type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backgroundView;

  @NonNull
  public final RelativeLayout capacityContainer;

  /**
   * HelveticaTextView fields are filled by the same generic lookup. The view under the id must be
   * of that type, or bind throws ClassCastException.
   */
  @NonNull
  public final HelveticaTextView goingCount;

  @NonNull
  public final ImageView goingCountImage;

  @NonNull
  public final RelativeLayout jobListAddressContainer;

  @NonNull
  public final RelativeLayout jobListMainContainer;

  @NonNull
  public final HelveticaTextView label;

  @NonNull
  public final HelveticaTextView labelAddress;

  @NonNull
  public final HelveticaTextView labelOwner;

  @NonNull
  public final HelveticaTextView labelWhen;

  @NonNull
  public final ImageView notification;

  @NonNull
  public final CircularImageView ownerPicture;

  /**
   * Declared as View, so any view type with this id is accepted and only its absence can fail.
   */
  @NonNull
  public final View padding;

  @NonNull
  public final TextView status;

  @NonNull
  public final RelativeLayout statusContainer;

  @NonNull
  public final TextView statusStudent;

  @NonNull
  public final RelativeLayout statusStudentsContainer;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Private: bind is the only caller, and it calls only after every lookup has succeeded.
   */
  private ListItemJobBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout backgroundView, @NonNull RelativeLayout capacityContainer,
      @NonNull HelveticaTextView goingCount, @NonNull ImageView goingCountImage,
      @NonNull RelativeLayout jobListAddressContainer,
      @NonNull RelativeLayout jobListMainContainer, @NonNull HelveticaTextView label,
      @NonNull HelveticaTextView labelAddress, @NonNull HelveticaTextView labelOwner,
      @NonNull HelveticaTextView labelWhen, @NonNull ImageView notification,
      @NonNull CircularImageView ownerPicture, @NonNull View padding, @NonNull TextView status,
      @NonNull RelativeLayout statusContainer, @NonNull TextView statusStudent,
      @NonNull RelativeLayout statusStudentsContainer, @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.capacityContainer = capacityContainer;
    this.goingCount = goingCount;
    this.goingCountImage = goingCountImage;
    this.jobListAddressContainer = jobListAddressContainer;
    this.jobListMainContainer = jobListMainContainer;
    this.label = label;
    this.labelAddress = labelAddress;
    this.labelOwner = labelOwner;
    this.labelWhen = labelWhen;
    this.notification = notification;
    this.ownerPicture = ownerPicture;
    this.padding = padding;
    this.status = status;
    this.statusContainer = statusContainer;
    this.statusStudent = statusStudent;
    this.statusStudentsContainer = statusStudentsContainer;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, so parent only supplies layout parameters.
    // addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemJobBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Each step writes id before looking up its view, so a break out of this labeled block leaves
    // id naming the missing view. Steps run in field order, so the earliest absent view is the one
    // reported.
    missingId: {
      id = R.id.background_view;
      // findChildViewById returns null when nothing has this id, which takes the break. A found
      // view is cast to RelativeLayout on assignment.
      RelativeLayout backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.capacity_container;
      RelativeLayout capacityContainer = ViewBindings.findChildViewById(rootView, id);
      if (capacityContainer == null) {
        break missingId;
      }

      id = R.id.going_count;
      HelveticaTextView goingCount = ViewBindings.findChildViewById(rootView, id);
      if (goingCount == null) {
        break missingId;
      }

      id = R.id.going_count_image;
      ImageView goingCountImage = ViewBindings.findChildViewById(rootView, id);
      if (goingCountImage == null) {
        break missingId;
      }

      id = R.id.job_list_address_container;
      RelativeLayout jobListAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (jobListAddressContainer == null) {
        break missingId;
      }

      id = R.id.job_list_main_container;
      RelativeLayout jobListMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (jobListMainContainer == null) {
        break missingId;
      }

      id = R.id.label;
      HelveticaTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.label_address;
      HelveticaTextView labelAddress = ViewBindings.findChildViewById(rootView, id);
      if (labelAddress == null) {
        break missingId;
      }

      id = R.id.label_owner;
      HelveticaTextView labelOwner = ViewBindings.findChildViewById(rootView, id);
      if (labelOwner == null) {
        break missingId;
      }

      id = R.id.label_when;
      HelveticaTextView labelWhen = ViewBindings.findChildViewById(rootView, id);
      if (labelWhen == null) {
        break missingId;
      }

      id = R.id.notification;
      ImageView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.owner_picture;
      // CircularImageView gets the same treatment: a view of another type under owner_picture
      // fails the assignment cast, not the null check.
      CircularImageView ownerPicture = ViewBindings.findChildViewById(rootView, id);
      if (ownerPicture == null) {
        break missingId;
      }

      id = R.id.padding;
      View padding = ViewBindings.findChildViewById(rootView, id);
      if (padding == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_container;
      RelativeLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.status_student;
      TextView statusStudent = ViewBindings.findChildViewById(rootView, id);
      if (statusStudent == null) {
        break missingId;
      }

      id = R.id.status_students_container;
      RelativeLayout statusStudentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusStudentsContainer == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The layout root must be a LinearLayout,
      // or this cast throws ClassCastException.
      return new ListItemJobBinding((LinearLayout) rootView, backgroundView, capacityContainer,
          goingCount, goingCountImage, jobListAddressContainer, jobListMainContainer, label,
          labelAddress, labelOwner, labelWhen, notification, ownerPicture, padding, status,
          statusContainer, statusStudent, statusStudentsContainer, titleLayout);
    }
    // Example: if every view but status_container is present, id was last set to
    // R.id.status_container, and the name is resolved from it.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a binding with a missing child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
