/*
 * Builds a nested tree of route handlers in which each level is keyed by strings and ends in a
 * fallback handler. buildRouter creates the root. addCommonRoutes fills a given resolver with the
 * shared set of keys and is called twice, so the two branches get separate handler instances.
 */
package io.appmetrica.analytics.impl

/**
 * Утилитарный класс для построения дерева маршрутов из диплинков.
 */
class DeepLinkRouter {
    /**
     * Registers the shared keys on router and returns it. The keys ride-history, promocode and
     * car-map each carry their own sub-router with one parameter parser and a
     * DefaultDeeplinkHandler fallback.
     */
    private fun addCommonRoutes(router: DeeplinkResolver2): DeeplinkResolver2 {
        return router
            .register("send-in-app-event", InAppEventHandler("type", "send-in-app-event"))
            .register("payment-methods", DeeplinkHandler())
            .register("bonuses", DeeplinkResolver())
            .register("add-bank-card", AddBankCardHandler())
            .register(
                "ride-history",
                RideDeeplinkHandler()
                    .register("ride_id", RideDeeplinkParser())
                    .setFallback(DefaultDeeplinkHandler()),
            )
            .register("car-filters", CarFiltersHandler())
            .register("places", PlacesHandler())
            .register("map", BboxDeeplinkParser())
            .register("menu-more", EmptyDeeplinkParser())
            .register("account-management", DeeplinkUriHandler())
            .register("faq", FaqHandler())
            .register("radar", RadarHandler())
            .register("casco", DefaultDeeplinkResolver())
            .register("chat", DeeplinkResolver3())
            .register(
                "promocode",
                PromocodeDeeplinkHandler()
                    .register("promocode", PromocodeDeeplinkParser())
                    .setFallback(DefaultDeeplinkHandler()),
            )
            .register(
                "car-map",
                CarDeeplinkHandler()
                    .register("car_id", CarDeeplinkParser())
                    .setFallback(DefaultDeeplinkHandler())
            )
            .register("user-rating", NoOpDeeplinkHandler())
            .register("mts_premium_settings", MtsPremiumSettingsHandler())
            .register("rzd-bonus", AccountDeeplinkParser())
            .setFallback(DefaultDeeplinkHandler())
    }

    /**
     * The top-level keys are http, https and mobility. Under https only mobility.example is
     * registered, and its deeplink key leads to the common routes, so the same routes can be
     * reached by two paths. Unmatched keys at each level go to the fallback set at that level.
     */
    fun buildRouter(): DeeplinkResolver2 {
        return SchemeDeeplinkRouter()
            .register("http", FallbackHandler())
            .register(
                "https",
                DeeplinkRouter()
                    .register(
                        "mobility.example",
                        InviteDeepLinkHandler()
                            .register("invite", InviteHandler())
                            .register(
                                "deeplink",
                                addCommonRoutes(DeeplinkResolverRoot()),
                            ).setFallback(FallbackHandler()),
                    ).setFallback(FallbackHandler()),
            ).register("mobility", addCommonRoutes(DeeplinkRouter()))
            .setFallback(DefaultDeeplinkHandler())
    }
}
