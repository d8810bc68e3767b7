/*
 * Parcelable holding four int edges and a float scale, written as fields 2 to 6 inside a header
 * frame and rebuilt through CREATOR.
 */
package io.appmetrica.analytics.impl;

import android.os.Parcel;
import android.os.Parcelable;

public final class RectParcel extends ParcelableBase {

    public static final Parcelable.Creator<RectParcel> CREATOR = new RectParcelCreator();
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final float scale;
    
    public RectParcel(final int left, final int top, final int right, final int bottom, final float scale) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.scale = scale;
    }
    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        // The position returned here is needed by finishHeader to close the frame after the last
        // field.
        final int header = ParcelWriter.beginHeader(out, 20293);
        // Each int and the float take 4 bytes, hence size 4 in every field header; numbering
        // starts at 2, not 1.
        ParcelWriter.writeFieldHeader(out, 2, 4);
        out.writeInt(this.left);
        ParcelWriter.writeFieldHeader(out, 3, 4);
        out.writeInt(this.top);
        ParcelWriter.writeFieldHeader(out, 4, 4);
        out.writeInt(this.right);
        ParcelWriter.writeFieldHeader(out, 5, 4);
        out.writeInt(this.bottom);
        // The float is written with writeFloat, so a reader must use readFloat for field 6.
        ParcelWriter.writeFieldHeader(out, 6, 4);
        out.writeFloat(this.scale);
        ParcelWriter.finishHeader(out, header);
    }
}
