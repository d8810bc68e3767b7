/*
 * Holds a TextView through a weak reference, so this holder alone does not keep the view from
 * being garbage-collected.
 */
package io.appmetrica.analytics.impl;

import android.widget.TextView;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public final class TextViewRef {

    public final WeakReference<TextView> viewRef;

    public TextViewRef(@NonNull TextView textView) {
        this.viewRef = new WeakReference<>(textView);
    }
}
