/*
 * Manages the helper and error captions under a TextInputLayout. addIndicatorView builds, on first
 * use, a horizontal row holding a weighted frame for stacked captions, and removeIndicatorView
 * hides that row once its counter reaches zero. Caption states are 0 for none, 1 for helper and 2
 * for error; transitionToState moves between them either at once or through an AnimatorSet
 * assembled by createAnimators, and refreshState recomputes the target state. captionState records
 * the state on screen and visibleState the wanted one, and every real transition ends by asking
 * the input layout to refresh its background, label and box.
 */
package io.appmetrica.analytics.impl;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.WeakHashMap;

import ru.belkacar.belkacar.R;

public final class IndicatorViewController {
    public final Context context;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final TimeInterpolator emphasizedInterpolator;

    @NonNull
    public final TimeInterpolator linearInterpolator;

    @NonNull
    public final TimeInterpolator translationInterpolator;

    /**
     * Set while a transition animation runs and cleared by that animation's end listener;
     * cancelAnimator stops it.
     */
    public AnimatorSet inAnimator;

    /**
     * Durations in milliseconds, resolved from the theme in the constructor: inDuration is for the
     * slide-in, mediumDuration for the fade-in, and outDuration for the fade-out and as the start
     * delay of incoming captions.
     */
    public final int inDuration;
    public final int mediumDuration;
    public final int outDuration;
    /**
     * Pixel distance an incoming caption slides from: it starts at minus this value and ends at 0.
     */
    public final float captionTranslationY;
    /**
     * Number of caption views added minus those removed; the row is hidden when it drops to zero.
     */
    public int indicatorCount;
    public FrameLayout errorFrame;
    public LinearLayout indicatorArea;

    /**
     * State currently shown (0 none, 1 helper, 2 error); on the animated path it changes only when
     * the set ends.
     */
    public int captionState;

    public boolean errorEnabled;
    public CharSequence errorText;
    public int errorTextAppearanceId;
    public AppCompatTextView errorView;
    public ColorStateList errorColor;

    public int helperTextAppearance;
    public Typeface typeface;
    public CharSequence helperTextValue;
    public int helperTextAppearanceId;
    public boolean helperTextEnabled;
    public AppCompatTextView helperView;
    public ColorStateList helperTextColor;
    /**
     * Target state that refreshState passes as the destination of transitionToState.
     */
    public int visibleState;
    public CharSequence pendingErrorText;

    public IndicatorViewController(@NonNull TextInputLayout textInputLayout) {
        this.context = textInputLayout.getContext();
        this.inputLayout = textInputLayout;
        this.captionTranslationY = context.getResources().getDimensionPixelSize(R.dimen.design_textinput_caption_translate_y);
        // inDuration and outDuration both read motionDurationShort4 and differ only in the third
        // argument, 217 versus 167.
        this.inDuration = ThemeMotionResolver.resolveDuration(context, R.attr.motionDurationShort4, 217);
        this.mediumDuration = ThemeMotionResolver.resolveDuration(context, R.attr.motionDurationMedium4, 167);
        this.outDuration = ThemeMotionResolver.resolveDuration(context, R.attr.motionDurationShort4, 167);
        // The translation curve and the emphasized fade curve both read the emphasized-decelerate
        // attribute but pass different third arguments, decelerate versus linear.
        this.translationInterpolator = ThemeMotionResolver.resolveInterpolator(context, R.attr.motionEasingEmphasizedDecelerateInterpolator, AnimationInterpolators.decelerate);
        LinearInterpolator linearInterpolator = AnimationInterpolators.linear;
        this.emphasizedInterpolator = ThemeMotionResolver.resolveInterpolator(context, R.attr.motionEasingEmphasizedDecelerateInterpolator, linearInterpolator);
        this.linearInterpolator = ThemeMotionResolver.resolveInterpolator(context, R.attr.motionEasingLinearInterpolator, linearInterpolator);
    }

    public final void cancelAnimator() {
        AnimatorSet animatorSet = this.inAnimator;
        if (animatorSet != null) {
            // Cancelling a running set also runs its end listener, so captionState jumps to that
            // animation's target.
            animatorSet.cancel();
        }
    }

