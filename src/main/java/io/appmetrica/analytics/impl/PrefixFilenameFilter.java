/*
 * Accepts a file name by testing it against a fixed prefix; the directory argument is ignored.
 */
package io.appmetrica.analytics.impl;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilenameFilter implements FilenameFilter {
    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        return str.startsWith("");
    }
}
