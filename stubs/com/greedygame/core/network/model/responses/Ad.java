// Stand-in for the ad SDK, an ad service that is not served here: no ads, every load fails.
package com.greedygame.core.network.model.responses;

/**
 * A served ad, known by its id.
 */
public class Ad {
    public final String id;

    public Ad(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
