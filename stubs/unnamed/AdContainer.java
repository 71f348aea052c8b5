// Stand-in for the ad SDK, an ad service that is not served here: no ads, every load fails.
package unnamed;

import com.greedygame.core.network.model.responses.Ad;

/**
 * Holds the ad that a view shows, if any.
 */
public class AdContainer {
    public Ad ad;
}
