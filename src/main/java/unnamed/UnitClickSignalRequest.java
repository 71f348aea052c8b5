/*
 * Wraps a UnitClickSignal as a signal request: the constructor gives the model and callback to
 * BaseSignalRequest and also keeps the model under its exact type, and createDescriptor pairs that
 * model with UnitClickSignal.class to build the request descriptor.
 */
package unnamed;

import com.greedygame.core.network.model.responses.SignalResponse;
import com.greedygame.core.signals.UnitClickSignal;

public final class UnitClickSignalRequest extends BaseSignalRequest {
    public final UnitClickSignal unitClickSignal;

    public UnitClickSignalRequest(UnitClickSignal model,
                                  RequestCallback<RequestBody, SignalResponse> callback) {
        super(model, callback);
        // Set after super(...), since Java requires the superclass constructor call to come first;
        // it keeps the typed model that createDescriptor reads.
        unitClickSignal = model;
    }

    @Override
    public RequestDescriptor<RequestBody> createDescriptor() {
        // Builds a new descriptor on each call from the stored model and its class.
        return new RequestDescriptor<>(unitClickSignal, UnitClickSignal.class);
    }
}
