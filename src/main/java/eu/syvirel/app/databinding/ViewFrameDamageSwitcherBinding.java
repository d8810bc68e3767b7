/*
 * Binds the view_frame_damage_switcher layout by inflating it straight into a required parent and
 * treating that parent as the root. bind checks back, border_bottom, border_top and text in that
 * order and keeps back and text. The only inflate overload attaches immediately and then binds the
 * parent, so no detached inflation is offered.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

/**
 * Binding for R.layout.view_frame_damage_switcher; border_bottom and border_top are required but
 * not stored.
 */
public final class ViewFrameDamageSwitcherBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final AppCompatImageView back;

    @NonNull
    public final TextView text;

    public ViewFrameDamageSwitcherBinding(@NonNull View rootView, @NonNull AppCompatImageView appCompatImageView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.back = appCompatImageView;
        this.text = textView;
    }

    @NonNull
    public static ViewFrameDamageSwitcherBinding bind(@NonNull View view) {
        // i tracks the ID being checked. If back is present but border_top is missing, the throw
        // reports border_top's resource name.
        int i = R.id.back;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.back);
        if (appCompatImageView != null) {
            i = R.id.border_bottom;
            if (ViewBindings.findChildViewById(view, R.id.border_bottom) != null) {
                i = R.id.border_top;
                if (ViewBindings.findChildViewById(view, R.id.border_top) != null) {
                    i = R.id.text;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.text);
                    if (textView != null) {
                        // The root is kept as a plain View with no cast, so any view containing
                        // these children can be bound.
                        return new ViewFrameDamageSwitcherBinding((View) view, appCompatImageView, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ViewFrameDamageSwitcherBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // A null parent is caught here and raises NullPointerException with the message parent,
        // instead of failing inside the inflater.
        if (viewGroup != null) {
            // The two-argument inflate attaches the layout's content to viewGroup, so the lookups
            // in bind search the parent, and the parent becomes getRoot().
            layoutInflater.inflate(R.layout.view_frame_damage_switcher, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