    /**
     * Adds animators for one caption view: i is the state the view represents, i2 the state being
     * left and i3 the state being entered. Nothing is added when the view is absent, its feature
     * is disabled, or the view belongs to neither state. An entering view fades to alpha 1 over
     * mediumDuration with the emphasized curve, and a leaving one fades to 0 over outDuration with
     * the linear curve.
     */
    public final void createAnimators(ArrayList arrayList, boolean z, AppCompatTextView appCompatTextView, int i, int i2, int i3) {
        if (appCompatTextView == null || !z) {
            return;
        }
        if (i3 == i || i2 == i) {
            boolean z2 = i3 == i;
            float f = z2 ? 1.0f : 0.0f;
            ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(appCompatTextView, View.ALPHA, f);
            int i4 = this.outDuration;
            objectAnimatorOfFloat.setDuration(z2 ? (long) this.mediumDuration : i4);
            objectAnimatorOfFloat.setInterpolator(z2 ? this.emphasizedInterpolator : this.linearInterpolator);
            // When another caption was showing (i2 not 0), the newcomer waits outDuration so it
            // appears after the old one has faded; entering from the empty state starts at once.
            if (i3 == i && i2 != 0) {
                objectAnimatorOfFloat.setStartDelay(i4);
            }
            arrayList.add(objectAnimatorOfFloat);
            if (i3 != i || i2 == 0) {
                return;
            }
            // Entering after another caption also slides down from -captionTranslationY to 0.
            // Example with durations 167, 167 and 217, going from helper to error: the helper
            // fades out over 0–167 ms, while the error fades in from 167 ms for 167 ms and slides
            // over 167–384 ms.
            ObjectAnimator objectAnimatorOfFloat2 = ObjectAnimator.ofFloat(appCompatTextView, View.TRANSLATION_Y, -this.captionTranslationY, 0.0f);
            objectAnimatorOfFloat2.setDuration(this.inDuration);
            objectAnimatorOfFloat2.setInterpolator(this.translationInterpolator);
            objectAnimatorOfFloat2.setStartDelay(i4);
            arrayList.add(objectAnimatorOfFloat2);
        }
    }

    /**
     * Maps a state to its caption view: 1 gives the helper, 2 the error, and anything else
     * (including 0) gives null, which callers treat as no view to show or hide.
     */
    public final TextView getTextViewByState(int i) {
        if (i == 1) {
            return this.helperView;
        }
        if (i != 2) {
            return null;
        }
        return this.errorView;
    }

    /**
     * Animation is wanted only for an enabled layout that has been laid out, and then only if the
     * shown state differs from the target, the view is missing, or its text differs from the given
     * text.
     */
    public final boolean shouldAnimate(AppCompatTextView appCompatTextView, @NonNull CharSequence charSequence) {
        TextInputLayout textInputLayout = this.inputLayout;
        WeakHashMap<View, ViewAnimatorCompat> weakHashMap = ViewCompatHelper.viewPropertyAnimators;
        return textInputLayout.isLaidOut() && this.inputLayout.isEnabled() && (this.visibleState != this.captionState || appCompatTextView == null || !TextUtils.equals(appCompatTextView.getText(), charSequence));
    }

    /**
     * Moves from state i to state i2, animating when z is true. Equal states return before
     * anything else, including the input-layout refresh at the end.
     */
    public final void transitionToState(int i, int i2, boolean z) {
        if (i == i2) {
            return;
        }
        if (z) {
            // The new set replaces inAnimator without cancelling the old one; refreshState cancels
            // any previous set before it calls here.
            AnimatorSet animatorSet = new AnimatorSet();
            this.inAnimator = animatorSet;
            ArrayList<Animator> arrayList = new ArrayList<>();
            // Both captions contribute, and each call adds nothing unless its view takes part in
            // this transition.
            createAnimators(arrayList, this.errorEnabled, this.errorView, 2, i, i2);
            createAnimators(arrayList, this.helperTextEnabled, this.helperView, 1, i, i2);
            DescriptorBuilder2.playTogether(animatorSet, arrayList);
            TextView textViewByState = getTextViewByState(i);
            TextView textViewByState2 = getTextViewByState(i2);
            animatorSet.addListener(new AnimatorListenerAdapter() { // from class: io.appmetrica.analytics.impl.IndicatorViewController.1
                @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
                public final void onAnimationEnd(Animator animator) {
                    // captionState is committed only here, so while the animation runs it still
                    // names the old state.
                    IndicatorViewController.this.captionState = i2;
                    IndicatorViewController.this.inAnimator = null;
                    TextView textView = textViewByState;
                    if (textView != null) {
                        // INVISIBLE rather than GONE keeps the caption row's height. Error text
                        // is cleared when leaving the error state.
                        textView.setVisibility(4);
                        if (i == 2) {
                            TextView textView2 = IndicatorViewController.this.errorView;
                            if (textView2 != null) {
                                textView2.setText((CharSequence) null);
                            }
                        }
                    }
                    // Restores the incoming view's position and opacity, which also covers a set
                    // cancelled part way through.
                    TextView textView3 = textViewByState2;
                    if (textView3 != null) {
                        textView3.setTranslationY(0.0f);
                        textView3.setAlpha(1.0f);
                    }
                }

                @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
                public final void onAnimationStart(Animator animator) {
                    // The incoming view becomes visible at alpha 0 when the set starts, so it does
                    // not show at full opacity while its fade-in is still delayed.
                    TextView textView = textViewByState2;
                    if (textView != null) {
                        textView.setVisibility(0);
                        textView.setAlpha(0.0f);
                    }
                }
            });
            animatorSet.start();
        } else if (i != i2) {
            // Without animation the target view is shown at full opacity at once and the old one
            // is hidden; state 0 has no view, so it is skipped on either side.
            if (i2 != 0) {
                TextView textViewByState3 = getTextViewByState(i2);
                if (textViewByState3 != null) {
                    textViewByState3.setVisibility(0);
                    textViewByState3.setAlpha(1.0f);
                }
            }
            if (i != 0) {
                TextView textViewByState4 = getTextViewByState(i);
                if (textViewByState4 != null) {
                    textViewByState4.setVisibility(4);
                    if (i == 2) {
                        textViewByState4.setText((CharSequence) null);
                    }
                }
            }
            // On this path captionState changes immediately, unlike the animated path.
            this.captionState = i2;
        }
        // Runs on both paths after any real change of state.
        TextInputLayout textInputLayout = this.inputLayout;
        textInputLayout.updateEditTextBackground();
        textInputLayout.updateLabelState(z);
        textInputLayout.updateTextInputBoxState();
    }

