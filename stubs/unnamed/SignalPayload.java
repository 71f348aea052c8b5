// Stand-in for the ad SDK, an ad service that is not served here: no ads, every load fails.
package unnamed;

/**
 * A signal ready to send, with the class it is written as.
 */
public class SignalPayload<T> {
    public final T model;
    public final Class<? extends T> type;

    public SignalPayload(T model, Class<? extends T> type) {
        this.model = model;
        this.type = type;
    }
}
