/*
 * Fragment result callback that pulls a list of photo entries out of a result bundle under
 * KEY_FILES and passes it to the stored function. The type field picks the variant. Type 0 reacts
 * only to CAMERA_REQUEST_KEY results and reads StreamCapturePhotoItem entries. Every other type
 * ignores the request key and reads CameraFragment.PhotoResult entries.
 */
package io.appmetrica.analytics.impl;

import android.os.Bundle;

import eu.syvirel.app.ui.camera.CameraFragment;
import eu.syvirel.app.ui.primary.PrimaryActivity;
import eu.syvirel.app.ui.streamcapture.StreamCapturePhotoItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class PhotoResultListener implements FragmentResultCallback {
    public final int type;
    public final Function1 onResult;

    public PhotoResultListener(Function1 function1, int type) {
        this.type = type;
        this.onResult = function1;
    }

    @Override // io.appmetrica.analytics.impl.FragmentResultCallback
    public final void onFragmentResult(Bundle bundle, String requestKey) {
        Function1 onResult = this.onResult;
        switch (this.type) {
            case 0: {
                PrimaryActivity.Companion companion = PrimaryActivity.INSTANCE;
                // The key must match exactly and the bundle must hold KEY_FILES; otherwise the
                // result is dropped without calling onResult.
                if (requestKey.hashCode() == -2038266283 && requestKey.equals("CAMERA_REQUEST_KEY") && bundle.containsKey("KEY_FILES")) {
                    ArrayList arrayList = BundleParcelable.getArrayList(bundle, StreamCapturePhotoItem.class, "KEY_FILES");
                    // onResult runs only when both the extracted list and the CollectionsKt.i0
                    // result are non-null.
                    if (arrayList != null) {
                        List files = CollectionsKt.i0(arrayList);
                        if (files != null) {
                            onResult.invoke(files);
                        }
                    }
                }
                return;
            }
            default: {
                PrimaryActivity.Companion companion = PrimaryActivity.INSTANCE;
                // This branch has no key or containsKey check; a null list from BundleParcelable
                // means no callback.
                ArrayList arrayList = BundleParcelable.getArrayList(bundle, CameraFragment.PhotoResult.class, "KEY_FILES");
                if (arrayList != null) {
                    List files = CollectionsKt.i0(arrayList);
                    if (files != null) {
                        onResult.invoke(files);
                    }
                }
                return;
            }
        }
    }
}
