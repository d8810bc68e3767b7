/*
 * Binds the fragment_forced_casco layout, which has a ConstraintLayout root. The fields cover a
 * buttons row, enable and disable buttons, a progress bar, a TableLayout container, a title text
 * and a scroll view. bind checks eight child IDs in a fixed order and throws on the first absent
 * one; seven are stored, and schroedinContextDivider only has to exist. Both inflate overloads end
 * in bind, so any instance they return has all eight children present.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentForcedCascoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout buttons;

    @NonNull
    public final MaterialButton disableButton;

    @NonNull
    public final MaterialButton enableButton;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TableLayout schroedinContextContainer;

    @NonNull
    public final MaterialTextView schroedinTitleTextView;

    @NonNull
    public final ScrollView scrollable;

    /**
     * Arguments map by position to the fields. Of the two MaterialButton parameters, the first
     * becomes disableButton and the second enableButton, so swapping them swaps the buttons
     * silently.
     */
    public FragmentForcedCascoBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout linearLayout, @NonNull MaterialButton materialButton, @NonNull MaterialButton materialButton2, @NonNull ProgressBar progressBar, @NonNull TableLayout tableLayout, @NonNull MaterialTextView materialTextView, @NonNull ScrollView scrollView) {
        this.rootView = rootView;
        this.buttons = linearLayout;
        this.disableButton = materialButton;
        this.enableButton = materialButton2;
        this.progress = progressBar;
        this.schroedinContextContainer = tableLayout;
        this.schroedinTitleTextView = materialTextView;
        this.scrollable = scrollView;
    }

    @NonNull
    public static FragmentForcedCascoBinding bind(@NonNull View view) {
        // i tracks the ID under test so the final exception names the first miss. If buttons
        // through schroedinContextContainer are found but schroedinContextDivider is not, i equals
        // R.id.schroedinContextDivider when control reaches the throw.
        int i = R.id.buttons;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.buttons);
        if (linearLayout != null) {
            i = R.id.disable_button;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.disable_button);
            if (materialButton != null) {
                i = R.id.enable_button;
                MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.enable_button);
                if (materialButton2 != null) {
                    i = R.id.progress;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress);
                    if (progressBar != null) {
                        i = R.id.schroedinContextContainer;
                        TableLayout tableLayout = (TableLayout) ViewBindings.findChildViewById(view, R.id.schroedinContextContainer);
                        if (tableLayout != null) {
                            i = R.id.schroedinContextDivider;
                            // This is a bare non-null check with no cast, so the divider may be
                            // any View class, and it is not kept in a field.
                            if (ViewBindings.findChildViewById(view, R.id.schroedinContextDivider) != null) {
                                i = R.id.schroedinTitleTextView;
                                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.schroedinTitleTextView);
                                if (materialTextView != null) {
                                    i = R.id.scrollable;
                                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, R.id.scrollable);
                                    // Reached only when all seven earlier lookups succeeded. The
                                    // root cast comes last, so a missing child is reported before
                                    // a root that is not a ConstraintLayout would throw
                                    // ClassCastException.
                                    if (scrollView != null) {
                                        // The root view is required to be a ConstraintLayout
                                        ConstraintLayout rootView = (ConstraintLayout) view;
                                        return new FragmentForcedCascoBinding((ConstraintLayout) view, linearLayout, materialButton, materialButton2, progressBar, tableLayout, materialTextView, scrollView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full resource name for the message; it
        // throws Resources.NotFoundException if the ID cannot be resolved.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentForcedCascoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentForcedCascoBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The layout is inflated against viewGroup without attaching, so its layout params apply.
        // The add happens only when z is true, which then needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_forced_casco, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
