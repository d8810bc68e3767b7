/*
 * Holds a referrer's type, identifier and screen, any of which may be null, and prints them with
 * toString.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.Nullable;

import io.appmetrica.analytics.ecommerce.ECommerceReferrer;

public final class ReferrerWrapper {

    @Nullable
    public final String type;
    @Nullable
    public final String identifier;
    @Nullable
    public final Qi screen;

    public ReferrerWrapper(ECommerceReferrer referrer) {
        // A missing screen stays null rather than being wrapped, so this path never hands Qi a
        // null screen.
        this(
                referrer.getType(),
                referrer.getIdentifier(),
                referrer.getScreen() == null ? null : new Qi(referrer.getScreen())
        );
    }

    public ReferrerWrapper(
            @Nullable String type,
            @Nullable String identifier,
            @Nullable Qi screen
    ) {
        this.type = type;
        this.identifier = identifier;
        this.screen = screen;
    }

    @Override
    public String toString() {
        return "ReferrerWrapper{" +
                "type='" + type + '\'' +
                ", identifier='" + identifier + '\'' +
                ", screen=" + screen +
                '}';
    }
}
