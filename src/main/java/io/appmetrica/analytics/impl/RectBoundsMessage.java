/*
 * Message class whose fields are read by the message schema. dynamicMethod dispatches on an
 * operation code, shifted down by one. Its results are a constant initialization flag, the message
 * info, a new instance, a DefaultMessageSchema or the shared default instance.
 */
package io.appmetrica.analytics.impl;

public final class RectBoundsMessage extends GeneratedMessage implements ProtoMessageFactory {
    private static final RectBoundsMessage DEFAULT_INSTANCE = new RectBoundsMessage();
    // Message fields are accessed reflectively by the message schema.
    private int zbd;
    private float zbe;
    private float zbf;
    private float zbg;
    private float zbh;

    static {
        // Registers the default instance when the class loads, so lookups by class can find it
        // before any other call.
        GeneratedMessage.registerDefaultInstance(RectBoundsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage object) {
        Object[] objArr;
        switch (i - 1) {
            case 0:
                // Always reports 1 and keeps no memoized flag, unlike the message classes that
                // store one.
                return (byte) 1;
            case 2:
                objArr = new Object[]{"", "", "", "", ""};
                // Pairs the default instance with an info string and five field entries, which the
                // schema uses to reach the fields.
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new RectBoundsMessage();
            case 4:
                return new DefaultMessageSchema(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Any unlisted code, including code 2 (shifted 1), returns null without side
                // effects.
                return null;
        }
    }
}
