/*
 * Stateless two-argument function that returns what the first argument's map gives for the member
 * signature passed as the second argument.
 */
package io.appmetrica.analytics.impl;

import kotlin.jvm.functions.Function2;

public final class MapValueReader implements Function2 {

    public static final MapValueReader INSTANCE = new MapValueReader();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ResultPair resultPair = (ResultPair) obj;
        MemberSignature memberSignature = (MemberSignature) obj2;
        return resultPair.map.get(memberSignature);
    }

}
