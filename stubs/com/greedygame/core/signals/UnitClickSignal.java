// Stand-in for the ad SDK, an ad service that is not served here: no ads, every load fails.
package com.greedygame.core.signals;

import unnamed.RequestBody;

/**
 * Tells the ad server that an ad unit was clicked.
 */
public class UnitClickSignal implements RequestBody {
}
