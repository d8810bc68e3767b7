/*
 * Holds the description of one resource: its code, url, hash, update time, display mode and
 * extras, and its mandatory, priority, business-case and gdpr values. Instances come from a JSON
 * object, from parse, or from the code-only constructor, and every field except extras is final.
 * Sorting puts mandatory resources first, then higher priority, then code order. Equality compares
 * the identifying and ordering fields but not hash or extras.
 */
package com.pushwoosh.resource;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.pushwoosh.exception.PushException;

import org.json.JSONException;
import org.json.JSONObject;

public class ResourceInfo implements Serializable, Comparable {
    private static final DisplayMode DEFAULT_MODE = DisplayMode.TOP;
    private final String code;
    private final String url;
    private final String hash;
    private final long updated;
    private final DisplayMode displayMode;
    private Map extras;
    private final boolean mandatory;
    private final int priority;
    private final String businessCase;
    private final String gdpr;


    public ResourceInfo(String code, String url, String hash, long updated, DisplayMode displayMode, Map extras, boolean mandatory, int priority,
                        String businessCase, String gdpr) {
        // A non-empty businessCase forces mandatory, so businessCase "x" with mandatory false
        // still yields true.
        this.mandatory = businessCase != null && !businessCase.isEmpty() || mandatory;
        this.code = code;
        this.url = url;
        this.hash = hash;
        this.updated = updated;
        this.displayMode = displayMode;
        this.extras = ResourceUtils.copyMap(extras);
        this.priority = priority;
        this.businessCase = businessCase;
        this.gdpr = gdpr;
    }

    /**
     * Within the same mandatory group, a higher priority sorts first: this 5 against other 2 gives
     * -3. Equal priority falls back to code order, and a null code returns 1. Across groups, the
     * mandatory one comes first.
     */
    public int comparePriority(ResourceInfo other) {
        if (mandatory && other.mandatory || !mandatory && !other.mandatory) {
            int diff = other.priority - priority;
            if (diff == 0) {
                if (code != null) {
                    return code.compareTo(other.getCode());
                }

                return 1;
            }
            return diff;
        }

        if (mandatory) {
            return -1;
        }

        return 1;
    }

    public String getCode() {
        return code;
    }

    public String getGdpr() {
        return gdpr;
    }

    /**
     * Any argument that is not a ResourceInfo throws ClassCastException at the cast.
     */
    @Override
    public int compareTo(Object o) {
        return comparePriority((ResourceInfo) o);
    }

    public String getHash() {
        return hash;
    }

    /**
     * Compares update time, mandatory, priority, code, url, businessCase, gdpr and display mode;
     * hash and extras do not affect equality.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        ResourceInfo that = (ResourceInfo) o;

        if (updated != that.updated)
            return false;

        if (mandatory != that.mandatory)
            return false;

        if (priority != that.priority)
            return false;

        if (code != null ? !code.equals(that.code) : that.code != null)
            return false;

        if (url != null ? !url.equals(that.url) : that.url != null)
            return false;

        if (businessCase != null ? !businessCase.equals(that.businessCase) : that.businessCase != null)
            return false;

        if (gdpr != null ? !gdpr.equals(that.gdpr) : that.gdpr != null)
            return false;

        return displayMode == that.displayMode;
    }

    public int getPriority() {
        return priority;
    }

    /**
     * Returns a new HashMap, so changes made by the caller leave the stored extras untouched.
     */
    public Map getExtras() {
        return new HashMap(extras);
    }

    public void setExtras(Map args) {
        this.extras = ResourceUtils.copyMap(args);
    }

    public long getUpdated() {
        return updated;
    }

    /**
     * Uses only fields that equals also compares, so equal resources get equal hashes;
     * businessCase is left out of the hash.
     */
    @Override
    public int hashCode() {
        int result = code != null ? code.hashCode() : 0;
        result = result * 31 + (url != null ? url.hashCode() : 0);
        result = result * 31 + (gdpr != null ? gdpr.hashCode() : 0);
        result = result * 31 + (int) (updated ^ (updated >>> 32));
        result = result * 31 + (displayMode != null ? displayMode.hashCode() : 0);
        result = result * 31 + (mandatory ? 1 : 0);
        result = result * 31 + priority;
        return result;
    }

    /**
     * The keys code, url and updated are required and throw JSONException when absent. The other
     * keys fall back to defaults: required feeds mandatory, and a missing gdpr becomes an empty
     * string. Display mode is always TOP and extras start empty.
     */
    public ResourceInfo(JSONObject object) throws JSONException {
        this(
                object.getString("code"),
                object.getString("url"),
                object.optString("hash", ""),
                object.getLong("updated"),
                DEFAULT_MODE,
                Collections.emptyMap(),
                object.optBoolean("required", false),
                object.optInt("priority", 0),
                object.optString("businessCase", null),
                object.optString("gdpr")
        );
    }

    /**
     * Creates a resource with the given code and no url, hash or update time.
     *
     * @param code      The code for the resource
     */
    public ResourceInfo(String code, boolean mandatory) {
        // Priority -1 places this resource after a priority-0 one in the same mandatory group.
        this(code, null, null, 0, DisplayMode.FULLSCREEN, null, mandatory, -1, null, null);
    }

    public String getUrl() {
        return url;
    }

    /**
     * Accepts only a non-empty code that does not start with "r-", so "r-abc" is rejected.
     */
    public boolean isValid() {
        return code.length() > 0 && !code.startsWith("r-");
    }

    public boolean hasNoUrl() {
        return url == null;
    }

    public boolean isMandatory() {
        return mandatory;
    }

    public DisplayMode getDisplayMode() {
        return displayMode;
    }

    /**
     * Parsing is delegated to ResourceUtils, and its failures surface as PushException.
     */
    public static ResourceInfo parse(String json) throws PushException {
        return ResourceUtils.parseResource(json);
    }

    public String getBusinessCase() {
        return businessCase;
    }
}
