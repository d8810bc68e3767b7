/*
 * Checks and wraps the liveness-recognition error dialog: a card root that must contain cancel,
 * title and try-again views. The inflate overloads build the tree and defer to bind. bind looks up
 * the three views in order, casts the root and returns a binding that keeps only the card root.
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

public final class ViewDialogLivenessRecognitionsErrorBinding implements ViewBindingBase {
  @NonNull
  public final MaterialCardView rootView;

  public ViewDialogLivenessRecognitionsErrorBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ViewDialogLivenessRecognitionsErrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogLivenessRecognitionsErrorBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root for bind. Attaching, if
    // asked, is a separate addView.
    View root = inflater.inflate(R.layout.view_dialog_liveness_recognitions_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogLivenessRecognitionsErrorBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a break leaves it on the first missing view. With
    // cancel_button absent, the later two views are never looked up.
    int id;
    missingId: {
      id = R.id.cancel_button;
      MaterialButton cancelButton = (MaterialButton) ChildViewFinder.findChildViewById(rootView, id);
      if (cancelButton == null) {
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
      return new ViewDialogLivenessRecognitionsErrorBinding((MaterialCardView) rootView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
