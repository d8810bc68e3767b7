/*
 * Binds the view_numeric_keyboard layout, a ConstraintLayout with ten digit buttons, a backspace
 * button, a biometric button and a forgot button. The inflate overloads inflate the layout and
 * hand it to bind. bind finds all thirteen children in a fixed order and stops at the first one
 * missing, throwing an exception that names it. If every child is found, they are passed in the
 * same order to the constructor, and callers use the fields to attach handlers to each key.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ViewNumericKeyboardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Field digitNButton holds the view with id button_N, so digit0Button comes from button_0 and
   * digit9Button from button_9. The field names and the ids differ only in word order.
   */
  @NonNull
  public final MaterialButton digit0Button;

  @NonNull
  public final MaterialButton digit1Button;

  @NonNull
  public final MaterialButton digit2Button;

  @NonNull
  public final MaterialButton digit3Button;

  @NonNull
  public final MaterialButton digit4Button;

  @NonNull
  public final MaterialButton digit5Button;

  @NonNull
  public final MaterialButton digit6Button;

  @NonNull
  public final MaterialButton digit7Button;

  @NonNull
  public final MaterialButton digit8Button;

  @NonNull
  public final MaterialButton digit9Button;

  /**
   * The backspace and biometric keys are AppCompatImageButton, while the digit keys and
   * buttonForgot are MaterialButton. The casts in bind need each id to be declared with the
   * matching type.
   */
  @NonNull
  public final AppCompatImageButton buttonBackspace;

  @NonNull
  public final AppCompatImageButton buttonBiometric;

  @NonNull
  public final MaterialButton buttonForgot;

  /**
   * The constructor only stores its arguments. Its argument order (root, digits 0 to 9, backspace,
   * biometric, forgot) must match the call at the end of bind.
   */
  public ViewNumericKeyboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton digit0Button, @NonNull MaterialButton digit1Button,
      @NonNull MaterialButton digit2Button, @NonNull MaterialButton digit3Button,
      @NonNull MaterialButton digit4Button, @NonNull MaterialButton digit5Button,
      @NonNull MaterialButton digit6Button, @NonNull MaterialButton digit7Button,
      @NonNull MaterialButton digit8Button, @NonNull MaterialButton digit9Button,
      @NonNull AppCompatImageButton buttonBackspace,
      @NonNull AppCompatImageButton buttonBiometric, @NonNull MaterialButton buttonForgot) {
    this.rootView = rootView;
    this.digit0Button = digit0Button;
    this.digit1Button = digit1Button;
    this.digit2Button = digit2Button;
    this.digit3Button = digit3Button;
    this.digit4Button = digit4Button;
    this.digit5Button = digit5Button;
    this.digit6Button = digit6Button;
    this.digit7Button = digit7Button;
    this.digit8Button = digit8Button;
    this.digit9Button = digit9Button;
    this.buttonBackspace = buttonBackspace;
    this.buttonBiometric = buttonBiometric;
    this.buttonForgot = buttonForgot;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNumericKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNumericKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at this point; the view is added to it below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_numeric_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNumericKeyboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup so that it always holds the id currently being searched
      // for. After a break, the code below turns that id into the resource name for the message.
      id = R.id.button_0;
      MaterialButton digit0Button = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.button_0);
      if (digit0Button == null) {
        break missingId;
      }

      id = R.id.button_1;
      MaterialButton digit1Button = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.button_1);
      if (digit1Button == null) {
        break missingId;
      }

      id = R.id.button_2;
      MaterialButton digit2Button = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.button_2);
      if (digit2Button == null) {
        break missingId;
      }

      id = R.id.button_3;
      MaterialButton digit3Button = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.button_3);
      if (digit3Button == null) {
        break missingId;
      }

      id = R.id.button_4;
      MaterialButton digit4Button = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.button_4);
      if (digit4Button == null) {
        break missingId;
      }

      id = R.id.button_5;
      MaterialButton digit5Button = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.button_5);
      if (digit5Button == null) {
        break missingId;
      }

      id = R.id.button_6;
      MaterialButton digit6Button = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.button_6);
      if (digit6Button == null) {
        break missingId;
      }

      id = R.id.button_7;
      MaterialButton digit7Button = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.button_7);
      if (digit7Button == null) {
        break missingId;
      }

      id = R.id.button_8;
      MaterialButton digit8Button = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.button_8);
      if (digit8Button == null) {
        break missingId;
      }

      id = R.id.button_9;
      MaterialButton digit9Button = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.button_9);
      if (digit9Button == null) {
        break missingId;
      }

      // After the ten digit lookups come the three control keys: backspace, biometric, forgot. A
      // layout without any of these fails bind even if all the digits are present.
      id = R.id.button_backspace;
      AppCompatImageButton buttonBackspace = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, R.id.button_backspace);
      if (buttonBackspace == null) {
        break missingId;
      }

      id = R.id.button_biometric;
      AppCompatImageButton buttonBiometric = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, R.id.button_biometric);
      if (buttonBiometric == null) {
        break missingId;
      }

      id = R.id.button_forgot;
      MaterialButton buttonForgot = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.button_forgot);
      if (buttonForgot == null) {
        break missingId;
      }

      // This point is reached only when all thirteen lookups returned non-null views, so every
      // field of the binding is set.
      return new ViewNumericKeyboardBinding((ConstraintLayout) rootView, digit0Button,
          digit1Button, digit2Button, digit3Button, digit4Button, digit5Button, digit6Button,
          digit7Button, digit8Button, digit9Button, buttonBackspace, buttonBiometric, buttonForgot);
    }
    // Only the first missing id in lookup order is reported. For example, if button_3 and
    // button_forgot are both absent, the loop breaks at button_3, so the message names button_3
    // and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
