/*
 * Wraps an article rating row whose layout root is an ArticleRateView, so the holder keeps only
 * that view and searches for no children.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import eu.syvirel.app.ui.carabout.article.ArticleRateView;

import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class ListItemCarAboutArticleRateBinding implements ViewBinding {
    @NonNull
    public final ArticleRateView rootView;

    public ListItemCarAboutArticleRateBinding(@NonNull ArticleRateView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemCarAboutArticleRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemCarAboutArticleRateBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing the parent gives the row its layout params, but attaching waits for addView and
        // needs a non-null parent.
        View view = inflater.inflate(R.layout.list_item_car_about_article_rate, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ListItemCarAboutArticleRateBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so this explicit check is what makes a null argument fail
        // instead of producing an empty binding.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not an ArticleRateView throws ClassCastException.
        return new ListItemCarAboutArticleRateBinding((ArticleRateView) rootView);
    }
}
