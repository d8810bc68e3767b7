/*
 * Holds two shared JsonReader.Key constants, one built from one name and one from two.
 */
package io.appmetrica.analytics.impl;

public final class ProtoKeys {
    public static final JsonReader.Key SINGLE_KEY = JsonReader.Key.of("");
    public static final JsonReader.Key PAIR_KEY = JsonReader.Key.of("", "");
}
