/*
 * Holds typed references to the views of the fragment_map layout, so callers can reach the
 * viewport, the layers and location buttons and the zoom controls without repeated lookups. Either
 * inflate overload creates the layout and passes the new root to bind. bind finds each required
 * child by id in a fixed order and then builds the instance, and it can also wrap a view inflated
 * elsewhere. All fields are final and set once in the constructor, and getRoot returns the same
 * object that bind received.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentMapBinding implements ViewBinding {
    /**
     * Top view of the layout. bind casts the view it was handed to FrameLayout, so a root of
     * another type fails with ClassCastException.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final MaterialButton layersButton;

    @NonNull
    public final MaterialButton userLocationButton;

    @NonNull
    public final FrameLayout viewport;

    /**
     * Looked up independently of zoomInButton and zoomOutButton, and bind does not check that this
     * container actually holds them.
     */
    @NonNull
    public final LinearLayout zoomButtons;

    @NonNull
    public final MaterialButton zoomInButton;

    @NonNull
    public final MaterialButton zoomOutButton;

    public FragmentMapBinding(@NonNull FrameLayout root, @NonNull MaterialButton layersButton, @NonNull MaterialButton userLocationButton, @NonNull FrameLayout viewport, @NonNull LinearLayout zoomButtons, @NonNull MaterialButton zoomInButton, @NonNull MaterialButton zoomOutButton) {
        this.root = root;
        this.layersButton = layersButton;
        this.userLocationButton = userLocationButton;
        this.viewport = viewport;
        this.zoomButtons = zoomButtons;
        this.zoomInButton = zoomInButton;
        this.zoomOutButton = zoomOutButton;
    }

    @NonNull
    public static FragmentMapBinding bind(@NonNull View view) {
        // i always holds the id currently being looked up, so when a lookup returns null the
        // exception below names that exact view. findChildViewById searches only below the given
        // view, never the view itself.
        int i = R.id.layers_button;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.layers_button);
        if (materialButton != null) {
            i = R.id.user_location_button;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.user_location_button);
            if (materialButton2 != null) {
                i = R.id.viewport;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.viewport);
                if (frameLayout != null) {
                    i = R.id.zoom_buttons;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.zoom_buttons);
                    if (linearLayout != null) {
                        i = R.id.zoom_in_button;
                        MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.zoom_in_button);
                        if (materialButton3 != null) {
                            i = R.id.zoom_out_button;
                            MaterialButton materialButton4 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.zoom_out_button);
                            if (materialButton4 != null) {
                                return new FragmentMapBinding((FrameLayout) view, materialButton, materialButton2, frameLayout, linearLayout, materialButton3, materialButton4);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For instance, a layout without zoom_buttons
        // leaves i at R.id.zoom_buttons, and the message ends with that view's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating against the parent with attachToRoot false lets the parent produce layout
        // params for the root, while attaching is left to the explicit addView below.
        View inflate = layoutInflater.inflate(R.layout.fragment_map, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
