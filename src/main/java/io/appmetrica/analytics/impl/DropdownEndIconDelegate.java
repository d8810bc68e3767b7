/*
 * Drives the end icon of a text input whose field must be an AutoCompleteTextView, making the icon
 * a toggle for the field's dropdown list. setUp must run before a field is attached, because it
 * creates the fade animators and fetches the accessibility manager that later calls dereference.
 * The listeners are built here with this instance, and together with the accessibility hooks they
 * share the dropdownShowing, touchHandled and lastTouchTime fields. A 300 ms window after
 * lastTouchTime lets toggleDropdown swallow one repeat toggle.
 */
package io.appmetrica.analytics.impl;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;

import java.util.WeakHashMap;

import ru.belkacar.belkacar.R;

public final class DropdownEndIconDelegate extends EndIconBehavior {
    public AutoCompleteTextView autoCompleteView;

    /**
     * Resolved from the theme in the constructor, with a linear interpolator passed as the
     * fallback. Both fade animators share it.
     */
    @NonNull
    public final TimeInterpolator interpolator;
    /**
     * Set after an accessibility-triggered toggle. The next toggleDropdown within 300 ms of
     * lastTouchTime is then swallowed and clears it; a later call clears it and toggles normally.
     */
    public boolean touchHandled = false;
    /**
     * Fade-in length in milliseconds, resolved from the theme with 67 passed as the fallback.
     * hideDuration uses the same attribute with 50.
     */
    public final int showDuration;
    public final int hideDuration;
    public boolean focusedAfterTouch = false;
    /**
     * This delegate's own record of whether the list is open, which can differ from the real popup
     * state. It backs isIconChecked, flips in toggleDropdown and triggers the fade in
     * setDropdownShowing.
     */
    public boolean dropdownShowing = false;
    /**
     * Starting at Long.MAX_VALUE makes the first elapsed time in toggleDropdown negative, which
     * falls outside the 0 to 300 ms window.
     */
    public long lastTouchTime = Long.MAX_VALUE;
    /**
     * These listeners are built once per delegate, and the getters below return the same instances
     * on every call.
     */
    public final ClickListenerAdapter iconClickListener = new ClickListenerAdapter(2, this);
    public final DropdownFocusListener focusChangeListener = new DropdownFocusListener(this);
    public final com.appsflyer.internal.q accessibilityDelegate = new com.appsflyer.internal.q(12, this);
    /**
     * Null until setUp runs. onEditTextAttached, dropdownPopupDismissed and the accessibility
     * hooks all dereference it.
     */
    public AccessibilityManager accessibilityManager;
    public ValueAnimator fadeInAnimator;
    public ValueAnimator fadeOutAnimator;

    public DropdownEndIconDelegate(@NonNull com.google.android.material.textfield.a endLayout) {
        super(endLayout);
        this.showDuration = MotionAttributes.resolveDuration(endLayout.getContext(), R.attr.motionDurationShort3, 67);
        this.hideDuration = MotionAttributes.resolveDuration(endLayout.getContext(), R.attr.motionDurationShort3, 50);
        this.interpolator = MotionAttributes.resolveInterpolator(endLayout.getContext(), R.attr.motionEasingLinearInterpolator, AnimationInterpolators.LINEAR);
    }

    @Override // io.appmetrica.analytics.impl.EndIconBehavior
    public final void dropdownPopupDismissed() {
        // With touch exploration on, an editable field and an unfocused end icon, the popup is
        // closed explicitly. The posted task always runs later from the view's message queue, not
        // inside this callback.
        if (this.accessibilityManager.isTouchExplorationEnabled() && FragmentResultBridge.isEditable(this.autoCompleteView) && !this.endIconView.hasFocus()) {
            this.autoCompleteView.dismissDropDown();
        }
        this.autoCompleteView.post(new com.appsflyer.internal.c(11, this));
    }

    @Override // io.appmetrica.analytics.impl.EndIconBehavior
    public final int getContentDescriptionResId() {
        return R.string.exposed_dropdown_menu_content_description;
    }

    @Override // io.appmetrica.analytics.impl.EndIconBehavior
    public final int getIconDrawableResId() {
        return R.drawable.mtrl_dropdown_arrow;
    }

    @Override // io.appmetrica.analytics.impl.EndIconBehavior
    public final View.OnFocusChangeListener getOnEditTextFocusChangeListener() {
        return this.focusChangeListener;
    }

    @Override // io.appmetrica.analytics.impl.EndIconBehavior
    public final View.OnClickListener getOnIconClickListener() {
        return this.iconClickListener;
    }

    @Override // io.appmetrica.analytics.impl.EndIconBehavior
    public final com.appsflyer.internal.q getTouchExplorationListener() {
        return this.accessibilityDelegate;
    }

    @Override // io.appmetrica.analytics.impl.EndIconBehavior
    public final boolean isModeSupported(int i) {
        // Every mode except 0 is accepted.
        return i != 0;
    }

    @Override // io.appmetrica.analytics.impl.EndIconBehavior
    public final boolean isIconActivated() {
        return this.focusedAfterTouch;
    }

    @Override // io.appmetrica.analytics.impl.EndIconBehavior
    public final boolean isIconChecked() {
        return this.dropdownShowing;
    }

