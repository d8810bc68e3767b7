/*
 * Gives typed access to the table_item_fine_bottom_value layout, which is a single
 * MaterialTextView root; there are no children to look up, so bind only checks and casts the root.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

/**
 * A view binding class for the TableItemFineBottomValue layout.
 */
public final class TableItemFineBottomValueBinding implements ViewBinding {
    /**
     * Both the exposed text view and the object getRoot returns; the cast in bind requires the
     * layout root to be a MaterialTextView.
     */
    @NonNull
    public final MaterialTextView root;

    public TableItemFineBottomValueBinding(@NonNull MaterialTextView root) {
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static TableItemFineBottomValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TableItemFineBottomValueBinding inflate(@NonNull LayoutInflater inflater,
                                                          ViewGroup parent,
                                                          boolean attachToParent) {
        // Passing false here and calling addView afterwards keeps parent's layout params on the
        // root while leaving attachToParent as the only switch for adding it; a true flag with a
        // null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.table_item_fine_bottom_value, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TableItemFineBottomValueBinding bind(@NonNull View rootView) {
        // Null is rejected explicitly because @NonNull carries no runtime check; the
        // NullPointerException message is rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new TableItemFineBottomValueBinding((MaterialTextView) rootView);
    }
}
