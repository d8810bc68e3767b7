/*
 * Renders message objects as indented, text-format-like output using reflection. appendMessage
 * finds the public getters, has-methods and setters of the concrete class, decides which fields to
 * print, and visits them in name order through a TreeMap. For each chosen field it calls
 * appendField. appendField converts the name to snake_case and writes strings and bytes quoted,
 * lists and maps as repeated entries, and nested messages as brace blocks by recursing into
 * appendMessage at indent plus 2. All indentation is copied from the shared SPACES buffer by
 * appendIndent.
 */
package io.appmetrica.analytics.impl;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class MessagePrinter {
    /**
     * Read-only after static setup; appendIndent copies it in chunks of at most 80 characters.
     */
    public static final char[] SPACES = new char[80];

    static {
        Arrays.fill(MessagePrinter.SPACES, ' ');
    }

    /**
     * A list writes one line per element under the same name, so an empty list writes nothing. A
     * map writes each entry as a nested key/value block.
     */
    public static void appendField(StringBuilder builder, int indent, String name, Object value) {
        if(value instanceof List) {
            for(Object element: ((List)value)) {
                MessagePrinter.appendField(builder, indent, name, element);
            }
            return;
        }
        if(value instanceof Map) {
            for(Object entry: ((Map)value).entrySet()) {
                MessagePrinter.appendField(builder, indent, name, ((Map.Entry)entry));
            }
            return;
        }
        builder.append('\n');
        MessagePrinter.appendIndent(indent, builder);
        // Example: "fooBar" becomes "foo_bar". Unknown-field names such as "5" pass unchanged
        // because digits are not uppercase, and the empty check keeps charAt(0) from throwing.
        if(!name.isEmpty()) {
            // camelCase field name to snake_case
            StringBuilder snakeCase = new StringBuilder();
            snakeCase.append(Character.toLowerCase(name.charAt(0)));
            for(int index = 1; index < name.length(); ++index) {
                char c = name.charAt(index);
                if(Character.isUpperCase(c)) {
                    snakeCase.append("_");
                }
                snakeCase.append(Character.toLowerCase(c));
            }
            name = snakeCase.toString();
        }
        builder.append(name);
        if(value instanceof String) {
            builder.append(": \"");
            // The string is encoded to bytes with mk2.a, wrapped, and formatted by fj2.q before
            // being quoted.
            builder.append(fj2.q(new lh2(((String)value).getBytes(mk2.a))));
            builder.append('\"');
            return;
        }
        if(value instanceof Nh2) {
            builder.append(": \"");
            builder.append(fj2.q(((Nh2)value)));
            builder.append('\"');
            return;
        }
        if(value instanceof Ij2) {
            builder.append(" {");
            // Nested fields are written two spaces deeper, and the closing brace returns to the
            // field's own indent.
            MessagePrinter.appendMessage(((Ij2)value), builder, indent + 2);
            builder.append("\n");
            MessagePrinter.appendIndent(indent, builder);
            builder.append("}");
            return;
        }
        if(value instanceof Map.Entry) {
            builder.append(" {");
            MessagePrinter.appendField(builder, indent + 2, "key", ((Map.Entry)value).getKey());
            MessagePrinter.appendField(builder, indent + 2, "value", ((Map.Entry)value).getValue());
            builder.append("\n");
            MessagePrinter.appendIndent(indent, builder);
            builder.append("}");
            return;
        }
        // Any other value falls back to toString; for example Integer 7 under "count" prints
        // "count: 7".
        builder.append(": ");
        builder.append(value);
    }

    public static void appendIndent(int indent, StringBuilder builder) {
        // An indent of 170 copies 80, 80 and then 10 spaces. Zero or negative indents append
        // nothing.
        while(indent > 0) {
            builder.append(MessagePrinter.SPACES, 0, (indent > 80 ? 80 : indent));
            indent -= 80;
        }
    }

    public static void appendMessage(Ij2 message, StringBuilder builder, int indent) {
        // setters holds bare method names, hasMethods maps names to methods, and getters is sorted
        // by name, which fixes the output order.
        HashSet setters = new HashSet();
        HashMap hasMethods = new HashMap();
        TreeMap getters = new TreeMap();
        for(Method method: message.getClass().getDeclaredMethods()) {
            // Static methods and names shorter than three characters are skipped. Any non-static
            // set* name counts as a setter, whatever its modifiers.
            if(!Modifier.isStatic(method.getModifiers()) && method.getName().length() >= 3) {
                switch(method.getName().substring(0, 3)) {
                    case "get":
                    case "has": {
                        if(Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
                            if(method.getName().startsWith("has")) {
                                hasMethods.put(method.getName(), method);
                                break;
                            }
                            if(method.getName().startsWith("get")) {
                                getters.put(method.getName(), method);
                            }
                        }
                        break;
                    }
                    case "set": {
                        setters.add(method.getName());
                    }
                }
            }
        }
        for(Object entry: getters.entrySet()) {
            // s is the property part of the getter name; for example getFooList gives "FooList".
            String s = ((String)((Map.Entry)entry).getKey()).substring(3);
            // Repeated fields are recognised by a List return type and printed under the name
            // without "List". OrBuilderList views are excluded so the elements are not printed
            // twice.
            if(s.endsWith("List") && !s.endsWith("OrBuilderList") && !s.equals("List")) {
                Method listGetter = (Method)((Map.Entry)entry).getValue();
                if(listGetter != null && listGetter.getReturnType().equals(List.class)) {
                    MessagePrinter.appendField(builder, indent, s.substring(0, s.length() - 4), Ij2.h(listGetter, message));
                    continue;
                }
            }
            // Map fields must be public, not deprecated, and return Map; "FooMap" prints as "foo".
            if(s.endsWith("Map") && !s.equals("Map")) {
                Method mapGetter = (Method)((Map.Entry)entry).getValue();
                if(mapGetter != null && mapGetter.getReturnType().equals(Map.class) && !mapGetter.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(mapGetter.getModifiers())) {
                    MessagePrinter.appendField(builder, indent, s.substring(0, s.length() - 3), Ij2.h(mapGetter, message));
                    continue;
                }
            }
            // A getter without a matching setter is not treated as a field. A getXBytes is skipped
            // when getX also exists, so a string field is not printed again as bytes.
            if(!setters.contains("set" + s) || s.endsWith("Bytes") && getters.containsKey("get" + s.substring(0, s.length() - 5))) {
                continue;
            }
            Method getter = (Method)((Map.Entry)entry).getValue();
            Method hasMethod = (Method)hasMethods.get("has" + s);
            if(getter != null) {
                Object fieldValue = Ij2.h(getter, message);
                // without a has-method, skip fields that still hold their default value
                if(hasMethod == null) {
                    if(fieldValue instanceof Boolean) {
                        if(!(((Boolean)fieldValue).booleanValue())) {
                            continue;
                        }
                    }
                    else if(fieldValue instanceof Integer) {
                        if(((Integer)fieldValue).intValue() == 0) {
                            continue;
                        }
                    }
                    else if(fieldValue instanceof Float) {
                        // Raw bits are compared, so -0.0 counts as set and is printed, while 0.0
                        // is skipped; the same holds for Double below.
                        if(Float.floatToRawIntBits(((Float)fieldValue).floatValue()) == 0) {
                            continue;
                        }
                    }
                    else if(fieldValue instanceof Double) {
                        if(Double.doubleToRawLongBits(((Double)fieldValue).doubleValue()) == 0L) {
                            continue;
                        }
                    }
                    else if(fieldValue instanceof String) {
                        if(fieldValue.equals("")) {
                            continue;
                        }
                    }
                    else if(fieldValue instanceof Nh2) {
                        if(fieldValue.equals(Nh2.b)) {
                            continue;
                        }
                    }
                    else if(fieldValue instanceof Mm2) {
                        if(fieldValue == ((Mm2)fieldValue).r()) {
                            continue;
                        }
                    }
                    else if(fieldValue instanceof Enum) {
                        if(((Enum)fieldValue).ordinal() == 0) {
                            continue;
                        }
                    }
                }
                else if(!(((Boolean)Ij2.h(hasMethod, message)))) {
                    continue;
                }
                MessagePrinter.appendField(builder, indent, s, fieldValue);
            }
        }
        if(message instanceof zj2) {
            throw null;
        }
        // Unknown fields print under their field number; a tag of 42 gives 42 >>> 3 = 5, which
        // drops the three wire-type bits.
        ep2 unknownFields = message.zzc;
        if(unknownFields != null) {
            for(int index = 0; index < unknownFields.a; ++index) {
                MessagePrinter.appendField(builder, indent, String.valueOf(unknownFields.b[index] >>> 3), unknownFields.c[index]);
            }
        }
    }
}
