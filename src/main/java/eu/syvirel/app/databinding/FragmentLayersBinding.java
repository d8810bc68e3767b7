/*
 * Binds the fragment_layers layout, whose root is a MaterialCardView, and exposes the two switches
 * and the close button as fields. bind requires six views to be present, but collapsed_height,
 * sheet_indicator and title are only checked and then dropped, so the binding holds fewer views
 * than it verifies. A missing view stops bind with a NullPointerException that names the first
 * absent id in lookup order.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import eu.syvirel.app.ui.base.view.common.bottomsheet.BottomSheetIndicator;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentLayersBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final SwitchMaterial carsSwitch;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final SwitchMaterial placesSwitch;

  public FragmentLayersBinding(@NonNull MaterialCardView rootView,
      @NonNull SwitchMaterial carsSwitch, @NonNull MaterialButton closeButton,
      @NonNull SwitchMaterial placesSwitch) {
    this.rootView = rootView;
    this.carsSwitch = carsSwitch;
    this.closeButton = closeButton;
    this.placesSwitch = placesSwitch;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLayersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayersBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching. If attaching is requested, addView does it
    // afterwards, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_layers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLayersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cars_switch;
      SwitchMaterial carsSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (carsSwitch == null) {
        break missingId;
      }

      id = R.id.close_button;
      MaterialButton closeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Looked up as a plain View and only tested for null; the value is discarded.
      id = R.id.collapsed_height;
      View collapsedHeight = ViewBindings.findChildViewById(rootView, id);
      if (collapsedHeight == null) {
        break missingId;
      }

      id = R.id.places_switch;
      SwitchMaterial placesSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (placesSwitch == null) {
        break missingId;
      }

      // sheet_indicator and title, like collapsed_height, must exist for bind to succeed, even
      // though the returned object keeps no reference to them.
      id = R.id.sheet_indicator;
      BottomSheetIndicator sheetIndicator = (BottomSheetIndicator) ViewBindings.findChildViewById(rootView, id);
      if (sheetIndicator == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView, so passing bind a view of another type fails here
      // after all lookups have passed.
      return new FragmentLayersBinding((MaterialCardView) rootView, carsSwitch, closeButton,
          placesSwitch);
    }
    // Reached only through a break, when id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
