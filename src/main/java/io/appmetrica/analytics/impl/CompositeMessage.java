/*
 * Message type holding three nested message fields and a presence bit field. Its shared default
 * instance is registered with ProtoMessage when the class loads.
 */
package io.appmetrica.analytics.impl;

public final class CompositeMessage extends ProtoMessage implements ProtoMessageView {
    /**
     * Static initializers run in textual order, so this instance exists before the static block
     * registers it; moving it below that block would register null.
     */
    private static final CompositeMessage DEFAULT_INSTANCE = new CompositeMessage();

    static {
        ProtoMessage.registerDefaultInstance(CompositeMessage.class, DEFAULT_INSTANCE);
    }

    private int bitField;
    private StateMessage field1;
    private SectionMessage field2;
    private OptionsMessage field3;

    // Answers the message runtime's requests, selected by a one-based operation code.
    @Override
    public final Object dispatchMethod(int methodToInvoke, ProtoMessage arg1) {
        // Codes are shifted to zero-based. Code 2 and any code above 6 reach the default and
        // return null, while code 4 builds a fresh instance and code 6 returns the shared one.
        int index = methodToInvoke - 1;
        switch (index) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", "", ""};
                return new RawMessageInfo2(
                    CompositeMessage.DEFAULT_INSTANCE,
                    "",
                    objects);
            case 3:
                return new CompositeMessage();
            case 4:
                return new DefaultMessageSchema(CompositeMessage.DEFAULT_INSTANCE);
            case 5:
                return CompositeMessage.DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

}
