/*
 * Defines a generated message whose single default instance is built and registered with
 * GeneratedMessage when the class loads. dynamicMethod maps a selector to that instance, a new
 * instance, a builder, message info or a byte value.
 */
package io.appmetrica.analytics.impl;

public final class CompositeProtoMessage extends GeneratedMessage<CompositeProtoMessage, ConfigBuilder> implements ProtoMessageFactory {
    private static final CompositeProtoMessage DEFAULT_INSTANCE;

    static {
        CompositeProtoMessage instance = new CompositeProtoMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(CompositeProtoMessage.class, instance);
    }

    private int bitField;
    private String title;
    private ItemList items;

    {
        this.title = "";
        this.items = ProtoUtil2.EmptyList;
        this.bitField = 0;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage generatedMessage) {
        // The selector is one-based: i = 4 lands on case 3 and yields a new instance, while i = 2
        // matches no case and returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", ItemMessage.class, ""});
            case 3:
                return new CompositeProtoMessage();
            case 4:
                return new ConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
