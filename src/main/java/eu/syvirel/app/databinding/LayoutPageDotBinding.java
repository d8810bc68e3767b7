/*
 * Wraps the layout_page_dot layout, whose root is the only view it exposes; bind does no id
 * lookups and only rejects a null root.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class LayoutPageDotBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public LayoutPageDotBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPageDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPageDotBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_page_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPageDotBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check throws a NullPointerException with the
    // message rootView instead of building a binding around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutPageDotBinding(rootView);
  }
}
