/*
 * Generated-message type with three int fields. The static block builds and registers the default
 * instance, and dynamicMethod answers the runtime's numbered requests.
 */
package io.appmetrica.analytics.impl;

public final class SettingsProto extends GeneratedMessage implements ProtoMessageFactory {

    private static final SettingsProto defaultInstance;
    private int fieldOne_;
    private int fieldThree_;
    private int fieldTwo_;

    static {
        SettingsProto defaultInstance2 = new SettingsProto();
        defaultInstance = defaultInstance2;
        GeneratedMessage.registerDefaultInstance(SettingsProto.class, defaultInstance2);
    }
    @Override
    public final Object dynamicMethod(int i, GeneratedMessage obj) {
        // After the shift, 0 returns a constant byte 1, 2 three-entry message info, 3 a new
        // instance, 4 a ConfigBuilder over the default and 5 the default. Every other selector
        // returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo2(defaultInstance, "", new Object[]{"", "", ""});
            case 3:
                return new SettingsProto();
            case 4:
                return new ConfigBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
