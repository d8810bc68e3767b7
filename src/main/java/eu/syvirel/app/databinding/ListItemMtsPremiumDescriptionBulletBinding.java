/*
 * Binds one bullet row of a description list, holding its icon and title. inflate loads the row
 * and calls bind. bind finds the icon and then the title under a ConstraintLayout root, and throws
 * with the resource name of the first id it cannot find.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ListItemMtsPremiumDescriptionBulletBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  public ListItemMtsPremiumDescriptionBulletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMtsPremiumDescriptionBulletBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMtsPremiumDescriptionBulletBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens below and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.list_item_mts_premium_description_bullet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMtsPremiumDescriptionBulletBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.icon;
      // The field is typed as plain ImageView, so any ImageView subclass in the layout passes the
      // cast.
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout, or the cast throws.
      return new ListItemMtsPremiumDescriptionBulletBinding((ConstraintLayout) rootView, icon,
          title);
    }
    // If icon is found and title is not, the message ends with id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
