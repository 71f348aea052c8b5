// Stand-in for the realtime database SDK's reference (the SDK is not served here). The whole tree
// is one JSON file; reads parse it, a committed transaction writes it back.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One node of the tree, by its path from the root. Callbacks come on the main thread, after the
 * call that asked for them, as the SDK's do.
 */
public class DatabaseReference {
    /**
     * Value listeners still kept, and the node each one hears.
     */
    static final Map<ValueEventListener, DatabaseReference> listeners = new ConcurrentHashMap<>();

    public final File file;
    public final String path;

    public DatabaseReference(File file, String path) {
        this.file = file;
        this.path = path;
    }

    public DatabaseReference child(String key) {
        return new DatabaseReference(file, path + "/" + key);
    }

    /**
     * Hands the listener the node's snapshot now and after each committed change under or above
     * it, until removeEventListener(listener).
     */
    public void addValueEventListener(final ValueEventListener listener) {
        listeners.put(listener, this);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                deliver(listener);
            }
        });
    }

    public void removeEventListener(ValueEventListener listener) {
        listeners.remove(listener);
    }

    public void runTransaction(final Transaction.Handler handler) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                JSONObject root;
                try {
                    root = readTree();
                } catch (IOException | JSONException e) {
                    handler.onComplete(new DatabaseError(e.toString()), false, null);
                    return;
                }
                Transaction.Result result = handler.doTransaction(new MutableData(valueAt(root)));
                if (!result.success) {
                    handler.onComplete(null, false, new DataSnapshot(valueAt(root)));
                    return;
                }
                try {
                    setValueAt(root, result.data.value);
                    Files.write(file.toPath(), root.toString(2).getBytes(StandardCharsets.UTF_8));
                } catch (IOException | JSONException e) {
                    handler.onComplete(new DatabaseError(e.toString()), false, null);
                    return;
                }
                handler.onComplete(null, true, new DataSnapshot(result.data.value));
                for (Map.Entry<ValueEventListener, DatabaseReference> entry : listeners.entrySet()) {
                    DatabaseReference heard = entry.getValue();
                    if (heard.file.equals(file) && (isUnder(path, heard.path) || isUnder(heard.path, path))) {
                        heard.deliver(entry.getKey());
                    }
                }
            }
        });
    }

    void deliver(ValueEventListener listener) {
        if (listeners.get(listener) != this) {
            return;
        }
        try {
            listener.onDataChange(new DataSnapshot(valueAt(readTree())));
        } catch (IOException | JSONException e) {
            listener.onCancelled(new DatabaseError(e.toString()));
        }
    }

    JSONObject readTree() throws IOException, JSONException {
        return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    /**
     * The node's value in the tree, or null where there is none.
     */
    Object valueAt(JSONObject root) {
        Object node = root;
        for (String key : segments(path)) {
            node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
        }
        return node == JSONObject.NULL ? null : node;
    }

    /**
     * Puts the value at the node, making the objects on the way; null removes the node.
     */
    void setValueAt(JSONObject root, Object value) throws JSONException {
        List<String> keys = segments(path);
        JSONObject parent = root;
        for (String key : keys.subList(0, keys.size() - 1)) {
            Object next = parent.opt(key);
            if (!(next instanceof JSONObject)) {
                next = new JSONObject();
                parent.put(key, next);
            }
            parent = (JSONObject) next;
        }
        String last = keys.get(keys.size() - 1);
        if (value == null) {
            parent.remove(last);
        } else {
            parent.put(last, value);
        }
    }

    static boolean isUnder(String path, String ancestor) {
        List<String> keys = segments(path);
        List<String> ancestorKeys = segments(ancestor);
        return ancestorKeys.size() <= keys.size() && keys.subList(0, ancestorKeys.size()).equals(ancestorKeys);
    }

    static List<String> segments(String path) {
        List<String> keys = new ArrayList<>();
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
        return keys;
    }

    /**
     * The database's key order: keys that are 32-bit integers first, by value, then the others
     * as strings.
     */
    static List<String> sortedKeys(JSONObject node) {
        List<String> keys = new ArrayList<>();
        for (Iterator<String> it = node.keys(); it.hasNext(); ) {
            keys.add(it.next());
        }
        Collections.sort(keys, (first, second) -> {
            Integer firstNumber = asInt(first);
            Integer secondNumber = asInt(second);
            if (firstNumber != null && secondNumber != null) {
                return firstNumber.compareTo(secondNumber);
            }
            if (firstNumber != null || secondNumber != null) {
                return firstNumber != null ? -1 : 1;
            }
            return first.compareTo(second);
        });
        return keys;
    }

    static Integer asInt(String key) {
        try {
            return Integer.valueOf(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
