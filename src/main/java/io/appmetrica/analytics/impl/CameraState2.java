/*
 * Immutable value pairing a camera state type with an optional error; it compares equal to any
 * CameraStateSource whose getType and getError match.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

public final class CameraState2 extends CameraStateSource {

  public final CameraStateSource.Type type;
  public final CameraErrorInfo error;

  public CameraState2(CameraStateSource.Type type, CameraErrorInfo error) {
    this.type = type;
    this.error = error;
  }

  @Override
  public final CameraStateSource.ErrorInfo getError() {
    return error;
  }

  @Override
  @NonNull
  public final CameraStateSource.Type getType() {
    return type;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CameraStateSource) {
      CameraStateSource that = (CameraStateSource) o;
      // type is dereferenced without a check, so a null type makes equals throw
      // NullPointerException; a null error matches only a null getError.
      return type.equals(that.getType())
          && (error == null ? that.getError() == null : error.equals(that.getError()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field is folded in by multiply-then-xor, wrapping on int overflow; with a null error
    // the result is (1000003 ^ type.hashCode()) * 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= (error == null) ? 0 : error.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    return "CameraState{"
        + "type=" + type + ", "
        + "error=" + error
        + "}";
  }

}
