/*
 * Converts ConnectRequest to and from one field-numbered parcel layout. write emits each field as
 * an id-tagged entry inside an object header. createFromParcel walks those entries up to the
 * header's end offset and passes the values to the ConnectRequest constructor. Ids 1 to 8 and 10
 * to 15 are handled on both sides. Id 9 is neither written nor matched by a case, so the reader
 * would skip it as unknown.
 */
package io.appmetrica.analytics.impl;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public final class ConnectRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults apply when a field is absent: the two default arrays, a fresh empty
        // Bundle, null references, zero and false. originOffers starts as the same default array
        // object as configItems.
        Scope[] scopes = ConnectRequest.DEFAULT_SCOPES;
        Bundle bundle = new Bundle();
        ConfigItem[] configItems = ConnectRequest.DEFAULT_CONFIG_ITEMS;
        ConfigItem[] originOffers = configItems;
        String packageName = null;
        IBinder iBinder = null;
        Account account = null;
        String tag = null;
        int versionCode = 0;
        int serviceId = 0;
        int clientVersion = 0;
        boolean showCarPromoBanner = false;
        int promoBannerActionType = 0;
        boolean isEmulator = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header as the field id. For example,
            // a header of 0x0004000C gives 12, the showCarPromoBanner field.
            switch ((char) header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    serviceId = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    clientVersion = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    packageName = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    iBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 6:
                    scopes = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                    break;
                case 7:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                // '\b' is char 8, the account field.
                case '\b':
                    account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    break;
                case 10:
                    configItems = SafeParcelReader.createTypedArray(parcel, header, ConfigItem.CREATOR);
                    break;
                case 11:
                    originOffers = SafeParcelReader.createTypedArray(parcel, header, ConfigItem.CREATOR);
                    break;
                case 12:
                    showCarPromoBanner = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 13:
                    promoBannerActionType = SafeParcelReader.readInt(parcel, header);
                    break;
                case 14:
                    isEmulator = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 15:
                    tag = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ConnectRequest(versionCode, serviceId, clientVersion, packageName, iBinder, scopes, bundle, account, configItems, originOffers, showCarPromoBanner, promoBannerActionType, isEmulator, tag);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ConnectRequest[i];
    }

    /**
     * i is the flags value passed through to nested typed arrays and parcelables. Fixed-size
     * fields are written as writeHeader(id, 4) followed by one int, and booleans travel this way
     * too, true as 1 and false as 0, to be read back by readBoolean. The 20293 passed to
     * beginObjectHeader is used as given. finishObjectHeader is called last with the returned
     * start, closing the object that began there.
     */
    public static void write(ConnectRequest connectRequest, Parcel parcel, int i) {
        int start = GeometryUtils.beginObjectHeader(parcel, 20293);
        GeometryUtils.writeHeader(parcel, 1, 4);
        parcel.writeInt(connectRequest.version);
        GeometryUtils.writeHeader(parcel, 2, 4);
        parcel.writeInt(connectRequest.serviceId);
        GeometryUtils.writeHeader(parcel, 3, 4);
        parcel.writeInt(connectRequest.clientVersion);
        GeometryUtils.writeString(parcel, 4, connectRequest.packageName);
        GeometryUtils.writeIBinder(parcel, 5, connectRequest.binder);
        GeometryUtils.writeTypedArray(parcel, 6, connectRequest.scopes, i);
        GeometryUtils.writeBundle(parcel, 7, connectRequest.extras);
        GeometryUtils.writeParcelable(parcel, 8, connectRequest.account, i);
        GeometryUtils.writeTypedArray(parcel, 10, connectRequest.configItems, i);
        GeometryUtils.writeTypedArray(parcel, 11, connectRequest.originOffers, i);
        GeometryUtils.writeHeader(parcel, 12, 4);
        parcel.writeInt(connectRequest.showCarPromoBanner ? 1 : 0);
        GeometryUtils.writeHeader(parcel, 13, 4);
        parcel.writeInt(connectRequest.promoBannerActionType);
        GeometryUtils.writeHeader(parcel, 14, 4);
        parcel.writeInt(connectRequest.isEmulator ? 1 : 0);
        GeometryUtils.writeString(parcel, 15, connectRequest.tag);
        GeometryUtils.finishObjectHeader(parcel, start);
    }
}
