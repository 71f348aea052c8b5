// Part of the realtime database stand-in (the SDK is not served here): maps records between JSON
// and classes by field names.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

class JsonMapper {

    /**
     * A JSON value as the class: a JSONObject fills the fields of the same names, a leaf is
     * converted. Null stays null.
     */
    static <T> T toObject(Object value, Class<T> type) {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        if (!(value instanceof JSONObject)) {
            return type.cast(convert(value, type));
        }
        JSONObject node = (JSONObject) value;
        try {
            T object = type.getDeclaredConstructor().newInstance();
            for (Class<?> c = type; c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (isMapped(field) && node.has(field.getName())) {
                        field.setAccessible(true);
                        field.set(object, convert(node.opt(field.getName()), field.getType()));
                    }
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Can't map a record onto " + type.getName(), e);
        }
    }

    /**
     * A value as JSON: leaves and JSONObjects as they are, a map or an object's fields as a
     * JSONObject.
     */
    static Object toJson(Object value) {
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean
                || value instanceof JSONObject) {
            return value;
        }
        if (value instanceof Map) {
            return new JSONObject((Map<?, ?>) value);
        }
        JSONObject node = new JSONObject();
        try {
            for (Class<?> c = value.getClass(); c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (isMapped(field)) {
                        field.setAccessible(true);
                        node.putOpt(field.getName(), toJson(field.get(value)));
                    }
                }
            }
        } catch (IllegalAccessException | JSONException e) {
            throw new IllegalArgumentException("Can't write " + value.getClass().getName(), e);
        }
        return node;
    }

    /**
     * Private fields count too, and getters and setters are never used, unlike the real SDK, which
     * maps only public fields and public getters and setters.
     */
    static boolean isMapped(Field field) {
        int modifiers = field.getModifiers();
        return !Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic();
    }

    static Object convert(Object value, Class<?> type) {
        if (value == null || value == JSONObject.NULL) {
            if (type == boolean.class) {
                return false;
            }
            return type.isPrimitive() ? convert(0, type) : null;
        }
        if (type == String.class) {
            return String.valueOf(value);
        }
        if (type == int.class || type == Integer.class) {
            return ((Number) value).intValue();
        }
        if (type == long.class || type == Long.class) {
            return ((Number) value).longValue();
        }
        if (type == double.class || type == Double.class) {
            return ((Number) value).doubleValue();
        }
        if (type == boolean.class || type == Boolean.class) {
            return value;
        }
        return toObject(value, type);
    }
}
