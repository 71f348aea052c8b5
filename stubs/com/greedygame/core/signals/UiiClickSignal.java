// Stand-in for the ad SDK, an ad service that is not served here: no ads, every load fails.
package com.greedygame.core.signals;

import unnamed.SignalModel;

/**
 * Tells the ad server that an ad's full-screen view was clicked.
 */
public class UiiClickSignal implements SignalModel {
}
