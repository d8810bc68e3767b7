/*
 * Gathers typed references to the views of the fragment_mts_premium layout, including two nested
 * bindings for an embedded load-error view and an embedded modes view. Both inflate overloads
 * create the layout and hand its root to bind. bind walks a fixed sequence of ids, fails on the
 * first one missing, and only then constructs the object. Several ids, such as the two logos, a
 * guideline and a scrollable background, must be present but are not stored. The resulting fields
 * are final, and root and contentLayout end up as the same ConstraintLayout.
 */
package eu.syvirel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import ru.belkacar.belkacar.R;

public final class FragmentMtsPremiumBinding implements ViewBinding {
    /**
     * Root of the layout. bind passes this same object to contentLayout as well, so both
     * references point to one view.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout root;

    @androidx.annotation.NonNull
    public final TextView aboutDescription;

    @androidx.annotation.NonNull
    public final TextView aboutTitle;

    @androidx.annotation.NonNull
    public final TextView balanceAmount;

    @androidx.annotation.NonNull
    public final TextView balanceText;

    @androidx.annotation.NonNull
    public final MaterialButton closeButton;

    /**
     * Not a separate child view: bind hands the cast root view to this parameter too.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout contentLayout;

    @androidx.annotation.NonNull
    public final LinearLayout descriptionBullets;

    /**
     * Kept as a plain View because bind reads it without any cast, so any view type carrying the
     * hack_for_bg id satisfies the check.
     */
    @androidx.annotation.NonNull
    public final View hackForBg;

    /**
     * Nested binding wrapping the child found under load_error, built inside bind right after that
     * child is found.
     */
    @androidx.annotation.NonNull
    public final ViewLoadErrorBinding loadError;

    /**
     * Nested binding wrapping the child found under modes, built inside bind as soon as that child
     * is located.
     */
    @androidx.annotation.NonNull
    public final ViewMtsPremiumModesBinding modes;

    @androidx.annotation.NonNull
    public final ProgressBar progress;

    @androidx.annotation.NonNull
    public final ScrollView scrollableContent;

    @androidx.annotation.NonNull
    public final LottieAnimationView shimmer;

    @androidx.annotation.NonNull
    public final TextView title;

    public FragmentMtsPremiumBinding(@androidx.annotation.NonNull ConstraintLayout constraintLayout, @androidx.annotation.NonNull TextView textView, @androidx.annotation.NonNull TextView textView2, @androidx.annotation.NonNull TextView textView3, @androidx.annotation.NonNull TextView textView4, @androidx.annotation.NonNull MaterialButton materialButton, @androidx.annotation.NonNull ConstraintLayout constraintLayout2, @androidx.annotation.NonNull LinearLayout linearLayout, @androidx.annotation.NonNull View view, @androidx.annotation.NonNull ViewLoadErrorBinding viewLoadErrorBinding, @androidx.annotation.NonNull ViewMtsPremiumModesBinding viewMtsPremiumModesBinding, @androidx.annotation.NonNull ProgressBar progressBar, @androidx.annotation.NonNull ScrollView scrollView, @androidx.annotation.NonNull LottieAnimationView lottieAnimationView, @androidx.annotation.NonNull TextView textView5) {
        this.root = constraintLayout;
        this.aboutDescription = textView;
        this.aboutTitle = textView2;
        this.balanceAmount = textView3;
        this.balanceText = textView4;
        this.closeButton = materialButton;
        this.contentLayout = constraintLayout2;
        this.descriptionBullets = linearLayout;
        this.hackForBg = view;
        this.loadError = viewLoadErrorBinding;
        this.modes = viewMtsPremiumModesBinding;
        this.progress = progressBar;
        this.scrollableContent = scrollView;
        this.shimmer = lottieAnimationView;
        this.title = textView5;
    }

