/*
 * Wraps the history list's loader row, whose layout is a bare FrameLayout with no child views to
 * look up, so bind only checks and casts the root.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import binding.ViewBindingBase;

import ru.belkacar.belkacar.R;

public final class ViewListItemHistoryLoaderBinding implements ViewBindingBase {
  @NonNull
  public final FrameLayout rootView;

  public ViewListItemHistoryLoaderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ViewListItemHistoryLoaderBinding bind(@NonNull View rootView) {
    // Rejects a null root here with a named exception rather than storing null as rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout rootView1 = (FrameLayout) rootView;
    return new ViewListItemHistoryLoaderBinding((FrameLayout) rootView);
  }

  @NonNull
  public static ViewListItemHistoryLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListItemHistoryLoaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_list_item_history_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
