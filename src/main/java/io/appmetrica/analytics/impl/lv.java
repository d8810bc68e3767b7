/*
 * Parses a transform from a token reader into a kv. Option table a holds ten names and b holds
 * one, and J uses them to map each property name to a case. Properties are read through cv, pF0 or
 * Xe2 helpers, and unknown names are skipped. Afterwards, properties that hold only a default
 * value are nulled before kv is built.
 */
package io.appmetrica.analytics.impl;

import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class lv {
  public static final TC0.a a;
  public static final TC0.a b;
  static {
    a = TC0.a.a("", "", "", "", "", "", "", "", "", "");
    b = TC0.a.a("");
  }

  // Reads a transform object and drops properties that hold only their default value.
  public static kv a(jD0 reader, oL0 composition) throws IOException {
    // The transform may be a nested object or fields at the current level; only the object form is
    // entered here and then closed after the loop.
    boolean animatableTransform = reader.j() == TC0.b.BEGIN_OBJECT;
    if (animatableTransform) {
      reader.beginObject();
    }

    HD anchorPoint = null;
    mv position = null;
    ev scale = null;
    Zu rotation = null;
    bv opacity = null;
    Zu startOpacity = null;
    Zu endOpacity = null;
    Zu skew = null;
    Zu skewAngle = null;
    while (reader.f()) {
      switch (reader.J(a)) {
        case 0:
          reader.beginObject();
          while (reader.f()) {
            switch (reader.J(b)) {
              case 0:
                anchorPoint = cv.a(reader, composition);
                break;
              default:
                // An unmatched name is consumed by k0 and its value is skipped, which leaves the
                // reader on the next name.
                reader.k0();
                reader.skipValue();
            }
          }
          reader.endObject();
          break;
        case 1:
          position = cv.b(reader, composition);
          break;
        case 2:
          scale = new ev(pF0.a(reader, composition, 1.0f, Ft1.a, false));
          break;
        case 3:
          // After the message is reported on the composition, case 3 falls through, so its value
          // is parsed as a rotation, as in case 4.
          composition.a("Lottie doesn't support 3D layers.");
          // falls through
        case 4: {
          rotation = Xe2.F(reader, composition, false);
          List keyframes = (List) rotation.b;
          // A missing first keyframe, or one whose value b is null, is filled with zeros, so the
          // rotation check below can read a value.
          if (keyframes.isEmpty()) {
            keyframes.add(new mF0(composition, Float.valueOf(0.0f), Float.valueOf(0.0f), null, 0.0f, Float.valueOf(composition.m)));
          } else if (((mF0) keyframes.get(0)).b == null) {
            keyframes.set(0, new mF0<>(composition, Float.valueOf(0.0f), Float.valueOf(0.0f), null, 0.0f, Float.valueOf(composition.m)));
          }
          break;
        }
        case 5:
          opacity = Xe2.H(reader, composition);
          break;
        case 6:
          startOpacity = Xe2.F(reader, composition, false);
          break;
        case 7:
          endOpacity = Xe2.F(reader, composition, false);
          break;
        case 8:
          skew = Xe2.F(reader, composition, false);
          break;
        case 9:
          skewAngle = Xe2.F(reader, composition, false);
          break;
        default:
          reader.k0();
          reader.skipValue();
      }
    }

    if (animatableTransform) {
      reader.endObject();
    }

    if (anchorPoint != null && (!anchorPoint.e() || !((PointF) ((mF0) ((ArrayList) anchorPoint.b).get(0)).b).equals(0.0f, 0.0f))) {
    } else
    {
      anchorPoint = null;
    }
    // A gv position is always kept; any other position is kept only when e() is false or its first
    // point is not (0, 0).
    if (position != null && (position instanceof gv || !position.e() || !((PointF) ((mF0) position.l().get(0)).b).equals(0.0f, 0.0f))) {
    } else
    {
      position = null;
    }
    if (rotation == null || rotation.e() && ((Float) ((mF0) ((List) rotation.b).get(0)).b).floatValue() == 0.0f) {
      rotation = null;
    }
    if (scale != null) {
      if (scale.e()) {
        Et1 et = (Et1) ((mF0) ((List) scale.b).get(0)).b;
        // Example: a first keyframe of (1, 1) with e() true drops scale, while (2, 1), or e()
        // false, keeps it.
        if (et.a != 1.0f || et.b != 1.0f) {
        } else {
          scale = null;
        }
      }
    } else {
      scale = null;
    }
    if (skew == null || skew.e() && ((Float) ((mF0) ((List) skew.b).get(0)).b).floatValue() == 0.0f) {
      skew = null;
    }
    if (skewAngle != null && (!skewAngle.e() || ((Float) ((mF0) ((List) skewAngle.b).get(0)).b).floatValue() != 0.0f)) {
    } else
    {
      skewAngle = null;
    }

    // Opacity, start opacity and end opacity are passed on as parsed, without a default check.
    return new kv(anchorPoint, position, scale, rotation, opacity, startOpacity
        , endOpacity, skew
, skewAngle);
  }
}
