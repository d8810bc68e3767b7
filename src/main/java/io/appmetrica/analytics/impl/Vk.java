/*
 * Ua implementation whose check a accepts every candidate.
 */
package io.appmetrica.analytics.impl;

public final class Vk implements Ua {
    @Override // io.appmetrica.analytics.impl.Ua
    public final boolean a(ag candidate) {
        return true;
    }
}
