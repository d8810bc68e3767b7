/*
 * Gathers identifiers into one k4 result. It reads the current startup state, fetches advertising
 * ids, and wraps each value in an IdentifiersResult. Plain state values go through k4.a, and
 * map-valued ones are first converted with lb.a. Each advertising-id result carries the provider's
 * status and error explanation along with the id. The caller's map becomes the custom entry.
 */
package io.appmetrica.analytics.impl;

import android.os.Bundle;

import io.appmetrica.analytics.coreapi.internal.identifiers.AdvertisingIdsHolder;
import io.appmetrica.analytics.internal.IdentifiersResult;

import java.util.HashMap;

public final class l4 {

    public final bm a;

    public final Q b;

    public l4(bm stateProvider, Q identifierClient) {
        this.a = stateProvider;
        this.b = identifierClient;
    }

    public final k4 a(HashMap map) {
        Fl state = this.a.e();
        AdvertisingIdsHolder ids;
        // Queries are serialized on the client object itself, so concurrent calls never query it
        // at the same time.
        synchronized (this.b) {
            ids = this.b.a(new Nd());
        }
        IdentifiersResult uuid = k4.a(state.d);
        IdentifiersResult deviceId = k4.a(state.a);
        IdentifiersResult deviceIdHash = k4.a(state.b);
        IdentifiersResult configHash = k4.a(state.j);
        IdentifiersResult appVersion = k4.a(state.i);
        IdentifiersResult sessionKey = k4.a(lb.a(gm.a(state.k)));
        IdentifiersResult custom = k4.a(lb.a(map));
        // The id is null when the provider gave no tracking info; status and explanation are still
        // reported.
        String googleId = ids.getGoogle().mAdTrackingInfo == null ? null : ids.getGoogle().mAdTrackingInfo.advId;
        IdentifiersResult google = new IdentifiersResult(googleId, ids.getGoogle().mStatus, ids.getGoogle().mErrorExplanation);
        String huaweiId = ids.getHuawei().mAdTrackingInfo == null ? null : ids.getHuawei().mAdTrackingInfo.advId;
        IdentifiersResult huawei = new IdentifiersResult(huaweiId, ids.getHuawei().mStatus, ids.getHuawei().mErrorExplanation);
        String yandexId = ids.getYandex().mAdTrackingInfo == null ? null : ids.getYandex().mAdTrackingInfo.advId;
        IdentifiersResult yandex = new IdentifiersResult(yandexId, ids.getYandex().mStatus, ids.getYandex().mErrorExplanation);
        IdentifiersResult requestHeaders = k4.a(lb.a(state.h));
        // The result also takes dn.a(), state.o combined with state.A.a, and an initially empty
        // Bundle.
        return new k4(uuid, deviceId, deviceIdHash, configHash, appVersion, sessionKey, custom, google, huawei, yandex, requestHeaders, dn.a(), state.o + state.A.a, k4.a(state.n.f), new Bundle());
    }
}
