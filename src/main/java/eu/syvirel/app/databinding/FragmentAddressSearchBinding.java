/*
 * Exposes the views of the fragment_address_search layout as final typed fields: the search field,
 * result list, error views and sheet parts. Its root is a CoordinatorLayout. inflate builds the
 * layout, optionally attaches it, and then delegates to bind. bind can also be used on a root that
 * is already inflated. bind checks its ids one at a time and constructs the binding only after all
 * of them resolve. The first unresolved id becomes a NullPointerException that names it.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import eu.syvirel.app.ui.base.view.common.bottomsheet.BottomSheetIndicator;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentAddressSearchBinding implements ViewBinding {
  /**
   * This is the argument of bind, cast to CoordinatorLayout, and getRoot returns this same object.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Bound from the id close, not from a name matching this field.
   */
  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final TextView emptyLabel;

  @NonNull
  public final TextView errorDescription;

  /**
   * A ConstraintLayout Group draws nothing itself; its visibility setting is applied to the views
   * it references.
   */
  @NonNull
  public final Group errorGroup;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final BottomSheetIndicator indicator;

  @NonNull
  public final MaterialButton mapButton;

  @NonNull
  public final View overlay;

  @NonNull
  public final RecyclerView placesList;

  @NonNull
  public final MaterialDivider scrollDivider;

  /**
   * Bound from the id search, which differs from this field name.
   */
  @NonNull
  public final TextInputEditText searchInput;

  @NonNull
  public final ConstraintLayout sheet;

  /**
   * Found by searching beneath rootView, so this is a nested CoordinatorLayout and a separate
   * object from rootView.
   */
  @NonNull
  public final CoordinatorLayout sheetContainer;

  /**
   * Assigns fields without checks. The argument order in bind must match this parameter order.
   * emptyLabel, errorDescription and errorTitle share the TextView type, so swapping them would
   * still compile.
   */
  public FragmentAddressSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton closeButton, @NonNull TextView emptyLabel,
      @NonNull TextView errorDescription, @NonNull Group errorGroup, @NonNull TextView errorTitle,
      @NonNull BottomSheetIndicator indicator, @NonNull MaterialButton mapButton,
      @NonNull View overlay, @NonNull RecyclerView placesList,
      @NonNull MaterialDivider scrollDivider, @NonNull TextInputEditText searchInput,
      @NonNull ConstraintLayout sheet, @NonNull CoordinatorLayout sheetContainer) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.emptyLabel = emptyLabel;
    this.errorDescription = errorDescription;
    this.errorGroup = errorGroup;
    this.errorTitle = errorTitle;
    this.indicator = indicator;
    this.mapButton = mapButton;
    this.overlay = overlay;
    this.placesList = placesList;
    this.scrollDivider = scrollDivider;
    this.searchInput = searchInput;
    this.sheet = sheet;
    this.sheetContainer = sheetContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root rather than parent.
    // Attaching is a separate addView call.
    View root = inflater.inflate(R.layout.fragment_address_search, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows any attach, so a missing view throws after the root has already joined
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAddressSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup, so on break it names the view that failed. For example, if
    // search is absent, the remaining checks are skipped and the message names search even if
    // sheet is missing too.
    missingId: {
      id = R.id.close;
      MaterialButton closeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.empty_label;
      TextView emptyLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyLabel == null) {
        break missingId;
      }

      id = R.id.error_description;
      TextView errorDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorDescription == null) {
        break missingId;
      }

      id = R.id.error_group;
      Group errorGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = R.id.error_title;
      TextView errorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.indicator;
      BottomSheetIndicator indicator = (BottomSheetIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.map_button;
      MaterialButton mapButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (mapButton == null) {
        break missingId;
      }

      id = R.id.overlay;
      // A plain View lookup with no cast, so a view of any type carrying the overlay id is
      // accepted.
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.places_list;
      RecyclerView placesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (placesList == null) {
        break missingId;
      }

      id = R.id.scroll_divider;
      MaterialDivider scrollDivider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (scrollDivider == null) {
        break missingId;
      }

      id = R.id.search;
      TextInputEditText searchInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_layout;
      TextInputLayout searchLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.sheet;
      ConstraintLayout sheet = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (sheet == null) {
        break missingId;
      }

      id = R.id.sheet_container;
      CoordinatorLayout sheetContainer = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (sheetContainer == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only after every lookup above succeeds. Casting the root to CoordinatorLayout throws
      // ClassCastException if the layout's root is another type.
      return new FragmentAddressSearchBinding((CoordinatorLayout) rootView, closeButton,
          emptyLabel, errorDescription, errorGroup, errorTitle, indicator, mapButton, overlay,
          placesList, scrollDivider, searchInput, sheet, sheetContainer);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
