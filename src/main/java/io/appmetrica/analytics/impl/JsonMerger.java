/*
 * Declares one operation that combines two JSONObjects into a resulting JSONObject.
 */
package io.appmetrica.analytics.impl;

import org.json.JSONObject;

public interface JsonMerger {
    JSONObject merge(JSONObject obj, JSONObject obj2);
}
