/*
 * Entry metadata for a map from string keys to EntryValueProto message values.
 */
package io.appmetrica.analytics.impl;

public final class ProtoDescriptors {
    public static final MapEntryMetadata fieldDescriptor = new MapEntryMetadata(WireFieldType.STRING, "", WireFieldType.MESSAGE, EntryValueProto.getDefaultInstance());
}
