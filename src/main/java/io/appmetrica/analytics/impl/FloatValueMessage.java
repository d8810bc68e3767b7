/*
 * Defines a generated message with one shared default instance, created and registered with
 * GeneratedMessage during class initialization.
 */
package io.appmetrica.analytics.impl;

public final class FloatValueMessage extends GeneratedMessage implements ProtoMessageFactory {
    private static final FloatValueMessage DEFAULT_INSTANCE;

    static {
        FloatValueMessage instance = new FloatValueMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(FloatValueMessage.class, instance);
    }

    private Object value;
    private int bitField = 0;
    private float floatValue;

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage generatedMessage) {
        // The selector is offset by one: i = 1 returns the byte 1, i = 4 a new instance, i = 5 a
        // SizedBuilder around the default, and i = 6 the default itself, while i = 2 or any
        // unlisted value returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new FloatValueMessage();
            case 4:
                return new SizedBuilder(9, DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
