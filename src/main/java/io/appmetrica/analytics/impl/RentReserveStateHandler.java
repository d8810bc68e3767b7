/*
 * Acts as a Function1 callback for two pieces of RentReserveFragment state, chosen by mode. Mode 0
 * binds a CarState onto the plate text, label chip and car-about views. Every other mode enables
 * or disables the action button from a Boolean. Both branches return Unit.INSTANCE and reach views
 * through fragment.getBinding(), so they must run while the binding exists.
 */
package io.appmetrica.analytics.impl;

import android.content.res.ColorStateList;
import android.view.View;

import eu.syvirel.app.ui.main.rent.reserve.RentReserveFragment;
import eu.syvirel.app.ui.main.rent.reserve.RentReserveViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Renders the reserved car state and the action button state of {@link RentReserveFragment}.
 */
public final class RentReserveStateHandler implements Function1 {
  public final int mode;
  public final RentReserveFragment fragment;

  public RentReserveStateHandler(RentReserveFragment fragment, int kind) {
    this.mode = kind; this.fragment =fragment;
  }

  @Override
  public final Object invoke(Object input) {
    var fragment = this.fragment;
    switch (mode) {
      case 0 -> {
        var state = (RentReserveViewModel.CarState) input;
        RentReserveFragment.Companion companion = RentReserveFragment.Companion;
        var car = state.car;
        ChipBindings.setStyledText(fragment.getBinding().plateNumberText, car.getPlateNumber(), state.plateDetails);

        ViewAnimations.show(fragment.getBinding().labelChip);
        ChipBindings.bindVehicleChip(fragment.getBinding().labelChip, car);
        // A non-null colour tints the chip icon, the close icon and the text. When it is null,
        // both icon tints are cleared and the text takes the theme's colorOnBackground, so a chip
        // rebound to another car does not keep the previous colour.
        Integer cardAboutNoRefillLabelColor = car.getNoRefillLabelColor();
        if (cardAboutNoRefillLabelColor != null)
          {
           ColorStateList color = ColorStateList.valueOf(cardAboutNoRefillLabelColor);
            fragment.getBinding().labelChip.setChipIconTint(color);
            fragment.getBinding().labelChip.setCloseIconTint(color);
            fragment.getBinding().labelChip.setTextColor(cardAboutNoRefillLabelColor); }
            else {
              int i = DimensionUtils.resolveThemeAttribute(fragment.requireContext(), ru.belkacar.belkacar.R.attr.colorOnBackground);
              fragment.getBinding().labelChip.setChipIconTint(null);
              fragment.getBinding().labelChip.setCloseIconTint(null);
              fragment.getBinding().labelChip.setTextColor(i); }
            // A clickable label gets a chevron close icon and a debounced click action tied to the
            // fragment lifecycle's coroutine scope. A non-clickable one hides the icon and sets
            // clickable to false.
            if (car.isNoRefillLabelClickable())
                { fragment.getBinding().labelChip.setCloseIconResource(ru.belkacar.belkacar.R.drawable.ic_chevron_right);
                    fragment.getBinding().labelChip.setCloseIconVisible(true);
                    fragment.getBinding().labelChip.setClickable(true);
                    ViewAnimations.debounceClick(fragment.getBinding().labelChip, LifecycleScopes.scopeOf(fragment.getLifecycle()).coroutineScope, 0L, null, new FragmentDocumentClickAction(6, fragment, car),14); }
                else {
                fragment.getBinding().labelChip.setCloseIconVisible(false);
                fragment.getBinding().labelChip.setClickable(false); }

            // carAboutId drives the button's visibility, its click action, the panel and header
            // visibility, and the panel's click listener. A null id hides all three views and
            // installs no new click handlers.
            fragment.getBinding().carAboutButton.setVisibility(car.getCarAboutId() != null ? View.VISIBLE : View.GONE);

            String string = car.getCarAboutId();
            if (string != null)
              { ViewAnimations.debounceClick(fragment.getBinding().carAboutButton, LifecycleScopes.scopeOf(fragment.getLifecycle()).coroutineScope, 0L, null,
                  new FragmentCardClickAction(6, fragment, string), 14); }
              ViewAnimations.showOrHide(fragment.getBinding().carAboutPanel, car.getCarAboutId() != null);
              ViewAnimations.showOrHide(fragment.getBinding().carAboutHeader.root, car.getCarAboutId() != null);
              String carAboutId = car.getCarAboutId();
              if (carAboutId != null)
                { fragment.getBinding().carAboutPanel.setOnClickListener(new ClickHandler(4, fragment, carAboutId)); }
                return Unit.INSTANCE; }

      default -> {
        Boolean newUnLocked = (Boolean) input;
        RentReserveFragment.Companion companion = RentReserveFragment.Companion;

        // Unboxing throws NullPointerException if the input is null.
        if (newUnLocked) {
            fragment.getBinding().actionButton.enable(); }
            else {
              fragment.getBinding().actionButton.disable(); }
            return Unit.INSTANCE; }
    }
  }
}
