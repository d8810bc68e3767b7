/*
 * Abstract source of a non-null Uri that subclasses supply through a().
 */
package io.appmetrica.analytics.impl;

import android.net.Uri;

import androidx.annotation.NonNull;

public abstract class l31 {
    @NonNull
    public abstract Uri a();
}
