/*
 * Holds text and int values under string keys in two insertion-ordered maps. A getter only sees
 * values put by its own kind of put, and toJson merges both maps into one JSONObject.
 */
package app.data;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

// Typed key-value bundle: text and numbers are kept apart, as in a Bundle of their own.
public class DataPack {

    private final Map<String, String> strings = new LinkedHashMap<>();
    private final Map<String, Integer> ints = new LinkedHashMap<>();

    public void put(String key, String value) {
        strings.put(key, value);
    }

    public void putInt(String key, int value) {
        ints.put(key, value);
    }

    public String getString(String key, String defaultValue) {
        // Uses containsKey rather than a null check, so a key stored with null returns null, not
        // the default.
        return strings.containsKey(key) ? strings.get(key) : defaultValue;
    }

    public int getInt(String key, int defaultValue) {
        Integer value = ints.get(key);
        return value == null ? defaultValue : value;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            for (Map.Entry<String, String> e : strings.entrySet()) json.put(e.getKey(), e.getValue());
            // Ints go in after strings, so a key in both maps ends as the int: put("a","x") then
            // putInt("a",1) gives {"a":1}.
            for (Map.Entry<String, Integer> e : ints.entrySet()) json.put(e.getKey(), e.getValue());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }
}
