/*
 * Holds a message's default instance, info string and object table, and decodes a flags integer
 * from the start of the info string for the getters to read.
 */
package io.appmetrica.analytics.impl;

public final class MessageInfo implements MessageSchemaInfo {
    public final SessionConfigSource defaultInstance;
    public final String info;
    public final Object[] objects;
    /**
     * Bit 1 selects syntax mode 1, bit 4 selects mode 3, and bit 2 is the format flag.
     */
    public final int flags;

    public MessageInfo(SessionConfigSource defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        // Flags are packed 13 bits per char while the chars are at or above 0xD800.
        char firstChar = info.charAt(0);
        if (firstChar < 55296) {
            this.flags = firstChar;
            return;
        }
        int value = firstChar & 8191;
        int shift = 13;
        int index = 1;
        while (true) {
            int nextIndex = index + 1;
            char nextChar = info.charAt(index);
            if (nextChar >= 55296) {
                value |= (nextChar & 8191) << shift;
                shift += 13;
                index = nextIndex;
            } else {
                // For example, chars 0xD800 then 0x0002 give 0x1800 from the first char, and then
                // 0x1800 | (2 << 13) = 22528.
                this.flags = value | (nextChar << shift);
                return;
            }
        }
    }

    public final String getInfo() {
        return this.info;
    }

    public final Object[] getObjects() {
        return this.objects;
    }

    @Override // io.appmetrica.analytics.impl.MessageSchemaInfo
    public final int getSyntaxMode() {
        int flags = this.flags;
        // Bit 1 takes precedence over bit 4: flags 5 gives 1, flags 4 gives 3, and flags 0 gives
        // 2.
        return (flags & 1) != 0 ? 1 : (flags & 4) == 4 ? 3 : 2;
    }

    @Override // io.appmetrica.analytics.impl.MessageSchemaInfo
    public final SessionConfigSource getDefaultInstance() {
        return this.defaultInstance;
    }

    @Override // io.appmetrica.analytics.impl.MessageSchemaInfo
    public final boolean hasFormatFlag() {
        return (this.flags & 2) == 2;
    }
}
