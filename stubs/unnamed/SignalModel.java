// Stand-in for the ad SDK, an ad service that is not served here: no ads, every load fails.
package unnamed;

/**
 * A signal that the app sends to the ad server.
 */
public interface SignalModel {
}
