/*
 * Binds the chat screen layout to typed final fields. The fields cover a web view, a progress bar,
 * a toolbar and an error container with its label. inflate creates the view tree and hands its
 * root to bind. bind checks six children in a fixed order and stops at the first missing one. It
 * then throws naming that view, or builds the binding from the five it keeps.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentHdeChatBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   /**
    * The error container is typed as ConstraintLayout; bind casts it separately from the root,
    * which is also a ConstraintLayout.
    */
   @NonNull
   public final ConstraintLayout error;
   @NonNull
   public final TextView errorLabel;
   @NonNull
   public final ProgressBar loader;
   @NonNull
   public final Toolbar toolbar;
   @NonNull
   public final WebView webView;

   /**
    * Takes five views plus the root, one fewer than bind looks up, because the error icon is
    * checked but not stored.
    */
   public FragmentHdeChatBinding(@NonNull ConstraintLayout rootView,
       @NonNull ConstraintLayout error, @NonNull TextView errorLabel, @NonNull ProgressBar loader,
       @NonNull Toolbar toolbar, @NonNull WebView webView) {
     this.rootView = rootView;
     this.error = error;
     this.errorLabel = errorLabel;
     this.loader = loader;
     this.toolbar = toolbar;
     this.webView = webView;
   }

   @Override
   @NonNull
   public final View getRoot() {
     return rootView;
   }

   @NonNull
   public static FragmentHdeChatBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   /**
    * With attachToParent true, parent must be non-null because addView is called on it; the
    * inflater is always told not to attach.
    */
   @NonNull
   public static FragmentHdeChatBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.fragment_hde_chat, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static FragmentHdeChatBinding bind(@NonNull View rootView) {
     // Each lookup records its id first so a missing view can be reported by name.
     int id;
     missingId: {
       id = R.id.error;
       ConstraintLayout error = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.error);
       if (error == null) {
         break missingId;
       }

       // The error icon must exist for bind to succeed, but it is dropped afterwards and no field
       // exposes it.
       id = R.id.error_icon;
       AppCompatImageView errorIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.error_icon);
       if (errorIcon == null) {
         break missingId;
       }

       id = R.id.error_label;
       TextView errorLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.error_label);
       if (errorLabel == null) {
         break missingId;
       }

       id = R.id.loader;
       ProgressBar loader = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.loader);
       if (loader == null) {
         break missingId;
       }

       id = R.id.toolbar;
       Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
       if (toolbar == null) {
         break missingId;
       }

       id = R.id.web_view;
       // Last of the six lookups, so a missing web view is reported only when all earlier views
       // were present.
       WebView webView = (WebView) ViewBindings.findChildViewById(rootView, R.id.web_view);
       if (webView == null) {
         break missingId;
       }

       // The root cast requires rootView itself to be a ConstraintLayout, otherwise a
       // ClassCastException follows the successful lookups.
       return new FragmentHdeChatBinding((ConstraintLayout) rootView, error, errorLabel, loader,
           toolbar, webView);
     }
     // Only the first failed lookup is named; with error_icon and web_view both missing, the
     // message names error_icon and the later lookups never run.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
