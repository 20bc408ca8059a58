/*
 * Binds the background and foreground ImageViews of the compound_stripes_image layout, which
 * inflate adds directly into a required parent that then serves as the binding's root. bind looks
 * up both ids under that root in order and throws NullPointerException naming the first one that
 * is absent.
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

public final class CompoundStripesImageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView compoundStripesBackground;

  @NonNull
  public final ImageView compoundStripesImage;

  private CompoundStripesImageBinding(@NonNull View rootView,
      @NonNull ImageView compoundStripesBackground, @NonNull ImageView compoundStripesImage) {
    this.rootView = rootView;
    this.compoundStripesBackground = compoundStripesBackground;
    this.compoundStripesImage = compoundStripesImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CompoundStripesImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This call returns parent, so its result is dropped and parent itself goes to bind; calling
    // bind on a view that lacks these children fails with the missing-id message.
    inflater.inflate(R.layout.compound_stripes_image, parent);
    return bind(parent);
  }

  @NonNull
  public static CompoundStripesImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.compound_stripes_background;
      ImageView compoundStripesBackground = ViewBindings.findChildViewById(rootView, id);
      if (compoundStripesBackground == null) {
        break missingId;
      }

      id = R.id.compound_stripes_image;
      ImageView compoundStripesImage = ViewBindings.findChildViewById(rootView, id);
      if (compoundStripesImage == null) {
        break missingId;
      }

      // No cast is applied, so rootView stays a plain View and a parent of any type is accepted.
      return new CompoundStripesImageBinding(rootView, compoundStripesBackground,
          compoundStripesImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
