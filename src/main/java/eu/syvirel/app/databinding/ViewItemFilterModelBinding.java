/*
 * Gives typed access to a list item layout with a FrameLayout root, a MaterialCardView, an image
 * view from a placeholder loader library and a title TextView. Each inflate overload builds the
 * view and passes its root to bind, which checks all three children in order and throws on the
 * first missing one. The fields are final and set once, so the binding can be kept with its view
 * and reused for later updates.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ViewItemFilterModelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialCardView card;

  /**
   * Typed as the library's LoaderImageView rather than a plain ImageView, so callers can use that
   * class's own members.
   */
  @NonNull
  public final LoaderImageView image;

  @NonNull
  public final TextView title;

  public ViewItemFilterModelBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView card,
      @NonNull LoaderImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.card = card;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemFilterModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemFilterModelBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added by hand below so the returned
    // binding wraps the inflated view itself.
    View root = inflater.inflate(R.layout.view_item_filter_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemFilterModelBinding bind(@NonNull View rootView) {
    int id;
    // The order card, image, title decides which ID is reported when several are missing: with
    // image and title both absent, the message names image.
    missingId: {
      id = R.id.card;
      MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.image;
      LoaderImageView image = (LoaderImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new ViewItemFilterModelBinding((FrameLayout) rootView, card, image, title);
    }
    // Reached only through a break, when id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
