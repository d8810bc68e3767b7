/*
 * Holds seven immutable display fields and writes them to a Parcel as one field-numbered object.
 * Numbers 1 to 7 follow the constructor's parameter order and must stay stable for whatever reads
 * them back. The static creator is the Parcelable entry point for rebuilding instances.
 */
package io.appmetrica.analytics.impl;

import android.os.Parcel;
import android.os.Parcelable;

public final class DisplayItem extends ParcelableBase {
    public final String title;
    public final String subtitle;
    public final String description;
    public final boolean enabled;
    public final int priority;
    public final String tag;
    public final boolean visible;

    public static final Parcelable.Creator<DisplayItem> CREATOR = new DisplayItemCreator();

    public DisplayItem(String title, String subtitle, String description, boolean enabled, int priority, String tag, boolean visible) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.tag = tag;
        this.priority = priority;
        this.enabled = enabled;
        this.visible = visible;
    }
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned here must be passed to endObject after the last field, so every field
        // write belongs between these two calls.
        int start = GeometryUtils.beginObject(parcel, 20293);
        GeometryUtils.writeString(parcel, 1, this.title);
        GeometryUtils.writeString(parcel, 2, this.subtitle);
        GeometryUtils.writeString(parcel, 3, this.description);
        // Booleans and ints have no helper here, so each gets an explicit header with its field
        // number followed by a raw int; booleans are stored as 1 or 0.
        GeometryUtils.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        GeometryUtils.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.priority);
        GeometryUtils.writeString(parcel, 6, this.tag);
        GeometryUtils.writeHeader(parcel, 7, 4);
        parcel.writeInt(this.visible ? 1 : 0);
        GeometryUtils.endObject(parcel, start);
    }

    // 1 - title
    // 2 -subtitle
    // 3 - description
    // 4 - enabled
}
