/*
 * Binds the view_load_error layout, a ConstraintLayout holding a retry button, a title, a message
 * text and a warning image. The inflate overloads inflate the layout and hand it to bind. bind
 * checks all four children in order and throws for the first one missing. The resulting object
 * keeps the root, the retry button and the two texts, so callers can set the error wording and
 * react to retry taps.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ViewLoadErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton errorRetry;

  @NonNull
  public final MaterialTextView errorText;

  @NonNull
  public final MaterialTextView errorTitle;

  public ViewLoadErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton errorRetry, @NonNull MaterialTextView errorText,
      @NonNull MaterialTextView errorTitle) {
    this.rootView = rootView;
    this.errorRetry = errorRetry;
    this.errorText = errorText;
    this.errorTitle = errorTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params. The view is attached by
    // hand below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_load_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first records its id in id, so when control breaks out of the labeled block,
      // the message below names the view that was not found.
      id = R.id.error_retry;
      MaterialButton errorRetry = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.error_retry);
      if (errorRetry == null) {
        break missingId;
      }

      id = R.id.error_text;
      MaterialTextView errorText = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.error_text);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.error_title;
      MaterialTextView errorTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.error_title);
      if (errorTitle == null) {
        break missingId;
      }

      // error_warning has to be present or bind throws. The constructor, however, takes only the
      // retry button and the two texts, so the image has no field in this binding.
      id = R.id.error_warning;
      AppCompatImageView errorWarning = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.error_warning);
      if (errorWarning == null) {
        break missingId;
      }

      return new ViewLoadErrorBinding((ConstraintLayout) rootView, errorRetry, errorText,
          errorTitle);
    }
    // The exception message is built from the full resource name of the last id recorded before
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
