/*
 * Binds the fragment_info_payment_error layout, with a ConstraintLayout as its root. inflate
 * creates the tree and passes it to bind. bind looks up six required children in order, three of
 * them buttons, and fails on the first one absent. Five found views become final fields, and the
 * sixth is checked without being kept.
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

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentInfoPaymentErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton changePaymentMethodButton;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final LinearLayout content;

  /**
   * Stores the five views as given. Only bind checks them against the layout.
   */
  public FragmentInfoPaymentErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull MaterialButton cancelButton,
      @NonNull MaterialButton changePaymentMethodButton, @NonNull MaterialButton closeButton,
      @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.cancelButton = cancelButton;
    this.changePaymentMethodButton = changePaymentMethodButton;
    this.closeButton = closeButton;
    this.content = content;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoPaymentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds the root to parent when asked. A null parent together with a true
   * flag throws NullPointerException.
   */
  @NonNull
  public static FragmentInfoPaymentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_info_payment_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoPaymentErrorBinding bind(@NonNull View rootView) {
    // The ID being looked up, reported in the exception if that lookup returns null.
    int id;
    // All six lookups must succeed to reach the return. For example, if cancel_button is missing,
    // the loop of checks stops there and the message names cancel_button.
    missingId: {
      id = R.id.button_container;
      LinearLayout buttonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.change_payment_method_button;
      MaterialButton changePaymentMethodButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (changePaymentMethodButton == null) {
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

      // scrollable must exist as a ScrollView for bind to succeed, but it is not among the
      // constructor's arguments.
      id = R.id.scrollable;
      ScrollView scrollable = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollable == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new FragmentInfoPaymentErrorBinding((ConstraintLayout) rootView, buttonContainer,
          cancelButton, changePaymentMethodButton, closeButton, content);
    }
    // Converts the failing ID to its resource name so the thrown message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
