/*
 * Adapts the untyped Consumer interface to a FileProcessor by casting each item to File.
 */
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.coreapi.internal.backport.Consumer;

import java.io.File;

public final class FileConsumer implements Consumer {
    public final FileProcessor fileHandler;

    public FileConsumer(FileProcessor fileHandler) {
        this.fileHandler = fileHandler;
    }

    @Override
    public final void consume(Object obj) {
        // A non-File argument throws ClassCastException, while null is passed on to the processor.
        fileHandler.process((File) obj);
    }
}
