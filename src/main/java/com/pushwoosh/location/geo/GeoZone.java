/*
 * Describes a named circular geographic zone with a center, a range and a stored distance value,
 * built from coordinates, a Location or a JSON object. Equality and hashing use a key made from
 * the name and coordinates, while ordering uses the stored distance field rather than a measured
 * one. distanceFrom measures from the center to a given fix, and findMaxRadiusZone uses it to wrap
 * a list of zones in one synthetic zone around the current position.
 */
package com.pushwoosh.location.geo;

import android.location.Location;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GeoZone implements Comparable<GeoZone>, Serializable {
    private String name;
    private double latitude;
    private double longitude;
    private long distance;
    private long range;
    /**
     * Transient, so it is null after deserialization; getLocation rebuilds it from latitude and
     * longitude on first use.
     */
    private transient Location cachedLocation;
    private String key;

    /**
     * The key is built from the location's coordinates, so zones with equal name and coordinates
     * are equal whatever their range or distance.
     */
    public GeoZone(String name, Location location, long range, long distance) {
        this.name = name;
        this.latitude = location.getLatitude();
        this.longitude = location.getLongitude();
        this.range = range;
        this.distance = distance;
        this.cachedLocation = location;
        buildKey();
    }

    public GeoZone(String name, double latitude, double longitude, long range, long distance) {
        this(name, createLocation(latitude, longitude), range, distance);
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * All five keys are required; getString, getDouble and getLong throw JSONException when one is
     * missing or has the wrong type.
     */
    public GeoZone(JSONObject object) throws JSONException {
        this(
                object.getString("name"),
                object.getDouble("lat"),
                object.getDouble("lng"),
                object.getLong("range"),
                object.getLong("distance"));
    }


    /**
     * The radius becomes the zone's range and its distance is 0; a null location gives null.
     */
    private static GeoZone createRadiusZone(Location location, long distance) {
        if (location != null) {
            String name = "RADIUS_ZONE" + distance + location.getLatitude() + location.getLongitude();
            return new GeoZone(name, location, distance, 0);
        }
        return null;
    }

    private static Location createLocation(double latitude, double longitude) {
        Location location = new Location("");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    private Location getLocation() {
        if (cachedLocation == null) {
            cachedLocation = createLocation(this.latitude, this.longitude);
        }

        return cachedLocation;
    }

    /**
     * Zones with equal keys compare as 0 even if their distances differ; others are ordered by the
     * stored distance, so 200 sorts before 350.
     */
    public int compareDistance(final GeoZone another) {
        if (another.equals(this)) {
            return 0;
        }
        return Long.valueOf(this.distance).compareTo(another.getDistance());
    }

    /**
     * Returns whole meters from the center, truncated, so 1234.9 becomes 1234; a null fix counts
     * as 0.
     */
    public int distanceFrom(Location loc) {
        if (loc == null) {
            return 0;
        }
        return (int) getLocation().distanceTo(loc);
    }

    public long getDistance() {
        return distance;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    /**
     * Grows maxRadius to the farthest zone from here: with 500 and zones at 300 and 800 meters,
     * the result has range 800 and is centered on here. A null here gives null.
     */
    public static GeoZone findMaxRadiusZone(List<GeoZone> zones, final Location here, int maxRadius) {
        for (GeoZone geoZone : zones) {
            int distance = geoZone.distanceFrom(here);
            if (maxRadius < distance) {
                maxRadius = distance;
            }
        }
        return createRadiusZone(here, maxRadius);
    }

    public long getRange() {
        return range;
    }

    @Override
    public int compareTo(GeoZone another) {
        return compareDistance(another);
    }

    private void buildKey() {
        this.key = getName() + "_" + String.valueOf(getLatitude()) + "_" + String.valueOf(getLongitude());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        GeoZone geoZone = (GeoZone) o;

        return key != null ? key.equals(geoZone.key) : geoZone.key == null;
    }

    @Override
    public int hashCode() {
        return key != null ? key.hashCode() : 0;
    }

    @Override
    public String toString() {
        return name;
    }
}
