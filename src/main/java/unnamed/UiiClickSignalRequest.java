/*
 * Wraps a UiiClickSignal as a signal request, building its payload from the stored signal tagged
 * with the UiiClickSignal class.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.greedygame.core.network.model.responses.SignalResponse;
import com.greedygame.core.signals.UiiClickSignal;

public final class UiiClickSignalRequest extends SignalRequest {



    public final UiiClickSignal signal;

    @Override
    public SignalPayload<SignalModel> buildSignal() {
        return new SignalPayload<SignalModel>(signal,UiiClickSignal.class);
    }

    public UiiClickSignalRequest(UiiClickSignal model, RequestCallback<SignalModel, SignalResponse> callback) {
        super(model, callback);


        // The null check can only run after super(model, callback), since the super call must be
        // the first statement.
        Intrinsics.checkParameterIsNotNull(model,"model");

        signal = model;
    }
}
