/*
 * Checks torch and exposure compensation requests against the camera's capabilities before passing
 * them to the wrapped controller. An unsupported request returns an already-failed future holding
 * an IllegalStateException, and a supported one returns the delegate's own future.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

/**
 * Forwards camera control calls, failing torch and exposure compensation requests
 * when the capabilities do not allow them.
 */
public final class CameraControlWrapper extends DelegatingCameraControl {

  public final CameraController delegate;

  public final CameraCapabilities capabilities;

  public CameraControlWrapper(@NonNull CameraController controller, CameraCapabilities cameraFeatures) {
    super(controller);
    this.delegate = controller;
    this.capabilities = cameraFeatures;
  }

  @NonNull
  @Override
  public final ResultFuture<Void> enableTorch(boolean on_) {
    // Each request passes its own feature code to CapabilityChecks.supports: this one for the
    // torch, and a different one in the next method for exposure compensation.
    int[] features = {6};
    if (!CapabilityChecks.supports(capabilities, features)) {
      var throwable = new IllegalStateException("Torch is not supported");
      return new ImmediateFutures.Failed<>(throwable); }
    return delegate.enableTorch(on_);
  }

  @NonNull
  @Override
  public final ResultFuture<Integer> setExposureCompensation(int value) {
    int[] features = {7};
    if (!CapabilityChecks.supports(capabilities, features)) {
      var throwable = new IllegalStateException("ExposureCompensation is not supported");
      return new ImmediateFutures.Failed<>(throwable); }
    return delegate.setExposureCompensation(value);
  }
}
