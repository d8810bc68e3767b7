/*
 * Abstract strategy that turns an input stream into a non-null Drawable, with subclasses supplying
 * the decoding.
 */
package io.appmetrica.analytics.impl;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import java.io.InputStream;

public abstract class DrawableDecoder {
    @NonNull
    public abstract Drawable decode(@NonNull InputStream inputStream);
}
