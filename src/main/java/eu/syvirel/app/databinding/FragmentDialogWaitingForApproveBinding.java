/*
 * Binds the dialog shown while waiting for approval. Its root is a card with a title, a
 * description, a contact-support button and an ok-waiting button. bind, called directly or after
 * inflate, requires all four children and stores only the two buttons. If one is absent, it throws
 * a NullPointerException naming the first missing id in alphabetical order.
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

public final class FragmentDialogWaitingForApproveBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialButton contactSupportButton;

  @NonNull
  public final MaterialButton okWaitingButton;

  public FragmentDialogWaitingForApproveBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton contactSupportButton, @NonNull MaterialButton okWaitingButton) {
    this.rootView = rootView;
    this.contactSupportButton = contactSupportButton;
    this.okWaitingButton = okWaitingButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogWaitingForApproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogWaitingForApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added below, so attachToParent as true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_waiting_for_approve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogWaitingForApproveBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // There are four required children, and only the two buttons become fields. description and
    // title are looked up solely so that their absence fails here.
    missingId: {
      id = R.id.contact_support_button;
      MaterialButton contactSupportButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (contactSupportButton == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.ok_waiting_button;
      MaterialButton okWaitingButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (okWaitingButton == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a MaterialCardView. It is reached
      // only when every lookup found its view.
      return new FragmentDialogWaitingForApproveBinding((MaterialCardView) rootView,
          contactSupportButton, okWaitingButton);
    }
    // This runs only after a break, with id holding the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
