/*
 * Common type for values in a scripting runtime. Values can be called by name with a scope and
 * arguments, copied, iterated, and converted to number, boolean or string. Interface fields are
 * implicitly static and final, so the undefined, null, boolean, empty-string and
 * continue/break/return constants are single shared instances.
 */
package io.appmetrica.analytics.impl;

import java.util.ArrayList;
import java.util.Iterator;

public interface ScriptValue {
    UndefinedValue UNDEFINED = new UndefinedValue();

    NullValue NULL_VALUE = new NullValue();

    ScriptValue call(String str, ScriptScope scriptScope, ArrayList arguments);

    ScriptValue copy();

    ControlValue CONTINUE = new ControlValue("continue");

    ControlValue BREAK = new ControlValue("break");

    ControlValue RETURN = new ControlValue("return");

    BooleanValue TRUE_VALUE = new BooleanValue(Boolean.TRUE);

    BooleanValue FALSE_VALUE = new BooleanValue(Boolean.FALSE);

    StringValue EMPTY_STRING = new StringValue("");

    Double toNumber();

    Boolean toBoolean();

    String toStringValue();

    Iterator<ScriptValue> iterator();
}
