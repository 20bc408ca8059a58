/*
 * Binds the fragment_additional_info_webview layout to public typed fields. Its ConstraintLayout
 * root holds a WebView, a ProgressBar, a network image and text, a title, a description, a text
 * container and a hide control. inflate builds the tree and passes its root to bind, which walks
 * eight required ids in a fixed order and constructs the binding only after every one resolves.
 * The first id that finds nothing stops the walk and its resource name goes into a
 * NullPointerException; the root is cast to ConstraintLayout only on success.
 */
package io.ralsavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.ralsavio.customer.R;

public final class FragmentAdditionalInfoWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout fragmentAdditionalInfoTextContainer;

  @NonNull
  public final TextView fragmentAdditionalInfoWebviewDescription;

  /**
   * Typed as plain View, so the element with this id may be any widget, and callers get only View
   * methods unless they cast it.
   */
  @NonNull
  public final View fragmentAdditionalInfoWebviewHideButton;

  @NonNull
  public final ImageView fragmentAdditionalInfoWebviewNetworkImage;

  @NonNull
  public final TextView fragmentAdditionalInfoWebviewNetworkText;

  @NonNull
  public final ProgressBar fragmentAdditionalInfoWebviewProgress;

  @NonNull
  public final TextView fragmentAdditionalInfoWebviewTitle;

  /**
   * Exposed as-is; nothing here configures its settings or loads content.
   */
  @NonNull
  public final WebView fragmentAdditionalInfoWebviewWv;

  private FragmentAdditionalInfoWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout fragmentAdditionalInfoTextContainer,
      @NonNull TextView fragmentAdditionalInfoWebviewDescription,
      @NonNull View fragmentAdditionalInfoWebviewHideButton,
      @NonNull ImageView fragmentAdditionalInfoWebviewNetworkImage,
      @NonNull TextView fragmentAdditionalInfoWebviewNetworkText,
      @NonNull ProgressBar fragmentAdditionalInfoWebviewProgress,
      @NonNull TextView fragmentAdditionalInfoWebviewTitle,
      @NonNull WebView fragmentAdditionalInfoWebviewWv) {
    this.rootView = rootView;
    this.fragmentAdditionalInfoTextContainer = fragmentAdditionalInfoTextContainer;
    this.fragmentAdditionalInfoWebviewDescription = fragmentAdditionalInfoWebviewDescription;
    this.fragmentAdditionalInfoWebviewHideButton = fragmentAdditionalInfoWebviewHideButton;
    this.fragmentAdditionalInfoWebviewNetworkImage = fragmentAdditionalInfoWebviewNetworkImage;
    this.fragmentAdditionalInfoWebviewNetworkText = fragmentAdditionalInfoWebviewNetworkText;
    this.fragmentAdditionalInfoWebviewProgress = fragmentAdditionalInfoWebviewProgress;
    this.fragmentAdditionalInfoWebviewTitle = fragmentAdditionalInfoWebviewTitle;
    this.fragmentAdditionalInfoWebviewWv = fragmentAdditionalInfoWebviewWv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdditionalInfoWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdditionalInfoWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent while
    // returning the root itself, which bind needs.
    View root = inflater.inflate(R.layout.fragment_additional_info_webview, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdditionalInfoWebviewBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it names the one that failed; if the
    // first three views resolve but the network image is absent, the message carries
    // fragment_additional_info_webview_network_image and the last four ids are never searched.
    int id;
    missingId: {
      id = R.id.fragment_additional_info_text_container;
      RelativeLayout fragmentAdditionalInfoTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAdditionalInfoTextContainer == null) {
        break missingId;
      }

      id = R.id.fragment_additional_info_webview_description;
      TextView fragmentAdditionalInfoWebviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAdditionalInfoWebviewDescription == null) {
        break missingId;
      }

      id = R.id.fragment_additional_info_webview_hide_button;
      // Requesting a plain View accepts any type under this id, while the other lookups assign the
      // generic result to a narrower type, so a view of the wrong class there fails with
      // ClassCastException.
      View fragmentAdditionalInfoWebviewHideButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAdditionalInfoWebviewHideButton == null) {
        break missingId;
      }

      id = R.id.fragment_additional_info_webview_network_image;
      ImageView fragmentAdditionalInfoWebviewNetworkImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAdditionalInfoWebviewNetworkImage == null) {
        break missingId;
      }

      id = R.id.fragment_additional_info_webview_network_text;
      TextView fragmentAdditionalInfoWebviewNetworkText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAdditionalInfoWebviewNetworkText == null) {
        break missingId;
      }

      id = R.id.fragment_additional_info_webview_progress;
      ProgressBar fragmentAdditionalInfoWebviewProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAdditionalInfoWebviewProgress == null) {
        break missingId;
      }

      id = R.id.fragment_additional_info_webview_title;
      TextView fragmentAdditionalInfoWebviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAdditionalInfoWebviewTitle == null) {
        break missingId;
      }

      id = R.id.fragment_additional_info_webview_wv;
      WebView fragmentAdditionalInfoWebviewWv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAdditionalInfoWebviewWv == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a wrong root type fails with
      // ClassCastException rather than with the missing-id message.
      return new FragmentAdditionalInfoWebviewBinding((ConstraintLayout) rootView,
          fragmentAdditionalInfoTextContainer, fragmentAdditionalInfoWebviewDescription,
          fragmentAdditionalInfoWebviewHideButton, fragmentAdditionalInfoWebviewNetworkImage,
          fragmentAdditionalInfoWebviewNetworkText, fragmentAdditionalInfoWebviewProgress,
          fragmentAdditionalInfoWebviewTitle, fragmentAdditionalInfoWebviewWv);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
