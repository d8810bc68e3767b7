/*
 * One Comparator class with three orderings, picked by the mode given at construction. Mode 0
 * sorts files newest first, mode 1 sorts files by name in reverse, and any other mode delegates to
 * FaceComparison for detected faces.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

import ru.fendatia.ml.facedetector.models.DetectedFace;
import ru.fendatia.ml.facedetector.utils.FaceComparison;

public final class SwitchingComparator implements Comparator {
    public final int mode;

    public SwitchingComparator(int i) {
        this.mode = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Arguments are swapped for descending order: for files modified at 100 and 200,
                // Long.compare(200, 100) is 1, so the 200 file sorts first.
                return Long.compare(((File) obj2).lastModified(), ((File) obj).lastModified());
            case 1:
                File file = (File) obj;
                File file2 = (File) obj2;
                Charset charset = CrashlyticsReportPersistence.e;
                // Reverse lexicographic order by file name, e.g. "b" sorts before "a".
                return file2.getName().compareTo(file.getName());
            default:
                return FaceComparison.compare((DetectedFace) obj, (DetectedFace) obj2);
        }
    }
}