    @androidx.annotation.NonNull
    public static FragmentMtsPremiumBinding bind(@androidx.annotation.NonNull View view) {
        // The lookups run strictly in this order, and i is updated before each one, so when
        // several ids are missing only the first in this sequence is reported.
        int i = R.id.about_description;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.about_description);
        if (textView != null) {
            i = R.id.about_title;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.about_title);
            if (textView2 != null) {
                i = R.id.balance_amount;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.balance_amount);
                if (textView3 != null) {
                    i = R.id.balance_text;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.balance_text);
                    if (textView4 != null) {
                        i = R.id.close_button;
                        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.close_button);
                        if (materialButton != null) {
                            // The root is cast here, after close_button is found and before the
                            // remaining lookups. A root that is not a ConstraintLayout therefore
                            // throws ClassCastException at this point, even though lookups still
                            // remain.
                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                            i = R.id.description_bullets;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.description_bullets);
                            if (linearLayout != null) {
                                i = R.id.hack_for_bg;
                                View hackForBgView = ViewBindings.findChildViewById(view, R.id.hack_for_bg);
                                if (hackForBgView != null) {
                                    // The guideline is only checked for presence; the lookup
                                    // result is discarded and no field keeps it.
                                    i = R.id.hack_for_bg_guideline;
                                    if (((Guideline) ViewBindings.findChildViewById(view, R.id.hack_for_bg_guideline)) != null) {
                                        i = R.id.load_error;
                                        View loadErrorView = ViewBindings.findChildViewById(view, R.id.load_error);
                                        if (loadErrorView != null) {
                                            // The load_error child is wrapped in its own binding
                                            // immediately, before logo is looked up. That nested
                                            // binding is built from whatever view carries this id.
                                            ViewLoadErrorBinding loadErrorBinding = ViewLoadErrorBinding.bind(loadErrorView);
                                            i = R.id.logo;
                                            // Both logo and logo_small must exist for bind to
                                            // succeed, but neither is stored.
                                            if (((ImageView) ViewBindings.findChildViewById(view, R.id.logo)) != null) {
                                                i = R.id.logo_small;
                                                if (((ImageView) ViewBindings.findChildViewById(view, R.id.logo_small)) != null) {
                                                    i = R.id.modes;
                                                    View modesView = ViewBindings.findChildViewById(view, R.id.modes);
                                                    if (modesView != null) {
                                                        // Like loadError, the modes child is wrapped
                                                        // straight away in its nested binding.
                                                        ViewMtsPremiumModesBinding modesBinding = ViewMtsPremiumModesBinding.bind(modesView);
                                                        i = R.id.progress;
                                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress);
                                                        if (progressBar != null) {
                                                            i = R.id.scrollable_background;
                                                            // scrollable_background is required but untyped: the
                                                            // lookup result is only compared with null and then
                                                            // dropped.
                                                            if (ViewBindings.findChildViewById(view, R.id.scrollable_background) != null) {
                                                                i = R.id.scrollable_content;
                                                                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, R.id.scrollable_content);
                                                                if (scrollView != null) {
                                                                    i = R.id.shimmer;
                                                                    LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.shimmer);
                                                                    if (lottieAnimationView != null) {
                                                                        i = R.id.title;
                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                                                        if (textView5 != null) {
                                                                            // constraintLayout appears twice in this call,
                                                                            // filling both the root and the contentLayout
                                                                            // parameters.
                                                                            return new FragmentMtsPremiumBinding(constraintLayout, textView, textView2, textView3, textView4, materialButton, constraintLayout, linearLayout, hackForBgView, loadErrorBinding, modesBinding, progressBar, scrollView, lottieAnimationView, textView5);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any required lookup returned null. For example, if shimmer is absent, i
        // still holds R.id.shimmer and the message ends with the full resource name of shimmer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @androidx.annotation.NonNull
    public static FragmentMtsPremiumBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is not
        // attached to anything.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @androidx.annotation.NonNull
    public final View getRoot() {
        return this.root;
    }

    @androidx.annotation.NonNull
    public static FragmentMtsPremiumBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching happens through addView when z is true.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_mts_premium, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
