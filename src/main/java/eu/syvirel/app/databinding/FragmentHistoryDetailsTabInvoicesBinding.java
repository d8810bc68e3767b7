/*
 * Wraps the fragment_history_details_tab_invoices layout, rooted in a LinearLayout, in references
 * to a RecyclerView and a total text view. inflate creates the tree unattached, optionally adds it
 * to a parent, and passes it to bind. bind checks list, then total, and builds the holder only if
 * both exist.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import binding.ViewBindingBase;

import ru.belkacar.belkacar.R;

import views.ChildViewFinder;

public final class FragmentHistoryDetailsTabInvoicesBinding implements ViewBindingBase {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final MaterialTextView total;

  public FragmentHistoryDetailsTabInvoicesBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
      @NonNull MaterialTextView total) {
    this.rootView = rootView;
    this.list = list;
    this.total = total;
  }

  @NonNull
  public static FragmentHistoryDetailsTabInvoicesBinding bind(@NonNull View view) {
    int id;
    // If list is found but total is not, id has moved on to R.id.total, so the exception names
    // total rather than list.
    missingId: {
      id = R.id.list;
      RecyclerView list = (RecyclerView) ChildViewFinder.findChildView(view, R.id.list);
      if (list == null) {
        break missingId;
      }

      id = R.id.total;
      MaterialTextView total = (MaterialTextView) ChildViewFinder.findChildView(view, R.id.total);
      if (total == null) {
        break missingId;
      }

      LinearLayout rootView = (LinearLayout) view;
      // The root is not searched for but cast directly, so a layout with another root type fails
      // with ClassCastException.
      return new FragmentHistoryDetailsTabInvoicesBinding((LinearLayout) view, list, total);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentHistoryDetailsTabInvoicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryDetailsTabInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params unless attachToParent is true, in which case it must
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_history_details_tab_invoices, parent, false);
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
