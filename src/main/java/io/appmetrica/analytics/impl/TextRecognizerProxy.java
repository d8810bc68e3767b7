/*
 * Extends RemoteInterfaceBase with a fixed interface descriptor string and stores a context, a
 * model name, version and path, and a low-resolution flag, all final; the listener field stays
 * null until assigned.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;

public final class TextRecognizerProxy extends RemoteInterfaceBase {
    public RemoteTextRecognizer listener;
    public final Context context;
    public final String modelName;
    public final String modelVersion;
    public final String modelPath;
    public final boolean enableLowResolution;

    public TextRecognizerProxy(Context context, String modelName, String modelVersion, String modelPath, boolean enableLowResolution) {
        super("com.google.mlkit.vision.text.aidls.ITextRecognizer");
        this.context = context;
        this.modelName = modelName;
        this.modelVersion = modelVersion;
        this.modelPath = modelPath;
        this.enableLowResolution = enableLowResolution;
    }
}
