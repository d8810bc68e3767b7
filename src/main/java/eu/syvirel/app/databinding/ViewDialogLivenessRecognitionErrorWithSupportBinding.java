/*
 * Checks and wraps the liveness-recognition error dialog that offers support: a card root that
 * must contain cancel, contact-support, title and try-again views. The inflate overloads build the
 * tree and pass it to bind. bind looks up the four views in a fixed order and stops at the first
 * that is absent; otherwise it casts the root and returns a binding. The binding keeps only the
 * card root.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import binding.ViewBindingBase;

import ru.belkacar.belkacar.R;

import views.ChildViewFinder;

public final class ViewDialogLivenessRecognitionErrorWithSupportBinding implements ViewBindingBase {
  /**
   * The only field; the card root is all the binding exposes.
   */
  @NonNull
  public final MaterialCardView rootView;

  public ViewDialogLivenessRecognitionErrorWithSupportBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ViewDialogLivenessRecognitionErrorWithSupportBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogLivenessRecognitionErrorWithSupportBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_dialog_liveness_recognition_error_with_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogLivenessRecognitionErrorWithSupportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup casts its result, so a view with the right id but another class fails with
      // ClassCastException before the null check.
      id = R.id.cancel_button;
      MaterialButton cancelButton = (MaterialButton) ChildViewFinder.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.contact_support_button;
      MaterialButton contactSupportButton =
          (MaterialButton) ChildViewFinder.findChildViewById(rootView, id);
      if (contactSupportButton == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.try_again_button;
      MaterialButton tryAgainButton = (MaterialButton) ChildViewFinder.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      // Verifies the root view type.
      MaterialCardView root = (MaterialCardView) rootView;
      return new ViewDialogLivenessRecognitionErrorWithSupportBinding((MaterialCardView) rootView);
    }
    // id is the one whose lookup came back null, for example title when cancel and contact-support
    // were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
