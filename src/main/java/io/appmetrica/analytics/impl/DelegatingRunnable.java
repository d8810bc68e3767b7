/*
 * Runnable that picks one of two actions by its type. Type 0 formats the stored value as a date
 * for a date-picker input. Any other type passes target and value to a static method on the
 * target's class.
 */
package io.appmetrica.analytics.impl;

public final class DelegatingRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final long value;

    public DelegatingRunnable(long value, int type, Object target) {
        this.type = type;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                com.google.android.material.datepicker.c watcher = (com.google.android.material.datepicker.c) this.target;
                // Spaces in the formatted date become non-breaking spaces (U+00A0), so the shown
                // date is not split across lines.
                watcher.a.setError(String.format(watcher.e, new Object[]{DateFormatting.format(this.value).replace(' ', '\u00A0')}));
                watcher.a();
                return;
            default:
                com.my.tracker.obfuscated.g1 tracker = (com.my.tracker.obfuscated.g1) this.target;
                com.my.tracker.obfuscated.g1.a(tracker, this.value);
                return;
        }
    }
}
