/*
 * Derives the two names of a reporter database from ReporterSettings once, at construction, and
 * returns them unchanged afterwards.
 */
package io.appmetrica.analytics.impl;

import org.jetbrains.annotations.NotNull;

public final class DatabaseNames implements DatabaseNameSource {

    public final String fileName;
    public final String name;

    public DatabaseNames(@NotNull ReporterSettings settings) {
        // The main process always maps to component_main.db; any other process uses its own name,
        // so a process named worker gets component_worker.db.
        this.fileName = String.format("component_%s.db", settings.isMainProcess() ? "main" : settings.getProcessName());
        // Concatenation uses the settings object's string form, so this name changes with
        // ReporterSettings.toString().
        this.name = "db_metrica_" + settings;
    }

    @NotNull
    @Override
    public final String getName() {
        return name;
    }

    @NotNull
    @Override
    public final String getFileName() {
        return fileName;
    }
}
