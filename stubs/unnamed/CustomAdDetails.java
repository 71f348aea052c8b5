// Stand-in for the ad SDK, an ad service that is not served here: no ads, every load fails.
package unnamed;

/**
 * Details of an ad that the app draws itself.
 */
public class CustomAdDetails {
}
