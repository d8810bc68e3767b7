/*
 * Binds a layout whose root is itself a MaterialButton, so rootView and button refer to the same
 * object and no child lookup takes place.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ViewListItemMainMenuLocalNotificationsBinding implements ViewBinding {
  @NonNull
  public final MaterialButton rootView;

  @NonNull
  public final MaterialButton button;

  public ViewListItemMainMenuLocalNotificationsBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListItemMainMenuLocalNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListItemMainMenuLocalNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root, so the parent only provides layout params. addView
    // below attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_list_item_main_menu_local_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListItemMainMenuLocalNotificationsBinding bind(@NonNull View rootView) {
    // With no child lookups, the only failure checked here is a null root. A non-null root that is
    // not a MaterialButton throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewListItemMainMenuLocalNotificationsBinding((MaterialButton) rootView,
        (MaterialButton) rootView);
  }
}
