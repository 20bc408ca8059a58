/*
 * Binds the profile header layout: the user picture, name and age, a search field with its cancel
 * button, a tab strip for the job list and an empty-state block. Both inflate methods end in bind,
 * which resolves each child id in field order and throws on the first one missing, naming it. The
 * root itself serves as headerListJobContainer without a lookup. Once built, the object only hands
 * out the found views and the root.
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
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gigamole.navigationtabstrip.NavigationTabStrip;

import io.ralsavio.common.view.CircularImageView;
import io.ralsavio.common.view.HelveticaTextView;
import io.ralsavio.customer.R;

/**
 * Final with a private constructor, so bind is the only way to get an instance, and it returns one
 * only when every child is present.
 */
public final class HeaderMyProfileMainFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HelveticaTextView age;

  /**
   * Found by id beneath the root, so it is a different view from headerListJobContainer, which is
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout headerContainer;

  /**
   * Holds the same object as rootView, so changing it, for instance its visibility, affects the
   * whole header.
   */
  @NonNull
  public final ConstraintLayout headerListJobContainer;

  @NonNull
  public final LinearLayout headerProfileDescriptionContainer;

  @NonNull
  public final TextView jobListSearchCancelButton;

  /**
   * This is the androidx appcompat SearchView, so the layout must use that class for
   * job_list_searchView and not the framework one.
   */
  @NonNull
  public final SearchView jobListSearchView;

  @NonNull
  public final ConstraintLayout jobListSearchViewContainer;

  /**
   * A third-party tab strip view. As with the custom views, its class must match the layout or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NavigationTabStrip jobListTab;

  @NonNull
  public final ConstraintLayout jobListViewEmptyContainer;

  @NonNull
  public final ImageView jobListViewEmptyImage;

  @NonNull
  public final TextView jobListViewEmptyText;

  @NonNull
  public final HelveticaTextView name;

  @NonNull
  public final CircularImageView picture;

  @NonNull
  public final RelativeLayout userInfosContainer;

  /**
   * Called only from bind once every lookup has succeeded, with rootView passed twice: as the root
   * and as headerListJobContainer.
   */
  private HeaderMyProfileMainFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull HelveticaTextView age, @NonNull ConstraintLayout headerContainer,
      @NonNull ConstraintLayout headerListJobContainer,
      @NonNull LinearLayout headerProfileDescriptionContainer,
      @NonNull TextView jobListSearchCancelButton, @NonNull SearchView jobListSearchView,
      @NonNull ConstraintLayout jobListSearchViewContainer,
      @NonNull NavigationTabStrip jobListTab,
      @NonNull ConstraintLayout jobListViewEmptyContainer, @NonNull ImageView jobListViewEmptyImage,
      @NonNull TextView jobListViewEmptyText, @NonNull HelveticaTextView name,
      @NonNull CircularImageView picture, @NonNull RelativeLayout userInfosContainer) {
    this.rootView = rootView;
    this.age = age;
    this.headerContainer = headerContainer;
    this.headerListJobContainer = headerListJobContainer;
    this.headerProfileDescriptionContainer = headerProfileDescriptionContainer;
    this.jobListSearchCancelButton = jobListSearchCancelButton;
    this.jobListSearchView = jobListSearchView;
    this.jobListSearchViewContainer = jobListSearchViewContainer;
    this.jobListTab = jobListTab;
    this.jobListViewEmptyContainer = jobListViewEmptyContainer;
    this.jobListViewEmptyImage = jobListViewEmptyImage;
    this.jobListViewEmptyText = jobListViewEmptyText;
    this.name = name;
    this.picture = picture;
    this.userInfosContainer = userInfosContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMyProfileMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMyProfileMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout params to the inflated root. Attaching is done separately so the
    // returned root is always the header's ConstraintLayout.
    View root = inflater.inflate(R.layout.header_my_profile_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMyProfileMainFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If age is missing, the block is left at once and the exception names age; later ids are
      // not checked.
      id = R.id.age;
      HelveticaTextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.header_container;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      // The root layout is itself the job list header container.
      ConstraintLayout headerListJobContainer = (ConstraintLayout) rootView;

      // The root assignment just above does not touch id, but id is reassigned before each later
      // lookup, so a failure below still reports the right name.
      id = R.id.header_profile_description_container;
      LinearLayout headerProfileDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerProfileDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.job_list_search_cancel_button;
      TextView jobListSearchCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (jobListSearchCancelButton == null) {
        break missingId;
      }

      // Resource names here are case-sensitive and mixed-case, so the layout ids must be spelled
      // job_list_searchView and job_list_searchView_container exactly.
      id = R.id.job_list_searchView;
      SearchView jobListSearchView = ViewBindings.findChildViewById(rootView, id);
      if (jobListSearchView == null) {
        break missingId;
      }

      id = R.id.job_list_searchView_container;
      ConstraintLayout jobListSearchViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (jobListSearchViewContainer == null) {
        break missingId;
      }

      id = R.id.job_list_tab;
      NavigationTabStrip jobListTab = ViewBindings.findChildViewById(rootView, id);
      if (jobListTab == null) {
        break missingId;
      }

      id = R.id.job_list_view_empty_container;
      ConstraintLayout jobListViewEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (jobListViewEmptyContainer == null) {
        break missingId;
      }

      id = R.id.job_list_view_empty_image;
      ImageView jobListViewEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (jobListViewEmptyImage == null) {
        break missingId;
      }

      id = R.id.job_list_view_empty_text;
      TextView jobListViewEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (jobListViewEmptyText == null) {
        break missingId;
      }

      id = R.id.name;
      HelveticaTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.picture;
      CircularImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.user_infos_container;
      RelativeLayout userInfosContainer = ViewBindings.findChildViewById(rootView, id);
      if (userInfosContainer == null) {
        break missingId;
      }

      // This ConstraintLayout cast runs only after all lookups succeed, and it cannot fail here
      // once the same cast for headerListJobContainer above has passed.
      return new HeaderMyProfileMainFragmentBinding((ConstraintLayout) rootView, age,
          headerContainer, headerListJobContainer, headerProfileDescriptionContainer,
          jobListSearchCancelButton, jobListSearchView, jobListSearchViewContainer, jobListTab,
          jobListViewEmptyContainer, jobListViewEmptyImage, jobListViewEmptyText, name, picture,
          userInfosContainer);
    }
    // id names the first missing view in lookup order, and getResourceName turns it into a
    // readable package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
