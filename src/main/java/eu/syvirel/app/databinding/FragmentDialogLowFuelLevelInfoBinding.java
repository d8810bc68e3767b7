/*
 * Connects the low-fuel info dialog layout to typed fields for its card root, three buttons and
 * two text views. Both inflate variants expand the layout and then call bind, which looks up each
 * child by ID in a fixed order. The first ID not found ends the labeled block, and bind throws
 * with that view's resource name. A view is only created once the whole lookup succeeds.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import eu.syvirel.app.ui.base.view.common.bottomsheet.BottomSheetIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.belkacar.belkacar.R;

public final class FragmentDialogLowFuelLevelInfoBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final MaterialButton howToRefuelButton;

  @NonNull
  public final MaterialButton okButton;

  @NonNull
  public final MaterialTextView textView;

  @NonNull
  public final MaterialTextView titleView;

  public FragmentDialogLowFuelLevelInfoBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton closeButton,
      @NonNull MaterialButton howToRefuelButton, @NonNull MaterialButton okButton,
      @NonNull MaterialTextView textView, @NonNull MaterialTextView titleView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.howToRefuelButton = howToRefuelButton;
    this.okButton = okButton;
    this.textView = textView;
    this.titleView = titleView;
  }

  @NonNull
  public static FragmentDialogLowFuelLevelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the card root's layout parameters
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogLowFuelLevelInfoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is added afterwards, so when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_dialog_low_fuel_level_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogLowFuelLevelInfoBinding bind(@NonNull View rootView) {
    // Holds the ID most recently tried, so after a break it names the first missing view rather
    // than a later one.
    int id;
    missingId: {
      id = R.id.close_button;
      MaterialButton closeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.how_to_refuel;
      MaterialButton howToRefuelButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (howToRefuelButton == null) {
        break missingId;
      }

      id = R.id.ok;
      MaterialButton okButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // The sheet indicator gets no field, but its absence still makes binding fail.
      id = R.id.sheet_indicator;
      BottomSheetIndicator sheetIndicator = (BottomSheetIndicator) ViewBindings.findChildViewById(rootView, id);
      if (sheetIndicator == null) {
        break missingId;
      }

      id = R.id.text;
      MaterialTextView textView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView titleView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root of this layout must be a card view
      MaterialCardView root = (MaterialCardView) rootView;
      return new FragmentDialogLowFuelLevelInfoBinding((MaterialCardView) rootView, closeButton,
          howToRefuelButton, okButton, textView, titleView);
    }
    // getResourceName turns the numeric ID into its package-qualified name for the message, such
    // as the close button's entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the card view passed at construction, the same object inflate may have added to the
    // parent.
    return rootView;
  }
}
