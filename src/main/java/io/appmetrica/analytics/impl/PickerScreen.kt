package io.appmetrica.analytics.impl

/** The SDK screen that a picker reports itself as. */
enum class PickerScreen { Other, CameraScreen }
