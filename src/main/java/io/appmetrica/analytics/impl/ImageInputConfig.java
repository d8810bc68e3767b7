/*
 * Camera configuration interface that exposes the input image format and dynamic range, stored as
 * options under fixed keys.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

public interface ImageInputConfig extends ConfigProvider3 {

    /**
     * The input image format.
     */
    ConfigOption INPUT_FORMAT =
            AppConfig.OPTIONS.create(int.class, "camerax.core.imageInput.inputFormat");


    /**
     * The input dynamic range.
     */
    ConfigOption INPUT_DYNAMIC_RANGE =
            AppConfig.OPTIONS.create(CameraDynamicRange.class, "camerax.core.imageInput.inputDynamicRange");

    default int getInputFormat() {
        return (Integer) retrieveOption(INPUT_FORMAT);
    }

    @NonNull
    default CameraDynamicRange getDynamicRange() {
        CameraDynamicRange unspecified = CameraDynamicRange.UNSPECIFIED;
        // UNSPECIFIED is passed as the default value for a missing option; hasDynamicRange tells
        // that case apart from an explicit setting.
        CameraDynamicRange dynamicRange = retrieveOption(INPUT_DYNAMIC_RANGE, unspecified);
        dynamicRange.getClass();
        return dynamicRange;
    }

    default boolean hasDynamicRange() {
        return containsOption(INPUT_DYNAMIC_RANGE);
    }
}
