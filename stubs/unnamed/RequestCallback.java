// Stand-in for the ad SDK, an ad service that is not served here: no ads, every load fails.
package unnamed;

/**
 * Hears how a request of body B ended, with a response R.
 */
public interface RequestCallback<B, R> {
}
