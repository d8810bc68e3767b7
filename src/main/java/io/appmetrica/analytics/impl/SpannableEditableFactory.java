/*
 * Editable factory that builds a SpannableEditable for the class held in the static spannableClass
 * when that field is set. Otherwise it falls back to the platform's default Editable.
 */
package io.appmetrica.analytics.impl;

import android.text.Editable;

import androidx.annotation.NonNull;

public final class SpannableEditableFactory extends Editable.Factory {

    public static Class<?> spannableClass = null;
    public static final Object lock = new Object();
    public static volatile SpannableEditableFactory sharedInstance;

    @Override
    public final Editable newEditable(@NonNull final CharSequence source) {
        // The static field is copied into a local once, so the null check and the constructor call
        // see the same value even if another thread changes the field in between.
        final Class<?> spannableClass = SpannableEditableFactory.spannableClass;
        if (spannableClass != null) {
            return new SpannableEditable(spannableClass, source);
        }
        return super.newEditable(source);
    }

}
