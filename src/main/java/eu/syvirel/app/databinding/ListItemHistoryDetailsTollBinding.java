/*
 * Binds the toll card layout, exposing its amount, date and title texts as fields. The inflate
 * overloads inflate the layout and pass the root to bind. bind requires all three children, checks
 * them in the order amount, date, title, and throws with the first missing id before any holder is
 * built.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ListItemHistoryDetailsTollBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView amount;

  @NonNull
  public final MaterialTextView date;

  @NonNull
  public final MaterialTextView title;

  /**
   * Assigns without checks; callers that bypass bind must supply valid views themselves.
   */
  public ListItemHistoryDetailsTollBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView amount, @NonNull MaterialTextView date,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHistoryDetailsTollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHistoryDetailsTollBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps parent only for layout parameters; the explicit addView
    // below handles attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_history_details_toll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHistoryDetailsTollBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.amount;
      MaterialTextView amount = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.amount);
      if (amount == null) {
        break missingId;
      }

      id = R.id.date;
      MaterialTextView date = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.date);
      if (date == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView makes this cast throw ClassCastException.
      return new ListItemHistoryDetailsTollBinding((MaterialCardView) rootView, amount, date, title);
    }
    // If amount and date exist but title does not, id was last set to R.id.title, so that name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
