// Stand-in for the ad SDK, an ad service that is not served here: no ads, every load fails.
package unnamed;

/**
 * A request ready to send: its body and the class the body is written as.
 */
public class RequestDescriptor<T> {
    public final T body;
    public final Class<? extends T> type;

    public RequestDescriptor(T body, Class<? extends T> type) {
        this.body = body;
        this.type = type;
    }
}
