/*
 * Wraps an article image row whose layout root is itself a ShapeableImageView, so the holder keeps
 * just that one view, with no child lookups.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ListItemCarAboutArticleImageBinding implements ViewBinding {
    @NonNull
    public final ShapeableImageView rootView;

    public ListItemCarAboutArticleImageBinding(@NonNull ShapeableImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemCarAboutArticleImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemCarAboutArticleImageBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params; attaching happens via addView and needs a non-null
        // parent.
        View view = inflater.inflate(R.layout.list_item_car_about_article_image, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ListItemCarAboutArticleImageBinding bind(@NonNull View rootView) {
        // Casting null would not throw, so without this check a null argument would yield a
        // binding whose root is null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type throws ClassCastException here.
        return new ListItemCarAboutArticleImageBinding((ShapeableImageView) rootView);
    }
}
