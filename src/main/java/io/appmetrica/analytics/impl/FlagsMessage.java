/*
 * A lite protocol-buffer style message holding two boolean flags, a text string and an int count.
 * bitField0 records which fields were set: bit 1 for text, 2 for flagOne, 4 for flagTwo and 8 for
 * count. The base class calls dynamicMethod for instances, builders, schema info, the shared
 * default instance and the parser, selecting each through DynamicMethodTable. The static
 * DEFAULT_INSTANCE is registered with GeneratedMessage3 when the class loads.
 */
package io.appmetrica.analytics.impl;

public final class FlagsMessage extends GeneratedMessage3<FlagsMessage, FlagsMessage.Builder> implements FlagsMessageOrBuilder
{
    /**
     * Presence bits; the has methods test them, and a field whose bit is clear reports false there
     * even if it holds a value.
     */
    private int bitField0;

    private boolean flagOne;

    private boolean flagTwo;

    private String text;

    private int count;

    public FlagsMessage()
    {
        this.text = "";
    }

    public static void setText(FlagsMessage message, String value)
    {
        // Throws NullPointerException on a null value before the message is changed, so a null
        // never clears the text.
        value.getClass();
        // Marks text as set; bit 1 is kept without a has method in this class.
        message.bitField0 |= 1;
        message.text = value;
    }

    public static FlagsMessage getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    public final boolean getFlagOne()
    {
        return this.flagOne;
    }

    public final boolean getFlagTwo()
    {
        return this.flagTwo;
    }

    public final int getCount()
    {
        return this.count;
    }

    public final String getText()
    {
        return this.text;
    }

    public final boolean hasCount()
    {
        boolean bool = false;
        if ((bitField0 & 8) != 0)
            bool = true;
        return bool;
    }

    public final boolean hasFlagOne()
    {
        boolean bool = false;
        if ((bitField0 & 2) != 0)
            bool = true;
        return bool;
    }

    public final boolean hasFlagTwo()
    {
        boolean bool = false;
        if ((bitField0 & 4) != 0)
            bool = true;
        return bool;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke)
    {
        // methodToInvoke is 1-based, so 1 reads switchMap[0]; any mapped value outside 1–6 reaches
        // the default branch.
        switch (DynamicMethodTable.switchMap[methodToInvoke - 1]) {
            default:
                throw null;
            
            case 1:
                return new FlagsMessage();
            
            case 2:
                return new FlagsMessage.Builder();
            
            case 3:
                // Schema info built against the default instance.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "" });
            
            case 4:
                return DEFAULT_INSTANCE;
            
            case 5: {
                // Lazy, double-checked parser creation: the volatile read skips locking once
                // PARSER is set, and the class lock stops two threads each building one.
                Parser2 parser = PARSER;
                if (parser == null) {
                    synchronized (FlagsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessage3.InstanceParser<>(10);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            
            case 6:
                return Byte.valueOf((byte)1);
            
        }
    }
    
    public static final class Builder extends GeneratedMessage3.MessageBuilder<FlagsMessage, FlagsMessage.Builder> implements FlagsMessageOrBuilder
    {
        public final String getText()
        {
            // Reads the text from the message instance the builder wraps.
            return instance.getText();
        }
        
        public Builder()
        {
            // A new builder starts from the shared default instance.
            super(FlagsMessage.getDefaultInstance());
        }
    }
    
    private static volatile Parser2<FlagsMessage> PARSER;
    /**
     * Declared before the static block, so it is already assigned when that block registers it.
     */
    private static final FlagsMessage DEFAULT_INSTANCE = new FlagsMessage();
    
    static {
        GeneratedMessage3.registerDefaultInstance(FlagsMessage.class, DEFAULT_INSTANCE);
    }
}
