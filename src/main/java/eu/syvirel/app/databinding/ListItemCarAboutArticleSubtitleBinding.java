/*
 * Wraps an article subtitle row whose entire layout is one TextView, kept as the holder's single
 * field and returned as its root.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ListItemCarAboutArticleSubtitleBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public ListItemCarAboutArticleSubtitleBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemCarAboutArticleSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemCarAboutArticleSubtitleBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is left to addView, which requires
        // parent to be non-null.
        View view = inflater.inflate(R.layout.list_item_car_about_article_subtitle, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ListItemCarAboutArticleSubtitleBinding bind(@NonNull View rootView) {
        // Without this check a null argument would pass the cast and yield a binding with a null
        // root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a TextView; any other type throws ClassCastException.
        return new ListItemCarAboutArticleSubtitleBinding((TextView) rootView);
    }
}
