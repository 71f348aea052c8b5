// Stand-in for the ad SDK, an ad service that is not served here: no ads, every load fails.
package unnamed;

import com.greedygame.core.network.model.responses.SignalResponse;

/**
 * A request that sends one body to the ad server.
 */
public abstract class BaseSignalRequest {
    public final RequestBody body;
    public final RequestCallback<RequestBody, SignalResponse> callback;

    public BaseSignalRequest(RequestBody body, RequestCallback<RequestBody, SignalResponse> callback) {
        this.body = body;
        this.callback = callback;
    }

    public abstract RequestDescriptor<RequestBody> createDescriptor();
}
