/*
 * Converts between StandbyState and its ProtoSettings2 form using fixed integer codes: buckets
 * ACTIVE through RESTRICTED map to 1 through 5, and the power-save flag maps to 1 for true and 0
 * for false. The two directions mirror each other, so RARE becomes type 4 and type 4 reads back as
 * RARE. A null model field or an unmapped code is left unset or read as null rather than rejected.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.appmetrica.analytics.coreapi.internal.data.ProtobufConverter;

public final class AppStandbyBucketConverter implements ProtobufConverter<StandbyState, ProtoSettings2> {

    @NonNull
    @Override
    public final StandbyState toModel(@NonNull final ProtoSettings2 value) {
        return new StandbyState(
                fromProtoBucket(value.type),
                fromProtoMode(value.mode));
    }

    @NonNull
    @Override
    public final ProtoSettings2 fromModel(@NonNull final StandbyState model) {
        // The new message is filled one field at a time. When bucket or powerSaveMode is null, the
        // matching proto field keeps whatever value a new ProtoSettings2 starts with.
        final ProtoSettings2 ProtoSettings2 = new ProtoSettings2();
        final StandbyBucket standbyBucket = model.bucket;
        if (standbyBucket != null) {
            switch (standbyBucket) {
                case ACTIVE:
                    ProtoSettings2.type = 1;
                    break;
                case WORKING_SET:
                    ProtoSettings2.type = 2;
                    break;
                case FREQUENT:
                    ProtoSettings2.type = 3;
                    break;
                case RARE:
                    ProtoSettings2.type = 4;
                    break;
                case RESTRICTED:
                    ProtoSettings2.type = 5;
                    break;
                default:
                    break;
            }
        }

        final Boolean powerSaveMode = model.powerSaveMode;
        if (powerSaveMode != null) {
            if (powerSaveMode) {
                ProtoSettings2.mode = 1;
            } else {
                ProtoSettings2.mode = 0;
            }
        }

        return ProtoSettings2;
    }

    @Nullable
    private StandbyBucket fromProtoBucket(final int type) {
        switch (type) {
            case 1:
                return StandbyBucket.ACTIVE;
            case 2:
                return StandbyBucket.WORKING_SET;
            case 3:
                return StandbyBucket.FREQUENT;
            case 4:
                return StandbyBucket.RARE;
            case 5:
                return StandbyBucket.RESTRICTED;
            default:
                return null;
        }
    }

    @Nullable
    private Boolean fromProtoMode(final int mode) {
        switch (mode) {
            case 1:
                return true;
            case 0:
                return false;
            default:
                return null;
        }
    }
}
