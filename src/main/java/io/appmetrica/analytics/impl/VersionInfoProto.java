/*
 * Protobuf-lite style message with two string fields, and dynamicMethod answers the runtime's
 * requests on it. Those requests cover a new instance, a builder, message info, the default
 * instance, a parser or the initialization state. The static block creates the default instance
 * and registers it with the base class when the class loads, so it exists before any dynamicMethod
 * call can return it.
 */
package io.appmetrica.analytics.impl;

public final class VersionInfoProto extends GeneratedMessage3<VersionInfoProto, VersionInfoProto.Builder>
    implements MessageLiteOrBuilder {

    private static final VersionInfoProto DEFAULT_INSTANCE;

    private static volatile Parser2<VersionInfoProto> parserCache;

    private int bitField;
    /**
     * Both fields start as empty strings, so a fresh or default instance returns "" from both
     * getters.
     */
    private String sdkName_ = "";
    private String sdkVersion_ = "";

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // methodToInvoke is one-based, so it is shifted by one to index the ordinal table; the
        // mapped value, not the raw argument, picks the case.
        switch (ProtoMethodSwitchMap.ordinals[methodToInvoke - 1]) {
            case 3: {
                Object[] objects = {"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 4: {
                return DEFAULT_INSTANCE;
            }
            case 5: {
                // Double-checked creation of one shared parser: the volatile field is read without
                // the lock, then read again under the class lock so only one parser is stored.
                Parser2<VersionInfoProto> parser = parserCache;
                if (parser == null) {
                    synchronized (VersionInfoProto.class) {
                        parser = parserCache;
                        if (parser == null) {
                            parser = new GeneratedMessage3.ParserCache<>(10);
                            parserCache = parser;
                        }
                    }
                }
                return parser;
            }
            case 2: {
                return new Builder(DEFAULT_INSTANCE);
            }
            case 1: {
                return new VersionInfoProto();
            }
            case 6: {
                // Reports the message as initialized, as a byte value of 1.
                return (byte) 1;
            }
            default: {
                throw null;
            }
        }
    }

    public static final class Builder
        extends GeneratedMessage3.MessageBuilder<VersionInfoProto, Builder>
        implements MessageLiteOrBuilder {
        public Builder(GeneratedMessage3 message) {
            super(message);
        }
    }

    public final String getSdkName() {
        return sdkName_;
    }

    public final String getSdkVersion() {
        return sdkVersion_;
    }

    static {
        DEFAULT_INSTANCE = new VersionInfoProto();
        GeneratedMessage3.registerDefaultInstance(VersionInfoProto.class, DEFAULT_INSTANCE);
    }

}
