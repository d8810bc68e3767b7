/*
 * Copy-on-write message with several int fields, a payload and a name, whose dispatch method also
 * records whether it counts as initialized.
 */
package io.appmetrica.analytics.impl;

public final class SettingsMessage3 extends CopyOnWriteMessage {
    private static final SettingsMessage3 DEFAULT_INSTANCE;
    private int flags;
    private int limit;
    private Object payload;
    private int retries;
    private int timeout;
    private int version;
    private byte memoizedInitialized;
    private String name;

    static {
        SettingsMessage3 settingsMessage3 = new SettingsMessage3();
        DEFAULT_INSTANCE = settingsMessage3;
        GeneratedMessage.registerDefaultInstance(SettingsMessage3.class, settingsMessage3);
    }

    /**
     * The marker starts at 2, a third value besides the 0 and 1 that dispatch writes, so a fresh
     * message has not yet recorded a result.
     */
    public SettingsMessage3() {
        this.version = 0;
        this.memoizedInitialized = (byte) 2;
        this.name = "";
    }

    @Override
    public final Object dispatch(int methodToInvoke, GeneratedMessage message) {
        // Codes are shifted down by one: 1 returns the stored marker, 3 to 6 return the layout, a
        // new message, a Builder and the default instance, and every other code records
        // initialization.
        switch (methodToInvoke - 1) {
            case 0:
                return this.memoizedInitialized;
            case 1:
            default:
                // The marker becomes 0 when message is null and 1 otherwise, and nothing is
                // returned.
                this.memoizedInitialized = message == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", ""};
                RawMessageInfo2 rawMessageInfo = new RawMessageInfo2(DEFAULT_INSTANCE, "", objArr);
                return rawMessageInfo;
            case 3:
                return new SettingsMessage3();
            case 4:
                return new Builder(0, DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
