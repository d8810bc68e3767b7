/*
 * Inflates the fragment_dialog_offer_description layout and exposes its card root, two buttons and
 * two text views. Each inflate call ends in bind, which looks up the close, description, more and
 * title ids in turn. With all four present it builds the holder; the first one missing makes it
 * throw a NullPointerException naming that id.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentDialogOfferDescriptionBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialButton moreButton;

  @NonNull
  public final MaterialTextView title;

  /**
   * The arguments come as buttons, root, then texts, which differs from the field order. With two
   * MaterialButton and two MaterialTextView parameters, a swapped pair would still compile.
   */
  public FragmentDialogOfferDescriptionBinding(@NonNull MaterialButton closeButton,
      @NonNull MaterialButton moreButton, @NonNull MaterialCardView rootView,
      @NonNull MaterialTextView description, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.description = description;
    this.moreButton = moreButton;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogOfferDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogOfferDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever attachToParent says, so the inflater returns the new view for
    // bind and parent only informs the layout params.
    View root = inflater.inflate(R.layout.fragment_dialog_offer_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogOfferDescriptionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.close_button;
      MaterialButton closeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.more_button;
      MaterialButton moreButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only after all four children are found, so a wrong
      // root type surfaces as a ClassCastException here, not earlier.
      return new FragmentDialogOfferDescriptionBinding(closeButton, moreButton,
          (MaterialCardView) rootView, description, title);
    }
    // The message carries the resource name, for example that of more_button when close_button and
    // description exist but more_button does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