    /**
     * Adds a caption view at slot i. The first call builds the row and its frame: the row spans
     * the layout's full width with wrapped height, and the frame takes all spare row width through
     * weight 1 with zero base width. Slots 0 and 1 go into the frame, where they overlap; other
     * slots are appended to the row at wrapped size.
     */
    public final void addIndicatorView(TextView textView, int i) {
        if (this.indicatorArea == null && this.errorFrame == null) {
            Context context = this.context;
            LinearLayout linearLayout = new LinearLayout(context);
            this.indicatorArea = linearLayout;
            linearLayout.setOrientation(0);
            LinearLayout linearLayout2 = this.indicatorArea;
            TextInputLayout textInputLayout = this.inputLayout;
            textInputLayout.addView(linearLayout2, -1, -2);
            this.errorFrame = new FrameLayout(context);
            this.indicatorArea.addView(this.errorFrame, new LinearLayout.LayoutParams(0, -2, 1.0f));
            // Paddings copy the edit text's own, so they are set here only when an edit text
            // exists.
            if (this.inputLayout.getEditText() != null) {
                updatePaddings();
            }
        }
        if (i == 0 || i == 1) {
            this.errorFrame.setVisibility(0);
            this.errorFrame.addView(textView);
        } else {
            this.indicatorArea.addView(textView, new LinearLayout.LayoutParams(-2, -2));
        }
        this.indicatorArea.setVisibility(0);
        // The counter pairs with removeIndicatorView, which hides the row when the count returns
        // to zero.
        this.indicatorCount++;
    }

    /**
     * Recomputes the wanted state and transitions to it. The target is recalculated only while the
     * helper is shown: error if error is enabled with non-empty text, otherwise none. Example:
     * with the helper on screen and error enabled with text "Required", visibleState becomes 2 and
     * the transition runs from 1 to 2. Whether it animates depends on shouldAnimate with the
     * helper view and empty text.
     */
    public final void refreshState() {
        this.pendingErrorText = null;
        // Stopping a running set first fires its end listener, so captionState already holds that
        // animation's target when it is read below.
        cancelAnimator();
        if (this.captionState == 1) {
            if (this.errorEnabled && !TextUtils.isEmpty(this.errorText)) {
                this.visibleState = 2;
            } else {
                this.visibleState = 0;
            }
        }
        transitionToState(this.captionState, this.visibleState, shouldAnimate(this.helperView, ""));
    }

    /**
     * Mirror of addIndicatorView: slots 0 and 1 come out of the frame and other slots out of the
     * row. Nothing happens if the row was never built. At zero the row becomes GONE, so it takes
     * no space.
     */
    public final void removeIndicatorView(TextView textView, int i) {
        ViewGroup viewGroup = this.indicatorArea;
        if (viewGroup == null) {
            return;
        }
        if ((i == 0 || i == 1) && this.errorFrame != null) {
            this.errorFrame.removeView(textView);
        } else {
            viewGroup.removeView(textView);
        }
        this.indicatorCount--;
        if (this.indicatorCount == 0) {
            this.indicatorArea.setVisibility(8);
        }
    }

    /**
     * Aligns the caption row with the edit text: start and end padding copy the edit text's, top
     * uses the default helper dimension, and bottom is 0. At a large font scale all three come
     * from the font_1_3 dimensions instead, so start and end become equal.
     */
    public final void updatePaddings() {
        LinearLayout linearLayout = this.indicatorArea;
        if (linearLayout == null || this.inputLayout.getEditText() == null) {
            return;
        }
        TextInputLayout textInputLayout = this.inputLayout;
        View editText = textInputLayout.getEditText();
        boolean largeFontScale = FontScaleUtils.isLargeFontScale(this.context);
        LinearLayout linearLayout2 = this.indicatorArea;
        int paddingStart = editText.getPaddingStart();
        if (largeFontScale) {
            paddingStart = this.context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal);
        }
        int dimensionPixelSize = this.context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_default_padding_top);
        if (largeFontScale) {
            dimensionPixelSize = this.context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_top);
        }
        int paddingEnd = editText.getPaddingEnd();
        if (largeFontScale) {
            paddingEnd = this.context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal);
        }
        WeakHashMap<View, ViewAnimatorCompat> weakHashMap = ViewCompatHelper.viewPropertyAnimators;
        linearLayout2.setPaddingRelative(paddingStart, dimensionPixelSize, paddingEnd, 0);
    }
}
