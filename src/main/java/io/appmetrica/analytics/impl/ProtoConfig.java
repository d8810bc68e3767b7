/*
 * Holds a protobuf-lite style message with a version, boolean flags, a nested DetectionOptions
 * header, a label and a repeated list of ConfigEntry items, plus presence bits. One default
 * instance is created and registered with GeneratedMessage3 at class load, and builders start from
 * it. dynamicMethod answers the runtime's requests for new instances, builders, schema info, the
 * default instance and a lazily created parser. The static setters write fields directly, and
 * setItem copies the item list first whenever it is not modifiable.
 */
package io.appmetrica.analytics.impl;

public final class ProtoConfig extends GeneratedMessage3<ProtoConfig, ProtoConfig.Builder> implements FlagsMessageOrBuilder {
   private static volatile Parser2<ProtoConfig> parser;
   private static final ProtoConfig defaultInstance = new ProtoConfig();
   /**
    * Presence bits. The shown code sets bit 2 for the label and reads bits 1, 8 and 0x40 for
    * hasFlagA, hasFlagC and hasFlagD.
    */
   private int bitField;
   private int version;
   private boolean flagI;
   private DetectionOptions header;
   private boolean flagK;
   private boolean flagL;
   private boolean flagM;
   private String label;
   private ProtoList<ConfigEntry> items;

   static {
      GeneratedMessage3.registerDefaultInstance(ProtoConfig.class, defaultInstance);
   }

   public ProtoConfig() {
      this.label = "";
      // Starts as the shared empty list, which must not be modified in place; setItem replaces it
      // with a copy before writing.
      this.items = (ProtoList<ConfigEntry>) (ProtoList) ProtoArrayList.EMPTY;
   }

   public static void setItem(ProtoConfig protoConfig, int index, ConfigEntry value) {
      ProtoList<ConfigEntry> items2 = protoConfig.items;
      if (!items2.isModifiable()) {
         // The copy gets double the current size as capacity, so 3 items give capacity 6. The
         // index passed to set must already exist in the list.
         protoConfig.items = items2.mutableCopyWithCapacity(items2.size() << 1);
      }
      protoConfig.items.set(index, value);
   }

   public static void setLabel(ProtoConfig protoConfig, String value) {
      // Writing the label also marks bit 2 as present.
      protoConfig.bitField |= 2;
      protoConfig.label = value;
   }

   public static ProtoConfig.Builder newBuilder() {
      return (ProtoConfig.Builder) defaultInstance.createBuilder();
   }

   public static ProtoConfig getDefaultInstance() {
      return defaultInstance;
   }

   public final DetectionOptions getHeader() {
      DetectionOptions current = this.header;
      // An unset header reads as the DetectionOptions default instance, never null.
      return current == null ? DetectionOptions.getDefaultInstance() : current;
   }

   public final String getLabel() {
      return this.label;
   }

   public final ProtoList getItems() {
      return this.items;
   }

   public final boolean isFlagK() {
      return this.flagK;
   }

   public final boolean isFlagL() {
      return this.flagL;
   }

   public final boolean isFlagM() {
      return this.flagM;
   }

   public final boolean hasFlagC() {
      return (this.bitField & 8) != 0;
   }

   public final boolean hasFlagA() {
      return (this.bitField & 1) != 0;
   }

   public final boolean hasFlagD() {
      return (this.bitField & 0x40) != 0;
   }

   @Override
   public final Object dynamicMethod(int method) {
      // The 1-based method number indexes MethodSwitchMap.values, and the value found there picks
      // the case.
      switch (MethodSwitchMap.values[method - 1]) {
         case 1:
            return new ProtoConfig();
         case 2:
            return new ProtoConfig.Builder();
         case 3: {
            Object[] objects = {"", "", "", "", ConfigEntry.class, "", "", "", "", ""};
            ProtoConfig instance = ProtoConfig.defaultInstance;
            return new MessageSchemaInfo(instance,
                  "",
                  objects);
         }
         case 4:
            return defaultInstance;
         case 5: {
            Parser2<ProtoConfig> current = ProtoConfig.parser;
            // Double-checked locking on the volatile field ensures only one parser is created
            // under concurrent calls. It also ensures the published parser is visible to other
            // threads.
            if (current == null) {
               synchronized (ProtoConfig.class) {
                  current = ProtoConfig.parser;
                  if (current == null) {
                     current = new GeneratedMessage3.ParserCache<>(10);
                     ProtoConfig.parser = current;
                  }
               }
            }
            return current;
         }
         case 6:
            return (byte) 1;
         default:
            throw null;
      }
   }

   public final int getItemCount() {
      return this.items.size();
   }

   public final ConfigEntry getItem(int index) {
      return this.items.get(index);
   }

   public final int getVersion() {
      return this.version;
   }

   public static final class Builder extends GeneratedMessage3.MessageBuilder<ProtoConfig, ProtoConfig.Builder> implements FlagsMessageOrBuilder {
      public Builder() {
         // Each new builder starts from the shared default instance.
         super(ProtoConfig.getDefaultInstance());
      }
   }
}
