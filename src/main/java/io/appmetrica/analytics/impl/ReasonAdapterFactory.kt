/*
 * Builds a polymorphic JSON adapter for SealedException that picks the concrete subtype from the
 * value of the reason field. Seven reason labels each map to one subtype.
 */
package io.appmetrica.analytics.impl

import com.squareup.moshi.Moshi
import java.lang.reflect.Type

class ReasonAdapterFactory : JsonAdapter.Factory {

    override fun create(
        type: Type,
        annotations: MutableSet<out Annotation>,
        mapper: Moshi
    ): JsonAdapter<*>? {
        // The polymorphic factory is built again on every call and then asked for an adapter for
        // the requested type, annotations and Moshi instance.
        return PolymorphicJsonAdapterFactory.of(SealedException::class.java, "reason")
            .withSubtype(DebtReason::class.java, "user_has_debt")
            .withSubtype(DefaultCarOptionFilter::class.java, "user_has_rent")
            .withSubtype(DefaultDescriptor::class.java, "inappropriate_user_status")
            .withSubtype(NullDefaultWrapper::class.java, "user_has_radar")
            .withSubtype(DefaultErrorResponse::class.java, "user_doesnt_have_default_card")
            .withSubtype(DefaultCardExpired::class.java, "users_default_card_is_expired")
            .withSubtype(EmptyRentState::class.java, "users_default_card_is_invalid")
            .create(type, annotations, mapper)
    }
}
