/*
 * Binds the fragment_dialog_account_details layout, a MaterialCardView root holding a close
 * button, a RecyclerView list, a more button, a subtitle and a title. inflate creates the tree and
 * passes it to bind, which checks six ids in order and throws on the first one missing. The layout
 * must also contain a sheet_indicator view, though bind keeps no reference to it. getRoot returns
 * the card that bind received.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import eu.syvirel.app.ui.base.view.common.bottomsheet.BottomSheetIndicator;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

/**
 * moreButton is typed as a plain Button while closeButton is a MaterialButton, so each must match
 * its layout element's class for bind's casts to succeed.
 */
public final class FragmentDialogAccountDetailsBinding implements ViewBinding {
    @NonNull
    public final MaterialButton closeButton;
    @NonNull
    public final RecyclerView infoList;
    @NonNull
    public final Button moreButton;
    /**
     * The root is a MaterialCardView; bind casts the view it receives, so the layout's top element
     * must be one.
     */
    @NonNull
    public final MaterialCardView rootView;
    @NonNull
    public final MaterialTextView subtitle;
    @NonNull
    public final MaterialTextView title;
    public FragmentDialogAccountDetailsBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton closeButton, @NonNull RecyclerView infoList, @NonNull Button moreButton, @NonNull MaterialTextView subtitle, @NonNull MaterialTextView title) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.infoList = infoList;
        this.moreButton = moreButton;
        this.subtitle = subtitle;
        this.title = title;
    }


    @NonNull
    public static FragmentDialogAccountDetailsBinding bind(@NonNull View view) {
        int i;
        // Order of checks: close_button, info_list, more_button, sheet_indicator, subtitle, title.
        // The first absent id is the one reported.
        MaterialButton closeButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.close_button);
        if (closeButton != null) {
            RecyclerView infoList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.info_list);
            if (infoList != null) {
                Button moreButton = (Button) ViewBindings.findChildViewById(view, R.id.more_button);
                if (moreButton != null) {
                    // sheet_indicator is required to exist and to be a BottomSheetIndicator, or
                    // the cast throws, yet the found view is discarded, so the binding exposes no
                    // field for it.
                    if (((BottomSheetIndicator) ViewBindings.findChildViewById(view, R.id.sheet_indicator)) != null) {
                        MaterialTextView subtitle = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.subtitle);
                        if (subtitle != null) {
                            MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.title);
                            if (title != null) {
                                // All five required children were found; the indicator is not
                                // passed, so the constructor takes five children plus the root.
                                return new FragmentDialogAccountDetailsBinding((MaterialCardView) view, closeButton, infoList, moreButton, subtitle, title);
                            }
                            i = R.id.title;
                        } else {
                            i = R.id.subtitle;
                        }
                    } else {
                        i = R.id.sheet_indicator;
                    }
                } else {
                    i = R.id.more_button;
                }
            } else {
                i = R.id.info_list;
            }
        } else {
            i = R.id.close_button;
        }
        // The message carries the full resource name of the missing id, for example one ending in
        // id/sheet_indicator when only the indicator is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentDialogAccountDetailsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentDialogAccountDetailsBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToRoot false so the call returns the card itself; if attachToParent
        // is true, viewGroup must be non-null or addView throws.
        View inflate = layoutInflater.inflate(R.layout.fragment_dialog_account_details, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
