/*
 * Binds the activity_chat layout, a FrameLayout root holding one ChannelListView. inflate builds
 * the tree, and bind looks the list up by id. If the list is absent, bind throws with the id's
 * resource name.
 */
package io.ralsavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.chat.android.ui.channel.list.ChannelListView;
import io.ralsavio.customer.R;

/**
 * A view binding with {@link ViewBinding} allows to make direct reference to subviews.
 */
public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ChannelListView channelList;

  private ActivityChatBinding(@NonNull FrameLayout rootView,
      @NonNull ChannelListView channelList) {
    this.rootView = rootView;
    this.channelList = channelList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params here. The root is attached below when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    int id;
    // A missing list breaks out of this block, so control reaches the exception with id still set.
    missingId: {
      id = R.id.channelList;
      ChannelListView channelList = ViewBindings.findChildViewById(rootView, id);
      if (channelList == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast fails.
      return new ActivityChatBinding((FrameLayout) rootView, channelList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
