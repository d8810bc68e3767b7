/*
 * Binds the view_no_internet_connection_notification layout, whose root is itself a
 * MaterialTextView. There are no children to look up, so bind only checks the view for null and
 * casts it. The inflate overloads inflate the layout and delegate to bind.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ViewNoInternetConnectionNotificationBinding implements ViewBinding {
  @NonNull
  public final MaterialTextView rootView;

  public ViewNoInternetConnectionNotificationBinding(@NonNull MaterialTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoInternetConnectionNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoInternetConnectionNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here for layout params only; the addView call below, which needs a
    // non-null parent, does the attaching.
    View root = inflater.inflate(R.layout.view_no_internet_connection_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoInternetConnectionNotificationBinding bind(@NonNull View rootView) {
    // This null check takes the place of the missing-id lookup used when there are children, and
    // it fails fast with the parameter's name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a MaterialTextView; any other root type throws a ClassCastException here.
    MaterialTextView textView = (MaterialTextView) rootView;

    return new ViewNoInternetConnectionNotificationBinding(textView);
  }
}
