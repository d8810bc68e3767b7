/*
 * Gives typed access to the views of the fragment_history layout. inflate builds the view tree and
 * passes its root to bind. bind finds each required child by ID and either returns a binding
 * holding them or throws an exception naming the first ID it could not find. The fields are final
 * and set once in the constructor, so a binding always refers to the tree it was built from.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final Chip filtersAll;

  @NonNull
  public final Chip filtersDates;

  @NonNull
  public final Chip filtersWithFines;

  /**
   * Nested binding built by ViewLoadErrorBinding.bind from the child with ID load_error, rather
   * than the raw view.
   */
  @NonNull
  public final ViewLoadErrorBinding loadError;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the views it is given without checking them. bind is the path that finds every one of
   * them in a single tree first.
   */
  public FragmentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView description, @NonNull Chip filtersAll, @NonNull Chip filtersDates,
      @NonNull Chip filtersWithFines, @NonNull ViewLoadErrorBinding loadError,
      @NonNull ProgressBar loader, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.description = description;
    this.filtersAll = filtersAll;
    this.filtersDates = filtersDates;
    this.filtersWithFines = filtersWithFines;
    this.loadError = loadError;
    this.loader = loader;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so bind always receives the layout's own root, then adds that root
   * to parent when asked. If attachToParent is true and parent is null, addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it identifies the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this block to the throw below; reaching the return means all
    // ten IDs were found. Lookups run in a fixed order. For example, if description and filters
    // exist but filters_all does not, id is R.id.filters_all when the throw runs.
    missingId: {
      id = R.id.description;
      MaterialTextView description = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Both filters and filters_container must exist, or bind fails, but neither is passed to the
      // constructor.
      id = R.id.filters;
      ChipGroup filters = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }

      id = R.id.filters_all;
      Chip filtersAll = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (filtersAll == null) {
        break missingId;
      }

      id = R.id.filters_container;
      HorizontalScrollView filtersContainer = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (filtersContainer == null) {
        break missingId;
      }

      id = R.id.filters_dates;
      Chip filtersDates = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (filtersDates == null) {
        break missingId;
      }

      id = R.id.filters_with_fines;
      Chip filtersWithFines = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (filtersWithFines == null) {
        break missingId;
      }

      id = R.id.load_error;
      View loadError = ViewBindings.findChildViewById(rootView, id);
      if (loadError == null) {
        break missingId;
      }
      // Built as soon as its root is found, before the remaining lookups run.
      ViewLoadErrorBinding binding_loadError = ViewLoadErrorBinding.bind(loadError);

      id = R.id.loader;
      ProgressBar loader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new FragmentHistoryBinding((ConstraintLayout) rootView, description, filtersAll,
          filtersDates, filtersWithFines, binding_loadError, loader, recyclerView, toolbar);
    }
    // Converts the numeric ID into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
