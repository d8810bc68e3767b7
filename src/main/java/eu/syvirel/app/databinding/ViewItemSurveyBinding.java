/*
 * Binds a FrameLayout that wraps a single PollButton from the ui.commons.views package and exposes
 * it as pollButton. The inflated root goes to bind, which fails with a NullPointerException naming
 * poll_button when that child is absent.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import eu.syvirel.app.ui.commons.views.PollButton;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ViewItemSurveyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PollButton pollButton;

  public ViewItemSurveyBinding(@NonNull FrameLayout rootView, @NonNull PollButton pollButton) {
    this.rootView = rootView;
    this.pollButton = pollButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemSurveyBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only shapes layout params. addView below attaches
    // the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_item_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemSurveyBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.poll_button;
      // With one required child, this is the only id the error path can ever report.
      PollButton pollButton = (PollButton) ViewBindings.findChildViewById(rootView, R.id.poll_button);
      if (pollButton == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise the cast throws ClassCastException.
      return new ViewItemSurveyBinding((FrameLayout) rootView, pollButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
