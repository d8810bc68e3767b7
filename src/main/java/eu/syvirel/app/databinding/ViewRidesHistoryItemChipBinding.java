/*
 * Wraps a layout whose root is itself a Chip with no child views to look up, so the binding holds
 * just that root. The inflate overloads build the layout and pass it to bind, which checks the
 * root and casts it.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.chip.Chip;

import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ViewRidesHistoryItemChipBinding implements ViewBinding {
  @NonNull
  public final Chip rootView;

  public ViewRidesHistoryItemChipBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRidesHistoryItemChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRidesHistoryItemChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_rides_history_item_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRidesHistoryItemChipBinding bind(@NonNull View rootView) {
    // bind's only check is for a null root. A root that is not a Chip fails at the cast below with
    // ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewRidesHistoryItemChipBinding((Chip) rootView);
  }
}
