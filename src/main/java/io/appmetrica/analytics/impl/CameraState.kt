package io.appmetrica.analytics.impl

/** The camera screen's state; the screen starts in [c]. */
enum class CameraState { c }
