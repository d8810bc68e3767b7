/*
 * Immutable value object recording which data-collection features are on, copied once from a
 * builder at construction. Equality and hashing cover all six flags. sslPinning is compared
 * null-aware because it is a nullable Boolean. As a result, two instances built from equal
 * settings compare equal, hash alike and can serve as map or set keys.
 */
package io.appmetrica.analytics.impl;

public final class CollectingFlags {
    /**
     * Nullable, unlike the other flags, so it has a third state, null, besides true and false.
     * equals and hashCode both handle that case explicitly.
     */
    public final Boolean sslPinning;
    public final boolean permissionsCollectingEnabled;
    public final boolean featuresCollectingEnabled;
    public final boolean googleAid;
    public final boolean simInfo;
    public final boolean simInfoExtra;

    public CollectingFlags(CollectingFlagsBuilder builder) {
        this.permissionsCollectingEnabled = CollectingFlagsBuilder.getPermissionsCollectingEnabled(builder);
        this.featuresCollectingEnabled = CollectingFlagsBuilder.getFeaturesCollectingEnabled(builder);
        this.googleAid = CollectingFlagsBuilder.getGoogleAid(builder);
        this.simInfo = CollectingFlagsBuilder.getSimInfo(builder);
        this.simInfoExtra = CollectingFlagsBuilder.getSimInfoExtra(builder);
        this.sslPinning = CollectingFlagsBuilder.getSslPinning(builder);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match, so null and any other type return false.
        if (obj != null && CollectingFlags.class == obj.getClass()) {
            CollectingFlags collectingFlags = (CollectingFlags) obj;
            if (this.permissionsCollectingEnabled != collectingFlags.permissionsCollectingEnabled || this.featuresCollectingEnabled != collectingFlags.featuresCollectingEnabled || this.googleAid != collectingFlags.googleAid || this.simInfo != collectingFlags.simInfo || this.simInfoExtra != collectingFlags.simInfoExtra) {
                return false;
            }
            Boolean bool = collectingFlags.sslPinning;
            Boolean bool2 = this.sslPinning;
            // Two null sslPinning values count as equal, while null against true or false does
            // not.
            return bool2 != null ? bool2.equals(bool) : bool == null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 fold. For example, with only googleAid true, the five
        // flags give ((1*31+0)*31+0)*31 = 29791, and a null sslPinning then adds 0.
        int i = (((((this.permissionsCollectingEnabled ? 1 : 0) * 31 + (this.featuresCollectingEnabled ? 1 : 0)) * 31 + (this.googleAid ? 1 : 0)) * 31 + (this.simInfo ? 1 : 0)) * 31 + (this.simInfoExtra ? 1 : 0)) * 31;
        Boolean bool = this.sslPinning;
        return i + (bool != null ? bool.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CollectingFlags{permissionsCollectingEnabled=");
        sb.append(this.permissionsCollectingEnabled);
        sb.append(", featuresCollectingEnabled=");
        sb.append(this.featuresCollectingEnabled);
        sb.append(", googleAid=");
        sb.append(this.googleAid);
        sb.append(", simInfo=");
        sb.append(this.simInfo);
        sb.append("");
        sb.append(this.simInfoExtra);
        sb.append(", sslPinning=");
        sb.append(this.sslPinning);
        sb.append("}");
        return sb.toString();
    }
}
