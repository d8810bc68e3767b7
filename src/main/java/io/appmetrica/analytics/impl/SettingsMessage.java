/*
 * Holds a message with an enabled flag and four item lists, plus three nested item messages, each
 * with its own builder. Every message class keeps a single shared default instance, registered
 * with GeneratedMessage3 in a static block, and a lazily created parser. dynamicMethod is the one
 * place that hands out new instances, builders, schema info, the default instance and the parser,
 * chosen by looking the requested number up in Methods.TABLE. The enum-like getters turn stored
 * ints into codes and never return 0.
 */
package io.appmetrica.analytics.impl;

import java.util.List;

public final class SettingsMessage extends GeneratedMessage3<SettingsMessage, SettingsMessage.SettingsMessageBuilder> implements FlagsMessageOrBuilder {
   /**
    * Bit 0 records whether enabled was set, and hasEnabled reads only that bit.
    */
   private int bitField;
   private boolean enabled;
   /**
    * All four lists start as the shared static ProtoArrayList.EMPTY, so a message without items
    * allocates no list of its own.
    */
   private ProtoList<SettingsMessage.ChoiceItem> choices = (ProtoList<SettingsMessage.ChoiceItem>) (ProtoList) ProtoArrayList.EMPTY;
   private ProtoList<SettingsMessage.RangeItem> ranges = (ProtoList<SettingsMessage.RangeItem>) (ProtoList) ProtoArrayList.EMPTY;
   private ProtoList<SettingsMessage.LabelItem> labels = (ProtoList<SettingsMessage.LabelItem>) (ProtoList) ProtoArrayList.EMPTY;
   /**
    * Has the same element type as choices but is kept as a separate list.
    */
   private ProtoList<SettingsMessage.ChoiceItem> extraChoices = (ProtoList<SettingsMessage.ChoiceItem>) (ProtoList) ProtoArrayList.EMPTY;
   /**
    * Static initializers run in source order, so this instance exists before the static block
    * registers it and registration never receives null.
    */
   private static final SettingsMessage defaultInstance = new SettingsMessage();
   /**
    * Volatile so the unlocked read in dynamicMethod sees a parser published by another thread.
    */
   private static volatile Parser2<SettingsMessage> parser;

