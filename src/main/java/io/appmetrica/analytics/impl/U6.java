/*
 * Maps a path to its place under the fixed analytics db directory by passing both to Iu.q.
 */
package io.appmetrica.analytics.impl;

import org.jetbrains.annotations.NotNull;

public final class U6 implements wg {

    @Override
    @NotNull
    public final String a(@NotNull String path) {
        return Iu.q("/appmetrica/analytics/db/", path);
    }
}
