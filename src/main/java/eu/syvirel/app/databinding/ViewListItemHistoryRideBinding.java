/*
 * Binds one ride row of the history list: a CardView holding amount, car model, date and fine
 * texts, a plate chip and a map image. Callers get an instance either from inflate, which creates
 * the layout and then calls bind, or by passing an existing root straight to bind. bind resolves
 * all six children before constructing the binding, so a returned instance never has a missing
 * child.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;

import binding.ViewBindingBase;

import ru.belkacar.belkacar.R;

import views.ChildViewFinder;

public final class ViewListItemHistoryRideBinding implements ViewBindingBase {
  @NonNull
  public final MaterialTextView amount;

  @NonNull
  public final MaterialTextView carModel;

  @NonNull
  public final Chip carPlate;

  @NonNull
  public final MaterialTextView date;

  @NonNull
  public final MaterialTextView fine;

  @NonNull
  public final AppCompatImageView map;

  /**
   * Unlike the other bindings here, the root field is called root; getRoot returns it.
   */
  @NonNull
  public final CardView root;

  public ViewListItemHistoryRideBinding(@NonNull CardView root, @NonNull MaterialTextView amount,
      @NonNull MaterialTextView carModel, @NonNull Chip carPlate, @NonNull MaterialTextView date,
      @NonNull MaterialTextView fine, @NonNull AppCompatImageView map) {
    this.root = root;
    this.amount = amount;
    this.carModel = carModel;
    this.carPlate = carPlate;
    this.date = date;
    this.fine = fine;
    this.map = map;
  }

  @NonNull
  public static ViewListItemHistoryRideBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: amount, car_model, car_plate, date, fine, map. id is
    // reassigned before each one, so after a break it names the first view that was not found.
    // Example: with amount and car_model present but car_plate absent, the exception reports
    // car_plate, and date, fine and map are never searched.
    missingId: {
      id = R.id.amount;
      MaterialTextView amount = ((MaterialTextView) ChildViewFinder.find(rootView, id));
      if (amount == null) {
        break missingId;
      }

      id = R.id.car_model;
      MaterialTextView carModel = ((MaterialTextView) ChildViewFinder.find(rootView, id));
      if (carModel == null) {
        break missingId;
      }

      id = R.id.car_plate;
      Chip carPlate = ((Chip) ChildViewFinder.find(rootView, id));
      if (carPlate == null) {
        break missingId;
      }

      id = R.id.date;
      MaterialTextView date = ((MaterialTextView) ChildViewFinder.find(rootView, id));
      if (date == null) {
        break missingId;
      }

      id = R.id.fine;
      MaterialTextView fine = ((MaterialTextView) ChildViewFinder.find(rootView, id));
      if (fine == null) {
        break missingId;
      }

      id = R.id.map;
      AppCompatImageView map = ((AppCompatImageView) ChildViewFinder.find(rootView, id));
      if (map == null) {
        break missingId;
      }

      // The root must be a CardView and each child must match its declared type, otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new ViewListItemHistoryRideBinding((CardView) rootView, (MaterialTextView) amount, (MaterialTextView) carModel, (Chip) carPlate, (MaterialTextView) date, (MaterialTextView) fine, (AppCompatImageView) map);
    }
    // Only runs after a break, converting the failing id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewListItemHistoryRideBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the row gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListItemHistoryRideBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps attachment under this
    // method's own flag.
    View root = inflater.inflate(R.layout.view_list_item_history_ride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
