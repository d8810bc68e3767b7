/*
 * Generated-style message with a flags int and a value object. A default instance is created and
 * registered when the class loads. handleOperation dispatches the runtime's numbered requests.
 */
package io.appmetrica.analytics.impl;

public final class StateMessage extends GeneratedMessage implements ProtoMessageFactory {

    private int flags_ = 0;
    private static final StateMessage DEFAULT_INSTANCE;
    private Object value_;
    static {
        StateMessage event = new StateMessage();
        DEFAULT_INSTANCE = event;
        GeneratedMessage.registerDefaultInstance(StateMessage.class, event);
    }

    @Override
    public final Object handleOperation(int methodToInvoke, GeneratedMessage arg) {
        // Operation numbers are shifted down by one: 1 returns byte 1, 3 message info over two
        // empty strings, 4 a new message, 5 a builder on the default, and 6 the default itself; 2
        // and any other number give null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[] {
                        "",
                        "",
                };
                return new RawMessageInfo2(
                        DEFAULT_INSTANCE,
                        "",
                        objects);
            case 3:
                return new StateMessage();
            case 4:
                return new StateMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
