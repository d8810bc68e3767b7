/*
 * Holds one inflated fine value row, whose root is a LinearLayout containing an amount text and a
 * title text. inflate loads the row layout and defers to bind. bind looks up both children and
 * either returns the filled holder or throws, naming the first id it could not find.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ListItemHistoryDetailsOuterFineValueBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialTextView amount;

  @NonNull
  public final MaterialTextView title;

  public ListItemHistoryDetailsOuterFineValueBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView amount, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHistoryDetailsOuterFineValueBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHistoryDetailsOuterFineValueBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; attaching, if asked for, happens next and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_history_details_outer_fine_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHistoryDetailsOuterFineValueBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the exception.
    int id;
    // amount is checked before title, so a row missing both is reported as missing amount.
    missingId: {
      id = R.id.amount;
      MaterialTextView amount = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.amount);
      if (amount == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ListItemHistoryDetailsOuterFineValueBinding((LinearLayout) rootView, amount, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
