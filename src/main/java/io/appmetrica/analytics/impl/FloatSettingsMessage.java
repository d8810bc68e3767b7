/*
 * Generated protobuf message with six float fields, preset to 10, 10, 5, 5, 10 and 10. Its default
 * instance is registered with GeneratedMessage when the class loads.
 */
package io.appmetrica.analytics.impl;

public final class FloatSettingsMessage extends GeneratedMessage implements ProtoMessageFactory {
    private static final FloatSettingsMessage DEFAULT_INSTANCE = new FloatSettingsMessage();
    private int bitField;
    private float topLeft = 10.0f;
    private float topRight = 10.0f;
    private float bottomLeft = 5.0f;
    private float bottomRight = 5.0f;
    private float startRadius = 10.0f;
    private float endRadius = 10.0f;

    static {
        GeneratedMessage.registerDefaultInstance(FloatSettingsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage defaultInstance) {
        // Dispatches on method: 1 returns the byte 1, 3 returns field info built on the default
        // instance, 4 a fresh message, 5 a DefaultMessageSchema, 6 the shared default instance,
        // and any other value returns null.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return new RawMessageInfo2(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[] {
                                "", "", "", "", "", "", ""
                        }
                );
            }
            case 3: {
                return new FloatSettingsMessage();
            }
            case 4: {
                return new DefaultMessageSchema(DEFAULT_INSTANCE);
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