   /**
    * isEnabled does not consult this bit and returns the field either way.
    */
   public final boolean hasEnabled() {
      return (this.bitField & 1) != 0;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   public final List<SettingsMessage.ChoiceItem> getChoices() {
      return this.choices;
   }

   public final List<SettingsMessage.RangeItem> getRanges() {
      return this.ranges;
   }

   /**
    * Returns the raw ProtoList type, unlike the other list getters, so callers get unchecked
    * elements.
    */
   public final ProtoList getLabels() {
      return this.labels;
   }

   public final List<SettingsMessage.ChoiceItem> getExtraChoices() {
      return this.extraChoices;
   }

   public static SettingsMessage getDefaultInstance() {
      return defaultInstance;
   }

   @Override
   public final Object dynamicMethod(int method) {
      // Looks up method - 1 in Methods.TABLE, so method must be at least 1. Cases 1 to 6 return,
      // in order, a new empty message, a builder seeded with the default instance, schema info,
      // the default instance, the parser and the byte 1. Any other table value ends in a thrown
      // NullPointerException.
      switch(Methods.TABLE[method - 1]) {
         case 1:
            return new SettingsMessage();
         case 2:
            return new SettingsMessage.SettingsMessageBuilder(defaultInstance);
         case 3:
            // Lists the schema objects with each nested item class placed among them, and pairs
            // them with the default instance in RawSchemaInfo.
            Object[] objects = new Object[]{"", "", SettingsMessage.ChoiceItem.class, "", SettingsMessage.RangeItem.class, "", SettingsMessage.LabelItem.class, "", "", SettingsMessage.ChoiceItem.class};
            return new RawSchemaInfo(defaultInstance, "", objects);
         case 4:
            return defaultInstance;
         case 5:
            // Double-checked locking on the class object: the fast path skips the lock once a
            // parser exists, and the recheck inside stops two threads from each creating one.
            Parser2 prsr = parser;
            if (prsr == null) {
               synchronized (SettingsMessage.class) {
                  prsr = parser;
                  if (prsr == null) {
                     prsr = new GeneratedMessage3.DefaultParser<>(10);
                     parser = prsr;
                  }
               }
            }

            return prsr;
         case 6:
            return (byte)1;
         default:
            throw null;
      }
   }

   static {
      GeneratedMessage3.registerDefaultInstance(SettingsMessage.class, defaultInstance);
   }

   /**
    * Item message with type and mode ints behind enum-like getters. Its default instance, parser
    * and registration follow the same pattern as the outer message.
    */
   public static final class ChoiceItem extends GeneratedMessage3<SettingsMessage.ChoiceItem, SettingsMessage.ChoiceItem.ChoiceItemBuilder> implements FlagsMessageOrBuilder {
      private int bitField;
      private int type;
      private int mode;
      private static final SettingsMessage.ChoiceItem defaultInstance = new SettingsMessage.ChoiceItem();
      private static volatile Parser2<SettingsMessage.ChoiceItem> parser;

      /**
       * Passes the stored int through MultiFunctionAdapter.mapIndex and reports 1 whenever that
       * gives 0, so callers never see 0.
       */
      public final int getType() {
         int type = MultiFunctionAdapter.mapIndex(this.type);
         return type == 0 ? 1 : type;
      }

      /**
       * Stored 0, 1 and 2 map to 1, 2 and 3. Any other stored value first becomes 0 and is then
       * reported as 1, the same as stored 0; for example stored 2 gives 3 and stored 7 gives 1.
       */
      public final int getMode() {
         int variant;
         switch(this.mode) {
            case 0:
               variant = 1;
               break;
            case 1:
               variant = 2;
               break;
            case 2:
               variant = 3;
               break;
            default:
               variant = 0;
         }

         return variant == 0 ? 1 : variant;
      }

      @Override
      public final Object dynamicMethod(int method) {
         switch(Methods.TABLE[method - 1]) {
            case 1:
               return new SettingsMessage.ChoiceItem();
            case 2:
               return new SettingsMessage.ChoiceItem.ChoiceItemBuilder(defaultInstance);
            case 3:
               Object[] objects = new Object[]{"", "", BitPredicate.TA_BIT, "", ModeFilter.ALL};
               return new RawSchemaInfo(defaultInstance, "", objects);
            case 4:
               return defaultInstance;
            case 5:
               Parser2 prsr = parser;
               if (prsr == null) {
                  synchronized (SettingsMessage.ChoiceItem.class) {
                     prsr = parser;
                     if (prsr == null) {
                        prsr = new GeneratedMessage3.DefaultParser<>(10);
                        parser = prsr;
                     }
                  }
               }

               return prsr;
            case 6:
               return (byte)1;
            default:
               throw null;
         }
      }

      static {
         GeneratedMessage3.registerDefaultInstance(SettingsMessage.ChoiceItem.class, defaultInstance);
      }

      public static final class ChoiceItemBuilder extends GeneratedMessage3.MessageBuilder<SettingsMessage.ChoiceItem, SettingsMessage.ChoiceItem.ChoiceItemBuilder> implements FlagsMessageOrBuilder {
         public ChoiceItemBuilder(GeneratedMessage3 message) {
            super(message);
         }
      }
   }

   /**
    * Item message with two string fields that start non-null; only label has a getter.
    */
   public static final class LabelItem extends GeneratedMessage3<SettingsMessage.LabelItem, SettingsMessage.LabelItem.LabelItemBuilder> implements FlagsMessageOrBuilder {
      private int bitField;
      private String label = "";
      private String description = "";
      private static final SettingsMessage.LabelItem defaultInstance = new SettingsMessage.LabelItem();
      private static volatile Parser2<SettingsMessage.LabelItem> parser;

      public final String getLabel() {
         return this.label;
      }

      @Override
      public final Object dynamicMethod(int method) {
         switch(Methods.TABLE[method - 1]) {
            case 1:
               return new SettingsMessage.LabelItem();
            case 2:
               return new SettingsMessage.LabelItem.LabelItemBuilder(defaultInstance);
            case 3:
               Object[] objects = new Object[]{"", "", ""};
               return new RawSchemaInfo(defaultInstance, "", objects);
            case 4:
               return defaultInstance;
            case 5:
               Parser2 prsr = parser;
               if (prsr == null) {
                  synchronized (SettingsMessage.LabelItem.class) {
                     prsr = parser;
                     if (prsr == null) {
                        prsr = new GeneratedMessage3.DefaultParser<>(10);
                        parser = prsr;
                     }
                  }
               }

               return prsr;
            case 6:
               return (byte)1;
            default:
               throw null;
         }
      }

      static {
         GeneratedMessage3.registerDefaultInstance(SettingsMessage.LabelItem.class, defaultInstance);
      }

      public static final class LabelItemBuilder extends GeneratedMessage3.MessageBuilder<SettingsMessage.LabelItem, SettingsMessage.LabelItem.LabelItemBuilder> implements FlagsMessageOrBuilder {
         public LabelItemBuilder(GeneratedMessage3 message) {
            super(message);
         }
      }
   }

   /**
    * Item message whose type and mode both go through MultiFunctionAdapter.mapIndex, unlike
    * ChoiceItem's mode, which uses its own switch.
    */
   public static final class RangeItem extends GeneratedMessage3<SettingsMessage.RangeItem, SettingsMessage.RangeItem.RangeItemBuilder> implements FlagsMessageOrBuilder {
      private int bitField;
      private int type;
      private int mode;
      private static final SettingsMessage.RangeItem defaultInstance = new SettingsMessage.RangeItem();
      private static volatile Parser2<SettingsMessage.RangeItem> parser;

      public final int getType() {
         int type = MultiFunctionAdapter.mapIndex(this.type);
         return type == 0 ? 1 : type;
      }

      /**
       * A mapped result of 0 is reported as 1 here too, so callers never see 0.
       */
      public final int getMode() {
         int mode = MultiFunctionAdapter.mapIndex(this.mode);
         return mode == 0 ? 1 : mode;
      }

      @Override
      public final Object dynamicMethod(int method) {
         switch(Methods.TABLE[method - 1]) {
            case 1:
               return new SettingsMessage.RangeItem();
            case 2:
               return new SettingsMessage.RangeItem.RangeItemBuilder(defaultInstance);
            case 3:
               Object[] objects = new Object[]{"", "", BitPredicate.TA_BIT, "", BitPredicate.TA_BIT};
               return new RawSchemaInfo(defaultInstance, "", objects);
            case 4:
               return defaultInstance;
            case 5:
               Parser2 prsr = parser;
               if (prsr == null) {
                  synchronized (SettingsMessage.RangeItem.class) {
                     prsr = parser;
                     if (prsr == null) {
                        prsr = new GeneratedMessage3.DefaultParser<>(10);
                        parser = prsr;
                     }
                  }
               }

               return prsr;
            case 6:
               return (byte)1;
            default:
               throw null;
         }
      }

      static {
         GeneratedMessage3.registerDefaultInstance(SettingsMessage.RangeItem.class, defaultInstance);
      }

      public static final class RangeItemBuilder extends GeneratedMessage3.MessageBuilder<SettingsMessage.RangeItem, SettingsMessage.RangeItem.RangeItemBuilder> implements FlagsMessageOrBuilder {
         public RangeItemBuilder(GeneratedMessage3 message) {
            super(message);
         }
      }
   }

   /**
    * Builder for the outer message. It adds nothing to MessageBuilder and is created by
    * dynamicMethod from the default instance.
    */
   public static final class SettingsMessageBuilder extends GeneratedMessage3.MessageBuilder<SettingsMessage, SettingsMessage.SettingsMessageBuilder> implements FlagsMessageOrBuilder {
      public SettingsMessageBuilder(GeneratedMessage3 message) {
         super(message);
      }
   }
}
