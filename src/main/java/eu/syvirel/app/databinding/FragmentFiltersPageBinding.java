/*
 * Wraps the fragment_filters_page layout, whose root must be a NestedScrollView, and exposes only
 * that root. bind still requires a FiltersPageView with id container inside it, and throws a
 * NullPointerException naming that id when it is absent. inflate builds the tree and delegates to
 * bind.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import eu.syvirel.app.ui.main.filter.adapter.FiltersPageView;

import binding.ViewBindingBase;

import ru.belkacar.belkacar.R;

import views.ChildViewFinder;

public final class FragmentFiltersPageBinding implements ViewBindingBase {
  @NonNull
  public final NestedScrollView rootView;

  public FragmentFiltersPageBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static FragmentFiltersPageBinding bind(@NonNull View view) {
    // With a single required child there is no labelled block; the id is already known, so the
    // error is raised right here.
    FiltersPageView container = (FiltersPageView) ChildViewFinder.findChildView(view, R.id.container);
    if (container == null) {
      String missingId = view.getResources().getResourceName(R.id.container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    NestedScrollView rootView = (NestedScrollView) view;
    return new FragmentFiltersPageBinding((NestedScrollView) view);
  }

  @NonNull
  public static FragmentFiltersPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFiltersPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_filters_page, parent, false);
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
