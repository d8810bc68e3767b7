/*
 * Receives install states reported by the RuStore app update library.
 */
package io.appmetrica.analytics.impl;

import org.jetbrains.annotations.NotNull;

import ru.rustore.sdk.appupdate.model.InstallState;

public interface InstallStateUpdateListener {

    void a(@NotNull InstallState state);
}
