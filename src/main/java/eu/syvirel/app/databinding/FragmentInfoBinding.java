/*
 * Binds the fragment_info layout, with a ConstraintLayout as its root. bind checks five required
 * children in a fixed order and throws with the first missing ID. Four of them are kept as fields.
 * inflate always ends in bind, so inflated and externally supplied trees go through the same
 * checks.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ScrollView scrollable;

  /**
   * Assigns the four views as given, without checking them.
   */
  public FragmentInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull MaterialButton closeButton,
      @NonNull LinearLayout content, @NonNull ScrollView scrollable) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.closeButton = closeButton;
    this.content = content;
    this.scrollable = scrollable;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is inflated unattached and then added to parent if requested, which requires a
   * non-null parent.
   */
  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the exception can name it.
    int id;
    // Each null result breaks to the throw. For example, with button_container and close_button
    // found but content missing, the message names content.
    missingId: {
      id = R.id.button_container;
      LinearLayout buttonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.close_button;
      MaterialButton closeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // pdf_container must exist as a FragmentContainerView for bind to succeed, but it is not
      // passed to the constructor.
      id = R.id.pdf_container;
      FragmentContainerView pdfContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (pdfContainer == null) {
        break missingId;
      }

      id = R.id.scrollable;
      ScrollView scrollable = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollable == null) {
        break missingId;
      }

      // A root other than a ConstraintLayout throws ClassCastException here.
      return new FragmentInfoBinding((ConstraintLayout) rootView, buttonContainer, closeButton,
          content, scrollable);
    }
    // Resolves the numeric ID to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
