/*
 * Binds the fragment_camera_preview layout to typed fields: a FrameLayout root holding a
 * description text, a preview image, and ready and retry buttons. bind looks up each child in a
 * fixed order and fails on the first one absent. The inflate overloads inflate without attaching,
 * attach when asked, and hand the result to bind. Callers reach the widgets through the public
 * final fields, which are set once in the constructor.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentCameraPreviewBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView description;

    @NonNull
    public final AppCompatImageView preview;

    @NonNull
    public final MaterialButton readyButton;

    @NonNull
    public final MaterialButton retryButton;

    /**
     * Takes the views as given and does no lookup; bind is what supplies them after checking that
     * each one exists.
     */
    public FragmentCameraPreviewBinding(@NonNull FrameLayout frameLayout, @NonNull TextView textView, @NonNull AppCompatImageView appCompatImageView, @NonNull MaterialButton materialButton, @NonNull MaterialButton materialButton2) {
        this.rootView = frameLayout;
        this.description = textView;
        this.preview = appCompatImageView;
        this.readyButton = materialButton;
        this.retryButton = materialButton2;
    }

    @NonNull
    public static FragmentCameraPreviewBinding bind(@NonNull View view) {
        // The lookups run in the order description, preview, ready_button, retry_button, and i is
        // advanced before each one. If only retry_button is missing, the first three succeed and
        // the exception reports retry_button's resource name.
        int i = R.id.description;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.description);
        if (textView != null) {
            i = R.id.preview;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.preview);
            if (appCompatImageView != null) {
                i = R.id.ready_button;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.ready_button);
                if (materialButton != null) {
                    i = R.id.retry_button;
                    MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.retry_button);
                    if (materialButton2 != null) {
                        // The root is cast only after all four children are found, so a missing
                        // child is reported before a root of the wrong type would raise
                        // ClassCastException.
                        return new FragmentCameraPreviewBinding((FrameLayout) view, textView, appCompatImageView, materialButton, materialButton2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentCameraPreviewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentCameraPreviewBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // z true requires a non-null viewGroup, since addView is called on it. With z false, the
        // view is returned unattached.
        View inflate = layoutInflater.inflate(R.layout.fragment_camera_preview, viewGroup, false);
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
