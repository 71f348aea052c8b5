// Stand-in for the ad SDK, an ad service that is not served here: no ads, every load fails.
package com.greedygame.core.network.model.responses;

/**
 * The server's answer to a signal.
 */
public class SignalResponse {
}
