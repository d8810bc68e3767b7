/*
 * Binds the fragment_radar layout's view tree to typed fields, so callers reach each child without
 * repeated lookups. Either inflate overload creates the tree and hands its root to bind. bind
 * finds each required child by id in a fixed order, wraps the four container views in their own
 * nested bindings, and passes everything to the constructor. bind can also be called directly on a
 * root that is already inflated. Every field is final and set once, so a binding reflects the
 * views present when it was built.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentRadarBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ViewRadarActiveBinding active;

  @NonNull
  public final MaterialButton find;

  @NonNull
  public final FrameLayout findContainer;

  @NonNull
  public final ViewRadarLoadingBinding loading;

  @NonNull
  public final ViewRadarOptionsBinding options;

  @NonNull
  public final AppCompatImageView pin;

  @NonNull
  public final FrameLayout pinGroup;

  @NonNull
  public final AppCompatImageView pinShadow;

  @NonNull
  public final FrameLayout sheet;

  @NonNull
  public final View sheetOverlay;

  @NonNull
  public final ViewRadarUnavailableBinding unavailable;

  public FragmentRadarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewRadarActiveBinding active, @NonNull MaterialButton find,
      @NonNull FrameLayout findContainer, @NonNull ViewRadarLoadingBinding loading,
      @NonNull ViewRadarOptionsBinding options, @NonNull AppCompatImageView pin,
      @NonNull FrameLayout pinGroup, @NonNull AppCompatImageView pinShadow,
      @NonNull FrameLayout sheet, @NonNull View sheetOverlay,
      @NonNull ViewRadarUnavailableBinding unavailable) {
    this.rootView = rootView;
    this.active = active;
    this.find = find;
    this.findContainer = findContainer;
    this.loading = loading;
    this.options = options;
    this.pin = pin;
    this.pinGroup = pinGroup;
    this.pinShadow = pinShadow;
    this.sheet = sheet;
    this.sheetOverlay = sheetOverlay;
    this.unavailable = unavailable;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRadarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRadarBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater uses parent only for layout params; attaching is done by
    // addView below. With attachToParent true, parent must not be null, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.fragment_radar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRadarBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each lookup sets id first and breaks out on null. The success path returns from inside the
    // block, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.active_container;
      View active = ViewBindings.findChildViewById(rootView, id);
      if (active == null) {
        break missingId;
      }
      // The nested binding is made right after its container is found, so any exception from its
      // own bind surfaces before the later ids here are checked.
      ViewRadarActiveBinding bindingActive = ViewRadarActiveBinding.bind(active);

      id = R.id.find;
      // The cast throws ClassCastException if the view with this id is not a MaterialButton; only
      // an absent view leads to the missing-view message.
      MaterialButton find = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (find == null) {
        break missingId;
      }

      id = R.id.find_container;
      FrameLayout findContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (findContainer == null) {
        break missingId;
      }

      id = R.id.loading_container;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      ViewRadarLoadingBinding bindingLoading = ViewRadarLoadingBinding.bind(loading);

      id = R.id.options_container;
      View options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }
      ViewRadarOptionsBinding bindingOptions = ViewRadarOptionsBinding.bind(options);

      id = R.id.pin;
      AppCompatImageView pin = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.pin_group;
      FrameLayout pinGroup = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (pinGroup == null) {
        break missingId;
      }

      id = R.id.pin_shadow;
      AppCompatImageView pinShadow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (pinShadow == null) {
        break missingId;
      }

      id = R.id.sheet;
      FrameLayout sheet = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (sheet == null) {
        break missingId;
      }

      id = R.id.sheet_overlay;
      View sheetOverlay = ViewBindings.findChildViewById(rootView, id);
      if (sheetOverlay == null) {
        break missingId;
      }

      id = R.id.unavailable_container;
      View unavailable = ViewBindings.findChildViewById(rootView, id);
      if (unavailable == null) {
        break missingId;
      }
      ViewRadarUnavailableBinding bindingUnavailable = ViewRadarUnavailableBinding.bind(unavailable);

      // The root cast throws ClassCastException when bind is given a view that is not a
      // CoordinatorLayout, even after every child was found.
      return new FragmentRadarBinding((CoordinatorLayout) rootView, bindingActive, find,
          findContainer, bindingLoading, bindingOptions, pin, pinGroup, pinShadow, sheet,
          sheetOverlay, bindingUnavailable);
    }
    // Example: if active_container and find are present but find_container is absent, id holds
    // find_container here. The message then ends with its name in package:type/entry form, and any
    // later missing id goes unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
