/*
 * Binds a ride history card, giving typed access to its amount, car model, chip group, date, map
 * image and bonus text. inflate creates the view from the ride layout and passes it to bind. bind
 * checks six children in field order and throws on the first absent one, naming its id. Only when
 * all six are present is a holder built around the card root, and its final fields keep pointing
 * at the views found at bind time.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ListItemHistoryRideBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView amount;

  @NonNull
  public final MaterialTextView carModel;

  @NonNull
  public final ChipGroup chips;

  @NonNull
  public final MaterialTextView date;

  @NonNull
  public final AppCompatImageView map;

  @NonNull
  public final MaterialTextView mtsPremiumBonuses;

  /**
   * Takes the views as given; nothing here checks them, unlike bind.
   */
  public ListItemHistoryRideBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView amount, @NonNull MaterialTextView carModel,
      @NonNull ChipGroup chips, @NonNull MaterialTextView date, @NonNull AppCompatImageView map,
      @NonNull MaterialTextView mtsPremiumBonuses) {
    this.rootView = rootView;
    this.amount = amount;
    this.carModel = carModel;
    this.chips = chips;
    this.date = date;
    this.map = map;
    this.mtsPremiumBonuses = mtsPremiumBonuses;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHistoryRideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card is returned detached and has no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHistoryRideBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so parent only supplies layout parameters; a true attachToParent
    // with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.list_item_history_ride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHistoryRideBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.amount;
      MaterialTextView amount = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.amount);
      if (amount == null) {
        break missingId;
      }

      id = R.id.car_model;
      MaterialTextView carModel = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.car_model);
      if (carModel == null) {
        break missingId;
      }

      id = R.id.chips;
      ChipGroup chips = (ChipGroup) ViewBindings.findChildViewById(rootView, R.id.chips);
      if (chips == null) {
        break missingId;
      }

      id = R.id.date;
      MaterialTextView date = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.date);
      if (date == null) {
        break missingId;
      }

      id = R.id.map;
      AppCompatImageView map = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.map);
      if (map == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all six children were found.
      id = R.id.mts_premium_bonuses;
      MaterialTextView mtsPremiumBonuses = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.mts_premium_bonuses);
      if (mtsPremiumBonuses == null) {
        break missingId;
      }

      // The cast requires a MaterialCardView root and throws ClassCastException otherwise.
      return new ListItemHistoryRideBinding((MaterialCardView) rootView, amount, carModel, chips,
          date, map, mtsPremiumBonuses);
    }
    // A layout without map but with every earlier child reports id/map, and mts_premium_bonuses is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
