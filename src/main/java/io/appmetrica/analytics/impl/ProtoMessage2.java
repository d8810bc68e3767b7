/*
 * Protobuf-lite style message with an optional kind field and a payload slot. Static setters fill
 * the fields, and dynamicMethod supplies the schema, new instances, builders and the shared
 * default instance by request code.
 */
package io.appmetrica.analytics.impl;

public final class ProtoMessage2 extends
        ProtoLiteBase
    implements BaseSource
{
    private int bitField0;
    private Object payload;
    private int kind;
    private int payloadCase = 0;

    public static ProtoMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setPayload(ProtoMessage2 message, Payload value) {
        message.payload = value;
        // payloadCase 2 marks the payload slot as holding a Payload.
        message.payloadCase = 2;
    }

    public static void setKind(ProtoMessage2 message, int value) {
        // Stores value minus one and sets bit 1 of bitField0 to mark kind as present; setKind(m,
        // 3) stores 2.
        message.kind = value - 1;
        message.bitField0 |= 1;
    }

    public static ProtoMessage2Builder newBuilder() {
        return (ProtoMessage2Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Codes are shifted down by one, so request 1 returns byte 1, 3 the schema, 4 a new
        // message, 5 a builder and 6 the default instance; any other code returns null.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = new Object[] {
                    "",
                    "",
                    "",
                    "",
                    KindVerifier.INSTANCE,
                    Payload.class,
                };
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ProtoMessage2();
            }
            case 4: {
                return new ProtoMessage2Builder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        return null;
    }

    private static final ProtoMessage2 DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ProtoMessage2();
        ProtoLiteBase.registerDefaultInstance(ProtoMessage2.class, DEFAULT_INSTANCE);
    }
}
