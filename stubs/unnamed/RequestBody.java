// Stand-in for the ad SDK, an ad service that is not served here: no ads, every load fails.
package unnamed;

/**
 * What a request to the ad server carries.
 */
public interface RequestBody {
}
