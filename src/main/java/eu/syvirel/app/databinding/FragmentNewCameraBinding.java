/*
 * Binds the fragment_new_camera layout: a ConstraintLayout root containing a CameraView, a
 * FocusView, a frame container, and flash and shutter image views, all kept in public fields. bind
 * looks up the five children in order and throws an exception naming the first one absent. The
 * inflate overloads inflate without attaching, attach to the parent when z is true, and then call
 * bind.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import eu.syvirel.app.ui.camera.FocusView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import io.fotoapparat.view.CameraView;

import ru.belkacar.belkacar.R;

public final class FragmentNewCameraBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CameraView cameraView;

    @NonNull
    public final ImageView flashButton;

    @NonNull
    public final FocusView focusView;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ImageView shutterButton;

    /**
     * The two ImageView parameters map by position: the first is stored as flashButton and the
     * second as shutterButton.
     */
    public FragmentNewCameraBinding(@NonNull ConstraintLayout rootView, @NonNull CameraView cameraView, @NonNull ImageView imageView, @NonNull FocusView focusView, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView2) {
        this.rootView = rootView;
        this.cameraView = cameraView;
        this.flashButton = imageView;
        this.focusView = focusView;
        this.frameContainer = frameLayout;
        this.shutterButton = imageView2;
    }

    @NonNull
    public static FragmentNewCameraBinding bind(@NonNull View view) {
        // If camera_view, flash_button and focus_view are found but frame_container is absent, i
        // is R.id.frame_container at the throw, so the message names that resource.
        int i = R.id.camera_view;
        CameraView cameraView = (CameraView) ViewBindings.findChildViewById(view, R.id.camera_view);
        if (cameraView != null) {
            i = R.id.flash_button;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.flash_button);
            if (imageView != null) {
                i = R.id.focus_view;
                // A view with this ID that is not a FocusView fails the cast with
                // ClassCastException rather than reaching the missing-view exception.
                FocusView focusView = (FocusView) ViewBindings.findChildViewById(view, R.id.focus_view);
                if (focusView != null) {
                    i = R.id.frame_container;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.frame_container);
                    if (frameLayout != null) {
                        i = R.id.shutter_button;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.shutter_button);
                        if (imageView2 != null) {
                            // The root view is required to be a ConstraintLayout
                            ConstraintLayout rootView = (ConstraintLayout) view;
                            return new FragmentNewCameraBinding((ConstraintLayout) view, cameraView, imageView, focusView, frameLayout, imageView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentNewCameraBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent and z false, so the root's XML layout params are not applied and the
        // view stays detached until the caller adds it.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentNewCameraBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // z true calls addView on viewGroup, so a parent must be supplied in that case.
        View inflate = layoutInflater.inflate(R.layout.fragment_new_camera, viewGroup, false);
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
