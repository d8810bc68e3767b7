/*
 * Gives typed access to the radar-unavailable layout: a ConstraintLayout root with a hide button,
 * title and description texts, a BottomSheetIndicator and a plain view held as guide. The inflate
 * overloads build the layout and hand its root to bind, which finds the five children by id in
 * alphabetical order and constructs the holder. The shape mirrors the active-radar binding, with a
 * hide button where that one has a cancel button.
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

public final class ViewRadarUnavailableBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final View guide;

  @NonNull
  public final MaterialButton hideButton;

  @NonNull
  public final BottomSheetIndicator sheetIndicator;

  @NonNull
  public final MaterialTextView title;

  /**
   * Parameter order differs from the fields: guide comes before rootView, and title comes before
   * sheetIndicator. description and title share a type, so swapping those two arguments compiles
   * but crosses the views.
   */
  public ViewRadarUnavailableBinding(@NonNull View guide, @NonNull ConstraintLayout rootView,
      @NonNull MaterialButton hideButton, @NonNull MaterialTextView description,
      @NonNull MaterialTextView title, @NonNull BottomSheetIndicator sheetIndicator) {
    this.rootView = rootView;
    this.description = description;
    this.guide = guide;
    this.hideButton = hideButton;
    this.sheetIndicator = sheetIndicator;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRadarUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRadarUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here. The addView call attaches the root
    // when asked, and it needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.view_radar_unavailable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRadarUnavailableBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one that is missing.
    int id;
    missingId: {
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

      id = R.id.hide_button;
      MaterialButton hideButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (hideButton == null) {
        break missingId;
      }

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

      // Arguments are reordered to match the constructor's signature, not the lookup order.
      return new ViewRadarUnavailableBinding(guide, (ConstraintLayout) rootView, hideButton,
          description, title, sheetIndicator);
    }
    // If only title is missing, every other lookup succeeds and id still holds R.id.title when
    // control reaches here, so the message names title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
