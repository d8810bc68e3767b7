/*
 * Wraps a layout whose root is itself a MaterialButton, with no child views to look up. bind only
 * checks for null and casts, so the only ways it fails are a null root or a root of another type.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ViewItemGeozoneGroupBinding implements ViewBinding {
  @NonNull
  public final MaterialButton rootView;

  public ViewItemGeozoneGroupBinding(@NonNull MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemGeozoneGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemGeozoneGroupBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_item_geozone_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemGeozoneGroupBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException carrying the text rootView instead of leaving a later call to
    // fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MaterialButton throws ClassCastException here.
    return new ViewItemGeozoneGroupBinding((MaterialButton) rootView);
  }
}
