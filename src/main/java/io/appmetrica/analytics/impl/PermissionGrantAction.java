/*
 * A Function1 that takes a DescriptorBuilder function builder and, depending on mode, declares
 * part of a signature using the stored eventName as the type. Mode 0 and any unlisted mode declare
 * a NOT_NULL return type. Mode 1 adds one parameter carrying four NOT_NULL qualifiers, and mode 2
 * adds two parameters with one NOT_NULL qualifier each. Every branch returns Unit.
 */
package io.appmetrica.analytics.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PermissionGrantAction implements Function1 {
    public final int mode;

    public final String eventName;

    public PermissionGrantAction(String eventName, int mode) {
        this.mode = mode;
        this.eventName = eventName;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // Every branch casts the argument to FunctionBuilder, so any other object fails
                // with ClassCastException.
                DescriptorBuilder.ClassBuilder.FunctionBuilder functionBuilder = (DescriptorBuilder.ClassBuilder.FunctionBuilder) obj;
                functionBuilder.returns(this.eventName, new TypeQualifiers[]{QualifierDefaults.NOT_NULL});
                return Unit.INSTANCE;
            case 1:
                ((DescriptorBuilder.ClassBuilder.FunctionBuilder) obj).parameter(this.eventName, new TypeQualifiers[]{QualifierDefaults.NOT_NULL, QualifierDefaults.NOT_NULL, QualifierDefaults.NOT_NULL, QualifierDefaults.NOT_NULL});
                return Unit.INSTANCE;
            case 2:
                DescriptorBuilder.ClassBuilder.FunctionBuilder functionBuilder2 = (DescriptorBuilder.ClassBuilder.FunctionBuilder) obj;
                TypeQualifiers notNull = QualifierDefaults.NOT_NULL;
                // Both parameters get the same qualifier content, but each call receives its own
                // fresh array.
                functionBuilder2.parameter(this.eventName, new TypeQualifiers[]{notNull});
                functionBuilder2.parameter(this.eventName, new TypeQualifiers[]{notNull});
                return Unit.INSTANCE;
            default:
                DescriptorBuilder.ClassBuilder.FunctionBuilder functionBuilder3 = (DescriptorBuilder.ClassBuilder.FunctionBuilder) obj;
                functionBuilder3.returns(this.eventName, new TypeQualifiers[]{QualifierDefaults.NOT_NULL});
                return Unit.INSTANCE;
        }
    }
}
