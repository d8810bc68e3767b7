/*
 * Binds the special parking zone dialog layout, a MaterialCardView with close and route buttons,
 * title and description texts, and a paid section of an icon, a title and a text. inflate produces
 * the view tree and bind checks ten required children in a fixed order, keeping seven as fields
 * and only verifying the parking sign, the scroll container and the sheet indicator. A missing
 * child stops binding with its resource name. getRoot returns the card so the host can show it.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import eu.syvirel.app.ui.base.view.common.bottomsheet.BottomSheetIndicator;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

/**
 * The seven view fields and rootCard are final and assigned once in the constructor. A binding
 * always refers to the single view tree passed to bind.
 */
public final class FragmentDialogSpecialParkingZoneBinding implements ViewBinding {
    @NonNull
    public final MaterialButton closeButton;
    @NonNull
    public final MaterialTextView descriptionText;
    @NonNull
    public final ImageView paidIconView;
    @NonNull
    public final TextView paidTextView;
    @NonNull
    public final TextView paidTitleView;
    @NonNull
    public final MaterialButton routeButton;
    @NonNull
    public final MaterialCardView rootCard;
    @NonNull
    public final MaterialTextView titleText;

    public FragmentDialogSpecialParkingZoneBinding(@NonNull MaterialCardView materialCardView, @NonNull MaterialButton materialButton, @NonNull MaterialTextView materialTextView, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull MaterialButton materialButton2, @NonNull MaterialTextView materialTextView2) {
        this.rootCard = materialCardView;
        this.closeButton = materialButton;
        this.descriptionText = materialTextView;
        this.paidIconView = imageView;
        this.paidTextView = textView;
        this.paidTitleView = textView2;
        this.routeButton = materialButton2;
        this.titleText = materialTextView2;
    }

    @NonNull
    public static FragmentDialogSpecialParkingZoneBinding bind(@NonNull View view) {
        // Lookups run close_button, description, paid_icon, paid_text, paid_title, parking_sign,
        // route_button, scrolling, sheet_indicator, title, and id is updated before each. For
        // example, if only parking_sign is absent, five views are found first, id is
        // R.id.parking_sign when the nesting falls through, and route_button and later views are
        // never checked.
        int id = R.id.close_button;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (materialButton != null) {
            id = R.id.description;
            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, id);
            if (materialTextView != null) {
                id = R.id.paid_icon;
                // paid_icon is cast to ImageView, and paid_text and paid_title to TextView, so
                // these three may be of any subclass in the layout.
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = R.id.paid_text;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = R.id.paid_title;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView2 != null) {
                            id = R.id.parking_sign;
                            // parking_sign, scrolling and sheet_indicator are required like the
                            // rest but never passed on. A layout without any of them cannot bind,
                            // even though no field would hold it.
                            if (((AppCompatImageView) ViewBindings.findChildViewById(view, id)) != null) {
                                id = R.id.route_button;
                                MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, id);
                                if (materialButton2 != null) {
                                    id = R.id.scrolling;
                                    if (((NestedScrollView) ViewBindings.findChildViewById(view, id)) != null) {
                                        id = R.id.sheet_indicator;
                                        if (((BottomSheetIndicator) ViewBindings.findChildViewById(view, id)) != null) {
                                            id = R.id.title;
                                            MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
                                            if (materialTextView2 != null) {
                                                // Constructor arguments follow the lookup order,
                                                // minus the three views that are only checked. The
                                                // root is cast to MaterialCardView without a type
                                                // check, so another root type throws
                                                // ClassCastException.
                                                return new FragmentDialogSpecialParkingZoneBinding((MaterialCardView) view, materialButton, materialTextView, imageView, textView, textView2, materialButton2, materialTextView2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentDialogSpecialParkingZoneBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false makes the call return the card itself, which bind needs as its root.
        // The parent then only shapes layout params unless attachToParent asks for the card to be
        // added.
        View inflate = layoutInflater.inflate(R.layout.fragment_dialog_special_parking_zone, viewGroup, false);
        if (attachToParent) {
            // This runs only when attachToParent is true and throws NullPointerException if
            // viewGroup is null.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentDialogSpecialParkingZoneBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent the inflater cannot build layout params, so the root's layout_ attributes
        // stay unapplied until the card is placed in a container.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootCard;
    }
}
