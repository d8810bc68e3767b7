/*
 * Wraps an article title row whose layout is a single TextView, kept as the holder's only field
 * and returned as its root.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ListItemCarAboutArticleTitleBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public ListItemCarAboutArticleTitleBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemCarAboutArticleTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemCarAboutArticleTitleBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params; attaching is done by addView and needs a non-null
        // parent.
        View view = inflater.inflate(R.layout.list_item_car_about_article_title, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ListItemCarAboutArticleTitleBinding bind(@NonNull View rootView) {
        // A null root would survive the cast, so this check rejects it before a binding is built.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type throws ClassCastException.
        return new ListItemCarAboutArticleTitleBinding((TextView) rootView);
    }
}
