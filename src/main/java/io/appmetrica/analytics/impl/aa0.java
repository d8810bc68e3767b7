/*
 * Declares three non-null getters: a String, a MediaFormat whose lookup may throw Fz0, and an AI1.
 */
package io.appmetrica.analytics.impl;

import android.media.MediaFormat;

import androidx.annotation.NonNull;

public interface aa0 {

    @NonNull
    String c();

    @NonNull
    MediaFormat a() throws Fz0;

    @NonNull
    AI1 b();
}
