/*
 * Parcelable that writes a code, two binders, a PendingIntent and a tag as numbered fields inside
 * a header frame; CREATOR reads them back.
 */
package io.appmetrica.analytics.impl;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class PendingIntentParcel extends ParcelableBase {

    /**
     * Android uses this creator to rebuild instances, so its reading must follow the field numbers
     * written below.
     */
    public static final Parcelable.Creator<PendingIntentParcel> CREATOR = new PendingIntentParcelCreator();
    public final IBinder callbackBinder;
    public final IBinder listenerBinder;
    public final int code;
    public final PendingIntent intent;
    public final String tag;

    public PendingIntentParcel(
            final int code, final IBinder callbackBinder, final IBinder listenerBinder,
            final PendingIntent intent, final String tag) {
        this.code = code;
        this.callbackBinder = callbackBinder;
        this.listenerBinder = listenerBinder;
        this.intent = intent;
        this.tag = tag;
    }

    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        // Opens the frame; the returned position must reach finishHeader, which runs last to close
        // it.
        final int header = ParcelWriter.beginHeader(out, 20293);
        // The int field is written by hand: a header for field 1 with size 4, then the raw value.
        ParcelWriter.writeFieldHeader(out, 1, 4);
        out.writeInt(this.code);
        ParcelWriter.writeBinder(out, 2, this.callbackBinder);
        ParcelWriter.writeBinder(out, 3, this.listenerBinder);
        // The flags from the caller are passed on, so the PendingIntent is written under the same
        // parcel flags.
        ParcelWriter.writeParcelable(out, 4, this.intent, flags);
        // Field numbers need not be contiguous; the tag goes under 6 and no 5 is written.
        ParcelWriter.writeString(out, 6, this.tag);
        ParcelWriter.finishHeader(out, header);
    }
}
