/*
 * Checks that an AttributeList input holds at least one attribute and reports the outcome as a
 * JoinPart tagged with this validator.
 */
package io.appmetrica.analytics.impl;

public final class AttributesValidator implements Combiner {
    @Override
    public final JoinPart validate (Object input) {
        ProtobufEnvelope[] attributes = ((AttributeList) input).attributes;
        // A null array and an empty array fail with the same message, and success carries an empty
        // message.
        if (attributes == null || attributes.length == 0) {
            return new JoinPart(this, false, "attributes list is empty");
        } else {
            return new JoinPart(this, true, "");
        }
    }
}
