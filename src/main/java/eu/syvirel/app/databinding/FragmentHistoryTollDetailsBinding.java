/*
 * Wraps the fragment_history_toll_details layout, rooted in a ConstraintLayout, in references to
 * amount, date and title text views and a toolbar. bind checks those four ids in alphabetical
 * order and throws a NullPointerException naming the first missing one. inflate builds the tree,
 * attaches it only on request, and delegates to bind.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import binding.ViewBindingBase;

import ru.belkacar.belkacar.R;

import views.ChildViewFinder;

public final class FragmentHistoryTollDetailsBinding implements ViewBindingBase {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView amount;

  @NonNull
  public final MaterialTextView date;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final Toolbar toolbar;

  public FragmentHistoryTollDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView amount,
      @NonNull MaterialTextView date, @NonNull MaterialTextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentHistoryTollDetailsBinding bind(@NonNull View view) {
    int id;
    // Each id assignment precedes its lookup, so after a break id holds the view that failed; for
    // example, R.id.date when amount exists but date does not.
    missingId: {
      id = R.id.amount;
      MaterialTextView amount = (MaterialTextView) ChildViewFinder.findChildView(view, R.id.amount);
      if (amount == null) {
        break missingId;
      }

      // This cast runs after the amount check, so a root of the wrong type throws
      // ClassCastException only if amount was found.
      ConstraintLayout rootView = (ConstraintLayout) view;
      id = R.id.date;
      MaterialTextView date = (MaterialTextView) ChildViewFinder.findChildView(view, R.id.date);
      if (date == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ChildViewFinder.findChildView(view, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar must be the AppCompat Toolbar or a subclass; any other class fails with
      // ClassCastException rather than the missing-view error.
      Toolbar toolbar = (Toolbar) ChildViewFinder.findChildView(view, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentHistoryTollDetailsBinding((ConstraintLayout) view, amount, date, title, toolbar);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentHistoryTollDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryTollDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_history_toll_details, parent, false);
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
