/*
 * Binds view_item_chat_message_typing: a RelativeLayout root with next and skip buttons and two
 * text views for a typing indicator. inflate builds the tree and calls bind. bind checks
 * nextButton, skipButton, typingBulletsTextView and typingTextView in that order, and throws at
 * the first one not found. The ids in this layout are camelCase and match the field names.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ViewItemChatMessageTypingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final MaterialButton skipButton;

  @NonNull
  public final MaterialTextView typingBulletsTextView;

  @NonNull
  public final MaterialTextView typingTextView;

  /**
   * The two buttons share a type, and so do the two text views. Passing either pair in the wrong
   * order compiles but binds the wrong views.
   */
  public ViewItemChatMessageTypingBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton nextButton, @NonNull MaterialButton skipButton,
      @NonNull MaterialTextView typingBulletsTextView, @NonNull MaterialTextView typingTextView) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.skipButton = skipButton;
    this.typingBulletsTextView = typingBulletsTextView;
    this.typingTextView = typingTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemChatMessageTypingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemChatMessageTypingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself. attachToParent true then adds it
    // to parent, which must not be null.
    View root = inflater.inflate(R.layout.view_item_chat_message_typing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemChatMessageTypingBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is reported.
    int id;
    // Each failed lookup breaks out with id unchanged. If both buttons are found but
    // typingBulletsTextView is not, the message ends in id/typingBulletsTextView and
    // typingTextView is not searched.
    missingId: {
      id = R.id.nextButton;
      MaterialButton nextButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.skipButton;
      MaterialButton skipButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.typingBulletsTextView;
      // findChildViewById searches only below the root. A child with this id that is not a
      // MaterialTextView throws ClassCastException.
      MaterialTextView typingBulletsTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (typingBulletsTextView == null) {
        break missingId;
      }

      id = R.id.typingTextView;
      MaterialTextView typingTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (typingTextView == null) {
        break missingId;
      }

      return new ViewItemChatMessageTypingBinding((RelativeLayout) rootView, nextButton, skipButton,
          typingBulletsTextView, typingTextView);
    }
    // The message has the package:type/entry form from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
