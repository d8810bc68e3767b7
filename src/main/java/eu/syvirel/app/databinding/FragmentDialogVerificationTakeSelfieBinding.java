/*
 * Binds the verification dialog that asks for a selfie. Its root is a card with a title, a
 * description, an open-camera button and a do-it-later button. The binding stores only the two
 * buttons, while bind requires all four children to exist. inflate builds the view tree and hands
 * it to bind, which throws with the resource name of the first missing child.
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

public final class FragmentDialogVerificationTakeSelfieBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialButton doItLaterButton;

  @NonNull
  public final MaterialButton openCameraButton;

  public FragmentDialogVerificationTakeSelfieBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton doItLaterButton, @NonNull MaterialButton openCameraButton) {
    this.rootView = rootView;
    this.doItLaterButton = doItLaterButton;
    this.openCameraButton = openCameraButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogVerificationTakeSelfieBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogVerificationTakeSelfieBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so the parent only provides layout
    // parameters. The manual addView below needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_dialog_verification_take_selfie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogVerificationTakeSelfieBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run in a fixed order: description, do_it_later_button, open_camera_button, title.
    // If, for example, both buttons are missing, the error reports do_it_later_button, because the
    // first failed check breaks out.
    missingId: {
      id = R.id.description;
      MaterialTextView description = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.do_it_later_button;
      MaterialButton doItLaterButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (doItLaterButton == null) {
        break missingId;
      }

      id = R.id.open_camera_button;
      MaterialButton openCameraButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (openCameraButton == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // description and title were required above but are dropped here. A root that is not a
      // MaterialCardView throws ClassCastException at this cast.
      return new FragmentDialogVerificationTakeSelfieBinding((MaterialCardView) rootView,
          doItLaterButton, openCameraButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
