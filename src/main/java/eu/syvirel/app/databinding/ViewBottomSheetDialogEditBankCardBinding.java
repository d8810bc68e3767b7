/*
 * Inflates and binds a layout rooted at a ScrollView that holds two buttons, and exposes both
 * buttons as fields. inflate builds the tree without attaching it, adds it to parent only when
 * asked, and passes the root to bind. bind resolves each button by id and throws, naming the first
 * one missing.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ViewBottomSheetDialogEditBankCardBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final MaterialButton useButton;

  public ViewBottomSheetDialogEditBankCardBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton deleteButton, @NonNull MaterialButton useButton) {
    // The fields are set once here; bind is the usual entry point because it passes only non-null
    // views.
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.useButton = useButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomSheetDialogEditBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomSheetDialogEditBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that addView below is the only place the root joins parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_bottom_sheet_dialog_edit_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomSheetDialogEditBankCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // delete_button is checked before use_button, so if both are absent the message names
    // delete_button.
    missingId: {
      id = R.id.delete_button;
      MaterialButton deleteButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.delete_button);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.use_button;
      MaterialButton useButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.use_button);
      if (useButton == null) {
        break missingId;
      }

      // rootView must itself be a ScrollView, or the cast throws a ClassCastException.
      return new ViewBottomSheetDialogEditBankCardBinding((ScrollView) rootView, deleteButton,
          useButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
