/*
 * Models one user action: a type, a numeric value, a unit, a verified flag, a time in seconds and
 * optional extra strings. The convenience constructors all delegate to the full constructor, which
 * fills in unit "*", unverified and the current time. A second path rebuilds an action from string
 * pairs and is the reverse of asMap.
 */
package com.melratia.sdk;

import java.util.HashMap;
import java.util.Map;

public class Action {
    String _type;
    double _value;
    String _measurement_unit;
    long _timestamp;
    boolean _verified;
    Map<String, String> _extra;

    /**
     * Returns seconds since the epoch. Integer division drops the milliseconds, so 12999 ms
     * becomes 12.
     */
    public static long getNowTimestamp() {
        return System.currentTimeMillis() / 1000L;
    }

 
    public Action(String type, double value, String measurement_unit, boolean verified, long timestamp, Map<String, String> extra) {
        this._type = type;
        this._value = value;
        this._measurement_unit = measurement_unit;
        this._timestamp = timestamp;
        this._verified = verified;
        this._extra = extra;
    }

    /**
     * The value defaults to 1 here. The map constructor uses 0 when no "value" key is present.
     */
    public Action(String type) {
        this(type, 1, "*", false, getNowTimestamp(), null);
    }

    public Action(String type, double value) {
        this(type, value, "*", false, getNowTimestamp(), null);
    }

    public Action(String type, double value, String measurement_unit) {
        this(type, value, measurement_unit, false, getNowTimestamp(), null);
    }

    public Action(String type, double value, String measurement_unit, boolean verified) {
        this(type, value, measurement_unit, verified, getNowTimestamp(), null);
    }

    public Action(String type, double value, String measurement_unit, boolean verified, long timestamp) {
        this(type, value, measurement_unit, verified, timestamp, null);
    }

    /**
     * Only "type" is required. Malformed numbers throw NumberFormatException, a subclass of
     * IllegalArgumentException. "verified" is true only for "true" in any letter case, and _extra
     * stays null.
     */
    public Action(Map<String, String> action_map) throws IllegalArgumentException {
        if (!action_map.containsKey("type"))
            throw new IllegalArgumentException("key 'type' not found");
        this._type = action_map.get("type");
        this._value = action_map.containsKey("value") ? Double.parseDouble(action_map.get("value")) : 0;
        this._measurement_unit = action_map.containsKey("measurement_unit") ? action_map.get("measurement_unit") : "*";
        this._timestamp = action_map.containsKey("timestamp") ? Long.parseLong(action_map.get("timestamp")) : getNowTimestamp();
        this._verified = action_map.containsKey("verified") ? Boolean.parseBoolean(action_map.get("verified")) : false;
    }

   
    /**
     * Every field is turned into a string, so a value of 1 becomes "1.0", which the map
     * constructor parses back. _extra is not included.
     */
    public Map<String, String> asMap(){
        final Map<String, String> action_map = new HashMap<String, String>();
        action_map.put("type", this._type);
        action_map.put("value", String.valueOf(this._value));
        action_map.put("measurement_unit", this._measurement_unit);
        action_map.put("timestamp", String.valueOf(this._timestamp));
        action_map.put("verified", String.valueOf(this._verified));
        return action_map;
    }
}
