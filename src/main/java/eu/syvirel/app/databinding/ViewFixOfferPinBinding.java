/*
 * Gives typed access to the root FrameLayout and the three image views (pin, pinDot, shadow) of
 * the view_fix_offer_pin layout. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up each child by id, throws with the resource name of the first one it cannot find,
 * and otherwise calls the constructor. getRoot returns the same root view that bind was given.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ViewFixOfferPinBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView pin;

  @NonNull
  public final AppCompatImageView pinDot;

  @NonNull
  public final AppCompatImageView shadow;

  public ViewFixOfferPinBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView pin,
      @NonNull AppCompatImageView pinDot, @NonNull AppCompatImageView shadow) {
    this.rootView = rootView;
    this.pin = pin;
    this.pinDot = pinDot;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFixOfferPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFixOfferPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when the caller wants the view attached, so the
    // parent only supplies layout parameters and the addView below does the attaching; passing
    // true with a null parent would fail at that addView.
    View root = inflater.inflate(R.layout.view_fix_offer_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFixOfferPinBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed one breaks out to report it.
    int id;
    missingId: {
      id = R.id.pin;
      AppCompatImageView pin = ViewBindings.findChildViewById(rootView, R.id.pin);
      if (pin == null) {
        break missingId;
      }

      id = R.id.pin_dot;
      AppCompatImageView pinDot = ViewBindings.findChildViewById(rootView, R.id.pin_dot);
      if (pinDot == null) {
        break missingId;
      }

      id = R.id.shadow;
      AppCompatImageView shadow = ViewBindings.findChildViewById(rootView, R.id.shadow);
      if (shadow == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ViewFixOfferPinBinding((FrameLayout) rootView, pin, pinDot, shadow);
    }
    // Only reached through a break, so id still holds the first view missing in lookup order; for
    // example, with pin found but pin_dot absent, the message names pin_dot even if shadow is also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
