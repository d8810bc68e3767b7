/*
 * Puts entry into the inner HashMap that input.a holds under entry.b, keyed by a new String built
 * from entry.a, and returns the same entry; that inner map must already exist.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

import java.util.HashMap;

public final class Yk implements n2 {
    @Override
    public final An a(@NonNull yn input, @NonNull An entry) {
        ((HashMap) input.a.get(entry.b)).put(new String(entry.a), entry);
        return entry;
    }
}
