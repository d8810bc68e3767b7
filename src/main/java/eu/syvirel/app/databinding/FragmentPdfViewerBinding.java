/*
 * Gives typed access to the fragment_pdf_viewer layout. It holds a RecyclerView of pages, a
 * progress bar, an agreement container with its accept button, and back, share and share-fab
 * buttons. inflate makes the root, and bind resolves all seven children in a fixed order. The
 * first absent id ends binding with a NullPointerException carrying that id's resource name. Every
 * lookup is kept as a field, so the fields match the checks one to one.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentPdfViewerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialButton acceptButton;

    /**
     * A second ConstraintLayout found under the root, separate from rootLayout.
     */
    @NonNull
    public final ConstraintLayout agreementContainer;

    @NonNull
    public final MaterialButton backButton;

    @NonNull
    public final RecyclerView pagesList;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final MaterialButton shareButton;

    /**
     * shareButton and shareFab are separate views with separate ids, and both are required.
     */
    @NonNull
    public final MaterialButton shareFab;

    public FragmentPdfViewerBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton acceptButton, @NonNull ConstraintLayout agreementContainer,
            @NonNull MaterialButton backButton, @NonNull RecyclerView pagesList,
            @NonNull ProgressBar progress, @NonNull MaterialButton shareButton,
            @NonNull MaterialButton shareFab) {
        this.rootLayout = rootView;
        this.acceptButton = acceptButton;
        this.agreementContainer = agreementContainer;
        this.backButton = backButton;
        this.pagesList = pagesList;
        this.progress = progress;
        this.shareButton = shareButton;
        this.shareFab = shareFab;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form passes a null parent, so the root gets no parent layout parameters
        // and is never attached.
        return FragmentPdfViewerBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_pdf_viewer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentPdfViewerBinding.bind(root);
    }

    @NonNull
    public static FragmentPdfViewerBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // Each step assigns id before calling findChildViewById, so a break always leaves id at
        // the failed lookup; for example, a layout with accept_button and agreement_container but
        // no back_button is reported as back_button even if later views are also absent.
        missingId: {
            id = R.id.accept_button;
            MaterialButton acceptButton = ViewBindings.findChildViewById(rootView, R.id.accept_button);
            if (acceptButton == null) {
                break missingId;
            }

            id = R.id.agreement_container;
            ConstraintLayout agreementContainer = ViewBindings.findChildViewById(rootView, R.id.agreement_container);
            if (agreementContainer == null) {
                break missingId;
            }

            id = R.id.back_button;
            MaterialButton backButton = ViewBindings.findChildViewById(rootView, R.id.back_button);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.pages_list;
            RecyclerView pagesList = ViewBindings.findChildViewById(rootView, R.id.pages_list);
            if (pagesList == null) {
                break missingId;
            }

            // The lookup is scoped to rootView, so a progress id elsewhere in the window does not
            // satisfy it.
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, R.id.progress);
            if (progress == null) {
                break missingId;
            }

            id = R.id.share_button;
            MaterialButton shareButton = ViewBindings.findChildViewById(rootView, R.id.share_button);
            if (shareButton == null) {
                break missingId;
            }

            id = R.id.share_fab;
            MaterialButton shareFab = ViewBindings.findChildViewById(rootView, R.id.share_fab);
            if (shareFab == null) {
                break missingId;
            }

            return new FragmentPdfViewerBinding((ConstraintLayout) rootView, acceptButton,
                    agreementContainer, backButton, pagesList, progress, shareButton, shareFab);
        }
        // Reached only through a break; a successful pass returns from inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
