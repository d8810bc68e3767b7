/*
 * Binds the FAQ screen layout to typed final fields for its progress bar, toolbar and web view.
 * inflate creates the view tree and passes its root to bind. bind checks the three children in
 * order and throws naming the first one absent, or else builds the binding.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentHdeFaqBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final ProgressBar loader;
   @NonNull
   public final Toolbar toolbar;
   @NonNull
   public final WebView webView;

   /**
    * Stores the three views and the root as given; bind calls this only after each lookup returned
    * a view.
    */
   public FragmentHdeFaqBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar loader,
       @NonNull Toolbar toolbar, @NonNull WebView webView) {
     this.rootView = rootView;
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
   public static FragmentHdeFaqBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   /**
    * attachToParent true needs a non-null parent, since addView is called on it after inflating
    * without attaching.
    */
   @NonNull
   public static FragmentHdeFaqBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.fragment_hde_faq, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static FragmentHdeFaqBinding bind(@NonNull View rootView) {
     // Each lookup records its id first so a missing view can be reported by name.
     int id;
     missingId: {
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
       WebView webView = (WebView) ViewBindings.findChildViewById(rootView, R.id.web_view);
       if (webView == null) {
         break missingId;
       }

       // All three views were found by this point; rootView must be a ConstraintLayout for the
       // cast to succeed.
       return new FragmentHdeFaqBinding((ConstraintLayout) rootView, loader, toolbar, webView);
     }
     // If loader is present but toolbar is missing, id holds toolbar here, so the message names
     // its resource and web_view is never looked up.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
