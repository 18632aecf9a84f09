// Stand-in for Google Analytics, which no registry here serves: the members this app calls. Hits
// are kept in memory, readable through Tracker.getHits; nothing is sent.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {

    private final String trackingId;
    private final List<Map<String, String>> hits = new ArrayList<>();
    private String screenName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    /** The screen name goes with every later hit, as "&cd". */
    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> hit) {
        Map<String, String> kept = new HashMap<>(hit);
        kept.put("&tid", trackingId);
        if (screenName != null) {
            kept.put("&cd", screenName);
        }
        hits.add(kept);
    }

    public List<Map<String, String>> getHits() {
        return hits;
    }
}
