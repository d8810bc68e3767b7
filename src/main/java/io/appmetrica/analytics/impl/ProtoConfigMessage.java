/*
 * A generated-style protobuf message with three int fields that default to 14, 11 and 60.
 * dynamicMethod maps a 1-based method index through DynamicMethodTable.switchMap to one case. The
 * cases create a new instance or a builder, describe the message, return the shared default
 * instance, return a parser or return the byte 1. The default instance is created and registered
 * in the static block.
 */
package io.appmetrica.analytics.impl;

public final class ProtoConfigMessage extends GeneratedMessage3<ProtoConfigMessage, ProtoConfigMessage.Builder> implements FlagsMessageOrBuilder
{
    /**
     * The field is volatile so the double-checked locking in case 5 publishes a fully built parser
     * to other threads.
     */
    private static volatile Parser2<ProtoConfigMessage> parser;
    private static final ProtoConfigMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int limitA = 14;
    private int limitB = 11;
    private int limitC = 60;

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // The index is 1-based, so methodToInvoke 1 reads switchMap[0]. An index outside the array
        // throws ArrayIndexOutOfBoundsException.
        switch (DynamicMethodTable.switchMap[methodToInvoke - 1]) {
            case 1:
                return new ProtoConfigMessage();
            case 2:
                return new Builder(DEFAULT_INSTANCE);
            case 3:
                Object[] objArr = new Object[] {"", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // The volatile field is read once into a local, then checked again under the class
                // lock. This way only one parser is created, even when threads race here.
                Parser2<ProtoConfigMessage> localParser = parser;
                if (localParser == null) {
                    synchronized (ProtoConfigMessage.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new GeneratedMessage3.ParserCache<>(10);
                            parser = localParser;
                        }
                    }
                }
                return localParser;
            case 6:
                return (byte) 1;
            default:
                // An index that maps to no case throws NullPointerException, because of throw
                // null.
                throw null;
        }
    }

    static {
        // Created at class load, so cases 2 to 4 always find a non-null default instance.
        ProtoConfigMessage defaultInstance = new ProtoConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage3.registerDefaultInstance(ProtoConfigMessage.class, defaultInstance);
    }
    
    public static final class Builder extends GeneratedMessage3.MessageBuilder<ProtoConfigMessage, Builder> implements FlagsMessageOrBuilder {

        public Builder(GeneratedMessage3 generatedMessage3) {
            super(generatedMessage3);
        }
    }
}
