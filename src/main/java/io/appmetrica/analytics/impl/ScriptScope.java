/*
 * Scope chain for a script evaluator: each scope holds its own variables and constant names and
 * links to a parent, and child scopes share the parent's evaluator. Lookups and isDefined search
 * outward from the current scope; defineVariable writes only here, while assignVariable writes to
 * the nearest scope already holding the name. A null value removes the binding instead of storing
 * it.
 */
package io.appmetrica.analytics.impl;

import java.util.HashMap;
import java.util.Iterator;

public final class ScriptScope {
    // names listed here are never written in this scope
    public final HashMap constants;
    public final ScriptEvaluator evaluator;
    public final HashMap variables;
    public final ScriptScope parent;

    public ScriptScope(ScriptScope scriptScope, ScriptEvaluator scriptEvaluator) {
        this.variables = new HashMap();
        this.constants = new HashMap();
        this.parent = scriptScope;
        this.evaluator = scriptEvaluator;
    }

    public final ScriptValue evaluateStatements(ScriptStatementList scriptStatementList) {
        // An empty statement list returns UNDEFINED; otherwise the last evaluated value is
        // returned.
        ScriptValue scriptValueES = ScriptValue.UNDEFINED;
        Iterator<Integer> it = scriptStatementList.indexIterator();
        while (it.hasNext()) {
            scriptValueES = this.evaluator.evaluate(this, scriptStatementList.get(it.next().intValue()));
            // A ScriptBreak stops the loop and is itself returned, so the caller can see the
            // break.
            if (scriptValueES instanceof ScriptBreak) {
                break;
            }
        }
        return scriptValueES;
    }

    public final ScriptValue evaluate(ScriptValue scriptValue) {
        return this.evaluator.evaluate(this, scriptValue);
    }

    public final ScriptValue getVariable(String str) {
        ScriptScope scriptScope = this;
        do {
            if (scriptScope.variables.containsKey(str)) {
                return (ScriptValue) scriptScope.variables.get(str);
            }
            scriptScope = scriptScope.parent;
        } while (scriptScope != null);
        throw new IllegalArgumentException(PlatformAdapter.concat(str, " is not defined"));
    }

    public final ScriptScope createChildScope() {
        return new ScriptScope(this, this.evaluator);
    }

    public final void defineVariable(String str, ScriptValue scriptValue) {
        // Writes to a name in constants are dropped silently, with no error.
        if (!this.constants.containsKey(str)) {
            HashMap map = this.variables;
            if (scriptValue == null) {
                // Removal affects only this scope, so an outer binding of the same name becomes
                // visible again.
                map.remove(str);
                return;
            }
            map.put(str, scriptValue);
        }
    }

    public final boolean isDefined(String str) {
        ScriptScope scriptScope = this;
        do {
            if (scriptScope.variables.containsKey(str)) {
                return true;
            }
            scriptScope = scriptScope.parent;
        } while (scriptScope != null);
        return false;
    }

    public final void assignVariable(String str, ScriptValue scriptValue) {
        ScriptScope scriptScope = this;
        while (true) {
            // Example: with x bound only in the grandparent, the loop climbs twice and writes
            // there; if x is bound nowhere, it stops at once and writes here.
            if (scriptScope.variables.containsKey(str)) {
                break;
            }
            ScriptScope scriptScope2 = scriptScope.parent;
            if (scriptScope2 == null || !scriptScope2.isDefined(str)) {
                break;
            } else {
                scriptScope = scriptScope2;
            }
        }
        // Constants are checked only in the scope chosen above, not along the whole chain.
        if (scriptScope.constants.containsKey(str)) {
            return;
        }
        HashMap map = scriptScope.variables;
        if (scriptValue == null) {
            map.remove(str);
        } else {
            map.put(str, scriptValue);
        }
    }
}
