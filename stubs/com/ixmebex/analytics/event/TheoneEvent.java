package com.ixmebex.analytics.event;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the analytics event (the service is not rebuilt): holds the event's pairs.
 */
public class TheoneEvent {

    private final Map<String, String> values = new LinkedHashMap<>();

    public void putEnum(String key, String value) {
        values.put(key, value);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
