/*
 * Builds a camera capture-session description from output configuration items, an executor and a
 * state callback, and exposes it through SessionConfigSource. The constructor picks the
 * implementation by SDK level. Below 28, LegacySessionConfig keeps the values in its own fields.
 * From 28, SessionConfigApi28 wraps a platform SessionConfiguration. The holder's equality and
 * hashing delegate to the chosen implementation.
 */
package io.appmetrica.analytics.impl;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.os.Build;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class CameraSessionHolder2 {
    public final SessionConfigSource session;

    /**
     * Callers use this common view at any SDK level; in the legacy implementation some setters
     * store nothing and some getters return fixed values.
     */
    public interface SessionConfigSource {
        @NonNull
        Executor getExecutor();

        InputConfigurationHolder getInputConfiguration();

        Object getNativeSessionConfiguration();

        @NonNull
        List<OutputConfigurationItem> getOutputConfigurations();

        @NonNull
        CameraCaptureSession.StateCallback getStateCallback();

        int getSessionType();

        void setInputConfiguration(@NonNull InputConfigurationHolder inputConfigurationHolder);

        void setSessionParameters(@NonNull CaptureRequest captureRequest);
    }

    /**
     * Holds the session values in plain fields; the input configuration is the only mutable one
     * and stays null until setInputConfiguration is called.
     */
    public static final class LegacySessionConfig implements SessionConfigSource {
        public final SessionExecutor executor;
        public final List<OutputConfigurationItem> outputConfigs;
        public InputConfigurationHolder inputConfig = null;
        public final SessionStateCallback stateCallback;

        /**
         * Nothing is stored, so session parameters have no effect in this implementation.
         */
        @Override // io.appmetrica.analytics.impl.CameraSessionHolder2.SessionConfigSource
        public void setSessionParameters(@NonNull CaptureRequest captureRequest) {
        }

        public LegacySessionConfig(@NonNull ArrayList list, @NonNull SessionExecutor executor, @NonNull SessionStateCallback stateCallback) {
            // The list is copied before wrapping, so later changes to the caller's list do not
            // reach this configuration, and the wrapper blocks changes made through
            // getOutputConfigurations.
            this.outputConfigs = Collections.unmodifiableList(new ArrayList(list));
            this.stateCallback = stateCallback;
            this.executor = executor;
        }

        @Override // io.appmetrica.analytics.impl.CameraSessionHolder2.SessionConfigSource
        public InputConfigurationHolder getInputConfiguration() {
            return this.inputConfig;
        }

        @Override // io.appmetrica.analytics.impl.CameraSessionHolder2.SessionConfigSource
        @NonNull
        public CameraCaptureSession.StateCallback getStateCallback() {
            return this.stateCallback;
        }

        @Override // io.appmetrica.analytics.impl.CameraSessionHolder2.SessionConfigSource
        public Object getNativeSessionConfiguration() {
            return null;
        }

        @Override // io.appmetrica.analytics.impl.CameraSessionHolder2.SessionConfigSource
        @NonNull
        public Executor getExecutor() {
            return this.executor;
        }

        /**
         * Always reports session type 0, the same type that SessionConfigApi28 passes to the
         * platform constructor.
         */
        @Override // io.appmetrica.analytics.impl.CameraSessionHolder2.SessionConfigSource
        public int getSessionType() {
            return 0;
        }

        /**
         * Compares the input configuration and the output items pairwise in list order; the
         * executor and the state callback do not take part. For example, two configs with the same
         * items in a different order are unequal.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof LegacySessionConfig) {
                LegacySessionConfig legacySessionConfig = (LegacySessionConfig) obj;
                if (Objects.equals(this.inputConfig, legacySessionConfig.inputConfig) && this.outputConfigs.size() == legacySessionConfig.outputConfigs.size()) {
                    for (int i = 0; i < this.outputConfigs.size(); i++) {
                        if (!this.outputConfigs.get(i).equals(legacySessionConfig.outputConfigs.get(i))) {
                            return false;
                        }
                    }
                    return true;
                }
                return false;
            }
            return false;
        }

        @Override // io.appmetrica.analytics.impl.CameraSessionHolder2.SessionConfigSource
        @NonNull
        public List<OutputConfigurationItem> getOutputConfigurations() {
            return this.outputConfigs;
        }

        @Override // io.appmetrica.analytics.impl.CameraSessionHolder2.SessionConfigSource
        public void setInputConfiguration(@NonNull InputConfigurationHolder inputConfigurationHolder) {
            this.inputConfig = inputConfigurationHolder;
        }

        /**
         * Each (x << 5) - x multiplies by 31. Worked example: an outputs hash of 0 gives 0 ^ 31 =
         * 31, and 31 * 31 = 961; with no input configuration, 0 ^ 961 = 961, and the result is 961
         * * 31 = 29791. The input part hashes the configuration held by the holder's wrapper, not
         * the holder itself.
         */
        public int hashCode() {
            int outputsHash = this.outputConfigs.hashCode() ^ 31;
            InputConfigurationHolder inputConfig = this.inputConfig;
            int result = (inputConfig == null ? 0 : inputConfig.wrapper.configuration.hashCode()) ^ ((outputsHash << 5) - outputsHash);
            return (result << 5) - result;
        }
    }

    /**
     * Unwraps each item to its platform OutputConfiguration through the item's wrapper, keeping
     * list order and size; every element must be an OutputConfigurationItem, or the loop's cast
     * fails.
     */
    @NonNull
    public static ArrayList toOutputConfigurations(@NonNull List list) {
        ArrayList arrayList = new ArrayList(list.size());
        for (OutputConfigurationItem outputConfigurationItem : (List<OutputConfigurationItem>) list) {
            arrayList.add((OutputConfiguration) outputConfigurationItem.wrapper.getOutputConfiguration());
        }
        return arrayList;
    }

    /**
     * Stores everything in a platform SessionConfiguration, so getters and setters read or write
     * that object; only the item view of the outputs is kept separately.
     */
    public static final class SessionConfigApi28 implements SessionConfigSource {
        public final List<OutputConfigurationItem> outputs;
        public final SessionConfiguration sessionConfiguration;

        public SessionConfigApi28(@NonNull ArrayList list, @NonNull SessionExecutor executor, @NonNull SessionStateCallback stateCallback) {
            // Items are unwrapped to platform objects here and then rewrapped below from what the
            // SessionConfiguration reports, so outputs holds new item objects rather than the
            // caller's.
            SessionConfiguration sessionConfiguration = new SessionConfiguration(0, CameraSessionHolder2.toOutputConfigurations(list), executor, stateCallback);
            this.sessionConfiguration = sessionConfiguration;
            List<OutputConfiguration> outputConfigurations = this.sessionConfiguration.getOutputConfigurations();
            ArrayList arrayList = new ArrayList(outputConfigurations.size());
            for (OutputConfiguration outputConfiguration : outputConfigurations) {
                OutputConfigurationItem item;
                // A null platform entry stays null in the item list instead of being wrapped.
                if (outputConfiguration == null) {
                    item = null;
                } else {
                    // Adapter by SDK level: 33 and above use the Api33 adapter, 28 to 32 use the
                    // Api28 holder, and lower levels use the base holder. Through the outer
                    // constructor this class is built only from SDK 28.
                    int sdkInt = Build.VERSION.SDK_INT;
                    OutputConfigCompatBase adapter = sdkInt >= 33 ? new OutputConfigCompatApi33(outputConfiguration)
                            : sdkInt >= 28 ? new OutputConfigCompatApi28(new OutputConfigCompatApi28.Holder(outputConfiguration))
                            : new OutputConfigCompatBase(new OutputConfigCompatBase.Holder(outputConfiguration));
                    item = new OutputConfigurationItem(adapter);
                }
                arrayList.add(item);
            }
            this.outputs = Collections.unmodifiableList(arrayList);
        }

        @Override // io.appmetrica.analytics.impl.CameraSessionHolder2.SessionConfigSource
        public InputConfigurationHolder getInputConfiguration() {
            return InputConfigurationHolder.wrap(this.sessionConfiguration.getInputConfiguration());
        }

        @Override // io.appmetrica.analytics.impl.CameraSessionHolder2.SessionConfigSource
        @NonNull
        public CameraCaptureSession.StateCallback getStateCallback() {
            return this.sessionConfiguration.getStateCallback();
        }

        @Override // io.appmetrica.analytics.impl.CameraSessionHolder2.SessionConfigSource
        public Object getNativeSessionConfiguration() {
            return this.sessionConfiguration;
        }

        @Override // io.appmetrica.analytics.impl.CameraSessionHolder2.SessionConfigSource
        @NonNull
        public Executor getExecutor() {
            return this.sessionConfiguration.getExecutor();
        }

        @Override // io.appmetrica.analytics.impl.CameraSessionHolder2.SessionConfigSource
        public int getSessionType() {
            return this.sessionConfiguration.getSessionType();
        }

        /**
         * Equal only to another SessionConfigApi28 whose platform configuration is equal; the item
         * list is not compared, because it is derived from that configuration.
         */
        public boolean equals(Object obj) {
            if (!(obj instanceof SessionConfigApi28)) {
                return false;
            }
            return Objects.equals(this.sessionConfiguration, ((SessionConfigApi28) obj).sessionConfiguration);
        }

        @Override // io.appmetrica.analytics.impl.CameraSessionHolder2.SessionConfigSource
        @NonNull
        public List<OutputConfigurationItem> getOutputConfigurations() {
            return this.outputs;
        }

        /**
         * Stores the platform configuration taken out of the holder, not the holder itself, so
         * getInputConfiguration rebuilds its result through InputConfigurationHolder.wrap.
         */
        @Override // io.appmetrica.analytics.impl.CameraSessionHolder2.SessionConfigSource
        public void setInputConfiguration(@NonNull InputConfigurationHolder inputConfigurationHolder) {
            this.sessionConfiguration.setInputConfiguration(inputConfigurationHolder.wrapper.configuration);
        }

        @Override // io.appmetrica.analytics.impl.CameraSessionHolder2.SessionConfigSource
        public void setSessionParameters(@NonNull CaptureRequest captureRequest) {
            this.sessionConfiguration.setSessionParameters(captureRequest);
        }

        public int hashCode() {
            return this.sessionConfiguration.hashCode();
        }
    }

    /**
     * Below SDK 28 the fields-based implementation is used; from 28, where SessionConfiguration
     * exists, the platform-backed one is used, with the same three arguments.
     */
    public CameraSessionHolder2(@NonNull ArrayList list, @NonNull SessionExecutor executor, @NonNull SessionStateCallback stateCallback) {
        if (Build.VERSION.SDK_INT < 28) {
            this.session = new LegacySessionConfig(list, executor, stateCallback);
        } else {
            this.session = new SessionConfigApi28(list, executor, stateCallback);
        }
    }

    /**
     * Compares only the inner implementations, so a legacy holder and a platform-backed holder are
     * never equal.
     */
    public boolean equals(Object obj) {
        if (obj instanceof CameraSessionHolder2) {
            return this.session.equals(((CameraSessionHolder2) obj).session);
        }
        return false;
    }

    public int hashCode() {
        return this.session.hashCode();
    }
}
