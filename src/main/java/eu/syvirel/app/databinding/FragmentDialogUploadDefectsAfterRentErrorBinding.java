/*
 * Binds the error dialog for uploading defects after a rent. Its root is a card holding a
 * description, a title and two buttons, and the binding keeps only the finish-without-photo and
 * retry buttons. inflate creates the view tree and passes its root to bind. bind checks the four
 * children in alphabetical id order and either builds the binding or throws, naming the first one
 * that is missing.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentDialogUploadDefectsAfterRentErrorBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialButton finishWithoutPhotoButton;

  @NonNull
  public final MaterialButton retryButton;

  public FragmentDialogUploadDefectsAfterRentErrorBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton finishWithoutPhotoButton, @NonNull MaterialButton retryButton) {
    this.rootView = rootView;
    this.finishWithoutPhotoButton = finishWithoutPhotoButton;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogUploadDefectsAfterRentErrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogUploadDefectsAfterRentErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the parent only contributes layout parameters. When
    // attachToParent is true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_upload_defects_after_rent_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogUploadDefectsAfterRentErrorBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // description and title are looked up only to require that they exist. They are not stored,
      // yet a layout lacking either one still makes bind throw.
      id = R.id.description;
      MaterialTextView description = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.finish_without_photo_button;
      MaterialButton finishWithoutPhotoButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (finishWithoutPhotoButton == null) {
        break missingId;
      }

      id = R.id.retry_button;
      MaterialButton retryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to MaterialCardView is reached only after all four lookups succeed. It throws
      // ClassCastException if the root is of another type.
      return new FragmentDialogUploadDefectsAfterRentErrorBinding((MaterialCardView) rootView,
          finishWithoutPhotoButton, retryButton);
    }
    // This runs only after a break. It turns the numeric id into its resource name, of the form
    // package:id/retry_button when the retry lookup failed, so the message names the view instead
    // of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
