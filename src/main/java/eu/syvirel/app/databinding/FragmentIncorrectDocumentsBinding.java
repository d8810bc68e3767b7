/*
 * Binds the fragment_incorrect_documents layout, with a ConstraintLayout as its root. inflate
 * builds the tree and passes the root to bind. bind looks up six required children in order,
 * stopping at the first one absent and naming it in the exception. All six views found become
 * final fields, so the binding holds every view it checks.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentIncorrectDocumentsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with ID buttons, not from an ID matching the field's name.
   */
  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final MaterialButton cameraButton;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialButton dismissButton;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialTextView title;

  /**
   * Stores the six views directly. Views not obtained through bind are not checked against the
   * layout.
   */
  public FragmentIncorrectDocumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull MaterialButton cameraButton,
      @NonNull MaterialTextView description, @NonNull MaterialButton dismissButton,
      @NonNull ProgressBar progress, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.cameraButton = cameraButton;
    this.description = description;
    this.dismissButton = dismissButton;
    this.progress = progress;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncorrectDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so bind gets the layout root, then adds it to parent if requested. A null
   * parent with a true flag throws NullPointerException.
   */
  @NonNull
  public static FragmentIncorrectDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_incorrect_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncorrectDocumentsBinding bind(@NonNull View rootView) {
    // Records the ID currently being looked up, which the exception reports after a failed lookup.
    int id;
    // A break from any check jumps past the return to the throw. For example, if buttons and
    // camera_button exist but description does not, id is R.id.description when the message is
    // built.
    missingId: {
      // The lookup uses R.id.buttons and casts the result to LinearLayout. A view of another type
      // with that ID throws ClassCastException.
      id = R.id.buttons;
      LinearLayout buttonsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.camera_button;
      MaterialButton cameraButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dismiss_button;
      MaterialButton dismissButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException after every
      // lookup has passed.
      return new FragmentIncorrectDocumentsBinding((ConstraintLayout) rootView, buttonsContainer,
          cameraButton, description, dismissButton, progress, title);
    }
    // Turns the numeric ID into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
