// Stand-in for the realtime database SDK's transaction data (the SDK is not served here).
package unnamed;

/**
 * A node's value inside a transaction; what setValue puts here is written when it succeeds.
 */
public class MutableData {
    public Object value;

    public MutableData(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public <T> T getValue(Class<T> valueType) {
        return JsonMapper.toObject(value, valueType);
    }

    public void setValue(Object newValue) {
        value = JsonMapper.toJson(newValue);
    }
}
