/*
 * Shared encoder instance; its class initializer registers a descriptor made from four field
 * names.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class ModuleDescriptorEncoder implements ObjectEncoder {

    public static final ModuleDescriptorEncoder INSTANCE = new ModuleDescriptorEncoder();

    static {
        // Names are attached from the innermost call outward: name starts the builder, then type,
        // version and featureLevel are added with 1, 2 and 3, and registration uses 4.
        AppendUtilsKt.registerDescriptor(4, NoOpCallbacks.addField(3, NoOpCallbacks.addField(2, NoOpCallbacks.addField(1, new FieldDescriptor.Builder("name"), "type"), "version"), "featureLevel"));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ModuleDescriptor moduleDescriptor = (ModuleDescriptor) obj;
        throw null;
    }

}
