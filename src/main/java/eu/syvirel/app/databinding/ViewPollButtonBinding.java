/*
 * Gives typed access to the poll button layout, whose root is a MaterialCardView holding an
 * ImageView held as checkedIcon and two TextViews held as text and uncheckedEmoji. The inflate
 * overloads build the layout and hand its root to bind. bind resolves the three children by id in
 * a fixed order and stores them in final fields.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ViewPollButtonBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView checkedIcon;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView uncheckedEmoji;

  public ViewPollButtonBinding(@NonNull MaterialCardView rootView, @NonNull ImageView checkedIcon,
      @NonNull TextView text, @NonNull TextView uncheckedEmoji) {
    this.rootView = rootView;
    this.checkedIcon = checkedIcon;
    this.text = text;
    this.uncheckedEmoji = uncheckedEmoji;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPollButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPollButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root layout params suited to it without attaching it.
    // The explicit addView then does the attaching, which is why a parent is needed whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_poll_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPollButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one that is missing.
    int id;
    missingId: {
      id = R.id.checked_icon;
      // Because of the cast, a child with this id that is not an ImageView throws
      // ClassCastException rather than the missing-view error below.
      ImageView checkedIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkedIcon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.unchecked_emoji;
      TextView uncheckedEmoji = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (uncheckedEmoji == null) {
        break missingId;
      }

      // Reaching here means all three lookups succeeded. The root cast requires the layout's top
      // element to be a MaterialCardView.
      return new ViewPollButtonBinding((MaterialCardView) rootView, checkedIcon, text,
          uncheckedEmoji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
