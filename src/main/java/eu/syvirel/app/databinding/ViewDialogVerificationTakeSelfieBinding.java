/*
 * Checks and wraps the selfie-verification dialog: a card root that must contain description,
 * do-it-later, open-camera and title views. The inflate overloads build the tree and pass it to
 * bind. bind looks up those four in order, casts the root and returns a binding holding just the
 * card root. Any absent view ends in a NullPointerException naming it.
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

public final class ViewDialogVerificationTakeSelfieBinding implements ViewBindingBase {
  @NonNull
  public final MaterialCardView rootView;

  public ViewDialogVerificationTakeSelfieBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ViewDialogVerificationTakeSelfieBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogVerificationTakeSelfieBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Parent, if given, shapes layout params only, and bind receives the inflated root. addView
    // attaches it afterwards when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_dialog_verification_take_selfie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogVerificationTakeSelfieBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order sets which id the error names. With description and title both absent, it
      // names description, since the block stops there.
      id = R.id.description;
      MaterialTextView description = (MaterialTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.do_it_later_button;
      MaterialButton doItLaterButton = (MaterialButton) ChildViewFinder.findChildViewById(rootView, id);
      if (doItLaterButton == null) {
        break missingId;
      }

      id = R.id.open_camera_button;
      MaterialButton openCameraButton = (MaterialButton) ChildViewFinder.findChildViewById(rootView, id);
      if (openCameraButton == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Verifies the root view type.
      MaterialCardView root = (MaterialCardView) rootView;
      // Reached only when all four lookups found a view of the cast type.
      return new ViewDialogVerificationTakeSelfieBinding((MaterialCardView) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
