/*
 * Wraps the fragment_history_fine layout, rooted in a ConstraintLayout, in typed references to an
 * image, two table rows, several text views, a chip and a toolbar. bind checks fourteen child ids
 * in alphabetical order. Ten of them become fields; the other four (amounts_table, fine_amount,
 * fine_comission, fine_total) must exist but are not kept. The first missing id is reported
 * through a NullPointerException carrying its resource name. inflate funnels through the same
 * bind, so both paths enforce identical checks.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;

import binding.ViewBindingBase;

import ru.belkacar.belkacar.R;

import views.ChildViewFinder;

/**
 * Ten child views plus the root are held, all final and all referring to one inflated tree.
 */
public final class FragmentHistoryFineBinding implements ViewBindingBase {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView attach;

  @NonNull
  public final TableRow bottomRow;

  @NonNull
  public final MaterialTextView carModel;

  @NonNull
  public final Chip carPlate;

  @NonNull
  public final MaterialTextView fineDate;

  @NonNull
  public final MaterialTextView fineDescription;

  @NonNull
  public final MaterialTextView fineTitle;

  @NonNull
  public final MaterialTextView fineTitleAddition;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TableRow topRow;

  public FragmentHistoryFineBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView attach,
      @NonNull TableRow bottomRow, @NonNull MaterialTextView carModel, @NonNull Chip carPlate,
      @NonNull MaterialTextView fineDate, @NonNull MaterialTextView fineDescription,
      @NonNull MaterialTextView fineTitle, @NonNull MaterialTextView fineTitleAddition,
      @NonNull Toolbar toolbar, @NonNull TableRow topRow) {
    this.rootView = rootView;
    this.attach = attach;
    this.bottomRow = bottomRow;
    this.carModel = carModel;
    this.carPlate = carPlate;
    this.fineDate = fineDate;
    this.fineDescription = fineDescription;
    this.fineTitle = fineTitle;
    this.fineTitleAddition = fineTitleAddition;
    this.toolbar = toolbar;
    this.topRow = topRow;
  }

  @NonNull
  public static FragmentHistoryFineBinding bind(@NonNull View view) {
    int id;
    // id is set before each lookup. A layout lacking only fine_total passes eleven checks and then
    // breaks out with id equal to R.id.fine_total, which the message after the block names.
    missingId: {
      id = R.id.amounts_table;
      // The amounts table is required but only checked; the fine_amount, fine_comission and
      // fine_total views below are handled the same way.
      TableLayout amountsTable = (TableLayout) ChildViewFinder.findChildView(view, R.id.amounts_table);
      if (amountsTable == null) {
        break missingId;
      }

      id = R.id.attach;
      AppCompatImageView attach = (AppCompatImageView) ChildViewFinder.findChildView(view, R.id.attach);
      if (attach == null) {
        break missingId;
      }

      id = R.id.bottom_row;
      TableRow bottomRow = (TableRow) ChildViewFinder.findChildView(view, R.id.bottom_row);
      if (bottomRow == null) {
        break missingId;
      }

      id = R.id.car_model;
      MaterialTextView carModel = (MaterialTextView) ChildViewFinder.findChildView(view, R.id.car_model);
      if (carModel == null) {
        break missingId;
      }

      id = R.id.car_plate;
      Chip carPlate = (Chip) ChildViewFinder.findChildView(view, R.id.car_plate);
      if (carPlate == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before fine_amount and later ids are checked.
      ConstraintLayout rootView = (ConstraintLayout) view;
      id = R.id.fine_amount;
      MaterialTextView fineAmount = (MaterialTextView) ChildViewFinder.findChildView(view, R.id.fine_amount);
      if (fineAmount == null) {
        break missingId;
      }

      id = R.id.fine_comission;
      MaterialTextView fineComission = (MaterialTextView) ChildViewFinder.findChildView(view, R.id.fine_comission);
      if (fineComission == null) {
        break missingId;
      }

      id = R.id.fine_date;
      MaterialTextView fineDate = (MaterialTextView) ChildViewFinder.findChildView(view, R.id.fine_date);
      if (fineDate == null) {
        break missingId;
      }

      id = R.id.fine_description;
      MaterialTextView fineDescription = (MaterialTextView) ChildViewFinder.findChildView(view, R.id.fine_description);
      if (fineDescription == null) {
        break missingId;
      }

      id = R.id.fine_title;
      MaterialTextView fineTitle = (MaterialTextView) ChildViewFinder.findChildView(view, R.id.fine_title);
      if (fineTitle == null) {
        break missingId;
      }

      id = R.id.fine_title_addition;
      MaterialTextView fineTitleAddition = (MaterialTextView) ChildViewFinder.findChildView(view, R.id.fine_title_addition);
      if (fineTitleAddition == null) {
        break missingId;
      }

      id = R.id.fine_total;
      MaterialTextView fineTotal = (MaterialTextView) ChildViewFinder.findChildView(view, R.id.fine_total);
      if (fineTotal == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ChildViewFinder.findChildView(view, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_row;
      TableRow topRow = (TableRow) ChildViewFinder.findChildView(view, R.id.top_row);
      if (topRow == null) {
        break missingId;
      }

      // The constructor takes the stored views in the same alphabetical order as the fields.
      // Swapping two same-typed arguments such as fineDate and fineTitle would compile but bind
      // the wrong views.
      return new FragmentHistoryFineBinding((ConstraintLayout) view, attach, bottomRow, carModel, carPlate, fineDate,
          fineDescription, fineTitle, fineTitleAddition, toolbar, topRow);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentHistoryFineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryFineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true it must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_history_fine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns the ConstraintLayout root held since bind, not a fresh lookup.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
