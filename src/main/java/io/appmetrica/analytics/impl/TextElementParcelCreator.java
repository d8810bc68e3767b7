/*
 * Reads a TextElementParcel from a parcel laid out as a header followed by tagged fields. After
 * validating the header, it reads fields until the returned end position, choosing each field by
 * the low 16 bits of its header int. Unknown ids are skipped rather than failing, and absent
 * fields stay null or 0.0f.
 */
package io.appmetrica.analytics.impl;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class TextElementParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int o = SafeParcelReader.validateObjectHeader(parcel);
        float x = 0.0f;
        float y = 0.0f;
        String text = null;
        Rect boundingBox = null;
        ArrayList cornerPoints = null;
        while (parcel.dataPosition() < o) {
            int readInt = parcel.readInt();
            // Field ids: 1 is the text, 2 the bounding Rect, 3 the list of corner Points, 4 is x
            // and 5 is y.
            switch ((char) readInt) {
                case 1: {
                    text = SafeParcelReader.createString(parcel, readInt);
                    break;
                }
                case 2:
                    boundingBox = SafeParcelReader.createParcelable(parcel, readInt, Rect.CREATOR);
                    break;
                case 3: {
                    cornerPoints = SafeParcelReader.createTypedList(parcel, readInt, Point.CREATOR);
                    break;
                }
                case 4: {
                    x = SafeParcelReader.readFloat(parcel, readInt);
                    break;
                }
                case 5: {
                    y = SafeParcelReader.readFloat(parcel, readInt);
                    break;
                }
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end position given by the header.
        SafeParcelReader.ensureAtEnd(parcel, o);
        return new TextElementParcel(text, boundingBox, cornerPoints, x, y);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TextElementParcel[size];
    }
}
