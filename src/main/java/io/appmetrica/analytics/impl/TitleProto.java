/*
 * Generated-message type with four fields, one a nested TitleDetailsProto, plus a memoized byte
 * set to 2 in the constructor. The static block registers the default instance, and dynamicMethod
 * returns that byte for selector 1.
 */
package io.appmetrica.analytics.impl;

public final class TitleProto extends GeneratedMessage implements ProtoMessageFactory {

    private static final TitleProto defaultInstance;
    private int fieldOne_;
    private TitleDetailsProto fieldTwo_;
    private byte memoizedIsInitialized;
    /**
     * Both string fields start empty, so a new instance holds no null text.
     */
    private String fieldThree_ = "";
    private String fieldFour_ = "";

    static {
        TitleProto defaultInstance2 = new TitleProto();
        defaultInstance = defaultInstance2;
        GeneratedMessage.registerDefaultInstance(TitleProto.class, defaultInstance2);
    }

    public TitleProto() {
        this.memoizedIsInitialized = (byte) 2;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage obj) {
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return new RawMessageInfo2(defaultInstance, "", new Object[]{"", "", "", ""});
            case 3:
                return new TitleProto();
            case 4:
                return new TitleProtoBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                // Selector 2 and every unmatched selector store 1 when an object is passed and 0
                // for null, then return null.
                memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
