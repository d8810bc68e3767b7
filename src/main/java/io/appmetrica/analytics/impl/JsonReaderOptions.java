package io.appmetrica.analytics.impl;

/**
 * Shared JsonReader option sets with two, four and five entries, built once in static fields
 * instead of for each read.
 */
public final class JsonReaderOptions {
    public static final JsonReader.Options TWO_STRINGS = JsonReader.Options.of("", "");
    public static final JsonReader.Options FOUR_STRINGS = JsonReader.Options.of("", "", "", "");
    public static final JsonReader.Options FIVE_STRINGS = JsonReader.Options.of("", "", "", "", "");
}
