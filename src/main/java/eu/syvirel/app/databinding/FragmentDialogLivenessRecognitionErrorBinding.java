/*
 * Inflates the fragment_dialog_liveness_recognition_error layout and exposes the card root plus
 * three buttons. Both inflate overloads delegate to bind. bind looks up the cancel,
 * contact-support, title and try-again ids in that order, then either builds the holder or throws
 * a NullPointerException naming the first id not found.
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

public final class FragmentDialogLivenessRecognitionErrorBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton contactSupportButton;

  @NonNull
  public final MaterialButton tryAgainButton;

  /**
   * Takes the root and three buttons of the same type by position, so their order here must match
   * the call at the end of bind.
   */
  public FragmentDialogLivenessRecognitionErrorBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton cancelButton, @NonNull MaterialButton contactSupportButton,
      @NonNull MaterialButton tryAgainButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.contactSupportButton = contactSupportButton;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogLivenessRecognitionErrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogLivenessRecognitionErrorBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return parent instead of the new view and break the
    // bind call below. That is why false is passed and addView is called by hand.
    View root = inflater.inflate(R.layout.fragment_dialog_liveness_recognition_error, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogLivenessRecognitionErrorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.cancel_button;
      MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.contact_support_button;
      MaterialButton contactSupportButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (contactSupportButton == null) {
        break missingId;
      }

      // title sits between the buttons in the check order. It is required but not stored, so a
      // layout without it fails even though no field refers to it.
      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.try_again_button;
      MaterialButton tryAgainButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      return new FragmentDialogLivenessRecognitionErrorBinding((MaterialCardView) rootView,
          cancelButton, contactSupportButton, tryAgainButton);
    }
    // Example: if cancel, contact-support and title are all found but try_again_button is absent,
    // the message names try_again_button and no holder is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
