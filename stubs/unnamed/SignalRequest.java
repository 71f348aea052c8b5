// Stand-in for the ad SDK, an ad service that is not served here: no ads, every load fails.
package unnamed;

import com.greedygame.core.network.model.responses.SignalResponse;

/**
 * A request that sends one signal.
 */
public abstract class SignalRequest {
    public final SignalModel model;
    public final RequestCallback<SignalModel, SignalResponse> callback;

    public SignalRequest(SignalModel model, RequestCallback<SignalModel, SignalResponse> callback) {
        this.model = model;
        this.callback = callback;
    }

    public abstract SignalPayload<SignalModel> buildSignal();
}
