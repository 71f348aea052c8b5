// Stand-in for the ad SDK, an ad service that is not served here: no ads, every load fails.
package unnamed;

/**
 * Why an ad did not load.
 */
public enum AdError {
    NO_FILL
}
