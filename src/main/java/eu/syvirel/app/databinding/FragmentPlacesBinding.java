/*
 * Holds typed references to the views of the fragment_places layout, so callers can reach them
 * without repeated lookups. A caller gets an instance from inflate, which inflates the layout and
 * passes its root on to bind, or by calling bind directly on a root that is already inflated. bind
 * checks each of twenty required child ids under the root in a fixed order and throws, naming the
 * first one that is absent. When all are present, it hands nine of them and the root to the
 * constructor. getSpecialZoneButton and getSpecialZoneTitle do not read stored fields; they look
 * their views up again on each call.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import eu.syvirel.app.ui.base.view.common.bottomsheet.BottomSheetIndicator;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

/**
 * One instance belongs to one inflated tree, since every reference is final and set once; binding
 * another tree means calling bind again for a new instance.
 */
public final class FragmentPlacesBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind requires it to be a CoordinatorLayout, and getRoot and both
   * special-zone getters read from it.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final ImageView fixedIcon;

  @NonNull
  public final MaterialTextView fixedLabel;

  @NonNull
  public final MaterialTextView geozoneName;

  @NonNull
  public final ProgressBar geozoneProgress;

  @NonNull
  public final MaterialButton geozoneSelector;

  @NonNull
  public final MaterialCardView howToPark;

  @NonNull
  public final MaterialTextView noneAllowedLabel;

  @NonNull
  public final ConstraintLayout sheet;

  /**
   * Stores the given views as they are, with no checks of its own; bind is the path that verifies
   * each one exists before calling it.
   */
  public FragmentPlacesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton closeButton, @NonNull ImageView fixedIcon,
      @NonNull MaterialTextView fixedLabel, @NonNull MaterialTextView geozoneName,
      @NonNull ProgressBar geozoneProgress, @NonNull MaterialButton geozoneSelector,
      @NonNull MaterialCardView howToPark, @NonNull MaterialTextView noneAllowedLabel,
      @NonNull ConstraintLayout sheet) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.fixedIcon = fixedIcon;
    this.fixedLabel = fixedLabel;
    this.geozoneName = geozoneName;
    this.geozoneProgress = geozoneProgress;
    this.geozoneSelector = geozoneSelector;
    this.howToPark = howToPark;
    this.noneAllowedLabel = noneAllowedLabel;
    this.sheet = sheet;
  }

  /**
   * Implements getRoot from ViewBinding by returning the rootView passed to the constructor, widened to
   * View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** The special parking zone's button and its title. */
  @NonNull
  public final View getSpecialZoneButton() {
    // Looks the id up under rootView on every call rather than keeping it in a field, and bind
    // does not check this id, so its presence is not verified when the binding is created.
    return rootView.findViewById(R.id.special_zone_button);
  }

  @NonNull
  public final TextView getSpecialZoneTitle() {
    // findViewById infers TextView from the return type, so a view of another class under this id
    // makes the call throw ClassCastException.
    return rootView.findViewById(R.id.special_zone_title);
  }

  @NonNull
  public static FragmentPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's root gets no LayoutParams built from a parent and the
    // result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlacesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root from its
    // layout attributes; attachToRoot is always false here, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_places, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly; attaching happens before bind, so the root is already in parent if bind then
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlacesBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id is updated before each lookup, so after a break it holds the one whose findChildViewById result was
    // null. The order of the checks decides which id is named when several are absent.
    missingId: {
      // Views such as this one must exist, but the constructor has no parameter for them, so no
      // field keeps them; arrow, label, the paid-finishing and pause-allowed views,
      // sheet_indicator and title are handled the same way.
      id = R.id.all_allowed_icon;
      // Each lookup is cast to the class the binding expects, so a view of another class under
      // this id throws ClassCastException instead of the missing-view exception.
      ImageView allAllowedIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.all_allowed_icon);
      if (allAllowedIcon == null) {
        break missingId;
      }

      id = R.id.all_allowed_label;
      MaterialTextView allAllowedLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.all_allowed_label);
      if (allAllowedLabel == null) {
        break missingId;
      }

      id = R.id.arrow;
      AppCompatImageView arrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.arrow);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.close_button;
      MaterialButton closeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.close_button);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.fixed_icon;
      ImageView fixedIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.fixed_icon);
      if (fixedIcon == null) {
        break missingId;
      }

      id = R.id.fixed_label;
      MaterialTextView fixedLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.fixed_label);
      if (fixedLabel == null) {
        break missingId;
      }

      id = R.id.geozone_name;
      MaterialTextView geozoneName = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.geozone_name);
      if (geozoneName == null) {
        break missingId;
      }

      id = R.id.geozone_progress;
      ProgressBar geozoneProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.geozone_progress);
      if (geozoneProgress == null) {
        break missingId;
      }

      id = R.id.geozone_selector;
      MaterialButton geozoneSelector = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.geozone_selector);
      if (geozoneSelector == null) {
        break missingId;
      }

      id = R.id.how_to_park;
      MaterialCardView howToPark = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.how_to_park);
      if (howToPark == null) {
        break missingId;
      }

      id = R.id.label;
      MaterialTextView label = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.label);
      if (label == null) {
        break missingId;
      }

      id = R.id.none_allowed_icon;
      ImageView noneAllowedIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.none_allowed_icon);
      if (noneAllowedIcon == null) {
        break missingId;
      }

      id = R.id.none_allowed_label;
      MaterialTextView noneAllowedLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.none_allowed_label);
      if (noneAllowedLabel == null) {
        break missingId;
      }

      id = R.id.paid_finishing_icon;
      ImageView paidFinishingIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.paid_finishing_icon);
      if (paidFinishingIcon == null) {
        break missingId;
      }

      id = R.id.paid_finishing_label;
      MaterialTextView paidFinishingLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.paid_finishing_label);
      if (paidFinishingLabel == null) {
        break missingId;
      }

      id = R.id.pause_allowed_icon;
      ImageView pauseAllowedIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.pause_allowed_icon);
      if (pauseAllowedIcon == null) {
        break missingId;
      }

      id = R.id.pause_allowed_label;
      MaterialTextView pauseAllowedLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.pause_allowed_label);
      if (pauseAllowedLabel == null) {
        break missingId;
      }

      // sheet is both checked and stored, while sheet_indicator just below is only checked.
      id = R.id.sheet;
      ConstraintLayout sheet = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.sheet);
      if (sheet == null) {
        break missingId;
      }

      id = R.id.sheet_indicator;
      BottomSheetIndicator sheetIndicator = (BottomSheetIndicator) ViewBindings.findChildViewById(rootView, R.id.sheet_indicator);
      if (sheetIndicator == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root cast runs only after every child check has passed, so a missing child is reported
      // even if the root is also of the wrong class; a root that is not a CoordinatorLayout fails
      // here with ClassCastException.
      return new FragmentPlacesBinding((CoordinatorLayout) rootView, closeButton, fixedIcon,
          fixedLabel, geozoneName, geozoneProgress, geozoneSelector, howToPark, noneAllowedLabel,
          sheet);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name; for example, if arrow is the first absent view, the name ends in
    // id/arrow.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view produces the same exception type, with the resource name appended to the
    // fixed message by concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
