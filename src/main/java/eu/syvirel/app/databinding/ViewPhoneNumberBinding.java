/*
 * Binds the view_phone_number layout, a ConstraintLayout with two edit fields (code and number),
 * an error label, and a pick button with its label. The inflate overloads inflate the layout and
 * then call bind. bind finds eight children in order: the five that are stored, plus two dividers
 * and an icon. It throws for the first one missing. Callers read and write the phone number
 * through the two edit fields and show messages in the error label.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ViewPhoneNumberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText codeField;

  @NonNull
  public final MaterialTextView errorLabel;

  @NonNull
  public final AppCompatEditText numberField;

  @NonNull
  public final MaterialButton pickButton;

  @NonNull
  public final MaterialTextView pickLabel;

  public ViewPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText codeField, @NonNull MaterialTextView errorLabel,
      @NonNull AppCompatEditText numberField, @NonNull MaterialButton pickButton,
      @NonNull MaterialTextView pickLabel) {
    this.rootView = rootView;
    this.codeField = codeField;
    this.errorLabel = errorLabel;
    this.numberField = numberField;
    this.pickButton = pickButton;
    this.pickLabel = pickLabel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to create layout params; the addView call below,
    // used when attachToParent is true, needs that parent to be non-null.
    View root = inflater.inflate(R.layout.view_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so when a lookup breaks out, the exception names that exact
      // view.
      id = R.id.code_field;
      AppCompatEditText codeField = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.code_field);
      if (codeField == null) {
        break missingId;
      }

      // divider is looked up as a plain View with no cast, so any view type works for this id. It
      // still has to be present or bind throws.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.error_label;
      MaterialTextView errorLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.error_label);
      if (errorLabel == null) {
        break missingId;
      }

      // The same rule applies to horizontal_divider: its type can be anything, but it must exist.
      id = R.id.horizontal_divider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, R.id.horizontal_divider);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.number_field;
      AppCompatEditText numberField = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.number_field);
      if (numberField == null) {
        break missingId;
      }

      id = R.id.pick_button;
      MaterialButton pickButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.pick_button);
      if (pickButton == null) {
        break missingId;
      }

      // pick_icon has to be present and be an AppCompatImageView. The binding has no field for it,
      // so only the checks here depend on it.
      id = R.id.pick_icon;
      AppCompatImageView pickIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.pick_icon);
      if (pickIcon == null) {
        break missingId;
      }

      id = R.id.pick_label;
      MaterialTextView pickLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.pick_label);
      if (pickLabel == null) {
        break missingId;
      }

      // Of the eight views found, only the root, both edit fields, the error label, the pick
      // button and the pick label are passed to the constructor.
      return new ViewPhoneNumberBinding((ConstraintLayout) rootView, codeField, errorLabel,
          numberField, pickButton, pickLabel);
    }
    // Reached only by breaking out of the labeled block. id then holds the first of the eight ids,
    // in lookup order, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
