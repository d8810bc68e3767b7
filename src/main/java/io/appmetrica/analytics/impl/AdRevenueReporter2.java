/*
 * Turns an ad revenue record from the modules API into a public AdRevenue and reports it through
 * ModulesFacade. The amount and currency seed the builder. The module ad type is translated to the
 * matching public AdType, and the network, unit, placement, precision and payload fields are
 * copied one to one before building. The record's auto-collected flag goes to ModulesFacade beside
 * the built revenue, as a boxed Boolean.
 */
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.AdRevenue;
import io.appmetrica.analytics.AdType;
import io.appmetrica.analytics.ModulesFacade;
import io.appmetrica.analytics.modulesapi.internal.client.adrevenue.ModuleAdRevenue;
import io.appmetrica.analytics.modulesapi.internal.client.adrevenue.ModuleAdRevenueReporter;
import io.appmetrica.analytics.modulesapi.internal.client.adrevenue.ModuleAdType;

import org.jetbrains.annotations.NotNull;

public final class AdRevenueReporter2 implements ModuleAdRevenueReporter {
    public final AdRevenueConverter converter = new AdRevenueConverter();

    @Override
    public final void reportAutoAdRevenue(@NotNull ModuleAdRevenue moduleAdRevenue) {
        AdRevenue.Builder builder = AdRevenue.newBuilder(moduleAdRevenue.getAdRevenue(), moduleAdRevenue.getCurrency());
        ModuleAdType moduleAdType = moduleAdRevenue.getAdType();
        AdType adType;
        // A null module type gives -1. Any other type is looked up by its ordinal in
        // ModuleAdTypeSwitchMap, which yields the case index 1 to 6 that picks the public type.
        switch (moduleAdType == null ? -1
                : ModuleAdTypeSwitchMap.$SwitchMap$io$appmetrica$analytics$modulesapi$internal$client$adrevenue$ModuleAdType[moduleAdType.ordinal()]) {
            // A missing module ad type leaves the public ad type null rather than failing.
            case -1:
                adType = null;
                break;
            case 1:
                adType = AdType.NATIVE;
                break;
            case 2:
                adType = AdType.BANNER;
                break;
            case 3:
                adType = AdType.REWARDED;
                break;
            case 4:
                adType = AdType.INTERSTITIAL;
                break;
            case 5:
                adType = AdType.MREC;
                break;
            case 6:
                adType = AdType.OTHER;
                break;
            default:
                // Any index outside -1 and 1 to 6 ends the report with UnexpectedBranchException,
                // and nothing is sent.
                throw new UnexpectedBranchException(0);
        }
        // Every builder field is filled from the module record in a single chain, so a null value
        // in the record is passed through as is.
        ModulesFacade.reportAdRevenue(builder.withAdType(adType).withAdNetwork(moduleAdRevenue.getAdNetwork())
                .withAdUnitId(moduleAdRevenue.getAdUnitId()).withAdUnitName(moduleAdRevenue.getAdUnitName())
                .withAdPlacementId(moduleAdRevenue.getAdPlacementId()).withAdPlacementName(moduleAdRevenue.getAdPlacementName())
                .withPrecision(moduleAdRevenue.getPrecision()).withPayload(moduleAdRevenue.getPayload()).build(),
                Boolean.valueOf(moduleAdRevenue.getAutoCollected()));
    }
}
