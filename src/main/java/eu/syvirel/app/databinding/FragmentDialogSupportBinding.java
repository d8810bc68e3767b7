/*
 * Holds typed references to the call and chat buttons of the support dialog layout, whose root is
 * a scroll view. A caller gets an instance from inflate, which inflates the layout and passes its
 * root to bind, or calls bind directly on a view that is already inflated. bind looks up each
 * required child and throws, naming the missing id, if any child is absent.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentDialogSupportBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialButton callButton;

  @NonNull
  public final MaterialButton chatButton;

  public FragmentDialogSupportBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton callButton, @NonNull MaterialButton chatButton) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.chatButton = chatButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the parent only supplies layout parameters and
    // attaching happens below. Passing attachToParent as true with a null parent therefore fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_dialog_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogSupportBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the id that was not found. Reaching the return means both buttons exist.
    missingId: {
      id = R.id.call_button;
      MaterialButton callButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.chat_button;
      MaterialButton chatButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ScrollView.
      return new FragmentDialogSupportBinding((ScrollView) rootView, callButton, chatButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
