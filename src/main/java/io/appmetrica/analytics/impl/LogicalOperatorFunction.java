/*
 * Script functions AND, NOT and OR, checked for argument count and evaluated through the scope's
 * evaluator. AND and OR short-circuit and return an operand value rather than a new boolean.
 */
package io.appmetrica.analytics.impl;

import java.util.ArrayList;

public final class LogicalOperatorFunction extends ScriptFunctionGroup {
    @Override
    public final ScriptValue call(String functionName, ScriptScope scriptScope, ArrayList args) {
        switch (ScriptFunctions.lookup(functionName)) {
            case AND:
                ScriptFunctions.checkArgCount(FunctionName.AND, 2, args);
                ScriptValue first = scriptScope.evaluator.evaluate(scriptScope, (ScriptValue) args.get(0));
                // If the first operand is falsy, AND returns that operand itself and never
                // evaluates the second.
                return !first.toBoolean() ? first : scriptScope.evaluator.evaluate(scriptScope, (ScriptValue) args.get(1));
            case NOT:
                ScriptFunctions.checkArgCount(FunctionName.NOT, 1, args);
                // Unlike AND and OR, NOT always produces a new BooleanValue.
                return new BooleanValue(!scriptScope.evaluator.evaluate(scriptScope, (ScriptValue) args.get(0)).toBoolean());
            case OR:
                ScriptFunctions.checkArgCount(FunctionName.OR, 2, args);
                ScriptValue firstOperand = scriptScope.evaluator.evaluate(scriptScope, (ScriptValue) args.get(0));
                return firstOperand.toBoolean() ? firstOperand : scriptScope.evaluator.evaluate(scriptScope, (ScriptValue) args.get(1));
            default:
                // If failUnknownFunction ever returned, throw null would raise a
                // NullPointerException.
                failUnknownFunction(functionName);
                throw null;
        }
    }
}
