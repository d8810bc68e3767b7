/*
 * Gives typed access to the views of the fragment_history_filters layout: the apply button, the
 * canceled and fined rent switches, the start and end date fields and the toolbar. inflate creates
 * the view tree and passes its root to bind. bind looks up each required ID in turn and stops at
 * the first one that is absent, throwing a NullPointerException with that resource name. Only a
 * root with every looked-up child yields a binding. getRoot then returns the ConstraintLayout
 * root.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.belkacar.belkacar.R;

public final class FragmentHistoryFiltersBinding implements ViewBinding {
  /**
   * Root of the inflated layout; every other field is a descendant found beneath it by bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final SwitchMaterial canceledRentsSwitch;

  @NonNull
  public final TextInputEditText endRentDateEditText;

  @NonNull
  public final SwitchMaterial finedRentsSwitch;

  @NonNull
  public final TextInputEditText startRentDateEditText;

  @NonNull
  public final Toolbar toolbar;

  public FragmentHistoryFiltersBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton applyButton,
      @NonNull SwitchMaterial canceledRentsSwitch,
      @NonNull TextInputEditText endRentDateEditText,
      @NonNull SwitchMaterial finedRentsSwitch,
      @NonNull TextInputEditText startRentDateEditText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.canceledRentsSwitch = canceledRentsSwitch;
    this.endRentDateEditText = endRentDateEditText;
    this.finedRentsSwitch = finedRentsSwitch;
    this.startRentDateEditText = startRentDateEditText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentHistoryFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller gets a root that is not yet in any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryFiltersBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is forwarded as false, so the root is added to parent only by the addView
    // call, and only when requested.
    View root = inflater.inflate(R.layout.fragment_history_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryFiltersBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error after a break reports the ID that failed.
    int id;
    // A break from any null check skips the constructor and falls through to the exception; the
    // lookup order decides which missing view is reported first.
    missingId: {
      id = R.id.apply_button;
      // The cast assumes the view with this ID is a MaterialButton; a view of another type fails
      // with ClassCastException, not the missing-view error.
      MaterialButton applyButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.canceled_rents_switch;
      SwitchMaterial canceledRentsSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (canceledRentsSwitch == null) {
        break missingId;
      }

      id = R.id.end_rent_date_edit_text;
      TextInputEditText endRentDateEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (endRentDateEditText == null) {
        break missingId;
      }

      id = R.id.fined_rents_switch;
      SwitchMaterial finedRentsSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (finedRentsSwitch == null) {
        break missingId;
      }

      id = R.id.period;
      MaterialTextView period = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      id = R.id.start_rent_date_edit_text;
      TextInputEditText startRentDateEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (startRentDateEditText == null) {
        break missingId;
      }

      id = R.id.start_rent_date_input;
      TextInputLayout startRentDateInput = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (startRentDateInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      // Fields receive the found views directly, so later changes through the binding act on the
      // live views in this hierarchy.
      return new FragmentHistoryFiltersBinding((ConstraintLayout) rootView, applyButton, canceledRentsSwitch,
          endRentDateEditText, finedRentsSwitch, startRentDateEditText, toolbar);
    }
    // Resolves the numeric ID to its resource name, e.g. a missing toolbar yields a message ending
    // in the toolbar entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the ConstraintLayout stored at construction, which callers use as the content view.
    return rootView;
  }
}
