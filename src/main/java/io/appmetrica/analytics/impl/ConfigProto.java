/*
 * Generated-message type with a single list field that starts as the shared empty list. The static
 * block creates and registers the default instance before the class is otherwise used.
 * dynamicMethod answers numbered requests from the message runtime.
 */
package io.appmetrica.analytics.impl;

public final class ConfigProto extends GeneratedMessage implements ProtoMessageFactory {

    private static final ConfigProto defaultInstance;
    private ProtoList fieldOne_ = ProtoListImpl.EMPTY_LIST;

    static {
        ConfigProto defaultInstance2 = new ConfigProto();
        defaultInstance = defaultInstance2;
        GeneratedMessage.registerDefaultInstance(ConfigProto.class, defaultInstance2);
    }
    @Override
    public final Object dynamicMethod(int i, GeneratedMessage obj) {
        // The selector is shifted down by one. Selector 1 returns a constant byte 1, 3 the
        // one-entry message info, 4 a new instance, 5 a builder over the default and 6 the
        // default. Selector 2 and any other value return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo2(defaultInstance, "", new Object[]{""});
            case 3:
                return new ConfigProto();
            case 4:
                return new ConfigProtoBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
