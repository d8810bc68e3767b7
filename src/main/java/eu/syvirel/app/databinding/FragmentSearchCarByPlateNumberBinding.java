/*
 * Binds the layout for finding a car by plate number. Its root is a card, and the binding exposes
 * the close and find buttons, the error text and the plate-number field. inflate builds the layout
 * and hands its root to bind. bind checks each required child id in a fixed order and throws
 * naming the first one not found, so a returned instance holds only non-null views.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import eu.syvirel.app.ui.base.view.common.bottomsheet.BottomSheetIndicator;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentSearchCarByPlateNumberBinding implements ViewBinding {
  /**
   * bind casts the received root to MaterialCardView, so this binding works only with a root of
   * that class.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final MaterialTextView error;

  @NonNull
  public final MaterialButton findButton;

  @NonNull
  public final AppCompatEditText plateNumber;

  /**
   * closeButton and findButton share the type MaterialButton, so swapping them compiles but swaps
   * which button each field refers to.
   */
  public FragmentSearchCarByPlateNumberBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton closeButton, @NonNull MaterialTextView error,
      @NonNull MaterialButton findButton, @NonNull AppCompatEditText plateNumber) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.error = error;
    this.findButton = findButton;
    this.plateNumber = plateNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchCarByPlateNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchCarByPlateNumberBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout parameters. Attaching, when requested, happens just
    // below.
    View root = inflater.inflate(R.layout.fragment_search_car_by_plate_number, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchCarByPlateNumberBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the absent view. For example, a
    // layout without plate_number leaves id equal to R.id.plate_number.
    missingId: {
      id = R.id.close_button;
      MaterialButton closeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.error;
      MaterialTextView error = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.find_button;
      MaterialButton findButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (findButton == null) {
        break missingId;
      }

      id = R.id.label;
      MaterialTextView label = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.plate_number;
      AppCompatEditText plateNumber = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (plateNumber == null) {
        break missingId;
      }

      id = R.id.sheet_indicator;
      // Cast to the project's BottomSheetIndicator. Any other class under this id throws
      // ClassCastException.
      BottomSheetIndicator sheetIndicator = (BottomSheetIndicator) ViewBindings.findChildViewById(rootView, id);
      if (sheetIndicator == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after every lookup above succeeded. The root cast comes last, so missing
      // children are reported first.
      return new FragmentSearchCarByPlateNumberBinding((MaterialCardView) rootView, closeButton,
          error, findButton, plateNumber);
    }
    // getResourceName turns the id into its package:type/name form for the message, and it throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
