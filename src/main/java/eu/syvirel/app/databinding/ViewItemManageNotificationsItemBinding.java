/*
 * Gives typed access to a list item layout with a ConstraintLayout root holding a ProgressBar and
 * a SwitchMaterial. inflate builds the view and passes its root to bind, which resolves both
 * children in order and throws, naming the missing ID, if either is absent. The final fields are
 * set once, so the binding can be kept with its view for later updates.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ViewItemManageNotificationsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final SwitchMaterial switcher;

  public ViewItemManageNotificationsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loader, @NonNull SwitchMaterial switcher) {
    this.rootView = rootView;
    this.loader = loader;
    this.switcher = switcher;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemManageNotificationsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemManageNotificationsItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is what bind receives; the parent only
    // supplies layout params unless attachToParent asks to add the view.
    View root = inflater.inflate(R.layout.view_item_manage_notifications_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemManageNotificationsItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run loader then switcher, so when both are missing the message names loader.
    missingId: {
      id = R.id.loader;
      ProgressBar loader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.switcher;
      SwitchMaterial switcher = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      // Both children exist here; the root must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new ViewItemManageNotificationsItemBinding((ConstraintLayout) rootView, loader,
          switcher);
    }
    // The numeric ID in id is turned into its full resource name, for example package:id/switcher
    // when only the switcher is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
