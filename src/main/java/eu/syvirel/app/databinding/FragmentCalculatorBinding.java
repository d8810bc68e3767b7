/*
 * Exposes the views of the fragment_calculator layout as final typed fields. The layout is a
 * CoordinatorLayout holding a sheet with time and distance selector lists, offer text lines, an
 * info image, and rent and close buttons. Callers get an instance either through inflate, which
 * inflates and optionally attaches the layout before delegating, or through bind on an existing
 * root. bind resolves each listed id in sequence and breaks out on the first one it cannot find,
 * reporting it by resource name in a NullPointerException. It calls the constructor only when
 * every lookup succeeds, so a binding returned by bind holds no null view.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import eu.syvirel.app.ui.base.view.common.bottomsheet.BottomSheetIndicator;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentCalculatorBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final ConstraintLayout closeContainer;

  @NonNull
  public final AppCompatTextView distanceSelectorDescription;

  @NonNull
  public final RecyclerView distanceSelectorList;

  @NonNull
  public final AppCompatTextView distanceSelectorTitle;

  @NonNull
  public final AppCompatTextView firstLine;

  /**
   * A plain ImageView, while infoButton is an AppCompatImageView. Each cast in bind must match the
   * class the layout actually creates for that id, or it throws ClassCastException.
   */
  @NonNull
  public final ImageView firstLineIcon;

  /**
   * Bound as an AppCompatImageView, not a Button. Any click behaviour comes from a listener set on
   * this image view.
   */
  @NonNull
  public final AppCompatImageView infoButton;

  @NonNull
  public final AppCompatTextView offerSummary;

  @NonNull
  public final AppCompatTextView offerTitle;

  /**
   * Stored as a plain View, so bind accepts any view type with the overlay id.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final MaterialButton rentButton;

  @NonNull
  public final AppCompatTextView secondLine;

  @NonNull
  public final ImageView secondLineIcon;

  @NonNull
  public final ConstraintLayout sheet;

  /**
   * Found by searching beneath rootView, so it is a CoordinatorLayout nested inside the root and a
   * different object from rootView.
   */
  @NonNull
  public final CoordinatorLayout sheetContainer;

  @NonNull
  public final AppCompatTextView timeSelectorDescription;

  @NonNull
  public final RecyclerView timeSelectorList;

  @NonNull
  public final AppCompatTextView timeSelectorTitle;

  @NonNull
  public final MaterialTextView title;

  /**
   * Takes the root plus twenty views and assigns them without checks. The arguments in bind must
   * line up with this order, because several neighbouring AppCompatTextView, ImageView and
   * RecyclerView parameters share a type, and a swap would compile but bind the wrong view.
   */
  public FragmentCalculatorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton closeButton, @NonNull ConstraintLayout closeContainer,
      @NonNull AppCompatTextView distanceSelectorDescription,
      @NonNull RecyclerView distanceSelectorList,
      @NonNull AppCompatTextView distanceSelectorTitle, @NonNull AppCompatTextView firstLine,
      @NonNull ImageView firstLineIcon, @NonNull AppCompatImageView infoButton,
      @NonNull AppCompatTextView offerSummary, @NonNull AppCompatTextView offerTitle,
      @NonNull View overlay, @NonNull MaterialButton rentButton,
      @NonNull AppCompatTextView secondLine, @NonNull ImageView secondLineIcon,
      @NonNull ConstraintLayout sheet, @NonNull CoordinatorLayout sheetContainer,
      @NonNull AppCompatTextView timeSelectorDescription, @NonNull RecyclerView timeSelectorList,
      @NonNull AppCompatTextView timeSelectorTitle, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.closeContainer = closeContainer;
    this.distanceSelectorDescription = distanceSelectorDescription;
    this.distanceSelectorList = distanceSelectorList;
    this.distanceSelectorTitle = distanceSelectorTitle;
    this.firstLine = firstLine;
    this.firstLineIcon = firstLineIcon;
    this.infoButton = infoButton;
    this.offerSummary = offerSummary;
    this.offerTitle = offerTitle;
    this.overlay = overlay;
    this.rentButton = rentButton;
    this.secondLine = secondLine;
    this.secondLineIcon = secondLineIcon;
    this.sheet = sheet;
    this.sheetContainer = sheetContainer;
    this.timeSelectorDescription = timeSelectorDescription;
    this.timeSelectorList = timeSelectorList;
    this.timeSelectorTitle = timeSelectorTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the outer CoordinatorLayout passed to bind, not sheetContainer.
    return rootView;
  }

  @NonNull
  public static FragmentCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself. parent is used
    // only for generating layout params.
    View root = inflater.inflate(R.layout.fragment_calculator, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach. If a lookup then fails, the root stays added to
    // parent while the call throws.
    return bind(root);
  }

  @NonNull
  public static FragmentCalculatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it at the failing id. For example, if both
    // first_line and rent_button are missing, first_line is checked earlier, so id holds
    // first_line when the break happens and rent_button is never looked up.
    missingId: {
      // The id is close while the field is closeButton, so search the layout file by the id name.
      id = R.id.close;
      MaterialButton closeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.close_button_wrapper;
      FrameLayout closeButtonWrapper = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (closeButtonWrapper == null) {
        break missingId;
      }

      id = R.id.close_container;
      ConstraintLayout closeContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (closeContainer == null) {
        break missingId;
      }

      id = R.id.close_container_gradient;
      View closeContainerGradient = ViewBindings.findChildViewById(rootView, id);
      if (closeContainerGradient == null) {
        break missingId;
      }

      id = R.id.distance_selector_description;
      AppCompatTextView distanceSelectorDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (distanceSelectorDescription == null) {
        break missingId;
      }

      id = R.id.distance_selector_list;
      RecyclerView distanceSelectorList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (distanceSelectorList == null) {
        break missingId;
      }

      id = R.id.distance_selector_title;
      AppCompatTextView distanceSelectorTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (distanceSelectorTitle == null) {
        break missingId;
      }

      id = R.id.first_line;
      AppCompatTextView firstLine = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.first_line_icon;
      ImageView firstLineIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstLineIcon == null) {
        break missingId;
      }

      id = R.id.indicator;
      BottomSheetIndicator indicator = (BottomSheetIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.info_button;
      AppCompatImageView infoButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.offer_info_block;
      ConstraintLayout offerInfoBlock = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (offerInfoBlock == null) {
        break missingId;
      }

      id = R.id.offer_summary;
      AppCompatTextView offerSummary = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (offerSummary == null) {
        break missingId;
      }

      id = R.id.offer_title;
      AppCompatTextView offerTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (offerTitle == null) {
        break missingId;
      }

      id = R.id.overlay;
      // A plain View lookup with no cast, so any view type with this id passes the check.
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rent_button exists but is not a MaterialButton. That
      // is a separate failure from the missing-view path below.
      id = R.id.rent_button;
      MaterialButton rentButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (rentButton == null) {
        break missingId;
      }

      id = R.id.second_line;
      AppCompatTextView secondLine = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.second_line_icon;
      ImageView secondLineIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondLineIcon == null) {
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

      id = R.id.time_selector_description;
      AppCompatTextView timeSelectorDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeSelectorDescription == null) {
        break missingId;
      }

      id = R.id.time_selector_list;
      RecyclerView timeSelectorList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (timeSelectorList == null) {
        break missingId;
      }

      id = R.id.time_selector_title;
      AppCompatTextView timeSelectorTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeSelectorTitle == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. Casting the root to CoordinatorLayout fails with
      // ClassCastException for a layout whose root is another type.
      return new FragmentCalculatorBinding((CoordinatorLayout) rootView, closeButton, closeContainer,
          distanceSelectorDescription, distanceSelectorList, distanceSelectorTitle, firstLine,
          firstLineIcon, infoButton, offerSummary, offerTitle, overlay, rentButton, secondLine,
          secondLineIcon, sheet, sheetContainer, timeSelectorDescription, timeSelectorList,
          timeSelectorTitle, title);
    }
    // getResourceName expands the numeric id into its package:type/entry name, so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
