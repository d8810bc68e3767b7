/*
 * Binds a ConstraintLayout story page with a title, a description, an emoji text view, an image
 * and a next button. Both inflate overloads send the inflated root to bind. bind checks six ids in
 * order, starting with the buttons container, and constructs the binding only when every one
 * resolves. When a lookup fails, the exception names the view that was missing.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ViewItemStoriesGeneralBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialTextView emojiIcon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final MaterialTextView title;

  public ViewItemStoriesGeneralBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView description, @NonNull MaterialTextView emojiIcon,
      @NonNull ImageView image, @NonNull MaterialButton nextButton,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.emojiIcon = emojiIcon;
    this.image = image;
    this.nextButton = nextButton;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemStoriesGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and its layout params are not taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemStoriesGeneralBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the parent only shapes layout params. addView
    // below attaches it and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_item_stories_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemStoriesGeneralBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // buttons is checked first, so a layout missing both buttons and title reports buttons in
      // the exception message.
      id = R.id.buttons;
      LinearLayout buttons = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.buttons);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.emoji_icon;
      MaterialTextView emojiIcon = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.emoji_icon);
      if (emojiIcon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.next_button;
      // A view with id next_button that is not a MaterialButton fails this cast with
      // ClassCastException instead of producing the missing-view message.
      MaterialButton nextButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.next_button);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      return new ViewItemStoriesGeneralBinding((ConstraintLayout) rootView, description, emojiIcon,
          image, nextButton, title);
    }
    // getResourceName turns the int id into its package:type/entry name. For example, a missing
    // emoji_icon yields a message ending in id/emoji_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
