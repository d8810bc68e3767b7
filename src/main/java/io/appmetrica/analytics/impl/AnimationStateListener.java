/*
 * Keeps a layer's visible flag in step with its in/out animation: the layer counts as visible only
 * when that animation's value is exactly 1.0, and its drawable is invalidated only when the flag
 * actually changes.
 */
package io.appmetrica.analytics.impl;

public final class AnimationStateListener implements KeyframeAnimation.UpdateListener {
    public final AnimatedLayer owner;

    public AnimationStateListener(AnimatedLayer owner) {
        this.owner = owner;
    }

    @Override // KeyframeAnimation.UpdateListener
    public final void onValueChanged() {
        AnimatedLayer owner = this.owner;
        boolean visible = owner.inOutAnimation.getFloatValue() == 1.0f;
        if (visible != owner.visible) {
            owner.visible = visible;
            owner.drawable.invalidateSelf();
        }
    }
}
