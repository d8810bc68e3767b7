/*
 * Inflates the fragment_dialog_email_duplicate layout into a card root and exposes two buttons and
 * a content text through final fields. Each inflate call ends in bind, which checks four ids in
 * order and throws on the first one missing.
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

public final class FragmentDialogEmailDuplicateBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialTextView content;

  @NonNull
  public final MaterialButton supportButton;

  /**
   * The parameters run buttons first, then root, then content, which differs from the field order.
   * Arguments are matched by position, and the two MaterialButton arguments would compile just as
   * well if swapped.
   */
  public FragmentDialogEmailDuplicateBinding(@NonNull MaterialButton backButton,
      @NonNull MaterialButton supportButton, @NonNull MaterialCardView rootView,
      @NonNull MaterialTextView content) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.content = content;
    this.supportButton = supportButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogEmailDuplicateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogEmailDuplicateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater uses parent only for layout params.
    // Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_dialog_email_duplicate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogEmailDuplicateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.back_button;
      MaterialButton backButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.content;
      MaterialTextView content = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.support_button;
      MaterialButton supportButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (supportButton == null) {
        break missingId;
      }

      // The title must exist for bind to succeed, yet it is left out of the constructor call, so
      // the holder has no field for it.
      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentDialogEmailDuplicateBinding(backButton, supportButton,
          (MaterialCardView) rootView, content);
    }
    // Here id names whichever lookup failed, for example R.id.content when back_button exists but
    // content does not. getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
