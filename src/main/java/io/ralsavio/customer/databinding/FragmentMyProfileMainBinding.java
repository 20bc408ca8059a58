/*
 * Holds typed references to the profile screen's job list, its floating action button and the
 * swipe-refresh layout that forms the root. Both inflate methods end in bind, which finds the two
 * children by id and throws an exception naming the first one that is missing.
 */
package io.ralsavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.ralsavio.customer.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class FragmentMyProfileMainBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final StickyListHeadersListView jobListView;

  @NonNull
  public final FloatingActionButton myProfileFragmentFab;

  @NonNull
  public final SwipeRefreshLayout myProfileFragmentSwipe;

  private FragmentMyProfileMainBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull StickyListHeadersListView jobListView,
      @NonNull FloatingActionButton myProfileFragmentFab,
      @NonNull SwipeRefreshLayout myProfileFragmentSwipe) {
    this.rootView = rootView;
    this.jobListView = jobListView;
    this.myProfileFragmentFab = myProfileFragmentFab;
    this.myProfileFragmentSwipe = myProfileFragmentSwipe;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyProfileMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyProfileMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout params. Attaching happens below, so bind always
    // receives the swipe-refresh root and not the parent.
    View root = inflater.inflate(R.layout.fragment_my_profile_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyProfileMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the list and the button are looked up, since findChildViewById does not match
      // rootView itself.
      id = R.id.job_list_view;
      StickyListHeadersListView jobListView = ViewBindings.findChildViewById(rootView, id);
      if (jobListView == null) {
        break missingId;
      }

      id = R.id.my_profile_fragment_fab;
      FloatingActionButton myProfileFragmentFab = ViewBindings.findChildViewById(rootView, id);
      if (myProfileFragmentFab == null) {
        break missingId;
      }

      // The root layout is itself the swipe-refresh container.
      SwipeRefreshLayout myProfileFragmentSwipe = (SwipeRefreshLayout) rootView;

      // rootView and myProfileFragmentSwipe are the same object, so getRoot and the public field
      // return one view. If rootView is not a SwipeRefreshLayout, the cast above throws
      // ClassCastException before this line is reached.
      return new FragmentMyProfileMainBinding((SwipeRefreshLayout) rootView, jobListView,
          myProfileFragmentFab, myProfileFragmentSwipe);
    }
    // Reached only through a break, with id still holding whichever of the two ids was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
