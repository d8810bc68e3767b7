/*
 * Binds the view_hold_for_action_button layout, which is inflated straight into a parent the
 * caller supplies instead of into a root of its own. The only inflate overload requires that
 * parent, adds the layout's views to it, and then binds against the parent, so rootView and
 * getRoot return the parent. bind needs fill, progress, text and triangle, and throws naming the
 * first one that is absent.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ViewHoldForActionButtonBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view bind receives; after inflate, this is the
   * parent ViewGroup itself.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final View fill;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialTextView text;

  @NonNull
  public final AppCompatImageView triangle;

  public ViewHoldForActionButtonBinding(@NonNull View rootView, @NonNull View fill,
      @NonNull ProgressBar progress, @NonNull MaterialTextView text,
      @NonNull AppCompatImageView triangle) {
    this.rootView = rootView;
    this.fill = fill;
    this.progress = progress;
    this.text = text;
    this.triangle = triangle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHoldForActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly so a null parent fails at once with the message "parent", before any
    // inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so bind is given parent
    // rather than the inflater's return value.
    inflater.inflate(R.layout.view_hold_for_action_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHoldForActionButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed one breaks out to report it.
    int id;
    missingId: {
      id = R.id.fill;
      // Lookups search the whole tree under rootView, so after inflate they find the newly added
      // views among the parent's other children.
      View fill = ViewBindings.findChildViewById(rootView, R.id.fill);
      if (fill == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text;
      MaterialTextView text = ViewBindings.findChildViewById(rootView, R.id.text);
      if (text == null) {
        break missingId;
      }

      id = R.id.triangle;
      AppCompatImageView triangle = ViewBindings.findChildViewById(rootView, R.id.triangle);
      if (triangle == null) {
        break missingId;
      }

      // No cast is needed here: any View can serve as the root, so a parent of any type is
      // accepted.
      return new ViewHoldForActionButtonBinding(rootView, fill, progress, text, triangle);
    }
    // Reached only via a break; for example, if fill and progress are found but text is not, id
    // holds R.id.text and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
