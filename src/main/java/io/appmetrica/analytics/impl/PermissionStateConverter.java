/*
 * Converts a PermissionSnapshot to its protobuf form and back. A snapshot holds a list of
 * per-permission states, an optional app standby bucket and a list of names. fromModel copies the
 * lists into arrays and toModel copies the arrays into new lists. In both directions the bucket is
 * converted by the AppStandbyBucketConverter, and only when it is non-null.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

import io.appmetrica.analytics.coreapi.internal.data.ProtobufConverter;
import io.appmetrica.analytics.coreapi.internal.permission.PermissionState;

import java.util.ArrayList;
import java.util.List;

public final class PermissionStateConverter implements ProtobufConverter<PermissionSnapshot, PermissionProto> {

    public final AppStandbyBucketConverter mapper;

    public PermissionStateConverter() {
        this(new AppStandbyBucketConverter());
    }

    public PermissionStateConverter(AppStandbyBucketConverter mapper) {
        this.mapper = mapper;
    }

    @NonNull
    @Override
    public final PermissionProto fromModel(@NonNull PermissionSnapshot permission) {
        PermissionProto permissionProto = new PermissionProto();
        // Each array is sized from its list up front and filled through a running index, so
        // element order is kept. An empty list gives a zero-length array.
        permissionProto.states = new PermissionEntryProto[permission.states.size()];
        int i = 0;
        for (PermissionState source : (List<PermissionState>) permission.states) {
            PermissionEntryProto[] permissionEntryProtoArr = permissionProto.states;
            PermissionEntryProto entryProto = new PermissionEntryProto();
            entryProto.name = source.name;
            entryProto.granted = source.granted;
            permissionEntryProtoArr[i] = entryProto;
            i++;
        }
        // A null bucket is not converted, so the new proto keeps its default for that field.
        if (permission.bucket != null) {
            permissionProto.bucket = this.mapper.fromModel(permission.bucket);
        }
        // Names are copied one by one into a new array, so changing the proto's array later does
        // not touch the snapshot's list.
        permissionProto.names = new String[permission.names.size()];
        int i2 = 0;
        for (String name : (List<String>) permission.names) {
            permissionProto.names[i2] = name;
            i2++;
        }
        return permissionProto;
    }

    @NonNull
    @Override
    public final PermissionSnapshot toModel(@NonNull PermissionProto permissionStateProto) {
        ArrayList<PermissionState> arrayList = new ArrayList<>();
        // The loop requires states to be a non-null array; a zero-length array yields an empty
        // list.
        for (PermissionEntryProto entryProto : permissionStateProto.states) {
            arrayList.add(new PermissionState(entryProto.name, entryProto.granted));
        }
        // A missing proto bucket maps back to null, matching the null check in fromModel.
        AppStandbyBucket bucket = null;
        if (permissionStateProto.bucket != null) {
            bucket = this.mapper.toModel(permissionStateProto.bucket);
        }
        ArrayList<String> arrayList2 = new ArrayList<>();
        // As with states, names must be a non-null array.
        for (String name : permissionStateProto.names) {
            arrayList2.add(name);
        }
        // A snapshot with two states, no bucket and one name becomes a proto with two entries and
        // one name. Converting that back gives lists of two and one items and a null bucket.
        return new PermissionSnapshot(arrayList, bucket, arrayList2);
    }
}
