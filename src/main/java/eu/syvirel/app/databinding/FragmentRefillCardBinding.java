/*
 * Binds the fragment_refill_card layout, rooted in a LinearLayout, to typed fields for text views,
 * buttons, two ConstraintLayout groups and two nested layout bindings. The inflate overloads
 * create the tree and hand its root to bind. bind verifies twenty-four ids in a fixed order before
 * building anything. Twelve of them are checked for presence only and not kept: card_layout, both
 * dividers, the six skeleton_ views, type_label, values_barrier and volume_label. The layout must
 * still contain all of them for bind to succeed, and the first absent id raises an exception
 * naming it.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentRefillCardBinding implements ViewBinding {
  /**
   * The root, cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView aboutRefillLink;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialButton cancelButton;

  /**
   * The ConstraintLayout with id content, kept alongside skeletons so both groups can be reached
   * directly.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView description;

  @NonNull
  public final MaterialButton doorsButton;

  @NonNull
  public final LayoutRefillCodeBinding layoutCode;

  @NonNull
  public final LayoutRefillPinBinding layoutPin;

  @NonNull
  public final ConstraintLayout skeletons;

  @NonNull
  public final MaterialButton supportButton;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView volume;

  public FragmentRefillCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aboutRefillLink, @NonNull MaterialButton button,
      @NonNull MaterialButton cancelButton, @NonNull ConstraintLayout content,
      @NonNull TextView description, @NonNull MaterialButton doorsButton,
      @NonNull LayoutRefillCodeBinding layoutCode, @NonNull LayoutRefillPinBinding layoutPin,
      @NonNull ConstraintLayout skeletons, @NonNull MaterialButton supportButton,
      @NonNull TextView type, @NonNull TextView volume) {
    this.rootView = rootView;
    this.aboutRefillLink = aboutRefillLink;
    this.button = button;
    this.cancelButton = cancelButton;
    this.content = content;
    this.description = description;
    this.doorsButton = doorsButton;
    this.layoutCode = layoutCode;
    this.layoutPin = layoutPin;
    this.skeletons = skeletons;
    this.supportButton = supportButton;
    this.type = type;
    this.volume = volume;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefillCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, then binds.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefillCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_refill_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefillCardBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so that, after a break, the message can name the view
    // that was absent.
    int id;
    // The labeled block is left by return on success or by break on the first null lookup; only
    // the break path reaches the throw below.
    missingId: {
      id = R.id.about_refill_link;
      TextView aboutRefillLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (aboutRefillLink == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // card_layout is required and must be a FrameLayout, yet no field refers to it; a layout
      // lacking it fails bind.
      id = R.id.card_layout;
      FrameLayout cardLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.doors_button;
      MaterialButton doorsButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (doorsButton == null) {
        break missingId;
      }

      id = R.id.doors_divider;
      View doorsDivider = ViewBindings.findChildViewById(rootView, id);
      if (doorsDivider == null) {
        break missingId;
      }
      // The divider's nested binding is built and not kept. An exception from it still aborts this
      // bind before layout_code is checked.
      OneLineItemDividerBinding.bind(doorsDivider);

      id = R.id.layout_code;
      View layoutCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutCode == null) {
        break missingId;
      }
      // Unlike the dividers, the nested bindings for layout_code and layout_pin are stored and
      // passed to the constructor.
      LayoutRefillCodeBinding bindingLayoutCode = LayoutRefillCodeBinding.bind(layoutCode);

      id = R.id.layout_pin;
      View layoutPin = ViewBindings.findChildViewById(rootView, id);
      if (layoutPin == null) {
        break missingId;
      }
      LayoutRefillPinBinding bindingLayoutPin = LayoutRefillPinBinding.bind(layoutPin);

      // The six skeleton_ ids are looked up for presence only. Each cast also requires the
      // declared loader view type; any other type throws ClassCastException.
      id = R.id.skeleton_about;
      LoaderTextView skeletonAbout = (LoaderTextView) ViewBindings.findChildViewById(rootView, id);
      if (skeletonAbout == null) {
        break missingId;
      }

      id = R.id.skeleton_button;
      LoaderImageView skeletonButton = (LoaderImageView) ViewBindings.findChildViewById(rootView, id);
      if (skeletonButton == null) {
        break missingId;
      }

      id = R.id.skeleton_description;
      LoaderTextView skeletonDescription = (LoaderTextView) ViewBindings.findChildViewById(rootView, id);
      if (skeletonDescription == null) {
        break missingId;
      }

      id = R.id.skeleton_image;
      LoaderImageView skeletonImage = (LoaderImageView) ViewBindings.findChildViewById(rootView, id);
      if (skeletonImage == null) {
        break missingId;
      }

      id = R.id.skeleton_type;
      LoaderTextView skeletonType = (LoaderTextView) ViewBindings.findChildViewById(rootView, id);
      if (skeletonType == null) {
        break missingId;
      }

      id = R.id.skeleton_volume;
      LoaderTextView skeletonVolume = (LoaderTextView) ViewBindings.findChildViewById(rootView, id);
      if (skeletonVolume == null) {
        break missingId;
      }

      id = R.id.skeletons;
      ConstraintLayout skeletons = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (skeletons == null) {
        break missingId;
      }

      id = R.id.support_button;
      MaterialButton supportButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (supportButton == null) {
        break missingId;
      }

      id = R.id.support_divider;
      View supportDivider = ViewBindings.findChildViewById(rootView, id);
      if (supportDivider == null) {
        break missingId;
      }
      OneLineItemDividerBinding.bind(supportDivider);

      id = R.id.type;
      TextView type = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.type_label;
      TextView typeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      id = R.id.values_barrier;
      // values_barrier must be a ConstraintLayout Barrier; it is checked and then dropped.
      Barrier valuesBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (valuesBarrier == null) {
        break missingId;
      }

      id = R.id.volume;
      TextView volume = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (volume == null) {
        break missingId;
      }

      id = R.id.volume_label;
      TextView volumeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (volumeLabel == null) {
        break missingId;
      }

      // Arguments follow the lookup order with the presence-only views left out, which matches the
      // constructor's parameter order.
      return new FragmentRefillCardBinding((LinearLayout) rootView, aboutRefillLink, button,
          cancelButton, content, description, doorsButton, bindingLayoutCode, bindingLayoutPin,
          skeletons, supportButton, type, volume);
    }
    // Example: if skeleton_image is the first absent id, every lookup from about_refill_link
    // through skeleton_description has passed and id holds skeleton_image. The message names
    // skeleton_image, and nothing after it is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
