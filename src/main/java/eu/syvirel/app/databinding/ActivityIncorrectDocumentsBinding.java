/*
 * Wraps the activity_incorrect_documents layout, whose root must be a FrameLayout, in typed view
 * references. inflate creates the tree detached, optionally adds it to a parent, then passes it to
 * bind, which checks each required child id before building the holder.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import binding.ViewBindingBase;

import ru.belkacar.belkacar.R;

import views.ChildViewFinder;

public final class ActivityIncorrectDocumentsBinding implements ViewBindingBase {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar progress;

  public ActivityIncorrectDocumentsBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.progress = progress;
  }

  @NonNull
  public static ActivityIncorrectDocumentsBinding bind(@NonNull View view) {
    int id;
    // Each lookup stores its id before testing it, so the single throw after this block names the
    // first missing view.
    missingId: {
      id = R.id.fragment_container;
      // The fragment container must be present for binding to succeed, though it is not kept as a
      // field.
      FragmentContainerView fragmentContainer = (FragmentContainerView) ChildViewFinder.findChildView(view, R.id.fragment_container);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ChildViewFinder.findChildView(view, R.id.progress);
      if (progress == null) {
        break missingId;
      }

      FrameLayout rootView = (FrameLayout) view;
      return new ActivityIncorrectDocumentsBinding((FrameLayout) view, progress);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityIncorrectDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncorrectDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching still lets it supply the root's layout params; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_incorrect_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
