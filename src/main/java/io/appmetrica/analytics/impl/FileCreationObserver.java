/*
 * Watches a single directory and hands each file whose writing has closed, and whose name passes
 * the filter, to the consumer. The file is passed as a File inside the watched directory.
 */
package io.appmetrica.analytics.impl;

import android.os.FileObserver;
import android.text.TextUtils;

import io.appmetrica.analytics.coreapi.internal.backport.Consumer;

import java.io.File;

public final class FileCreationObserver extends FileObserver {

    public final File directory;
    public final FileNameFilter fileFilter;
    public final Consumer consumer;

    public FileCreationObserver(File director, FileConsumer consumer, FileNameFilter fileFilter) {
        // Subscribes to all events, even though onEvent acts only on CLOSE_WRITE.
        super(director.getAbsolutePath(), FileObserver.ALL_EVENTS);
        this.consumer = consumer;
        this.directory = director;
        this.fileFilter = fileFilter;
    }

    @Override
    public void onEvent(int event, final String path) {
        // FileObserver reports a path relative to the watched directory, so a null or empty path
        // is skipped before filtering and joining it to directory.
        if ((event == FileObserver.CLOSE_WRITE) && !TextUtils.isEmpty(path) && fileFilter.accept(directory, path)) {
            consumer.consume(new File(directory, path));
        }
    }
}
