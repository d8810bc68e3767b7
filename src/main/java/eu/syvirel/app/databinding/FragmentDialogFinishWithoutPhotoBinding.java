/*
 * Inflates the fragment_dialog_finish_without_photo layout and exposes its card root, two text
 * views and two buttons. Every inflate call ends in bind, which checks four ids in order. bind
 * builds the holder when all four are present and otherwise throws naming the first absent id.
 * Every child that bind checks is also kept as a field.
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

public final class FragmentDialogFinishWithoutPhotoBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialButton finishWithoutPhotoButton;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final MaterialTextView title;

  /**
   * The constructor takes the two buttons, the root, then the two texts. Both pairs share a type,
   * so swapping description and title, or the two buttons, would still compile.
   */
  public FragmentDialogFinishWithoutPhotoBinding(@NonNull MaterialButton finishWithoutPhotoButton,
      @NonNull MaterialButton retryButton, @NonNull MaterialCardView rootView,
      @NonNull MaterialTextView description, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.finishWithoutPhotoButton = finishWithoutPhotoButton;
    this.retryButton = retryButton;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogFinishWithoutPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogFinishWithoutPhotoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the layout params here. Attaching is a separate step because
    // inflating with attachToRoot true would return the parent instead of the new view, and bind
    // needs the new view.
    View root = inflater.inflate(R.layout.fragment_dialog_finish_without_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogFinishWithoutPhotoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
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

      // title is the last check; reaching the constructor means all four lookups returned non-null
      // views of the cast types.
      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentDialogFinishWithoutPhotoBinding(finishWithoutPhotoButton, retryButton,
          (MaterialCardView) rootView, description, title);
    }
    // id is assigned before every lookup, so at this point it holds the id of the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
