/*
 * Class initialization fetches the shared scale calculator, creating and installing a default one
 * when none exists yet.
 */
package io.appmetrica.analytics.impl;

public final class LazySingletonHolder {

    public static final DefaultScaleCalculator instance;

    static {
        DefaultScaleCalculator defaultScaleCalculator;
        // Both blocks lock the same class object; Java monitors are reentrant, so the nested block
        // does not deadlock.
        synchronized (ScaleCalculator.class) {
            if (ScaleCalculator.instance == null) {
                DefaultScaleCalculator created = new DefaultScaleCalculator();
                synchronized (ScaleCalculator.class) {
                    if (ScaleCalculator.instance != null) {
                        throw new IllegalStateException("init() already called");
                    }
                    ScaleCalculator.instance = created;
                }
            }
            defaultScaleCalculator = ScaleCalculator.instance;
        }
        // Class initialization runs once, so this field keeps the instance that existed or was
        // created at that moment.
        instance = defaultScaleCalculator;
    }
}
