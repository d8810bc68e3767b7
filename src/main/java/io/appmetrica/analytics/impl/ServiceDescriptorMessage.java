/*
 * Message class with an Object field and an int field defaulting to 0. dynamicMethod dispatches on
 * the operation code minus one to return a constant flag, message info, a new instance, a
 * DefaultMessageSchema or the default instance.
 */
package io.appmetrica.analytics.impl;

public final class ServiceDescriptorMessage extends GeneratedMessage implements ProtoMessageFactory {
    private static final ServiceDescriptorMessage DEFAULT_INSTANCE = new ServiceDescriptorMessage();
    // Message fields are accessed reflectively by the message schema.
    private Object zbe;
    private int zbd = 0;

    static {
        GeneratedMessage.registerDefaultInstance(ServiceDescriptorMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage object) {
        Object[] objArr;
        switch (i - 1) {
            case 0:
                // Reports 1 for every call; this class stores no memoized flag.
                return (byte) 1;
            case 2:
                // Besides two string entries, the info array carries three class references,
                // ServiceInfo, ServiceConfig and ServiceStatus, for the schema to read along with
                // the fields.
                objArr = new Object[]{"", "", ServiceInfo.class, ServiceConfig.class, ServiceStatus.class};
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ServiceDescriptorMessage();
            case 4:
                return new DefaultMessageSchema(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Unlisted codes return null and change no state.
                return null;
        }
    }
}
