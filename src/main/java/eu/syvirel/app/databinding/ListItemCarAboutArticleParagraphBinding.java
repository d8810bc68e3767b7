/*
 * Wraps an article paragraph row whose whole layout is one TextView, which is kept as the holder's
 * single field and returned as its root.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ListItemCarAboutArticleParagraphBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public ListItemCarAboutArticleParagraphBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemCarAboutArticleParagraphBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemCarAboutArticleParagraphBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done by addView, which needs a
        // non-null parent.
        View view = inflater.inflate(R.layout.list_item_car_about_article_paragraph, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ListItemCarAboutArticleParagraphBinding bind(@NonNull View rootView) {
        // A null cast would pass silently, so this check stops a binding from ever holding a null
        // root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must itself be a TextView; any other view type throws ClassCastException.
        return new ListItemCarAboutArticleParagraphBinding((TextView) rootView);
    }
}
