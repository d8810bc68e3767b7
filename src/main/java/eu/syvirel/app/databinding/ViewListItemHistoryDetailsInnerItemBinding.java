/*
 * Wraps an inner row of history details: a ConstraintLayout root with price and title text views.
 * The inflate overloads build the row and defer to bind. bind finds price then title by id, casts
 * the root and returns a binding holding all three. An absent view ends in a NullPointerException
 * naming its id.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import binding.ViewBindingBase;

import ru.belkacar.belkacar.R;

import views.ChildViewFinder;

public final class ViewListItemHistoryDetailsInnerItemBinding implements ViewBindingBase {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView price;

  @NonNull
  public final MaterialTextView title;

  public ViewListItemHistoryDetailsInnerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView price, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.price = price;
    this.title = title;
  }

  @NonNull
  public static ViewListItemHistoryDetailsInnerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListItemHistoryDetailsInnerItemBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the row's own root for bind. A given parent only supplies layout
    // params, and addView attaches the row if attachToParent is true.
    View root = inflater.inflate(R.layout.view_list_item_history_details_inner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListItemHistoryDetailsInnerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.price;
      MaterialTextView price = (MaterialTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Reached only with price found, so a missing title is reported as title.
      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewListItemHistoryDetailsInnerItemBinding((ConstraintLayout) rootView, price,
          title);
    }
    // id names the failed lookup, and getResourceName renders it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
