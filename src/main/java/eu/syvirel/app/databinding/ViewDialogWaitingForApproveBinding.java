/*
 * Checks and wraps the waiting-for-approval dialog: a card root that must contain contact-support,
 * description, ok-waiting and title views. The inflate overloads inflate the layout and hand its
 * root to bind. bind looks the four views up in order, casts the root and returns a binding that
 * exposes only the card root, or throws naming the first absent view.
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

public final class ViewDialogWaitingForApproveBinding implements ViewBindingBase {
  @NonNull
  public final MaterialCardView rootView;

  public ViewDialogWaitingForApproveBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ViewDialogWaitingForApproveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false yields a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogWaitingForApproveBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_dialog_waiting_for_approve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogWaitingForApproveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contact_support_button;
      // Each found view is cast to its class, so a view of another class with this id fails with
      // ClassCastException rather than the missing-view error.
      MaterialButton contactSupportButton =
          (MaterialButton) ChildViewFinder.findChildViewById(rootView, id);
      if (contactSupportButton == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = (MaterialTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.ok_waiting_button;
      MaterialButton okWaitingButton = (MaterialButton) ChildViewFinder.findChildViewById(rootView, id);
      if (okWaitingButton == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Verifies the root view type.
      MaterialCardView root = (MaterialCardView) rootView;
      return new ViewDialogWaitingForApproveBinding((MaterialCardView) rootView);
    }
    // Only the break leads here, and id still holds the failed lookup. For example, it is
    // ok_waiting_button if the two views before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
