/*
 * Supplies schema info for message classes. A class is supported when it is assignable to
 * GeneratedMessage3, and its info comes from calling dynamicMethod with code 3 on that class's
 * default instance.
 */
package io.appmetrica.analytics.impl;

public final class MessageInfoFactory implements MessageInfoProvider {
    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

    @Override
    public final boolean isSupported(Class<?> type) {
        return GeneratedMessage3.class.isAssignableFrom(type);
    }

    @Override
    public final MessageSchemaInfo messageInfoFor(Class<?> cls) {
        if (GeneratedMessage3.class.isAssignableFrom(cls)) {
            try {
                // Any failure during the lookup is rethrown as a RuntimeException naming the
                // class, while unsupported classes get IllegalArgumentException instead.
                return (MessageSchemaInfo) GeneratedMessage3.getDefaultInstance(cls.asSubclass(GeneratedMessage3.class)).dynamicMethod(3);
            } catch (Exception e) {
                throw new RuntimeException("Unable to get message info for ".concat(cls.getName()), e);
            }
        }
        throw new IllegalArgumentException("Unsupported message type: ".concat(cls.getName()));
    }

}
