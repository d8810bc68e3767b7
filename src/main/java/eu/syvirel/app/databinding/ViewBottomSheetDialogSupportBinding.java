/*
 * Wraps the support bottom sheet layout: a ScrollView root holding the call and chat buttons. The
 * inflate overloads inflate the layout and hand its root to bind. bind checks for each button by
 * id in order, casts the root and returns a binding whose final fields stay fixed for its
 * lifetime.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import binding.ViewBindingBase;

import ru.belkacar.belkacar.R;

import views.ChildViewFinder;

public final class ViewBottomSheetDialogSupportBinding implements ViewBindingBase {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialButton callButton;

  @NonNull
  public final MaterialButton chatButton;

  public ViewBottomSheetDialogSupportBinding(@NonNull ScrollView rootView, @NonNull MaterialButton callButton,
      @NonNull MaterialButton chatButton) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.chatButton = chatButton;
  }

  @NonNull
  public static ViewBottomSheetDialogSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomSheetDialogSupportBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bottom_sheet_dialog_support, parent, false);
    // If attachToParent is true but parent is null, this line fails with a NullPointerException.
    // The one-argument overload never takes this path, since it passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomSheetDialogSupportBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the first missing view.
    // For example, with call_button found and chat_button absent, the message names chat_button.
    int id;
    missingId: {
      id = R.id.call_button;
      MaterialButton callButton = (MaterialButton) ChildViewFinder.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.chat_button;
      MaterialButton chatButton = (MaterialButton) ChildViewFinder.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      // Verifies the root view type.
      ScrollView root = (ScrollView) rootView;
      return new ViewBottomSheetDialogSupportBinding((ScrollView) rootView, callButton, chatButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
