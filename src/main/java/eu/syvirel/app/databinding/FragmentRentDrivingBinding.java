/*
 * Binds the views of the fragment_rent_driving layout into one object whose final fields give
 * typed access to its children. Either inflate overload creates the layout and hands its root to
 * bind. bind looks up each required child by ID, casts it, and wraps the two stored divider views
 * in OneLineItemDividerBinding objects before calling the constructor. A binding is built only
 * when every lookup succeeds. Otherwise bind throws a NullPointerException naming the first
 * missing ID.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;

import eu.syvirel.app.ui.base.view.common.bottomsheet.BottomSheetIndicator;
import eu.syvirel.app.ui.main.rent.DriverLayout;
import eu.syvirel.app.ui.main.taximeter.TaximeterLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentRentDrivingBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; every other field is a descendant that bind found under it.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialButton about;

  /**
   * Holds a nested binding rather than a View: bind wraps the found divider with
   * OneLineItemDividerBinding.bind, so the divider's children are reached through this object.
   */
  @NonNull
  public final OneLineItemDividerBinding aboutDivider;

  @NonNull
  public final ConstraintLayout collapsed;

  @NonNull
  public final DriverLayout driverInfo;

  @NonNull
  public final ConstraintLayout expanded;

  @NonNull
  public final MaterialButton finishCollapsed;

  @NonNull
  public final MaterialButton finishExpanded;

  @NonNull
  public final Chip fuelChip;

  @NonNull
  public final LoaderImageView image;

  @NonNull
  public final MaterialButton insurance;

  /**
   * Built the same way as aboutDivider, from the view with ID insurance_divider.
   */
  @NonNull
  public final OneLineItemDividerBinding insuranceDivider;

  @NonNull
  public final Chip licensePlate;

  @NonNull
  public final MaterialButton menu;

  @NonNull
  public final MaterialTextView model;

  @NonNull
  public final MaterialButton newDefect;

  @NonNull
  public final MaterialButton parkCollapsed;

  @NonNull
  public final MaterialButton parkExpanded;

  @NonNull
  public final MaterialTextView price;

  @NonNull
  public final MaterialTextView priceDescription;

  @NonNull
  public final BottomSheetIndicator sheetIndicator;

  @NonNull
  public final MaterialButton support;

  @NonNull
  public final TaximeterLayout taximeter;

  public FragmentRentDrivingBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton about,
      @NonNull OneLineItemDividerBinding aboutDivider, @NonNull ConstraintLayout collapsed,
      @NonNull DriverLayout driverInfo, @NonNull ConstraintLayout expanded,
      @NonNull MaterialButton finishCollapsed, @NonNull MaterialButton finishExpanded,
      @NonNull Chip fuelChip, @NonNull LoaderImageView image, @NonNull MaterialButton insurance,
      @NonNull OneLineItemDividerBinding insuranceDivider, @NonNull Chip licensePlate,
      @NonNull MaterialButton menu, @NonNull MaterialTextView model,
      @NonNull MaterialButton newDefect, @NonNull MaterialButton parkCollapsed,
      @NonNull MaterialButton parkExpanded, @NonNull MaterialTextView price,
      @NonNull MaterialTextView priceDescription, @NonNull BottomSheetIndicator sheetIndicator,
      @NonNull MaterialButton support, @NonNull TaximeterLayout taximeter) {
    this.root = rootView;
    this.about = about;
    this.aboutDivider = aboutDivider;
    this.collapsed = collapsed;
    this.driverInfo = driverInfo;
    this.expanded = expanded;
    this.finishCollapsed = finishCollapsed;
    this.finishExpanded = finishExpanded;
    this.fuelChip = fuelChip;
    this.image = image;
    this.insurance = insurance;
    this.insuranceDivider = insuranceDivider;
    this.licensePlate = licensePlate;
    this.menu = menu;
    this.model = model;
    this.newDefect = newDefect;
    this.parkCollapsed = parkCollapsed;
    this.parkExpanded = parkExpanded;
    this.price = price;
    this.priceDescription = priceDescription;
    this.sheetIndicator = sheetIndicator;
    this.support = support;
    this.taximeter = taximeter;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentRentDrivingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater makes no layout params for the root, so its layout_
    // attributes are dropped and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRentDrivingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build the root's layout params from
    // parent yet still return the layout root; attaching is then done by hand. With attachToParent
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_rent_driving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws only after the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Each required view is checked in a fixed order. The first null result from findChildViewById leaves the
   * labeled block while id still holds that view's ID, so the exception names only the first
   * missing view even when several are absent. rootView must be the layout's LinearLayout root, or
   * the cast at construction throws ClassCastException.
   */
  @NonNull
  public static FragmentRentDrivingBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its last value survives the break and reaches
    // the error path below.
    int id;
    missingId: {
      id = R.id.about;
      // The cast trusts the layout: a view with this ID of another class throws
      // ClassCastException, not the missing-view exception.
      MaterialButton about = ((MaterialButton) ViewBindings.findChildViewById(rootView, id));
      if (about == null) {
        break missingId;
      }

      id = R.id.about_divider;
      // Divider lookups keep the plain View type and are converted afterwards, since the stored
      // field is a binding.
      View aboutDivider = ViewBindings.findChildViewById(rootView, id);
      if (aboutDivider == null) {
        break missingId;
      }
      OneLineItemDividerBinding binding_aboutDivider = OneLineItemDividerBinding.bind(aboutDivider);

      id = R.id.collapsed;
      ConstraintLayout collapsed = ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id));
      if (collapsed == null) {
        break missingId;
      }

      id = R.id.driver_info;
      // Custom view types such as DriverLayout are cast the same way, so the layout must declare a
      // class assignable to the field type for each ID.
      DriverLayout driverInfo = ((DriverLayout) ViewBindings.findChildViewById(rootView, id));
      if (driverInfo == null) {
        break missingId;
      }

      id = R.id.expanded;
      ConstraintLayout expanded = ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id));
      if (expanded == null) {
        break missingId;
      }

      id = R.id.finish_collapsed;
      MaterialButton finishCollapsed = ((MaterialButton) ViewBindings.findChildViewById(rootView, id));
      if (finishCollapsed == null) {
        break missingId;
      }

      id = R.id.finish_expanded;
      MaterialButton finishExpanded = ((MaterialButton) ViewBindings.findChildViewById(rootView, id));
      if (finishExpanded == null) {
        break missingId;
      }

      id = R.id.fuel_chip;
      Chip fuelChip = ((Chip) ViewBindings.findChildViewById(rootView, id));
      if (fuelChip == null) {
        break missingId;
      }

      id = R.id.image;
      LoaderImageView image = ((LoaderImageView) ViewBindings.findChildViewById(rootView, id));
      if (image == null) {
        break missingId;
      }

      id = R.id.insurance;
      MaterialButton insurance = ((MaterialButton) ViewBindings.findChildViewById(rootView, id));
      if (insurance == null) {
        break missingId;
      }

      id = R.id.insurance_divider;
      View insuranceDivider = ViewBindings.findChildViewById(rootView, id);
      if (insuranceDivider == null) {
        break missingId;
      }
      // Bound only after the null check, so OneLineItemDividerBinding.bind is never handed null
      // here.
      OneLineItemDividerBinding binding_insuranceDivider = OneLineItemDividerBinding.bind(insuranceDivider);

      id = R.id.license_plate;
      Chip licensePlate = ((Chip) ViewBindings.findChildViewById(rootView, id));
      if (licensePlate == null) {
        break missingId;
      }

      id = R.id.menu;
      MaterialButton menu = ((MaterialButton) ViewBindings.findChildViewById(rootView, id));
      if (menu == null) {
        break missingId;
      }

      id = R.id.model;
      MaterialTextView model = ((MaterialTextView) ViewBindings.findChildViewById(rootView, id));
      if (model == null) {
        break missingId;
      }

      id = R.id.new_defect;
      MaterialButton newDefect = ((MaterialButton) ViewBindings.findChildViewById(rootView, id));
      if (newDefect == null) {
        break missingId;
      }

      id = R.id.new_defect_divider;
      View newDefectDivider = ViewBindings.findChildViewById(rootView, id);
      if (newDefectDivider == null) {
        break missingId;
      }
      OneLineItemDividerBinding.bind(newDefectDivider);

      id = R.id.park_collapsed;
      MaterialButton parkCollapsed = ((MaterialButton) ViewBindings.findChildViewById(rootView, id));
      if (parkCollapsed == null) {
        break missingId;
      }

      id = R.id.park_expanded;
      MaterialButton parkExpanded = ((MaterialButton) ViewBindings.findChildViewById(rootView, id));
      if (parkExpanded == null) {
        break missingId;
      }

      id = R.id.price;
      MaterialTextView price = ((MaterialTextView) ViewBindings.findChildViewById(rootView, id));
      if (price == null) {
        break missingId;
      }

      id = R.id.price_description;
      MaterialTextView priceDescription = ((MaterialTextView) ViewBindings.findChildViewById(rootView, id));
      if (priceDescription == null) {
        break missingId;
      }

      id = R.id.sheet_indicator;
      BottomSheetIndicator sheetIndicator = ((BottomSheetIndicator) ViewBindings.findChildViewById(rootView, id));
      if (sheetIndicator == null) {
        break missingId;
      }

      id = R.id.support;
      MaterialButton support = ((MaterialButton) ViewBindings.findChildViewById(rootView, id));
      if (support == null) {
        break missingId;
      }

      id = R.id.support_divider;
      View supportDivider = ViewBindings.findChildViewById(rootView, id);
      if (supportDivider == null) {
        break missingId;
      }
      OneLineItemDividerBinding.bind(supportDivider);

      id = R.id.taximeter;
      TaximeterLayout taximeter = ((TaximeterLayout) ViewBindings.findChildViewById(rootView, id));
      if (taximeter == null) {
        break missingId;
      }

      // Reached only when all lookups passed; the divider fields receive the binding_ objects
      // built above instead of the raw views. Example: if model is absent, the block breaks at
      // that check and nothing after it runs, including this constructor.
      return new FragmentRentDrivingBinding((LinearLayout) rootView, about, binding_aboutDivider,
          collapsed, driverInfo, expanded, finishCollapsed, finishExpanded, fuelChip, image,
          insurance, binding_insuranceDivider, licensePlate, menu, model, newDefect, parkCollapsed,
          parkExpanded, price, priceDescription, sheetIndicator, support, taximeter);
    }
    // id still holds the failed lookup's ID; getResourceName turns it into a package:type/entry
    // string, for example one ending in id/model, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so callers catching by type must catch that
    // class rather than a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
