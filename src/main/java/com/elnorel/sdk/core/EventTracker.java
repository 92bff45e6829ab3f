/*
 * Takes an event name with string key-value attributes for tracking.
 */
package com.elnorel.sdk.core;

import java.util.Map;

interface EventTracker {
    void trackEvent(String eventName, Map<String, String> map);
}
