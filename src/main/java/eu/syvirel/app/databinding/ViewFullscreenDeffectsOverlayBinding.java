/*
 * Binds the view_fullscreen_deffects_overlay layout: a close ImageView, a description TextView, a
 * header FrameLayout, and a counter that is wrapped in its own ViewDeffectPageCounterBinding. bind
 * looks up the four ids in order and throws with the name of the first one absent. It builds the
 * nested counter binding as soon as the counter view is found, before looking for description and
 * header.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ViewFullscreenDeffectsOverlayBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * Holds the nested binding for the counter subtree, not the raw View; bind builds it from the
   * view it found under R.id.counter.
   */
  @NonNull
  public final ViewDeffectPageCounterBinding counter;

  @NonNull
  public final TextView description;

  @NonNull
  public final FrameLayout header;

  public ViewFullscreenDeffectsOverlayBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeButton, @NonNull ViewDeffectPageCounterBinding counter,
      @NonNull TextView description, @NonNull FrameLayout header) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.counter = counter;
    this.description = description;
    this.header = header;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFullscreenDeffectsOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFullscreenDeffectsOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; if attachToParent is true, the addView below attaches the view,
    // and a null parent makes that call throw.
    View root = inflater.inflate(R.layout.view_fullscreen_deffects_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFullscreenDeffectsOverlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed one breaks out to report it.
    int id;
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, R.id.close_button);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.counter;
      // Found as a plain View because only its subtree matters here; the typed access comes from
      // the nested binding created next.
      View counter = ViewBindings.findChildViewById(rootView, R.id.counter);
      if (counter == null) {
        break missingId;
      }
      // Runs before description and header are looked up, so if the nested bind throws, those two
      // ids are never checked and the error comes from inside the nested binding.
      ViewDeffectPageCounterBinding binding_counter = ViewDeffectPageCounterBinding.bind(counter);

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, R.id.header);
      if (header == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ViewFullscreenDeffectsOverlayBinding((FrameLayout) rootView, closeButton,
          binding_counter, description, header);
    }
    // Reached only via a break, so id holds the first failed id; for example, with close_button
    // and counter found but description absent, the message names description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
