/*
 * Inflates the fragment_dialog_offer_could_have_changed layout and exposes only the card root and
 * one button. bind requires description, show_new_button and title, in that order, and throws
 * naming the first one missing. description and title are checked but not stored.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentDialogOfferCouldHaveChangedBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * The only child field; it is the second of the three ids bind checks.
   */
  @NonNull
  public final MaterialButton showNewButton;

  public FragmentDialogOfferCouldHaveChangedBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton showNewButton) {
    this.rootView = rootView;
    this.showNewButton = showNewButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogOfferCouldHaveChangedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogOfferCouldHaveChangedBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so that bind gets the new view rather than the parent,
    // which inflate would return with attachToRoot true.
    View root = inflater.inflate(R.layout.fragment_dialog_offer_could_have_changed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogOfferCouldHaveChangedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      // description is the first check, so a layout missing it fails before show_new_button is
      // looked up.
      id = R.id.description;
      MaterialTextView description = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.show_new_button;
      MaterialButton showNewButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (showNewButton == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentDialogOfferCouldHaveChangedBinding((MaterialCardView) rootView,
          showNewButton);
    }
    // Example: if description is present and show_new_button is absent, id stays at
    // R.id.show_new_button and title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
