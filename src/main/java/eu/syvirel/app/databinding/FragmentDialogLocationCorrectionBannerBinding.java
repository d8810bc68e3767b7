/*
 * Inflates the fragment_dialog_location_correction_banner layout and exposes its card root, three
 * buttons and two text views. The inflate overloads end in bind, which checks six ids in a fixed
 * order. bind creates the holder only when all six are found and otherwise throws with the first
 * absent id. The sheet indicator is among the required views but is not kept.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import eu.syvirel.app.ui.base.view.common.bottomsheet.BottomSheetIndicator;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentDialogLocationCorrectionBannerBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialButton rulesButton;

  /**
   * bind casts this view to AppCompatTextView, which a view of that class or any subclass
   * satisfies. Any other class fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final MaterialTextView title;

  /**
   * The argument order matches the field order. The three MaterialButton parameters sit next to
   * each other, and the compiler would not notice if two were swapped.
   */
  public FragmentDialogLocationCorrectionBannerBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton closeButton, @NonNull MaterialButton confirmButton,
      @NonNull MaterialButton rulesButton, @NonNull AppCompatTextView text,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.rulesButton = rulesButton;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogLocationCorrectionBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogLocationCorrectionBannerBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_location_correction_banner, parent,
        false);
    // When attachToParent is true, a null parent throws NullPointerException at addView. The
    // one-argument inflate avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogLocationCorrectionBannerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.close_button;
      MaterialButton closeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MaterialButton confirmButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.rules_button;
      MaterialButton rulesButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (rulesButton == null) {
        break missingId;
      }

      // The indicator must be present for bind to succeed but is kept only in this local, so the
      // holder gives no access to it.
      id = R.id.sheet_indicator;
      BottomSheetIndicator sheetIndicator = (BottomSheetIndicator) ViewBindings.findChildViewById(rootView, id);
      if (sheetIndicator == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentDialogLocationCorrectionBannerBinding((MaterialCardView) rootView,
          closeButton, confirmButton, rulesButton, text, title);
    }
    // getResourceName yields the full resource name for id, so a missing rules_button, for
    // example, is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
