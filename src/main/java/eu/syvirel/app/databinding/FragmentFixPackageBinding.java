/*
 * Binds the fixed-package sheet layout to typed final fields. The fields cover plain views and
 * three nested bindings built over included info blocks. inflate creates the view tree and passes
 * its root to bind. bind checks every required child in a fixed order, creating each nested
 * binding as soon as its container is found. The first missing view ends the walk with an
 * exception naming it; otherwise all results go to the constructor in one positional call. getRoot
 * returns the CoordinatorLayout that bind received.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;
import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import eu.syvirel.app.ui.main.fixpackage.FixedOfferPinView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentFixPackageBinding implements ViewBinding {
   @NonNull
   public final CoordinatorLayout rootView;
   @NonNull
   public final TextInputEditText address;
   @NonNull
   public final TextInputLayout addressLayout;
   @NonNull
   public final MaterialButton closeButton;
   @NonNull
   public final MaterialCardView destinationAlertCard;
   @NonNull
   public final AppCompatTextView destinationAlertText;
   @NonNull
   public final AppCompatTextView discountBadge;
   @NonNull
   public final TextView errorText;
   /**
    * Each of the three info fields holds a nested binding of the same class, not a raw view; they
    * differ only in which container subtree they wrap.
    */
   @NonNull
   public final LayoutFixPackageInfoBlockBinding infoCenterContainer;
   @NonNull
   public final LayoutFixPackageInfoBlockBinding infoLeftContainer;
   @NonNull
   public final LayoutFixPackageInfoBlockBinding infoRightContainer;
   /**
    * The three loader views are separate fields, one each for the address and the left and right
    * info blocks.
    */
   @NonNull
   public final LoaderImageView loaderAddress;
   @NonNull
   public final LoaderImageView loaderInfoLeft;
   @NonNull
   public final LoaderImageView loaderInfoRight;
   @NonNull
   public final TextView oldPriceText;
   @NonNull
   public final FixedOfferPinView pinContainer;
   @NonNull
   public final MaterialCardView priceBadge;
   @NonNull
   public final TextView priceSubtitleText;
   @NonNull
   public final TextView priceText;
   @NonNull
   public final MaterialButton rentButton;
   @NonNull
   public final ConstraintLayout sheet;
   @NonNull
   public final LottieAnimationView shimmer;

   /**
    * Every argument is positional and several share a type, such as the three nested bindings or
    * priceText and oldPriceText, so swapping two of them still compiles but wires views to the
    * wrong fields.
    */
   public FragmentFixPackageBinding(@NonNull CoordinatorLayout rootView,
       @NonNull TextInputEditText address, @NonNull TextInputLayout addressLayout,
       @NonNull MaterialButton closeButton, @NonNull MaterialCardView destinationAlertCard,
       @NonNull AppCompatTextView destinationAlertText, @NonNull AppCompatTextView discountBadge,
       @NonNull TextView errorText, @NonNull LayoutFixPackageInfoBlockBinding infoCenterContainer,
       @NonNull LayoutFixPackageInfoBlockBinding infoLeftContainer,
       @NonNull LayoutFixPackageInfoBlockBinding infoRightContainer,
       @NonNull LoaderImageView loaderAddress, @NonNull LoaderImageView loaderInfoLeft,
       @NonNull LoaderImageView loaderInfoRight, @NonNull TextView oldPriceText,
       @NonNull FixedOfferPinView pinContainer, @NonNull MaterialCardView priceBadge,
       @NonNull TextView priceSubtitleText, @NonNull TextView priceText,
       @NonNull MaterialButton rentButton, @NonNull ConstraintLayout sheet,
       @NonNull LottieAnimationView shimmer) {
     this.rootView = rootView;
     this.address = address;
     this.addressLayout = addressLayout;
     this.closeButton = closeButton;
     this.destinationAlertCard = destinationAlertCard;
     this.destinationAlertText = destinationAlertText;
     this.discountBadge = discountBadge;
     this.errorText = errorText;
     this.infoCenterContainer = infoCenterContainer;
     this.infoLeftContainer = infoLeftContainer;
     this.infoRightContainer = infoRightContainer;
     this.loaderAddress = loaderAddress;
     this.loaderInfoLeft = loaderInfoLeft;
     this.loaderInfoRight = loaderInfoRight;
     this.oldPriceText = oldPriceText;
     this.pinContainer = pinContainer;
     this.priceBadge = priceBadge;
     this.priceSubtitleText = priceSubtitleText;
     this.priceText = priceText;
     this.rentButton = rentButton;
     this.sheet = sheet;
     this.shimmer = shimmer;
   }

   @Override
   @NonNull
   public final View getRoot() {
     return rootView;
   }

   /**
    * Passes no parent and no attach, so the inflated root is left detached without
    * parent-generated layout params.
    */
   @NonNull
   public static FragmentFixPackageBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   /**
    * A null parent is only valid with attachToParent false, since true calls addView on it; the
    * inflater is always told not to attach.
    */
   @NonNull
   public static FragmentFixPackageBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.fragment_fix_package, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   /**
    * Runs nineteen top-level lookups from address to shimmer. The three info containers each get a
    * nested bind, and only the first failed lookup is ever reported.
    */
   @NonNull
   public static FragmentFixPackageBinding bind(@NonNull View rootView) {
     // Each lookup records its id first so a missing view can be reported by name.
     int id;
     missingId: {
       id = R.id.address;
       TextInputEditText address = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.address);
       if (address == null) {
         break missingId;
       }

       id = R.id.address_layout;
       TextInputLayout addressLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.address_layout);
       if (addressLayout == null) {
         break missingId;
       }

       // The address search container is required, so bind throws without it, yet it is not passed
       // to the constructor and the binding has no field for it.
       id = R.id.address_search_container;
       FragmentContainerView addressSearchContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.address_search_container);
       if (addressSearchContainer == null) {
         break missingId;
       }

       id = R.id.close_button;
       MaterialButton closeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.close_button);
       if (closeButton == null) {
         break missingId;
       }

       id = R.id.destination_alert_card;
       MaterialCardView destinationAlertCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.destination_alert_card);
       if (destinationAlertCard == null) {
         break missingId;
       }

       id = R.id.destination_alert_text;
       AppCompatTextView destinationAlertText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.destination_alert_text);
       if (destinationAlertText == null) {
         break missingId;
       }

       id = R.id.discount_badge;
       AppCompatTextView discountBadge = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.discount_badge);
       if (discountBadge == null) {
         break missingId;
       }

       id = R.id.error_text;
       TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, R.id.error_text);
       if (errorText == null) {
         break missingId;
       }

       // Found as a plain View and checked for null before being handed to the nested bind as that
       // binding's root, so a missing container is reported under this id.
       id = R.id.info_center_container;
       View infoCenterContainer = ViewBindings.findChildViewById(rootView, R.id.info_center_container);
       if (infoCenterContainer == null) {
         break missingId;
       }
       // Built before the next lookup, so the nested binding exists before info_left_container is
       // checked; id is not changed by this call.
       LayoutFixPackageInfoBlockBinding binding_infoCenterContainer = LayoutFixPackageInfoBlockBinding.bind(infoCenterContainer);

       id = R.id.info_left_container;
       View infoLeftContainer = ViewBindings.findChildViewById(rootView, R.id.info_left_container);
       if (infoLeftContainer == null) {
         break missingId;
       }
       LayoutFixPackageInfoBlockBinding binding_infoLeftContainer = LayoutFixPackageInfoBlockBinding.bind(infoLeftContainer);

       id = R.id.info_right_container;
       View infoRightContainer = ViewBindings.findChildViewById(rootView, R.id.info_right_container);
       if (infoRightContainer == null) {
         break missingId;
       }
       LayoutFixPackageInfoBlockBinding binding_infoRightContainer = LayoutFixPackageInfoBlockBinding.bind(infoRightContainer);

       // The loader lookups start only after all three nested bindings have been created.
       id = R.id.loader_address;
       LoaderImageView loaderAddress = (LoaderImageView) ViewBindings.findChildViewById(rootView, R.id.loader_address);
       if (loaderAddress == null) {
         break missingId;
       }

       id = R.id.loader_info_left;
       LoaderImageView loaderInfoLeft = (LoaderImageView) ViewBindings.findChildViewById(rootView, R.id.loader_info_left);
       if (loaderInfoLeft == null) {
         break missingId;
       }

       id = R.id.loader_info_right;
       LoaderImageView loaderInfoRight = (LoaderImageView) ViewBindings.findChildViewById(rootView, R.id.loader_info_right);
       if (loaderInfoRight == null) {
         break missingId;
       }

       id = R.id.old_price_text;
       TextView oldPriceText = (TextView) ViewBindings.findChildViewById(rootView, R.id.old_price_text);
       if (oldPriceText == null) {
         break missingId;
       }

       id = R.id.pin_container;
       FixedOfferPinView pinContainer = (FixedOfferPinView) ViewBindings.findChildViewById(rootView, R.id.pin_container);
       if (pinContainer == null) {
         break missingId;
       }

       id = R.id.price_badge;
       MaterialCardView priceBadge = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.price_badge);
       if (priceBadge == null) {
         break missingId;
       }

       id = R.id.price_subtitle_text;
       TextView priceSubtitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.price_subtitle_text);
       if (priceSubtitleText == null) {
         break missingId;
       }

       id = R.id.price_text;
       TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, R.id.price_text);
       if (priceText == null) {
         break missingId;
       }

       id = R.id.rent_button;
       MaterialButton rentButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.rent_button);
       if (rentButton == null) {
         break missingId;
       }

       // The sheet here is a ConstraintLayout child of the root; the cast fails if the layout
       // gives this id another view class.
       id = R.id.sheet;
       ConstraintLayout sheet = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.sheet);
       if (sheet == null) {
         break missingId;
       }

       id = R.id.shimmer;
       LottieAnimationView shimmer = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.shimmer);
       if (shimmer == null) {
         break missingId;
       }

       // Reached only after every lookup and nested bind completed; the root must itself be a
       // CoordinatorLayout for the cast to succeed.
       return new FragmentFixPackageBinding((CoordinatorLayout) rootView, address, addressLayout,
           closeButton, destinationAlertCard, destinationAlertText, discountBadge, errorText,
           binding_infoCenterContainer, binding_infoLeftContainer, binding_infoRightContainer,
           loaderAddress, loaderInfoLeft, loaderInfoRight, oldPriceText, pinContainer, priceBadge,
           priceSubtitleText, priceText, rentButton, sheet, shimmer);
     }
     // With discount_badge and shimmer both missing, the walk breaks at discount_badge, so only
     // that name ends up in the message and shimmer is never looked up.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
