/*
 * Gives typed access to the active-radar layout: a ConstraintLayout root holding a cancel button,
 * title and description text views, a BottomSheetIndicator and a plain view held as guide. The
 * inflate overloads create the layout and pass its root to bind. bind looks up the five children
 * by id, in alphabetical id order, and builds the holder; bind alone serves a root inflated
 * elsewhere. The fields are final, so a binding keeps the views found at bind time.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import eu.syvirel.app.ui.base.view.common.bottomsheet.BottomSheetIndicator;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ViewRadarActiveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final View guide;

  @NonNull
  public final BottomSheetIndicator sheetIndicator;

  @NonNull
  public final MaterialTextView title;

  /**
   * Parameters come in a different order from the fields: guide comes first, then rootView, and
   * title comes before sheetIndicator. description and title share a type, so swapping those two
   * arguments still compiles but crosses the views.
   */
  public ViewRadarActiveBinding(@NonNull View guide, @NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelButton, @NonNull MaterialTextView description,
      @NonNull MaterialTextView title, @NonNull BottomSheetIndicator sheetIndicator) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.description = description;
    this.guide = guide;
    this.sheetIndicator = sheetIndicator;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRadarActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRadarActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that container without adding
    // it. addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.view_radar_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRadarActiveBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one that is missing.
    int id;
    missingId: {
      id = R.id.cancel_button;
      MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.guide;
      View guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.sheet_indicator;
      // A child with this id that is not a BottomSheetIndicator fails the cast with
      // ClassCastException, not with the missing-view error.
      BottomSheetIndicator sheetIndicator = (BottomSheetIndicator) ViewBindings.findChildViewById(rootView, id);
      if (sheetIndicator == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewRadarActiveBinding(guide, (ConstraintLayout) rootView, cancelButton,
          description, title, sheetIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
