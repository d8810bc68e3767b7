/*
 * Inflates and binds a layout rooted at a MaterialCardView that holds a column of buttons with
 * divider items between them. inflate builds the tree detached, adds it to parent if asked, and
 * passes the root to bind. bind looks up each button directly. For each divider it first finds the
 * view by id and then wraps it in a nested OneLineItemDividerBinding through that class's bind.
 * Button and divider lookups alternate in layout order. The first id not found stops the pass with
 * a NullPointerException that names it, and no binding is built.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ViewBottomSheetDialogNavigatorsBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialButton copyAddressButton;

  /**
   * A nested binding created by passing the view found under copy_address_divider to
   * OneLineItemDividerBinding.bind, not the raw view.
   */
  @NonNull
  public final OneLineItemDividerBinding copyAddressDivider;

  @NonNull
  public final MaterialButton copyCoordinatesButton;

  @NonNull
  public final MaterialButton openGoogleMapsButton;

  @NonNull
  public final MaterialButton openYandexMapsButton;

  @NonNull
  public final OneLineItemDividerBinding openYandexMapsDivider;

  @NonNull
  public final MaterialButton openYandexNaviButton;

  @NonNull
  public final OneLineItemDividerBinding openYandexNaviDivider;

  public ViewBottomSheetDialogNavigatorsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton copyAddressButton,
      @NonNull OneLineItemDividerBinding copyAddressDivider,
      @NonNull MaterialButton copyCoordinatesButton,
      @NonNull OneLineItemDividerBinding copyCoordinatesDivider,
      @NonNull MaterialButton openGoogleMapsButton, @NonNull MaterialButton openYandexMapsButton,
      @NonNull OneLineItemDividerBinding openYandexMapsDivider,
      @NonNull MaterialButton openYandexNaviButton,
      @NonNull OneLineItemDividerBinding openYandexNaviDivider) {
    this.rootView = rootView;
    this.copyAddressButton = copyAddressButton;
    this.copyAddressDivider = copyAddressDivider;
    this.copyCoordinatesButton = copyCoordinatesButton;
    this.openGoogleMapsButton = openGoogleMapsButton;
    this.openYandexMapsButton = openYandexMapsButton;
    this.openYandexMapsDivider = openYandexMapsDivider;
    this.openYandexNaviButton = openYandexNaviButton;
    this.openYandexNaviDivider = openYandexNaviDivider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomSheetDialogNavigatorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomSheetDialogNavigatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and addView does the attaching.
    // A null parent with attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_bottom_sheet_dialog_navigators, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomSheetDialogNavigatorsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups follow field order, with each divider checked right after its button, so the
    // first absent id in that sequence is the one reported.
    missingId: {
      id = R.id.copy_address_button;
      MaterialButton copyAddressButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.copy_address_button);
      if (copyAddressButton == null) {
        break missingId;
      }

      id = R.id.copy_address_divider;
      // The divider is fetched as a plain View, because its wrapper type comes from the nested
      // binding.
      View copyAddressDivider = ViewBindings.findChildViewById(rootView, R.id.copy_address_divider);
      if (copyAddressDivider == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it never gets null; any exception it
      // throws propagates from here, before the later ids are checked.
      OneLineItemDividerBinding binding_copyAddressDivider = OneLineItemDividerBinding.bind(copyAddressDivider);

      id = R.id.copy_coordinates_button;
      MaterialButton copyCoordinatesButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.copy_coordinates_button);
      if (copyCoordinatesButton == null) {
        break missingId;
      }

      id = R.id.copy_coordinates_divider;
      View copyCoordinatesDivider = ViewBindings.findChildViewById(rootView, R.id.copy_coordinates_divider);
      if (copyCoordinatesDivider == null) {
        break missingId;
      }
      // The same find, null-check, then wrap sequence as for the address divider, here for
      // copy_coordinates_divider.
      OneLineItemDividerBinding binding_copyCoordinatesDivider = OneLineItemDividerBinding.bind(copyCoordinatesDivider);

      id = R.id.open_google_maps_button;
      MaterialButton openGoogleMapsButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.open_google_maps_button);
      if (openGoogleMapsButton == null) {
        break missingId;
      }

      id = R.id.open_yandex_maps_button;
      MaterialButton openYandexMapsButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.open_yandex_maps_button);
      if (openYandexMapsButton == null) {
        break missingId;
      }

      id = R.id.open_yandex_maps_divider;
      View openYandexMapsDivider = ViewBindings.findChildViewById(rootView, R.id.open_yandex_maps_divider);
      if (openYandexMapsDivider == null) {
        break missingId;
      }
      OneLineItemDividerBinding binding_openYandexMapsDivider = OneLineItemDividerBinding.bind(openYandexMapsDivider);

      id = R.id.open_yandex_navi_button;
      MaterialButton openYandexNaviButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.open_yandex_navi_button);
      if (openYandexNaviButton == null) {
        break missingId;
      }

      id = R.id.open_yandex_navi_divider;
      View openYandexNaviDivider = ViewBindings.findChildViewById(rootView, R.id.open_yandex_navi_divider);
      if (openYandexNaviDivider == null) {
        break missingId;
      }
      OneLineItemDividerBinding binding_openYandexNaviDivider = OneLineItemDividerBinding.bind(openYandexNaviDivider);

      // The cast requires the root to be a MaterialCardView; every child argument here has already
      // passed its null check.
      return new ViewBottomSheetDialogNavigatorsBinding((MaterialCardView) rootView, copyAddressButton,
          binding_copyAddressDivider, copyCoordinatesButton, binding_copyCoordinatesDivider,
          openGoogleMapsButton, openYandexMapsButton, binding_openYandexMapsDivider,
          openYandexNaviButton, binding_openYandexNaviDivider);
    }
    // If only copy_coordinates_divider is missing, the two address lookups and their nested bind
    // have already run, and the message names copy_coordinates_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