    @Override // io.appmetrica.analytics.impl.EndIconBehavior
    public final void onEditTextAttached(EditText editText) {
        // Any other EditText type fails with a RuntimeException before a listener is installed or
        // a field stored.
        if (!(editText instanceof AutoCompleteTextView)) {
            throw new RuntimeException("EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
        }
        AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) editText;
        this.autoCompleteView = autoCompleteTextView;
        autoCompleteTextView.setOnTouchListener(new DropdownTouchListener(this));
        this.autoCompleteView.setOnDismissListener(new DropdownDismissListener(this));
        this.autoCompleteView.setThreshold(0);
        TextInputLayout textInputLayout = this.textInputLayout;
        textInputLayout.setErrorIconDrawable(null);
        // For a read-only field under touch exploration, the end icon gets importance 2,
        // View.IMPORTANT_FOR_ACCESSIBILITY_NO. Screen readers then skip the icon and reach the
        // list through the field.
        if (!FragmentResultBridge.isEditable(editText) && this.accessibilityManager.isTouchExplorationEnabled()) {
            WeakHashMap<View, ViewAnimatorRef> animatorRefs = ViewCompat.animatorRefs;
            this.endIconView.setImportantForAccessibility(2);
        }
        textInputLayout.setEndIconVisible(true);
    }

    @Override // io.appmetrica.analytics.impl.EndIconBehavior
    public final void onInitializeAccessibilityNodeInfo(@NonNull AccessibilityNodeWrapper wrapper) {
        // A read-only field is reported with the Spinner class name, and any hint text being shown
        // is cleared from the node.
        if (!FragmentResultBridge.isEditable(this.autoCompleteView)) {
            wrapper.setClassName(Spinner.class.getName());
        }
        AccessibilityNodeInfo accessibilityNodeInfo = wrapper.nodeInfo;
        if (accessibilityNodeInfo.isShowingHintText()) {
            accessibilityNodeInfo.setHintText(null);
        }
    }

    @Override // io.appmetrica.analytics.impl.EndIconBehavior
    @SuppressLint("WrongConstant")
    public final void onPopulateAccessibilityEvent(@NonNull AccessibilityEvent accessibilityEvent) {
        boolean z;
        if (this.accessibilityManager.isEnabled() && !FragmentResultBridge.isEditable(this.autoCompleteView)) {
            // 32768 and 8 are the accessibility-focus and view-focus event types. On those, z is
            // true only when dropdownShowing says open but the popup is not showing, so a toggle
            // resyncs the state.
            if (accessibilityEvent.getEventType() != 32768 && accessibilityEvent.getEventType() != 8) {
                z = false;
            } else {
                z = this.dropdownShowing && !this.autoCompleteView.isPopupShowing();
            }
            // A click (type 1) or a resync toggles the list and stamps touchHandled and
            // lastTouchTime. A toggleDropdown call within the next 300 ms then does nothing.
            if (accessibilityEvent.getEventType() == 1 || z) {
                toggleDropdown();
                this.touchHandled = true;
                this.lastTouchTime = System.currentTimeMillis();
            }
        }
    }

    @Override // io.appmetrica.analytics.impl.EndIconBehavior
    public final void setUp() {
        // Fade-in runs 0 to 1 and fade-out 1 to 0, both with the shared interpolator and the same
        // kind of update listener. Only the fade-out gets the end listener.
        ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        valueAnimatorOfFloat.setInterpolator(this.interpolator);
        valueAnimatorOfFloat.setDuration(this.showDuration);
        valueAnimatorOfFloat.addUpdateListener(new AlphaUpdateListener(1, this));
        this.fadeInAnimator = valueAnimatorOfFloat;
        ValueAnimator valueAnimatorOfFloat2 = ValueAnimator.ofFloat(1.0f, 0.0f);
        valueAnimatorOfFloat2.setInterpolator(this.interpolator);
        valueAnimatorOfFloat2.setDuration(this.hideDuration);
        valueAnimatorOfFloat2.addUpdateListener(new AlphaUpdateListener(1, this));
        this.fadeOutAnimator = valueAnimatorOfFloat2;
        valueAnimatorOfFloat2.addListener(new AnimatorEndListener(2, this));
        this.accessibilityManager = (AccessibilityManager) this.context.getSystemService("accessibility");
    }

    @Override // io.appmetrica.analytics.impl.EndIconBehavior
    @SuppressLint("ClickableViewAccessibility")
    public final void tearDown() {
        // The null check covers a delegate torn down before any field was attached. Only the touch
        // and dismiss listeners set on the field are removed.
        View view = this.autoCompleteView;
        if (view != null) {
            view.setOnTouchListener(null);
            this.autoCompleteView.setOnDismissListener(null);
        }
    }

    public final void setDropdownShowing(boolean z) {
        // A repeated value is ignored, so the animators only run on a real change. On a change,
        // any running fade-in is cancelled and the fade-out started.
        if (this.dropdownShowing != z) {
            this.dropdownShowing = z;
            this.fadeInAnimator.cancel();
            this.fadeOutAnimator.start();
        }
    }

    public final void toggleDropdown() {
        boolean z;
        // Before a field is attached this returns without touching any flag.
        if (this.autoCompleteView == null) {
            return;
        }
        // Example: a toggle stamped at t=1000 and a call at t=1200 give elapsed 200, inside the
        // window, so a set touchHandled swallows this call and is cleared. At t=1400, elapsed 400
        // clears the flag first and the list toggles. Any negative elapsed also counts as outside
        // the window.
        long elapsed = System.currentTimeMillis() - this.lastTouchTime;
        if (elapsed >= 0 && elapsed <= 300) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            this.touchHandled = false;
        }
        if (!this.touchHandled) {
            setDropdownShowing(!this.dropdownShowing);
            // Opening also requests focus for the field before showing the list. Closing only
            // dismisses the popup.
            if (this.dropdownShowing) {
                this.autoCompleteView.requestFocus();
                this.autoCompleteView.showDropDown();
            } else {
                this.autoCompleteView.dismissDropDown();
            }
        } else {
            this.touchHandled = false;
        }
    }
}
