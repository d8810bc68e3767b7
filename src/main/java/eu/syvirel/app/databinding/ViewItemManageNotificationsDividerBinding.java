/*
 * Wraps a layout made of a single root View with no named children. The inflate overloads inflate
 * it and bind checks only that the root is non-null, so any root view type is accepted without a
 * cast.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ViewItemManageNotificationsDividerBinding implements ViewBinding {
  /**
   * Typed as plain View, so bind accepts whatever view type the layout root happens to be.
   */
  @NonNull
  public final View rootView;

  public ViewItemManageNotificationsDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemManageNotificationsDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemManageNotificationsDividerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_item_manage_notifications_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemManageNotificationsDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast and no child lookup, so only a null root can make bind fail.
    return new ViewItemManageNotificationsDividerBinding(rootView);
  }
}
