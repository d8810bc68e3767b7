/*
 * Camera control contract, plus a NO_OP instance for callers that have no working controller.
 * Default methods let implementations skip the flash hook, the attach and detach hooks and session
 * start.
 */
package io.appmetrica.analytics.impl;

import android.graphics.Rect;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;

public interface CameraController extends BaseCameraControl {

    /**
     * Setters ignore their input, getBounds returns a new empty Rect, submitOperations completes
     * at once with an empty list, setTorchEnabled with the shared empty success, and
     * setExposureIndex with 0.
     */
    @NonNull
    static public final CameraController NO_OP = new CameraController() {
        @Override
        public final void setCallback(@NonNull SessionSetup.Builder callback) {}

        @Override
        @NonNull
        public final Rect getBounds() {
            return new Rect();
        }

        @Override
        public final void setMode(int modeFlags) {}

        @Override
        @NonNull
        public final PendingResult submitOperations(@NonNull ArrayList operations, int offsetX, int offsetY) {
            return ResultFutures.immediate(Collections.emptyList());
        }

        @Override
        @NonNull
        public final PendingResult<Void> setTorchEnabled(boolean enabled) {
            return ImmediateResults.Success.EMPTY;
        }

        @Override
        @NonNull
        public final AppConfig getConfig() {
            return null;
        }

        @Override
        @NonNull
        public final PendingResult<Integer> setExposureIndex(int index) {
            return ResultFutures.immediate(0);
        }

        @Override
        public final void reset() {}

        @Override
        public final void setConfig(@NonNull AppConfig config) {}
    };

    void setCallback(@NonNull SessionSetup.Builder callback);

    @NonNull
    Rect getBounds();

    void setMode(int modeFlags);

    @NonNull
    PendingResult submitOperations(@NonNull ArrayList operations, int offsetX, int offsetY);

    @NonNull
    AppConfig getConfig();

    void reset();

    void setConfig(@NonNull AppConfig config);

    default void onConfigure(CaptureOptions.Flash config) {}

    @NonNull
    default PendingResult<SessionHandle> startSession(int sessionType, int operation) {

        return ResultFutures.immediate(new EmptySessionHandle());
    }

    default void onAttach() {}

    default void onDetach() {}

    public static final class CameraException extends Exception {}

}
