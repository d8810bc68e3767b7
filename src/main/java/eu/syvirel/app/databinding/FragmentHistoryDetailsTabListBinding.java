/*
 * Binds the fragment_history_details_tab_list layout, whose root view is itself the list. No child
 * lookups are needed, so bind only checks for null and casts. rootView and recyclerView refer to
 * the same RecyclerView.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentHistoryDetailsTabListBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Both fields receive the same object, so either can be used to reach the list.
   */
  public FragmentHistoryDetailsTabListBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
    this.recyclerView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryDetailsTabListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryDetailsTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added to parent when requested. In that case parent must not be
    // null.
    View root = inflater.inflate(R.layout.fragment_history_details_tab_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryDetailsTabListBinding bind(@NonNull View rootView) {
    // Throws NullPointerException with the message rootView for null input, before the cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a RecyclerView, or the cast throws ClassCastException.
    return new FragmentHistoryDetailsTabListBinding((RecyclerView) rootView);
  }
}
