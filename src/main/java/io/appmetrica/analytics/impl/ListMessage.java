/*
 * Protobuf-lite message holding one repeated items list, empty by default. Its default instance is
 * registered when the class loads.
 */
package io.appmetrica.analytics.impl;

public final class ListMessage extends ProtoLiteMessage implements ProtoMessageFactory {
    private static final ListMessage DEFAULT_INSTANCE;
    private ProtoList items_ = ProtoLists.EMPTY;

    static {
        ListMessage listMessage = new ListMessage();
        DEFAULT_INSTANCE = listMessage;
        ProtoLiteMessage.registerDefault(ListMessage.class, listMessage);
    }

    @Override
    public final Object dispatch(int i, ProtoLiteMessage message) {
        // Shifts the request by one: 1 returns byte 1, 3 schema info, 4 a new message, 5 a
        // SizedBuilder and 6 the shared default. Request 2 and all other values return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new ListMessage();
            case 4:
                return new SizedBuilder(12, DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
