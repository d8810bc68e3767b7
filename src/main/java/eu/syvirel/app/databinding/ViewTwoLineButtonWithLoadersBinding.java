/*
 * Binds a two-line button layout that is inflated straight into a caller's container, so that
 * container becomes the binding's root. The single inflate overload adds the layout's views to
 * parent and then binds parent. bind looks up a chevron image, the icon and the title and subtitle
 * loader text views by id. Any missing one ends in a NullPointerException naming its resource.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.elyeproj.loaderviewlibrary.LoaderTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ViewTwoLineButtonWithLoadersBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LoaderTextView subtitle;

  @NonNull
  public final LoaderTextView title;

  public ViewTwoLineButtonWithLoadersBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull LoaderTextView subtitle, @NonNull LoaderTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTwoLineButtonWithLoadersBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout's views are added into it directly; a null parent is
    // rejected before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_two_line_button_with_loaders, parent);
    // bind receives parent rather than an inflated child, so getRoot() later returns the caller's
    // container.
    return bind(parent);
  }

  @NonNull
  public static ViewTwoLineButtonWithLoadersBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the missing one.
    int id;
    missingId: {
      id = R.id.chevron;
      ImageView chevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      LoaderTextView subtitle = (LoaderTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      LoaderTextView title = (LoaderTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Unlike the FrameLayout bindings, rootView is kept as a plain View without a cast, so any
      // container type works as the root.
      return new ViewTwoLineButtonWithLoadersBinding(rootView, icon, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
