/*
 * Loader whose host provider is built from the given config. loadDefault runs the base load with a
 * null argument.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

public final class RequestLoader extends BaseRequestLoader {
    public RequestLoader(@NonNull LoaderConfig loaderConfig) {
        super(new RequestHostProvider(loaderConfig));
    }

    public final LoadResult loadDefault() {
        return load(null);
    }
}
