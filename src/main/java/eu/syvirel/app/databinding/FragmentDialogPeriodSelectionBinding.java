/*
 * Binds the period selection dialog layout to a card root, a close button and five text views for
 * the all time, month, specify period, week and year choices. inflate builds the view tree and
 * defers to bind, which walks the required children in a fixed order and builds the binding only
 * when every one is present. Three checked children are required but not exposed. getRoot returns
 * the card that bind was given, so callers reach the choices through this object's fields and show
 * the card as the dialog's content.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import eu.syvirel.app.ui.base.view.common.bottomsheet.BottomSheetIndicator;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

/**
 * All fields are final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from. Inflating again gives a new binding, not an update of this one.
 */
public final class FragmentDialogPeriodSelectionBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView allTimeText;
    @NonNull
    public final MaterialButton closeButton;
    @NonNull
    public final AppCompatTextView monthText;
    @NonNull
    public final AppCompatTextView specifyPeriodText;
    @NonNull
    public final AppCompatTextView weekText;
    @NonNull
    public final AppCompatTextView yearText;
    @NonNull
    public final MaterialCardView rootCard;

    public FragmentDialogPeriodSelectionBinding(@NonNull MaterialCardView materialCardView, @NonNull AppCompatTextView appCompatTextView, @NonNull MaterialButton materialButton, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatTextView appCompatTextView4, @NonNull AppCompatTextView appCompatTextView5) {
        this.rootCard = materialCardView;
        this.allTimeText = appCompatTextView;
        this.closeButton = materialButton;
        this.monthText = appCompatTextView2;
        this.specifyPeriodText = appCompatTextView3;
        this.weekText = appCompatTextView4;
        this.yearText = appCompatTextView5;
    }

    @NonNull
    public static FragmentDialogPeriodSelectionBinding bind(@NonNull View view) {
        // Lookups run in the order all_time, close_button, items, month, sheet_indicator,
        // specify_period, title, week, year, and id always holds the ID being looked up. For
        // example, if only week is absent, the first seven checks pass, id is R.id.week when the
        // nesting falls through, and the exception names week's resource name.
        int id = R.id.all_time;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (appCompatTextView != null) {
            id = R.id.close_button;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (materialButton != null) {
                id = R.id.items;
                // items, sheet_indicator and title are checked like the other views, yet none is
                // passed to the constructor. A layout lacking any of them still fails to bind,
                // even though no field would hold it.
                if (((LinearLayout) ViewBindings.findChildViewById(view, id)) != null) {
                    id = R.id.month;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (appCompatTextView2 != null) {
                        id = R.id.sheet_indicator;
                        if (((BottomSheetIndicator) ViewBindings.findChildViewById(view, id)) != null) {
                            id = R.id.specify_period;
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                            if (appCompatTextView3 != null) {
                                id = R.id.title;
                                if (((MaterialTextView) ViewBindings.findChildViewById(view, id)) != null) {
                                    id = R.id.week;
                                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                    if (appCompatTextView4 != null) {
                                        id = R.id.year;
                                        AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                        if (appCompatTextView5 != null) {
                                            // The constructor takes the root first and then the
                                            // views in lookup order. The root is cast without a
                                            // check, so any root that is not a MaterialCardView
                                            // throws ClassCastException.
                                            return new FragmentDialogPeriodSelectionBinding((MaterialCardView) view, appCompatTextView, materialButton, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5);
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
    public static FragmentDialogPeriodSelectionBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the card itself rather than the
        // parent, which bind needs as its root. attachToParent then decides whether the card is
        // added, and it needs a non-null viewGroup when true.
        View inflate = layoutInflater.inflate(R.layout.fragment_dialog_period_selection, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentDialogPeriodSelectionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent the inflater has nothing to build layout params from, so the root's
        // layout_ attributes are dropped until the card is placed in a container.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootCard;
    }
}
