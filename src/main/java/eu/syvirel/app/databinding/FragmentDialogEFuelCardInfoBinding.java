/*
 * Inflates the fragment_dialog_e_fuel_card_info layout and holds its card root and four children
 * in final fields. Both inflate overloads end in bind, which checks seven child ids in a fixed
 * order. If all seven are found, bind builds the holder; otherwise it throws naming the first id
 * it could not find. Any holder returned by bind therefore has every field non-null.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import eu.syvirel.app.ui.base.view.common.bottomsheet.BottomSheetIndicator;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentDialogEFuelCardInfoBinding implements ViewBinding {
  /**
   * The inflated card itself, returned by getRoot. bind gets it by casting the view it was given,
   * so a root of any other type fails with ClassCastException.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final Button articleButton;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final Button okButton;

  /**
   * Stores the views as given, with no checks; bind is the path that proves each one exists before
   * calling this.
   */
  public FragmentDialogEFuelCardInfoBinding(@NonNull MaterialCardView rootView,
      @NonNull Button articleButton, @NonNull MaterialButton closeButton,
      @NonNull ConstraintLayout constraint, @NonNull Button okButton) {
    this.rootView = rootView;
    this.articleButton = articleButton;
    this.closeButton = closeButton;
    this.constraint = constraint;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogEFuelCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogEFuelCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for that
    // parent without adding the view. The add, if wanted, happens next by hand.
    View root = inflater.inflate(R.layout.fragment_dialog_e_fuel_card_info, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException. The one-argument overload passes null and false, so it never gets
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogEFuelCardInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.article_button;
      Button articleButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (articleButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      MaterialButton closeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.ok_button;
      Button okButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // The sheet indicator, text and title are required but kept only as locals. A layout lacking
      // any of them fails bind, even though the holder exposes none of the three.
      id = R.id.sheet_indicator;
      BottomSheetIndicator sheetIndicator = (BottomSheetIndicator) ViewBindings.findChildViewById(rootView, id);
      if (sheetIndicator == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentDialogEFuelCardInfoBinding((MaterialCardView) rootView, articleButton,
          closeButton, constraint, okButton);
    }
    // Example: if article_button and close_button are found but constraint is absent, id still
    // holds R.id.constraint. Its resource name goes into the message, and no later lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
