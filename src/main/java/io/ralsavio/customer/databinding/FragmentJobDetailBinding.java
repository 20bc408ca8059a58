/*
 * Holds typed references to the views of the job detail layout, so callers avoid repeated id
 * lookups. A caller either inflates the layout through one of the two inflate methods, which both
 * end in bind, or passes an already inflated root straight to bind. bind looks up every child id
 * in a fixed order and stops at the first one it cannot find, throwing an exception that names
 * that id. Only when all are present does it call the private constructor. The resulting object
 * never changes: every field is final and set once, and getRoot returns the same root view that
 * bind received.
 */
package io.ralsavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.ralsavio.common.view.HelveticaTextView;
import io.ralsavio.customer.R;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot. The class is
 * final and its constructor private, so bind is the only way to obtain an instance.
 */
public final class FragmentJobDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the very view handed to bind, cast to
   * RelativeLayout, not a wrapper around it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as the project's HelveticaTextView, so the view with this id must be of that class. A
   * plain TextView there would make the assignment in bind throw a ClassCastException rather than
   * yield null.
   */
  @NonNull
  public final HelveticaTextView address;

  @NonNull
  public final ConstraintLayout calendarContainer;

  @NonNull
  public final TextView category;

  @NonNull
  public final ImageView companyPicture;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final RelativeLayout errorContainer;

  @NonNull
  public final ImageView fragmentDetailDotImage;

  @NonNull
  public final RecyclerView fragmentJobDetailAdditionalJobInfosList;

  /**
   * Typed as a plain View, so only View methods such as visibility changes are available without a
   * cast.
   */
  @NonNull
  public final View fragmentJobDetailLineseparator;

  @NonNull
  public final TextView fragmentJobDetailTitleAdditionalJobInfosTextView;

  @NonNull
  public final LinearLayout goingList;

  @NonNull
  public final TextView goingListTitle;

  @NonNull
  public final View goingListTitleSeparator;

  @NonNull
  public final TextView hourDetails;

  @NonNull
  public final RelativeLayout hourDetailsContainer;

  @NonNull
  public final ScrollView jobDetailsScrollview;

  /**
   * Refers only to the container view. Any fragment it hosts is not held by this binding and has
   * to be fetched separately.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final RelativeLayout mapContainer;

  @NonNull
  public final HorizontalScrollView members;

  @NonNull
  public final LinearLayout observerList;

  @NonNull
  public final RelativeLayout observerListContainer;

  @NonNull
  public final TextView observerListTitle;

  @NonNull
  public final RelativeLayout progressBarContainer;

  @NonNull
  public final LinearLayout refererList;

  @NonNull
  public final RelativeLayout refererListContainer;

  @NonNull
  public final TextView refererListTitle;

  @NonNull
  public final RelativeLayout scrollContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final LinearLayout waitingList;

  @NonNull
  public final RelativeLayout waitingListContainer;

  @NonNull
  public final TextView waitingListTitle;

  private FragmentJobDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull HelveticaTextView address, @NonNull ConstraintLayout calendarContainer,
      @NonNull TextView category, @NonNull ImageView companyPicture, @NonNull TextView date,
      @NonNull TextView description, @NonNull RelativeLayout errorContainer,
      @NonNull ImageView fragmentDetailDotImage,
      @NonNull RecyclerView fragmentJobDetailAdditionalJobInfosList,
      @NonNull View fragmentJobDetailLineseparator,
      @NonNull TextView fragmentJobDetailTitleAdditionalJobInfosTextView,
      @NonNull LinearLayout goingList, @NonNull TextView goingListTitle,
      @NonNull View goingListTitleSeparator, @NonNull TextView hourDetails,
      @NonNull RelativeLayout hourDetailsContainer, @NonNull ScrollView jobDetailsScrollview,
      @NonNull FragmentContainerView map, @NonNull RelativeLayout mapContainer,
      @NonNull HorizontalScrollView members, @NonNull LinearLayout observerList,
      @NonNull RelativeLayout observerListContainer, @NonNull TextView observerListTitle,
      @NonNull RelativeLayout progressBarContainer, @NonNull LinearLayout refererList,
      @NonNull RelativeLayout refererListContainer, @NonNull TextView refererListTitle,
      @NonNull RelativeLayout scrollContent, @NonNull TextView title,
      @NonNull ConstraintLayout titleContainer, @NonNull LinearLayout waitingList,
      @NonNull RelativeLayout waitingListContainer, @NonNull TextView waitingListTitle) {
    this.rootView = rootView;
    this.address = address;
    this.calendarContainer = calendarContainer;
    this.category = category;
    this.companyPicture = companyPicture;
    this.date = date;
    this.description = description;
    this.errorContainer = errorContainer;
    this.fragmentDetailDotImage = fragmentDetailDotImage;
    this.fragmentJobDetailAdditionalJobInfosList = fragmentJobDetailAdditionalJobInfosList;
    this.fragmentJobDetailLineseparator = fragmentJobDetailLineseparator;
    this.fragmentJobDetailTitleAdditionalJobInfosTextView = fragmentJobDetailTitleAdditionalJobInfosTextView;
    this.goingList = goingList;
    this.goingListTitle = goingListTitle;
    this.goingListTitleSeparator = goingListTitleSeparator;
    this.hourDetails = hourDetails;
    this.hourDetailsContainer = hourDetailsContainer;
    this.jobDetailsScrollview = jobDetailsScrollview;
    this.map = map;
    this.mapContainer = mapContainer;
    this.members = members;
    this.observerList = observerList;
    this.observerListContainer = observerListContainer;
    this.observerListTitle = observerListTitle;
    this.progressBarContainer = progressBarContainer;
    this.refererList = refererList;
    this.refererListContainer = refererListContainer;
    this.refererListTitle = refererListTitle;
    this.scrollContent = scrollContent;
    this.title = title;
    this.titleContainer = titleContainer;
    this.waitingList = waitingList;
    this.waitingListContainer = waitingListContainer;
    this.waitingListTitle = waitingListTitle;
  }

  /**
   * Returns the inflated layout root itself, even when inflate attached it to a parent, because
   * the parent is never stored here.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no parent layout params are generated for the root and nothing
   * is attached. The caller must add getRoot to a view hierarchy itself.
   */
  @NonNull
  public static FragmentJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the view tree from the job detail layout and binds it. parent may be null only when
   * attachToParent is false, because the attach step calls addView on it.
   */
  @NonNull
  public static FragmentJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params that fit the
    // parent while still returning the layout's own root. With true it would return the parent,
    // and bind would then search and cast the parent instead.
    View root = inflater.inflate(R.layout.fragment_job_detail, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout root in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated instance of the job detail layout. rootView must be a
   * RelativeLayout with every required id somewhere beneath it.
   */
  @NonNull
  public static FragmentJobDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after it still knows which id was being
    // looked up when the search stopped.
    int id;
    // Every lookup breaks out of this block on null. The block ends in a return, so reaching the
    // code after it always means a view was missing.
    missingId: {
      // Lookups run in field order, so the first missing id wins. For example, if address is found
      // but calendar_container is not, id holds R.id.calendar_container at the break and the
      // exception names that entry.
      id = R.id.address;
      // findChildViewById searches the children of rootView and their subtrees but not rootView
      // itself, so an id placed on the root layout would count as missing here.
      HelveticaTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.calendar_container;
      ConstraintLayout calendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarContainer == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.company_picture;
      ImageView companyPicture = ViewBindings.findChildViewById(rootView, id);
      if (companyPicture == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.error_container;
      RelativeLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.fragment_detail_dot_image;
      ImageView fragmentDetailDotImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailDotImage == null) {
        break missingId;
      }

      id = R.id.fragment_job_detail_additional_job_infos_list;
      RecyclerView fragmentJobDetailAdditionalJobInfosList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentJobDetailAdditionalJobInfosList == null) {
        break missingId;
      }

      id = R.id.fragment_job_detail_lineseparator;
      View fragmentJobDetailLineseparator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentJobDetailLineseparator == null) {
        break missingId;
      }

      id = R.id.fragment_job_detail_title_additional_job_infos_text_view;
      TextView fragmentJobDetailTitleAdditionalJobInfosTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentJobDetailTitleAdditionalJobInfosTextView == null) {
        break missingId;
      }

      id = R.id.going_list;
      LinearLayout goingList = ViewBindings.findChildViewById(rootView, id);
      if (goingList == null) {
        break missingId;
      }

      id = R.id.going_list_title;
      TextView goingListTitle = ViewBindings.findChildViewById(rootView, id);
      if (goingListTitle == null) {
        break missingId;
      }

      id = R.id.going_list_title_separator;
      View goingListTitleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (goingListTitleSeparator == null) {
        break missingId;
      }

      id = R.id.hour_details;
      TextView hourDetails = ViewBindings.findChildViewById(rootView, id);
      if (hourDetails == null) {
        break missingId;
      }

      id = R.id.hour_details_container;
      RelativeLayout hourDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (hourDetailsContainer == null) {
        break missingId;
      }

      // Nesting does not matter to the lookup: a view inside this scroll view is still found from
      // rootView, since the whole subtree of each direct child is searched.
      id = R.id.job_details_scrollview;
      ScrollView jobDetailsScrollview = ViewBindings.findChildViewById(rootView, id);
      if (jobDetailsScrollview == null) {
        break missingId;
      }

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_container;
      RelativeLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.members;
      HorizontalScrollView members = ViewBindings.findChildViewById(rootView, id);
      if (members == null) {
        break missingId;
      }

      id = R.id.observer_list;
      LinearLayout observerList = ViewBindings.findChildViewById(rootView, id);
      if (observerList == null) {
        break missingId;
      }

      id = R.id.observer_list_container;
      RelativeLayout observerListContainer = ViewBindings.findChildViewById(rootView, id);
      if (observerListContainer == null) {
        break missingId;
      }

      id = R.id.observer_list_title;
      TextView observerListTitle = ViewBindings.findChildViewById(rootView, id);
      if (observerListTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar_container;
      RelativeLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.referer_list;
      LinearLayout refererList = ViewBindings.findChildViewById(rootView, id);
      if (refererList == null) {
        break missingId;
      }

      id = R.id.referer_list_container;
      RelativeLayout refererListContainer = ViewBindings.findChildViewById(rootView, id);
      if (refererListContainer == null) {
        break missingId;
      }

      id = R.id.referer_list_title;
      TextView refererListTitle = ViewBindings.findChildViewById(rootView, id);
      if (refererListTitle == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      RelativeLayout scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.waiting_list;
      LinearLayout waitingList = ViewBindings.findChildViewById(rootView, id);
      if (waitingList == null) {
        break missingId;
      }

      id = R.id.waiting_list_container;
      RelativeLayout waitingListContainer = ViewBindings.findChildViewById(rootView, id);
      if (waitingListContainer == null) {
        break missingId;
      }

      id = R.id.waiting_list_title;
      TextView waitingListTitle = ViewBindings.findChildViewById(rootView, id);
      if (waitingListTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all lookups succeed. A root of another type
      // that has all the ids therefore throws ClassCastException here instead of the missing-view
      // error.
      return new FragmentJobDetailBinding((RelativeLayout) rootView, address, calendarContainer,
          category, companyPicture, date, description, errorContainer, fragmentDetailDotImage,
          fragmentJobDetailAdditionalJobInfosList, fragmentJobDetailLineseparator,
          fragmentJobDetailTitleAdditionalJobInfosTextView, goingList, goingListTitle,
          goingListTitleSeparator, hourDetails, hourDetailsContainer, jobDetailsScrollview, map,
          mapContainer, members, observerList, observerListContainer, observerListTitle,
          progressBarContainer, refererList, refererListContainer, refererListTitle, scrollContent,
          title, titleContainer, waitingList, waitingListContainer, waitingListTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as a name ending
    // in id/calendar_container, so the message is readable. It throws Resources.NotFoundException
    // if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
