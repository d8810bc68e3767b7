/*
 * Binds the car screen layout, whose root is a CoordinatorLayout, to typed references for its
 * chips, card, text views, scroll sheet and animation view. Two sub-layouts are wrapped in their
 * own binding objects. inflate builds the tree without attaching it, optionally adds it to the
 * parent, then calls bind. bind walks eighteen ids in a fixed order and throws on the first one
 * absent. The two nested binds run in the middle of that walk, so their checks happen before the
 * later ids here.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

import eu.syvirel.app.ui.base.view.common.chip.BadgableChip;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

/**
 * Most fields are views. collapsedViews and expandedViews instead hold binding objects, so views
 * inside those sub-layouts are reached through them.
 */
public final class FragmentCarBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final BadgableChip carAboutChip;

  @NonNull
  public final View carAnalog;

  @NonNull
  public final AppCompatImageView carImage;

  @NonNull
  public final View collapsedLimiter;

  @NonNull
  public final ChipGroup collapsedOptions;

  /**
   * Built by handing the view with id collapsed_views to ViewCarCollapsedBinding.bind, rather than
   * storing that view itself.
   */
  @NonNull
  public final ViewCarCollapsedBinding collapsedViews;

  @NonNull
  public final View emptySpace;

  @NonNull
  public final ViewCarExpandedBinding expandedViews;

  @NonNull
  public final Chip fuelChip;

  @NonNull
  public final Chip licensePlateChip;

  @NonNull
  public final MaterialCardView locationCorrectionCard;

  @NonNull
  public final MaterialTextView locationCorrectionText;

  @NonNull
  public final MaterialTextView model;

  @NonNull
  public final View overlay;

  @NonNull
  public final NestedScrollView sheet;

  @NonNull
  public final CoordinatorLayout sheetContainer;

  @NonNull
  public final LottieAnimationView shimmer;

  /**
   * No argument is checked here, so a binding made directly with this constructor may hold nulls
   * despite the annotations. bind never passes one.
   */
  public FragmentCarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BadgableChip carAboutChip, @NonNull View carAnalog,
      @NonNull AppCompatImageView carImage, @NonNull View collapsedLimiter,
      @NonNull ChipGroup collapsedOptions, @NonNull ViewCarCollapsedBinding collapsedViews,
      @NonNull View emptySpace, @NonNull ViewCarExpandedBinding expandedViews,
      @NonNull Chip fuelChip, @NonNull Chip licensePlateChip,
      @NonNull MaterialCardView locationCorrectionCard,
      @NonNull MaterialTextView locationCorrectionText, @NonNull MaterialTextView model,
      @NonNull View overlay, @NonNull NestedScrollView sheet,
      @NonNull CoordinatorLayout sheetContainer, @NonNull LottieAnimationView shimmer) {
    this.rootView = rootView;
    this.carAboutChip = carAboutChip;
    this.carAnalog = carAnalog;
    this.carImage = carImage;
    this.collapsedLimiter = collapsedLimiter;
    this.collapsedOptions = collapsedOptions;
    this.collapsedViews = collapsedViews;
    this.emptySpace = emptySpace;
    this.expandedViews = expandedViews;
    this.fuelChip = fuelChip;
    this.licensePlateChip = licensePlateChip;
    this.locationCorrectionCard = locationCorrectionCard;
    this.locationCorrectionText = locationCorrectionText;
    this.model = model;
    this.overlay = overlay;
    this.sheet = sheet;
    this.sheetContainer = sheetContainer;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without layout params from a container until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the returned view is the CoordinatorLayout root bind expects;
    // attaching happens by hand just below.
    View root = inflater.inflate(R.layout.fragment_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so a break leaves it on the first view in this order that
    // was absent.
    int id;
    missingId: {
      // The fragment container is required and cast to FragmentContainerView but not stored. The
      // layout must keep it, with that class, for bind to succeed.
      id = R.id.calculator_fragment_container;
      FragmentContainerView calculatorFragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.calculator_fragment_container);
      if (calculatorFragmentContainer == null) {
        break missingId;
      }

      id = R.id.car_about_chip;
      BadgableChip carAboutChip = (BadgableChip) ViewBindings.findChildViewById(rootView, R.id.car_about_chip);
      if (carAboutChip == null) {
        break missingId;
      }

      id = R.id.car_analog;
      View carAnalog = ViewBindings.findChildViewById(rootView, R.id.car_analog);
      if (carAnalog == null) {
        break missingId;
      }

      id = R.id.car_image;
      AppCompatImageView carImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.car_image);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.collapsed_limiter;
      View collapsedLimiter = ViewBindings.findChildViewById(rootView, R.id.collapsed_limiter);
      if (collapsedLimiter == null) {
        break missingId;
      }

      id = R.id.collapsed_options;
      ChipGroup collapsedOptions = (ChipGroup) ViewBindings.findChildViewById(rootView, R.id.collapsed_options);
      if (collapsedOptions == null) {
        break missingId;
      }

      id = R.id.collapsed_views;
      // Found as a plain View with no cast, then passed whole to the nested binding below.
      View collapsedViews = ViewBindings.findChildViewById(rootView, R.id.collapsed_views);
      if (collapsedViews == null) {
        break missingId;
      }
      // Runs before empty_space and the later ids are checked. An exception thrown inside this
      // nested bind leaves bind directly, without passing through the missing-id report at the end
      // of this method.
      ViewCarCollapsedBinding binding_collapsedViews = ViewCarCollapsedBinding.bind(collapsedViews);

      id = R.id.empty_space;
      View emptySpace = ViewBindings.findChildViewById(rootView, R.id.empty_space);
      if (emptySpace == null) {
        break missingId;
      }

      id = R.id.expanded_views;
      View expandedViews = ViewBindings.findChildViewById(rootView, R.id.expanded_views);
      if (expandedViews == null) {
        break missingId;
      }
      // As with the collapsed sub-layout, this nested bind runs immediately. A failure inside it
      // surfaces before fuel_chip or any later id is checked.
      ViewCarExpandedBinding binding_expandedViews = ViewCarExpandedBinding.bind(expandedViews);

      id = R.id.fuel_chip;
      Chip fuelChip = (Chip) ViewBindings.findChildViewById(rootView, R.id.fuel_chip);
      if (fuelChip == null) {
        break missingId;
      }

      id = R.id.license_plate_chip;
      Chip licensePlateChip = (Chip) ViewBindings.findChildViewById(rootView, R.id.license_plate_chip);
      if (licensePlateChip == null) {
        break missingId;
      }

      id = R.id.location_correction_card;
      MaterialCardView locationCorrectionCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.location_correction_card);
      if (locationCorrectionCard == null) {
        break missingId;
      }

      id = R.id.location_correction_text;
      MaterialTextView locationCorrectionText = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.location_correction_text);
      if (locationCorrectionText == null) {
        break missingId;
      }

      id = R.id.model;
      MaterialTextView model = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.model);
      if (model == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, R.id.overlay);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.sheet;
      NestedScrollView sheet = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.sheet);
      if (sheet == null) {
        break missingId;
      }

      id = R.id.sheet_container;
      // sheet_container is a second CoordinatorLayout inside the tree, and its cast needs that
      // exact class or a subclass.
      CoordinatorLayout sheetContainer = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, R.id.sheet_container);
      if (sheetContainer == null) {
        break missingId;
      }

      id = R.id.shimmer;
      LottieAnimationView shimmer = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.shimmer);
      if (shimmer == null) {
        break missingId;
      }

      // Receives the two nested binding objects rather than the raw container views. The root cast
      // requires a CoordinatorLayout, so a root of any other class fails here after all lookups
      // passed.
      return new FragmentCarBinding((CoordinatorLayout) rootView, carAboutChip, carAnalog, carImage,
          collapsedLimiter, collapsedOptions, binding_collapsedViews, emptySpace,
          binding_expandedViews, fuelChip, licensePlateChip, locationCorrectionCard,
          locationCorrectionText, model, overlay, sheet, sheetContainer, shimmer);
    }
    // Reached only through a break. For example, if every view up to model is found but overlay is
    // not, the message ends in id/overlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
