/*
 * Message type with a flags word, a long timestamp and a float value, whose dispatch method
 * answers numbered requests for its shared default instance, new instances, a builder and its
 * field layout.
 */
package io.appmetrica.analytics.impl;

public final class TimedFloatMessage extends GeneratedMessage implements ProtoMessageFactory {

    private static final TimedFloatMessage DEFAULT_INSTANCE;
    private int flags;
    private long timestamp;
    private float value;

    static {
        TimedFloatMessage timedFloatMessage = new TimedFloatMessage();
        DEFAULT_INSTANCE = timedFloatMessage;
        GeneratedMessage.registerDefaultInstance(TimedFloatMessage.class, timedFloatMessage);
    }

    @Override
    public final Object dispatch(int methodToInvoke, GeneratedMessage message) {
        // After subtracting one, 0 reports byte 1, 2 builds the layout from three entries, 3 makes
        // a new message, 4 a ConfigBuilder on the default, 5 returns the default, and any other
        // value gives null.
        switch (methodToInvoke -1) {
            case 0:
                return (byte)1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new TimedFloatMessage();
            case 4:
                return new ConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
