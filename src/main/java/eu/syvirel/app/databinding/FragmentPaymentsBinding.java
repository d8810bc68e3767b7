/*
 * Binds the fragment_payments layout, which holds a card list, an add-card button, a button group,
 * a progress bar, a toolbar and an embedded load-error view. inflate creates the root and hands it
 * to bind, which walks eight ids in order and stops at the first absent one with a
 * NullPointerException that names it. The load_error child is not exposed as a raw view. It is
 * wrapped in its own ViewLoadErrorBinding, so callers go through that nested binding to reach its
 * parts. buttons_wrapper and close_container_gradient are required but not kept.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentPaymentsBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Button addCardButton;

    /**
     * A ConstraintLayout Group, so changing its visibility applies to every view it references in
     * the layout.
     */
    @NonNull
    public final Group buttonsGroup;

    @NonNull
    public final RecyclerView list;

    /**
     * A nested binding over the load_error child, not the raw view.
     */
    @NonNull
    public final ViewLoadErrorBinding loadError;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final MaterialToolbar toolbar;

    public FragmentPaymentsBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button addCardButton, @NonNull Group buttonsGroup, @NonNull RecyclerView list,
            @NonNull ViewLoadErrorBinding loadError, @NonNull ProgressBar progress,
            @NonNull MaterialToolbar toolbar) {
        this.rootLayout = rootView;
        this.addCardButton = addCardButton;
        this.buttonsGroup = buttonsGroup;
        this.list = list;
        this.loadError = loadError;
        this.progress = progress;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentPaymentsBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated with parent for its layout parameters but not attached; attaching happens below
        // only when asked, and a null parent with attachToParent true ends in
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_payments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentPaymentsBinding.bind(root);
    }

    @NonNull
    public static FragmentPaymentsBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.add_card_button;
            Button addCardButton = ViewBindings.findChildViewById(rootView, R.id.add_card_button);
            if (addCardButton == null) {
                break missingId;
            }

            id = R.id.buttons_group;
            Group buttonsGroup = ViewBindings.findChildViewById(rootView, R.id.buttons_group);
            if (buttonsGroup == null) {
                break missingId;
            }

            // Checked only for presence: buttons_wrapper and close_container_gradient are never
            // stored, yet a layout without either of them cannot be bound.
            id = R.id.buttons_wrapper;
            LinearLayout buttonsWrapper = ViewBindings.findChildViewById(rootView, R.id.buttons_wrapper);
            if (buttonsWrapper == null) {
                break missingId;
            }

            id = R.id.close_container_gradient;
            View closeContainerGradient = ViewBindings.findChildViewById(rootView, R.id.close_container_gradient);
            if (closeContainerGradient == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, R.id.list);
            if (list == null) {
                break missingId;
            }

            id = R.id.load_error;
            View loadError = ViewBindings.findChildViewById(rootView, R.id.load_error);
            if (loadError == null) {
                break missingId;
            }
            // The nested bind runs only after the raw view is found, and anything it throws
            // propagates out of this method instead of reaching the missing-id message below.
            ViewLoadErrorBinding binding_loadError = ViewLoadErrorBinding.bind(loadError);

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, R.id.progress);
            if (progress == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            // The constructor receives the nested binding, not the load_error View itself, and the
            // cast requires the root to be a ConstraintLayout.
            return new FragmentPaymentsBinding((ConstraintLayout) rootView, addCardButton,
                    buttonsGroup, list, binding_loadError, progress, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
