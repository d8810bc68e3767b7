/*
 * Binds the fragment_refill_choose_gas_station layout, rooted in a CoordinatorLayout, to typed
 * fields. These are a nested address block binding, two buttons, two icons, two payment method
 * texts, the sheet container and a title. inflate creates the tree and hands the root to bind,
 * which looks up ten ids in order and wraps address_block in its own binding. bind also requires a
 * progress bar that it checks but does not store. The first absent id ends the lookup with an
 * exception naming it.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentRefillChooseGasStationBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ViewAddressBlockRefillBinding addressBlock;

  @NonNull
  public final MaterialButton chooseButton;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView paymentMethodIcon;

  @NonNull
  public final TextView paymentMethodSubtitle;

  @NonNull
  public final TextView paymentMethodTitle;

  @NonNull
  public final ConstraintLayout sheet;

  @NonNull
  public final MaterialTextView title;

  public FragmentRefillChooseGasStationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewAddressBlockRefillBinding addressBlock, @NonNull MaterialButton chooseButton,
      @NonNull MaterialButton closeButton, @NonNull ImageView icon,
      @NonNull ImageView paymentMethodIcon, @NonNull TextView paymentMethodSubtitle,
      @NonNull TextView paymentMethodTitle, @NonNull ConstraintLayout sheet,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.addressBlock = addressBlock;
    this.chooseButton = chooseButton;
    this.closeButton = closeButton;
    this.icon = icon;
    this.paymentMethodIcon = paymentMethodIcon;
    this.paymentMethodSubtitle = paymentMethodSubtitle;
    this.paymentMethodTitle = paymentMethodTitle;
    this.sheet = sheet;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefillChooseGasStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and binds the result without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefillChooseGasStationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater and done with addView when asked; that path requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_refill_choose_gas_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefillChooseGasStationBinding bind(@NonNull View rootView) {
    // Set before every lookup, so on a break it identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.address_block;
      View addressBlock = ViewBindings.findChildViewById(rootView, id);
      if (addressBlock == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, so an exception from it stops
      // bind before choose_button is looked up.
      ViewAddressBlockRefillBinding bindingAddressBlock = ViewAddressBlockRefillBinding.bind(addressBlock);

      id = R.id.choose_button;
      MaterialButton chooseButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (chooseButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      MaterialButton closeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.payment_method_icon;
      ImageView paymentMethodIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodIcon == null) {
        break missingId;
      }

      id = R.id.payment_method_subtitle;
      TextView paymentMethodSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodSubtitle == null) {
        break missingId;
      }

      id = R.id.payment_method_title;
      TextView paymentMethodTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTitle == null) {
        break missingId;
      }

      // progress must exist and be a ProgressBar, but the binding keeps no reference to it.
      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.sheet;
      ConstraintLayout sheet = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (sheet == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the given root is not a CoordinatorLayout.
      return new FragmentRefillChooseGasStationBinding((CoordinatorLayout) rootView,
          bindingAddressBlock, chooseButton, closeButton, icon, paymentMethodIcon,
          paymentMethodSubtitle, paymentMethodTitle, sheet, title);
    }
    // Example: if the view with id icon is missing, address_block, choose_button and close_button
    // have passed, id holds icon, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
