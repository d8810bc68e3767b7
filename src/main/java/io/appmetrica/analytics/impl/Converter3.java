/*
 * Two-way converter: decode maps RawValue to DecodedValue, encode maps EncodedValue to
 * EncodedValue.
 */
package io.appmetrica.analytics.impl;

public interface Converter3 {
    DecodedValue decode(RawValue data);
    EncodedValue encode(EncodedValue data);
}
