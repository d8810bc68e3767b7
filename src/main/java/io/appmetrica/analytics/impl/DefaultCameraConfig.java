/*
 * A final subclass of CameraConfigBase that adds no members of its own.
 */
package io.appmetrica.analytics.impl;

public final class DefaultCameraConfig extends CameraConfigBase {}
