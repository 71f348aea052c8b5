// Stand-in for the realtime database SDK's snapshot (the SDK is not served here).
package unnamed;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A node's value as it was read: a JSONObject, a string, a number, a boolean or null.
 */
public class DataSnapshot {
    public final Object value;

    public DataSnapshot(Object value) {
        this.value = value;
    }

    /**
     * The children in key order; none for a leaf.
     */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof JSONObject) {
            JSONObject node = (JSONObject) value;
            for (String childKey : DatabaseReference.sortedKeys(node)) {
                children.add(new DataSnapshot(node.opt(childKey)));
            }
        }
        return children;
    }

    /**
     * The value mapped onto the class by field names, or null when the node is empty.
     */
    public <T> T getValue(Class<T> valueType) {
        return JsonMapper.toObject(value, valueType);
    }
}
