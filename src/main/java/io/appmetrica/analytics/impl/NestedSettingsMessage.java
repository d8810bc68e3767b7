/*
 * Generated protobuf message with two lists, whose default instance is registered with
 * GeneratedMessage when the class loads.
 */
package io.appmetrica.analytics.impl;

public final class NestedSettingsMessage extends GeneratedMessage implements ProtoMessageFactory {
    private static final NestedSettingsMessage DEFAULT_INSTANCE = new NestedSettingsMessage();
    private ItemList firstItems = ProtoUtil2.EmptyList;
    /**
     * Both lists start as the same shared ProtoUtil2.EmptyList.
     */
    private ItemList secondItems = firstItems;

    static {
        GeneratedMessage.registerDefaultInstance(NestedSettingsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage defaultInstance) {
        // Dispatches on method: 1 returns the byte 1, 3 returns field info that names PrimaryEntry
        // and SecondaryEntry, 4 a fresh message, 5 a NestedSettingsBuilder, 6 the default
        // instance, and any other value returns null.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return new RawMessageInfo2(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[] {
                                "",
                                PrimaryEntry.class,
                                "",
                                SecondaryEntry.class
                        }
                );
            }
            case 3: {
                return new NestedSettingsMessage();
            }
            case 4: {
                return new NestedSettingsBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }
}
