/*
 * Inflates the fragment_dialog_finish_rent layout and holds its card root and two buttons. Both
 * inflate overloads end in bind, which checks back_button, finish_button and title in that order.
 * On success bind returns the holder; otherwise the first id not found becomes the message of a
 * NullPointerException.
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

public final class FragmentDialogFinishRentBinding implements ViewBinding {
  /**
   * The root card returned by getRoot. bind obtains it by casting the view passed in, so bind
   * fails with ClassCastException for any other root type.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialButton finishButton;

  public FragmentDialogFinishRentBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton backButton, @NonNull MaterialButton finishButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.finishButton = finishButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogFinishRentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the view is inflated detached, with no parent to derive its
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogFinishRentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_finish_rent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogFinishRentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.back_button;
      MaterialButton backButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.finish_button;
      MaterialButton finishButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      // Only the presence of title is enforced; it is not passed to the constructor.
      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentDialogFinishRentBinding((MaterialCardView) rootView, backButton,
          finishButton);
    }
    // Example: if back_button is found and finish_button is missing, id stays at
    // R.id.finish_button and the title lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
