/*
 * Wraps an inflated channels_loading_view layout whose root is itself a ShimmerFrameLayout, giving
 * callers typed access to it. Both inflate overloads inflate the layout and pass the resulting
 * view to bind, which only checks and casts the root, so the binding holds one view under two
 * names.
 */
package io.ralsavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import io.ralsavio.customer.R;

public final class ChannelsLoadingViewBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Same object as rootView, because bind passes the one cast root for both fields.
   */
  @NonNull
  public final ShimmerFrameLayout loadingViewContainer;

  private ChannelsLoadingViewBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout loadingViewContainer) {
    this.rootView = rootView;
    this.loadingViewContainer = loadingViewContainer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelsLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelsLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent but
    // still return the inflated root rather than parent; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.channels_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelsLoadingViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    ShimmerFrameLayout loadingViewContainer = (ShimmerFrameLayout) rootView;

    return new ChannelsLoadingViewBinding((ShimmerFrameLayout) rootView, loadingViewContainer);
  }
}
