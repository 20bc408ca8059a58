/*
 * Binds the fragment_additional_info_requirements layout, whose CoordinatorLayout root holds a
 * RecyclerView and two TextViews, to public typed fields. Either inflate overload produces the
 * view tree and passes its root to bind. The single-argument form inflates with no parent and
 * never attaches. bind looks up the three children in a fixed order and builds the binding only
 * when all three exist; otherwise it throws NullPointerException naming the first missing id.
 */
package io.ralsavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.ralsavio.customer.R;

public final class FragmentAdditionalInfoRequirementsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nothing in this class sets an adapter or layout manager on this RecyclerView.
   */
  @NonNull
  public final RecyclerView fragmentAdditionalInfoRequirementsDescriptionRv;

  @NonNull
  public final TextView fragmentAdditionalInfoRequirementsDescriptionTextView;

  @NonNull
  public final TextView fragmentAdditionalInfoRequirementsTitle;

  private FragmentAdditionalInfoRequirementsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView fragmentAdditionalInfoRequirementsDescriptionRv,
      @NonNull TextView fragmentAdditionalInfoRequirementsDescriptionTextView,
      @NonNull TextView fragmentAdditionalInfoRequirementsTitle) {
    this.rootView = rootView;
    this.fragmentAdditionalInfoRequirementsDescriptionRv = fragmentAdditionalInfoRequirementsDescriptionRv;
    this.fragmentAdditionalInfoRequirementsDescriptionTextView = fragmentAdditionalInfoRequirementsDescriptionTextView;
    this.fragmentAdditionalInfoRequirementsTitle = fragmentAdditionalInfoRequirementsTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdditionalInfoRequirementsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params, so the root's own layout width
    // and height attributes are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdditionalInfoRequirementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_additional_info_requirements, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdditionalInfoRequirementsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id before searching, so a break leaves id at the failing view; with
    // the RecyclerView and description text present but no title, the message names
    // fragment_additional_info_requirements_title.
    int id;
    missingId: {
      id = R.id.fragment_additional_info_requirements_description_rv;
      RecyclerView fragmentAdditionalInfoRequirementsDescriptionRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAdditionalInfoRequirementsDescriptionRv == null) {
        break missingId;
      }

      id = R.id.fragment_additional_info_requirements_description_textView;
      TextView fragmentAdditionalInfoRequirementsDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAdditionalInfoRequirementsDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.fragment_additional_info_requirements_title;
      TextView fragmentAdditionalInfoRequirementsTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAdditionalInfoRequirementsTitle == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout comes only after every child resolves, so a wrong root type
      // surfaces as ClassCastException, not as a missing-id error.
      return new FragmentAdditionalInfoRequirementsBinding((CoordinatorLayout) rootView,
          fragmentAdditionalInfoRequirementsDescriptionRv,
          fragmentAdditionalInfoRequirementsDescriptionTextView,
          fragmentAdditionalInfoRequirementsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
